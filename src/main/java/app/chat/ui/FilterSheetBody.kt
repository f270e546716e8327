package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dossier.share.Spacing
import app.sheet.FilterSheetLabels
import app.ui.listing.AppTextField
import app.ui.listing.PrimaryButton

/**
 * The listing search's advanced filter body (app/filing/FilterSheetContent, "فیلتر حرفه‌ای"), written from its call: the
 * neighbourhood as typed (handed to [onOptionChanged], which keeps it in [neighborhoodState]; the footer offers the results'
 * neighbourhoods), the amenities ([facilitiesState], a set of has_* keys), the advertiser, the value against the market and the
 * order (one key each), the maximum price ([priceState]) and the rooms ([extraState]) as digits; every other change goes to
 * [onSheetChanged] with the state it changed; "اعمال فیلتر" is [onApply], "پاک کردن" [onReset].
 */
@OptIn(ExperimentalLayoutApi::class)
fun PropertyDetailContent(
    onSheetChanged: (Any) -> Unit,
    priceState: MutableState<Any>,
    facilitiesState: MutableState<Any>,
    neighborhoodState: MutableState<Any>,
    advertiserState: MutableState<Any>,
    valueState: MutableState<Any>,
    sortState: MutableState<Any>,
    extraState: MutableState<Any>,
    onApply: () -> Unit,
    onOptionChanged: (Any) -> Unit,
    onReset: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    fun set(state: MutableState<Any>, value: Any) { state.value = value; onSheetChanged(state) }
    @Composable
    fun Choices(title: String, state: MutableState<Any>, labels: Map<String, String>) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            labels.forEach { (key, label) -> FilterChip(state.value == key, { set(state, key) }, { Text(label) }) }
        }
    }
    AppTextField(neighborhoodState.value as String, { onOptionChanged(it) }, label = "محله")
    Text("امکانات", style = MaterialTheme.typography.titleSmall)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        FilterSheetLabels.facilities.forEach { (key, label) ->
            val on = key in (facilitiesState.value as Set<*>)
            @Suppress("UNCHECKED_CAST")
            FilterChip(on, { set(facilitiesState, if (on) (facilitiesState.value as Set<String>) - key else (facilitiesState.value as Set<String>) + key) }, { Text(label) })
        }
    }
    Choices("آگهی‌دهنده", advertiserState, FilterSheetLabels.advertisers)
    Choices("ارزش", valueState, FilterSheetLabels.values)
    Choices("مرتب‌سازی", sortState, FilterSheetLabels.sorts)
    AppTextField(priceState.value as String, { set(priceState, it.filter(Char::isDigit)) }, label = "حداکثر قیمت (تومان)")
    AppTextField(extraState.value as String, { set(extraState, it.filter(Char::isDigit)) }, label = "تعداد اتاق")
    PrimaryButton("اعمال فیلتر", onApply)
    app.ui.listing.LinkButton("پاک کردن", onReset)
}
