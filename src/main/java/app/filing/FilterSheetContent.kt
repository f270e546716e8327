/*
 * Builds the advanced filter sheet as one scrollable sheet with a fixed Persian title and
 * subtitle, an icon, a body and a footer. The same seven MutableState holders go to both the body
 * and the footer, so a change made in one is seen by the other. Only the body gets the apply,
 * option and sheet-change callbacks, and only the footer gets the options list.
 */
package app.filing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.PropertyDetailContent
import app.dossier.share.Typography
import app.sheet.ContentLambda
import app.sheet.SheetContentLambda2
import app.ui.layout.SheetScope
import app.ui.listing.SharedWidgets

/**
 * Holds every callback and state holder the sheet needs, so the sheet can be built later from a
 * SheetScope.
 */
class FilterSheetContent(
    val onReset: () -> Unit,
    val onSheetChanged: (Any) -> Unit,
    val priceState: MutableState<Any>,
    val facilitiesState: MutableState<Any>,
    val neighborhoodState: MutableState<Any>,
    val advertiserState: MutableState<Any>,
    val valueState: MutableState<Any>,
    val sortState: MutableState<Any>,
    val extraState: MutableState<Any>,
    val onApply: () -> Unit,
    val onOptionChanged: (Any) -> Unit,
    val options: List<Any>
) : ContentLambda {

    @Composable
    override fun invoke(sheet: SheetScope, composer: Composer) {
        // onReset is given both to the sheet's own click and to the body, so the reset runs from
        // either place.
        SharedWidgets.ScrollableSheet(
                title = "فیلتر حرفه‌ای",
                subtitle = "محله، امکانات، آگهی‌دهنده، ارزش و مرتب‌سازی",
                icon = Typography.G,
                onClick = onReset,
                content = PropertyDetailContent(onSheetChanged, priceState, facilitiesState, neighborhoodState, advertiserState, valueState, sortState, extraState, onApply, onOptionChanged, onReset),
                footer = SheetContentLambda2(priceState, options, facilitiesState, neighborhoodState, advertiserState, valueState, sortState, extraState)
        )
    }
}
