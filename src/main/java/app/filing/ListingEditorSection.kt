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
import app.torvaza.FilterUpdater
import app.torvaza.SheetSectionContent
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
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
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text("ویرایش آگهی", style = MaterialTheme.typography.titleSmall)
        AppTextField(f.title, { onChange(f.copy(title = it)) }, label = "عنوان آگهی")
        AppTextField(f.price, { onChange(f.copy(price = it)) }, label = "قیمت")
        AppTextField(f.area, { onChange(f.copy(area = it)) }, label = "متراژ")
        AppTextField(f.rooms, { onChange(f.copy(rooms = it)) }, label = "تعداد اتاق")
        AppTextField(f.neighborhood, { onChange(f.copy(neighborhood = it)) }, label = "محله")
        AppTextField(f.address, { onChange(f.copy(address = it)) }, label = "آدرس")
        AppTextField(f.description, { onChange(f.copy(description = it)) }, label = "توضیحات", singleLine = false)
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
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            PrimaryButton("ذخیره آگهی", { viewModel.viewModelScopeLaunch { SaveProfileAction(viewModel, form.value)() } }, loading = saving)
            LinkButton("بستن ویرایش", onClose)
        }
    }
}
