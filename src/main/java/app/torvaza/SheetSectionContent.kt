/*
 * Draws one body of a bottom-sheet section from an AdDetails value. The body is either an editable
 * list of image links or a set of amenity switches. Edits never change state in place. Each
 * control gets a small callback object built from the current state and onChange, which passes the
 * next AdDetails back up to the caller.
 */
package app.torvaza

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import app.filing.AdDetails
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.crypto.aes.LinkContactComposables
import app.ui.listing.SharedWidgets
import app.ui.layout.SheetScope

// Section body for TorvaZaSection: kind 0 = image links, any other kind = amenity toggles.
class SheetSectionContent(
    private val kind: Int,
    private val state: AdDetails,
    private val onChange: (AdDetails) -> Unit,
) : @Composable (SheetScope) -> Unit {
    @Composable
    override fun invoke(scope: SheetScope) {
        // The kind 0 branch ends in a return, so the amenity toggles below only draw for other
        // kinds.
        if (kind == 0) {
            Text(
                text = "اولین تصویر کاور است. لینک تصاویر دیوار را اضافه، حذف یا جابه\u200cجا کنید.",
                color = AppColors.hintText,
                style = TextStyles.InputStyle,
            )
            // A row's move flags come from its position. With three links, index 0 cannot move up
            // and index 2 cannot move down. The hint text above tells the user that index 0 is the
            // cover.
            state.images.forEachIndexed { index, link ->
                LinkContactComposables.ImageLinkRow(
                    index = index,
                    value = link,
                    isFirst = index == 0,
                    canMoveUp = index > 0,
                    canMoveDown = index < state.images.lastIndex,
                    onValueChange = remember(index, onChange, state) { ListItemReplacer(index, state, onChange) },
                    onMoveUp = remember(index, state, onChange) { ItemAction(index, 0, state, onChange) },
                    onMoveDown = remember(index, state, onChange) { ItemAction(index, 1, state, onChange) },
                    onRemove = remember(index, onChange, state) { ItemAction(index, state, onChange) },
                )
            }
            // The add button sits after every row. With an empty images list, it is the only
            // control shown under the hint.
            SharedWidgets.ChipButton(
                label = "افزودن لینک تصویر",
                selected = false,
                onClick = remember(onChange, state) { AddLinkAction(0, state, onChange) },
                icon = Typography.addLink,
            )
            return
        }

        // Each toggle gets its own FieldAction code, running from 0x10 to 0x18 in this order, and
        // is remembered on the same keys as the row callbacks.
        LinkContactComposables.AmenityToggle("آسانسور", Typography.elevator, state.elevator, remember(onChange, state) { FieldAction(0x10, state, onChange) })
        LinkContactComposables.AmenityToggle("پارکینگ", Typography.parking, state.parking, remember(onChange, state) { FieldAction(0x11, state, onChange) })
        LinkContactComposables.AmenityToggle("انباری", Typography.storage, state.storage, remember(onChange, state) { FieldAction(0x12, state, onChange) })
        LinkContactComposables.AmenityToggle("بالکن", Typography.balcony, state.balcony, remember(onChange, state) { FieldAction(0x13, state, onChange) })
        LinkContactComposables.AmenityToggle("لابی", Typography.lobby, state.lobby, remember(onChange, state) { FieldAction(0x14, state, onChange) })
        LinkContactComposables.AmenityToggle("استخر", Typography.pool, state.pool, remember(onChange, state) { FieldAction(0x15, state, onChange) })
        LinkContactComposables.AmenityToggle("روف گاردن", Typography.roofGarden, state.roofGarden, remember(onChange, state) { FieldAction(0x16, state, onChange) })
        LinkContactComposables.AmenityToggle("جکوزی", Typography.pool, state.jacuzzi, remember(onChange, state) { FieldAction(0x17, state, onChange) })
        LinkContactComposables.AmenityToggle("سالن ورزش", Typography.gym, state.gym, remember(onChange, state) { FieldAction(0x18, state, onChange) })
    }
}
