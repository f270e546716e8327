/*
 * Renders one section of an ad editing sheet as Compose content, and the class is itself a
 * composable function of ColumnScope, so an instance can be passed straight to anything that
 * expects column content. Each field reads its value from the AdDetails snapshot it was built
 * with. Each field reports changes only through a callback object built from a numeric key, that
 * snapshot and the listener. Read-only mode disables text fields through enabled and gives
 * tappable chips a no-op listener instead of the real one. The section index picks one of four
 * fixed layouts.
 */
package app.torvaza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.contract.ActionRunner
import app.crypto.aes.LinkContactComposables
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.filing.AdDetails

/** Content of one ad sheet section; [sectionIndex] picks which fields are shown. */
internal class SheetSection(
    private val info: AdDetails,
    private val readOnly: Boolean,
    private val listener: (AdDetails) -> Unit,
    private val sectionIndex: Int,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope argument is never used. The rows below get weight from the RowScope that Row
     * provides.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Index 0 shows the description. Index 1 shows the title, advertiser type, status and
        // owner contact. Index 2 shows numeric property details. Any other value, including
        // negatives and anything above 2, falls through to the address and coordinates layout.
        when (sectionIndex) {
            0 -> {
                // Keying remember on info as well as listener rebuilds the callback whenever a new
                // snapshot arrives, so the callback never holds an AdDetails older than the one
                // being displayed.
                val onInfoChange = remember(listener, info) {
                    FieldCallback(0, info, listener)
                }
                // minLines = 4 keeps the box at least four lines tall. Because FieldCallback gets
                // the real listener, enabled = !readOnly is the only read-only guard on text
                // fields.
                OutlinedTextField(value = info.description, onValueChange = onInfoChange, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.eighteenthLambda, minLines = 4)
            }
            1 -> {
                val onInfoChange2 = remember(listener, info) {
                    FieldCallback(1, info, listener)
                }
                // singleLine keeps the title on one line, unlike the multi-line description in
                // section 0.
                OutlinedTextField(value = info.title, onValueChange = onInfoChange2, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.firstLambda, singleLine = true)
                // Section headings are plain Text styled like input text and belong to no field.
                Text("آگهی\u200cدهنده", style = TextStyles.InputStyle, color = AppColors.text)
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    // Each option string serves as both the chip title and the value handed to
                    // ActionRunner, with key 18, when that chip is tapped.
                    val tabOptions = listOf("شخصی", "مشاور")
                    for (tab in tabOptions) {
                        // Selection is plain string equality with businessType. A stored value
                        // that matches neither label leaves both chips unselected.
                        val isSelected = info.businessType == tab
                        // tab is a key so each chip keeps its own runner. readOnly is a key
                        // because the listener chosen inside depends on it, and toggling read-only
                        // must swap in or out the no-op.
                        val onClick = remember(listener, info, tab, readOnly) {
                            // These taps are gated by readOnly, like the text fields.
                            ActionRunner(if (readOnly) { _: AdDetails -> } else listener, info, tab, 18)
                        }
                        LinkContactComposables.link(title = tab, isSelected = isSelected, onClick = onClick, modifier = Modifier.weight(1.0f))
                    }
                }
                Text("وضعیت آگهی", style = TextStyles.InputStyle, color = AppColors.text)
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    // Both chips derive from the single isExpired flag, so exactly one of them is
                    // selected at any time.
                    val isActive = !info.isExpired
                    val onClick2 = remember(listener, info, readOnly) {
                        // Key 1 belongs to the active chip and key 2 to the expired chip below.
                        // Both receive the no-op listener while read-only.
                        ToggleCallback(1, info, if (readOnly) { _: AdDetails -> } else listener)
                    }
                    LinkContactComposables.link(title = "فعال", isSelected = isActive, onClick = onClick2, modifier = Modifier.weight(1.0f))
                    val isExpired = info.isExpired
                    val onClick3 = remember(listener, info, readOnly) {
                        ToggleCallback(2, info, if (readOnly) { _: AdDetails -> } else listener)
                    }
                    // Only the expired chip overrides the selected text and background colors.
                    LinkContactComposables.link(title = "منقضی", isSelected = isExpired, onClick = onClick3, modifier = Modifier.weight(1.0f), selectedTextColor = AppColors.expiredText, selectedBackground = AppColors.expiredBackground)
                }
                val onInfoChange3 = remember(listener, info) {
                    FieldCallback(2, info, listener)
                }
                OutlinedTextField(value = info.ownerName, onValueChange = onInfoChange3, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.secondLambda, singleLine = true)
                // KeyboardType.Phone only picks the soft keyboard layout. It does not filter
                // input, so ownerPhone can still receive any text.
                val keyboardOptions3 = KeyboardOptions(keyboardType = KeyboardType.Phone)
                val onInfoChange4 = remember(listener, info) {
                    FieldCallback(3, info, listener)
                }
                OutlinedTextField(value = info.ownerPhone, onValueChange = onInfoChange4, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.thirdLambda, keyboardOptions = keyboardOptions3, singleLine = true)
                val onInfoChange5 = remember(listener, info) {
                    FieldCallback(4, info, listener)
                }
                OutlinedTextField(value = info.link, onValueChange = onInfoChange5, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.fourthLambda, singleLine = true)
            }
            2 -> {
                // Both rows in this section share the same 8 dp gap.
                val spacing2 = 8.dp
                Row(horizontalArrangement = Arrangement.spacedBy(spacing2)) {
                    // weight(1f) on both fields of a row splits the row width evenly. The modifier
                    // is created inside Row because weight comes from RowScope.
                    val weightModifier = Modifier.weight(1.0f)
                    val keyboardOptions2 = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val onInfoChange6 = remember(listener, info) {
                        // Keys 11 to 15 go, in display order, with area, rooms, floor, total
                        // floors and build year.
                        FieldCallback(11, info, listener)
                    }
                    OutlinedTextField(value = info.area, onValueChange = onInfoChange6, modifier = weightModifier, enabled = !readOnly, label = TextLambdas.seventhLambda, keyboardOptions = keyboardOptions2, singleLine = true)
                    val keyboardOptions4 = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val onInfoChange7 = remember(listener, info) {
                        FieldCallback(12, info, listener)
                    }
                    OutlinedTextField(value = info.rooms, onValueChange = onInfoChange7, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.eighthLambda, keyboardOptions = keyboardOptions4, singleLine = true)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(spacing2)) {
                    val onInfoChange8 = remember(listener, info) {
                        FieldCallback(13, info, listener)
                    }
                    // floor is the only field in this section left on the default keyboard, so
                    // letters can be typed there directly.
                    OutlinedTextField(value = info.floor, onValueChange = onInfoChange8, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.ninthLambda, singleLine = true)
                    val keyboardOptions5 = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val onInfoChange9 = remember(listener, info) {
                        FieldCallback(14, info, listener)
                    }
                    OutlinedTextField(value = info.totalFloors, onValueChange = onInfoChange9, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.tenthLambda, keyboardOptions = keyboardOptions5, singleLine = true)
                }
                val keyboardOptions6 = KeyboardOptions(keyboardType = KeyboardType.Number)
                val onInfoChange10 = remember(listener, info) {
                    FieldCallback(15, info, listener)
                }
                // Build year spans the full width rather than sharing a row.
                OutlinedTextField(value = info.buildYear, onValueChange = onInfoChange10, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.eleventhLambda, keyboardOptions = keyboardOptions6, singleLine = true)
            }
            else -> {
                val onInfoChange11 = remember(listener, info) {
                    // Keys 25 to 28 go, in display order, with address, city, district and
                    // neighborhood.
                    FieldCallback(25, info, listener)
                }
                // minLines = 2 leaves room for a longer address.
                OutlinedTextField(value = info.address, onValueChange = onInfoChange11, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.twelfthLambda, minLines = 2)
                val spacing = 8.dp
                Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    val onInfoChange12 = remember(listener, info) {
                        FieldCallback(26, info, listener)
                    }
                    OutlinedTextField(value = info.city, onValueChange = onInfoChange12, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.thirteenthLambda, singleLine = true)
                    val onInfoChange13 = remember(listener, info) {
                        FieldCallback(27, info, listener)
                    }
                    OutlinedTextField(value = info.district, onValueChange = onInfoChange13, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.fourteenthLambda, singleLine = true)
                }
                val onInfoChange14 = remember(listener, info) {
                    FieldCallback(28, info, listener)
                }
                OutlinedTextField(value = info.neighborhood, onValueChange = onInfoChange14, modifier = Modifier.fillMaxWidth(), enabled = !readOnly, label = TextLambdas.fifteenthLambda, singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    // The decimal keyboard is only an input hint. Latitude and longitude stay
                    // strings, and nothing in this layout parses or range-checks them.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    val onInfoChange15 = remember(listener, info) {
                        // Coordinates use ActionCallback instead of FieldCallback. Key 1 is
                        // latitude and key 0 is longitude, the reverse of their left-to-right
                        // order on screen.
                        ActionCallback(1, info, listener)
                    }
                    OutlinedTextField(value = info.latitude, onValueChange = onInfoChange15, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.sixteenthLambda, keyboardOptions = keyboardOptions, singleLine = true)
                    val keyboardOptions7 = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    val onInfoChange16 = remember(listener, info) {
                        ActionCallback(0, info, listener)
                    }
                    // Longitude mirrors latitude: same weight, decimal keyboard and read-only
                    // handling, differing only in its callback key.
                    OutlinedTextField(value = info.longitude, onValueChange = onInfoChange16, modifier = Modifier.weight(1.0f), enabled = !readOnly, label = TextLambdas.seventeenthLambda, keyboardOptions = keyboardOptions7, singleLine = true)
                }
            }
        }
    }
}
