/*
 * Draws two full-width outlined text fields in a column, for one of three sections chosen by
 * index. Section 0 shows the sale buyer and seller rates, section 1 the rent rates, and any other
 * index the advisor and agency share percents. Values are shown with toString, and every edit is
 * passed as a raw string to onFirstChange for the upper field or onSecondChange for the lower one,
 * with no parsing here. readOnly disables both fields. The same arguments are passed to
 * OutlinedTextField in all six calls except the text, callback and label.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import network.dto.DealFinanceDefaultsDto

class SheetSectionRenderer(
    val values: DealFinanceDefaultsDto,
    val readOnly: Boolean,
    val onFirstChange: (String) -> Unit,
    val onSecondChange: (String) -> Unit,
    val index: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Any index other than 0 or 1, including a negative one, falls through to the
        // share-percent section.
        when (index) {
            0 -> {
                // (changed and 17) == 16 means bit 16 is set and bit 1 is clear; with the composer
                // skipping, for example with changed 16, the previous fields are reused.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val enabled = !readOnly
                    // The field displays the current values number rather than holding its own
                    // text, so the displayed value changes only when the caller passes a new
                    // values object.
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.saleBuyerRate.toString(), onFirstChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.firstLowerLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.saleSellerRate.toString(), onSecondChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.firstUpperLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                }
            }
            // Rent section: the same layout and callbacks as section 0, showing rentBuyerRate and
            // rentSellerRate under the second pair of labels.
            1 -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val enabled = !readOnly
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.rentBuyerRate.toString(), onFirstChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.secondLowerLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.rentSellerRate.toString(), onSecondChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.secondUpperLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                }
            }
            else -> {
                // Share section: advisorSharePercent goes to onFirstChange and agencySharePercent
                // to onSecondChange, under the third pair of labels.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val enabled = !readOnly
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.advisorSharePercent.toString(), onFirstChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.thirdLowerLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                    app.bridge.Material3Bridge.OutlinedTextField(
                        values.agencySharePercent.toString(), onSecondChange,
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f), enabled, false, null, SheetSectionLabels.thirdUpperLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                    )
                }
            }
        }
    }
}
