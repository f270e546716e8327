package app.chips

/** One chip of a ChipGroup: the value it stands for and its label. */
data class ChipOption<T>(val id: T, val label: String)
