package app.filing

/**
 * The filing search's no-argument actions on its view model, chosen by [kind]. Written from its one caller, the search
 * bar (SearchBarItem): kind 4 is the bar's clear, which empties the typed query. (app.contract.ViewModelAction is
 * another class, the purchase screen's.)
 */
class ViewModelAction(
    private val viewModel: FilingSearchViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> viewModel.onQueryChange("")
        }
    }
}
