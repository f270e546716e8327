package app.torvaza

import app.filing.AdDetails

/**
 * An image link's move (SheetSectionContent): [direction] 0 swaps it with the one above, 1 with the one below;
 * the two-argument form removes it. Each passes a copied form to [onChange].
 */
class ItemAction(
    private val index: Int,
    private val direction: Int,
    private val state: AdDetails,
    private val onChange: (AdDetails) -> Unit,
) : () -> Unit {
    constructor(index: Int, state: AdDetails, onChange: (AdDetails) -> Unit) : this(index, REMOVE, state, onChange)

    override fun invoke() {
        val list = state.images.toMutableList()
        when (direction) {
            REMOVE -> list.removeAt(index)
            0 -> java.util.Collections.swap(list, index, index - 1)
            else -> java.util.Collections.swap(list, index, index + 1)
        }
        onChange(state.copy(images = list))
    }

    private companion object { const val REMOVE = -1 }
}

/** "افزودن لینک تصویر" (SheetSectionContent, kind 0): the form with one more, empty, image link. */
class AddLinkAction(
    @Suppress("unused") private val kind: Int,
    private val state: AdDetails,
    private val onChange: (AdDetails) -> Unit,
) : () -> Unit {
    override fun invoke() = onChange(state.copy(images = state.images + ""))
}

/**
 * An amenity's switch (SheetSectionContent's toggles): [code] 0x10 to 0x18 are elevator, parking, storage, balcony,
 * lobby, pool, roof garden, jacuzzi and gym, in the toggles' order; the switch's value is set on the copied form.
 */
class FieldAction(
    private val code: Int,
    private val state: AdDetails,
    private val onChange: (AdDetails) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onChange(
        when (code) {
            0x10 -> state.copy(elevator = checked)
            0x11 -> state.copy(parking = checked)
            0x12 -> state.copy(storage = checked)
            0x13 -> state.copy(balcony = checked)
            0x14 -> state.copy(lobby = checked)
            0x15 -> state.copy(pool = checked)
            0x16 -> state.copy(roofGarden = checked)
            0x17 -> state.copy(jacuzzi = checked)
            else -> state.copy(gym = checked)
        }
    )
}

/**
 * An amenity's switch as SheetSectionContent calls it, with the form's nullable amenity: unknown (null) is drawn
 * off, as the shared [app.crypto.aes.LinkContactComposables.AmenityToggle] takes a plain Boolean.
 */
@androidx.compose.runtime.Composable
fun app.crypto.aes.LinkContactComposables.AmenityToggle(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector?, checked: Boolean?, onToggle: Any?) =
    AmenityToggle(label, icon, checked == true, onToggle)
