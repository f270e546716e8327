package app.sheet

/** The finance sheet's choices (FinancialSheetSection kind 2): the deal's kinds and the commission models, as labels. */
object FinancialSheetContent {
    val TRANSACTION_TYPES = listOf("فروش", "اجاره")
    val VALUE_TYPES = listOf("درصد از ارزش", "مبلغ ثابت")
}
