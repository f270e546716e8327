/*
 * Draws the search bar item of a filing search list and wires it to FilingSearchViewModel. Each
 * composition reads the current query from queryState and remembers the change, clear and search
 * callbacks. It also builds two SearchBarSlot lambdas, index 0 as trailing and 1 as leading, and
 * passes all of them with mode to ActionUtils.searchBar.
 */
package app.filing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.state.StateAction
import app.bridge.RuntimeBridge

class SearchBarItem(
    val viewModel: FilingSearchViewModel,
    val mode: Int,
    queryState: MutableState<FilingSearchUiState>,
    val pendingState: MutableState<String?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Kept as a read-only State, but the constructor received a MutableState, so the casts back to
     * MutableState below hold.
     */
    val queryState: State<FilingSearchUiState> = queryState

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips only when flags masked with 0x11 equal 16 and the composer is skipping; flags 16
        // qualifies, while flags 17 has the low bit set and never skips.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading the state's value during composition makes this item recompose when the
            // query changes.
            val query = queryState.value.query
            composer.startReplaceGroup(926002889)
            // The change and clear callbacks are each rebuilt only when a different view model
            // instance arrives.
            val queryChanged = composer.changedInstance(viewModel)
            var queryCallback = composer.rememberedValue()
            if (queryChanged || queryCallback === Composer.Empty) {
                queryCallback = viewModel::onQueryChange
                composer.updateRememberedValue(queryCallback)
            }
            composer.endReplaceGroup()
            val onValueChange = queryCallback as (String) -> Unit
            composer.startReplaceGroup(926004979)
            val clearChanged = composer.changedInstance(viewModel)
            var clearCallback = composer.rememberedValue()
            if (clearChanged || clearCallback === Composer.Empty) {
                clearCallback = ViewModelAction(viewModel, 4)
                composer.updateRememberedValue(clearCallback)
            }
            val onClear = clearCallback as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(926009479)
            // Remembered without keys, so the callback built on first composition is reused for as
            // long as this item stays composed.
            var searchCallback = composer.rememberedValue()
            if (searchCallback === Composer.Empty) {
                searchCallback = StateAction(7, pendingState)
                composer.updateRememberedValue(searchCallback)
            }
            val onSearch = searchCallback as () -> Unit
            composer.endReplaceGroup()
            val trailing = RuntimeBridge.rememberComposableLambda(
                788676434,
                true,
                SearchBarSlot(viewModel, queryState as MutableState<FilingSearchUiState>, 0),
                composer, 54
            )
            val leading = RuntimeBridge.rememberComposableLambda(
                747721073,
                true,
                SearchBarSlot(viewModel, queryState as MutableState<FilingSearchUiState>, 1),
                composer, 54
            )
            ActionUtils.searchBar(query, onValueChange, onClear, mode, onSearch, trailing, leading, null, composer, 1794048)
        }
    }
}
