package b4

/**
 * The value DealSheetContent case 17 (the linked detail in a highlighted card) casts its primary slot to. The
 * first commit names it only by this short invented name, with no member read in the file, so no sure real
 * class stands for it (notes: "Names left"); written here as what LinkedDetailContent draws: a label, a value,
 * and the input its launcher opens.
 */
class x_2(@JvmField val label: String, @JvmField val value: String = "", @JvmField val input: Any? = null)
