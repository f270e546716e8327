package app.crm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The property list's state as ActionRunner kinds 4 and 5 read it: the applied filter and the
 * owner picked in the owner sheet.
 */
data class PropertyListUiState(
    val appliedFilter: String? = null,
    val ownerFilter: Long? = null,
)

/**
 * The callers' contract of a property list with an owner filter (ActionRunner kinds 4 and 5: clear
 * the filters and reload, pick an owner and close the sheet). The tree holds no such list (no
 * screen, no owners endpoint in ApiService): a screen that has one extends it.
 */
abstract class PropertyListViewModel : ViewModel() {
    abstract val uiStateFlow: MutableStateFlow<PropertyListUiState>
    abstract fun setQuery(query: String)
    abstract fun refresh()
    abstract fun closeSheet()
}
