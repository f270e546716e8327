package app.sheet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.layout.SheetScope

/** A sheet's content drawn in the sheet's column (app/filing/FilterSheetContent: the listing search's advanced filter). */
interface ContentLambda {
    @Composable
    fun invoke(sheet: SheetScope, composer: Composer)
}

/**
 * The advanced filter's footer (FilterSheetContent), from the same states its body edits: what is chosen, one line each
 * (the maximum price, the amenities, the neighbourhood, the advertiser, the value, the order, the rooms), or "فیلتری انتخاب
 * نشده"; then [options], the neighbourhoods of the search's results, as chips that pick one into [neighborhoodState] (a
 * second tap drops it).
 */
fun SheetContentLambda2(
    priceState: MutableState<Any>,
    options: List<Any>,
    facilitiesState: MutableState<Any>,
    neighborhoodState: MutableState<Any>,
    advertiserState: MutableState<Any>,
    valueState: MutableState<Any>,
    sortState: MutableState<Any>,
    extraState: MutableState<Any>,
): @Composable () -> Unit = {
    val chosen = listOfNotNull(
        (priceState.value as String).takeIf { it.isNotBlank() }?.let { "حداکثر قیمت: $it" },
        (facilitiesState.value as Set<*>).takeIf { it.isNotEmpty() }?.let { f -> "امکانات: " + f.joinToString("، ") { FilterSheetLabels.facilities[it] ?: it.toString() } },
        (neighborhoodState.value as String).takeIf { it.isNotBlank() }?.let { "محله: $it" },
        FilterSheetLabels.advertisers[advertiserState.value as String]?.takeIf { advertiserState.value != "" }?.let { "آگهی‌دهنده: $it" },
        FilterSheetLabels.values[valueState.value as String]?.takeIf { valueState.value != "" }?.let { "ارزش: $it" },
        FilterSheetLabels.sorts[sortState.value as String]?.takeIf { sortState.value != "" }?.let { "مرتب‌سازی: $it" },
        (extraState.value as String).takeIf { it.isNotBlank() }?.let { "تعداد اتاق: $it" },
    )
    Column(Modifier.fillMaxWidth().padding(vertical = Spacing.small), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        if (chosen.isEmpty()) Text("فیلتری انتخاب نشده", style = MaterialTheme.typography.bodySmall)
        else chosen.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        if (options.isNotEmpty()) androidx.compose.foundation.layout.Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            options.forEach { n ->
                androidx.compose.material3.FilterChip(neighborhoodState.value == n, { neighborhoodState.value = if (neighborhoodState.value == n) "" else n }, { Text(n.toString()) })
            }
        }
    }
}

/** The advanced filter's choices: the query value each sends and its label. */
object FilterSheetLabels {
    val facilities = linkedMapOf("has_parking" to "پارکینگ", "has_storage" to "انباری", "has_elevator" to "آسانسور")
    val advertisers = linkedMapOf("" to "همه", "personal" to "شخصی", "consultant" to "مشاور")
    val values = linkedMapOf("" to "همه", "below" to "زیر قیمت بازار", "fair" to "هم‌قیمت بازار")
    val sorts = linkedMapOf("" to "جدیدترین", "price_asc" to "ارزان‌ترین", "price_desc" to "گران‌ترین")
}
