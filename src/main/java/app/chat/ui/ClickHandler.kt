package app.chat.ui

/**
 * A deal screen's click action on [viewModel], chosen by [kind]: 12 opens the finance sheet (ChecklistItemContent's
 * «ویرایش مالی»). Written from its one caller; other kinds are not made by any file.
 */
class ClickHandler(private val viewModel: ChecklistViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> viewModel.openFinanceSheet()
            else -> throw IllegalArgumentException("ClickHandler kind $kind")
        }
    }
}
