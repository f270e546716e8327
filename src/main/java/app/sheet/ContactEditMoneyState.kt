package app.sheet

/** The price fields of the contact edit form, as typed (ContactDto's budget, deposit and rent ranges). */
data class ContactEditMoneyState(
    val budgetMin: String = "",
    val budgetMax: String = "",
    val depositMin: String = "",
    val depositMax: String = "",
    val rentMin: String = "",
    val rentMax: String = ""
)
