package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.torvaza.ActionButtonsRow
import app.torvaza.ButtonLambdas
import app.torvaza.FilterUpdater
import app.torvaza.LabelLambdas
import app.torvaza.TextLambdas
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.currentComposer
import app.torvaza.SheetSectionContent
import app.ui.listing.AppTextField
import app.ui.listing.TorvaZaSection
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto

/**
 * The listing editor of the listing route ("ویرایش آگهی"): the form ([AdDetails]) filled from [listing], its main
 * texts, the first commit's amenity switches and image links (SheetSectionContent 1 and 0, whose callbacks copy
 * the form), the listing's feature fields (FilterUpdater: a switch, a choice or a text), and the save
 * (SaveProfileAction: the whole form as one ListingUpdateRequest; the listing the server returns replaces the shown one).
 */
@Composable
internal fun ListingEditorSection(viewModel: FilingDetailViewModel, listing: ListingDetailDto, saving: Boolean, onClose: () -> Unit) {
    val form = remember(listing) { mutableStateOf(AdDetails.of(listing)) }
    val onChange: (AdDetails) -> Unit = { next -> form.value = next; viewModel._state.update { it.copy(isDirty = true) } }
    val f = form.value
    // A field labelled by one of the first commit's label holders (TextLambdas, ButtonLambdas: ActionContent's texts).
    @Composable
    fun field(value: String, label: androidx.compose.runtime.internal.ComposableLambda, placeholder: androidx.compose.runtime.internal.ComposableLambda? = null, singleLine: Boolean = true, update: (String) -> AdDetails) =
        OutlinedTextField(value, { onChange(update(it)) }, Modifier.fillMaxWidth(), label = { label.invoke(currentComposer, 0) },
            placeholder = placeholder?.let { p -> { p.invoke(currentComposer, 0) } }, singleLine = singleLine, minLines = if (singleLine) 1 else 4)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("ویرایش آگهی", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            // The header's back icon (LabelLambdas: ActionContent 5) closes the editor.
            IconButton(onClose) { LabelLambdas.lambda.invoke(currentComposer, 0) }
        }
        // The first commit's text sections of the editor (SheetSection 1: title, the advertiser tabs "شخصی"/"مشاور", the
        // state "فعال"/"منقضی", owner, owner's phone, the ad's link; 2: area, rooms, floor, floors, build year; 3: address,
        // city, district, neighbourhood, the map point; 0: the description), off while saving.
        app.torvaza.SheetSection(f, saving, onChange, 1).invoke(this)
        AppTextField(f.price, { onChange(f.copy(price = it)) }, label = "قیمت")
        app.torvaza.SheetSection(f, saving, onChange, 2).invoke(this)
        app.torvaza.SheetSection(f, saving, onChange, 3).invoke(this)
        // A person's name, with the first commit's example-name placeholder (ButtonLambdas 2: "مثلاً علی رضایی").
        field(f.tenantName, TextLambdas.fifthLambda, ButtonLambdas.secondLambda) { f.copy(tenantName = it) }
        field(f.tenantPhone, TextLambdas.sixthLambda) { f.copy(tenantPhone = it) }
        app.torvaza.SheetSection(f, saving, onChange, 0).invoke(this)
        TorvaZaSection("امکانات", null) { SheetSectionContent(1, f, onChange).invoke(this) }
        TorvaZaSection("تصاویر", null) { SheetSectionContent(0, f, onChange).invoke(this) }
        listing.featureFields.forEach { field ->
            when {
                field.input == "boolean" || field.input == "bool" -> Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(field.label, Modifier.weight(1f))
                    Switch(f.features[field.key] == "دارد", { FilterUpdater(onChange, f, field, 0).invoke(it) })
                }
                field.choices.isNotEmpty() -> Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Text(field.label)
                    field.choices.forEach { c -> FilterChip(f.features[field.key] == c, { FilterUpdater(onChange, f, field, 1).invoke(c) }, { Text(c) }) }
                }
                else -> AppTextField(f.features[field.key].orEmpty(), { FilterUpdater(onChange, f, field, 2).invoke(it) }, label = field.label)
            }
        }
        // The save bar (ActionButtonsRow's save mode: "ذخیره تغییرات", off while saving or with a blank title).
        ActionButtonsRow(saving, { viewModel.viewModelScopeLaunch { SaveProfileAction(viewModel, form.value)() } }, false, f.title, onClose)()
    }
}
