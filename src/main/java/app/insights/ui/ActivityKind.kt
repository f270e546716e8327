package app.insights.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity list's view model as ViewActionDispatcher kinds 14 and 15 use it: its state ([ActivityUiState]) holds the
 * filter, and [ActivityEntry] reloads the list under that filter. The list itself (its screen and its source) is not in
 * the tree; a screen that has one extends this class.
 */
abstract class ActivityKind : ViewModel() {
    abstract val uiState: StateFlow<ActivityUiState>

    /** Loads the activities matching [filter]; [forceRefresh] skips what is cached. */
    abstract suspend fun loadActivities(filter: List<String>, forceRefresh: Boolean)
}

/** The activity list's state: the filter (the kinds shown) that a reload keeps. */
data class ActivityUiState(val filter: List<String> = emptyList())

/** One reload of [viewModel]'s activities under [filter] (ViewActionDispatcher kinds 14 and 15: the pull and the retry). */
class ActivityEntry(private val filter: List<String>, private val viewModel: ActivityKind, private val forceRefresh: Boolean) {
    suspend fun run() = viewModel.loadActivities(filter, forceRefresh)
}
