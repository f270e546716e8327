package app.chat.ui

/** The deal types a property is offered under (the new-property form's chips). */
object DealTypes {
    const val SALE = "فروش"
    const val RENT = "اجاره"
    const val PRE_SALE = "پیش‌فروش"
    val all = listOf(SALE, RENT, PRE_SALE)

    /** Whether [type] is a rental (rent, or mortgage-and-rent). */
    fun isRental(type: String): Boolean = type.contains(RENT) || type.contains("رهن")

    /** Whether sale, rent and pre-sale are among [types]. */
    fun flagsOf(types: List<String>): Triple<Boolean, Boolean, Boolean> =
        Triple(types.any { it == SALE }, types.any { isRental(it) }, types.any { it == PRE_SALE })

    /** The deal types as one text, the typed other type last; blank entries are left out. */
    fun describe(other: String, types: List<String>): String =
        (types + other.trim()).filter { it.isNotBlank() }.distinct().joinToString("، ")
}
