package app.torvaza

import app.filing.AdDetails

/*
 * The listing editor's field callbacks that SheetSection builds (the first commit's compiled lambdas, one class a kind
 * each): each copies the form [info] with one field changed and hands the copy to [listener].
 */

/** A text field's change: the kind names the field (SheetSection's kinds and the labels it shows them under). */
internal class FieldCallback(private val kind: Int, private val info: AdDetails, private val listener: (AdDetails) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        listener(
            when (kind) {
                0 -> info.copy(description = text)
                1 -> info.copy(title = text)
                2 -> info.copy(ownerName = text)
                3 -> info.copy(ownerPhone = text)
                4 -> info.copy(link = text)
                11 -> info.copy(area = text)
                12 -> info.copy(rooms = text)
                13 -> info.copy(floor = text)
                14 -> info.copy(totalFloors = text)
                15 -> info.copy(buildYear = text)
                25 -> info.copy(address = text)
                26 -> info.copy(city = text)
                27 -> info.copy(district = text)
                else -> info.copy(neighborhood = text)
            }
        )
    }
}

/** The listing's state: kind 1 active ("فعال"), kind 2 expired ("منقضی"). */
internal class ToggleCallback(private val kind: Int, private val info: AdDetails, private val listener: (AdDetails) -> Unit) : () -> Unit {
    override fun invoke() = listener(info.copy(isExpired = kind == 2))
}

/** The map point's fields: kind 1 the latitude, kind 0 the longitude. */
internal class ActionCallback(private val kind: Int, private val info: AdDetails, private val listener: (AdDetails) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) = listener(if (kind == 1) info.copy(latitude = text) else info.copy(longitude = text))
}
