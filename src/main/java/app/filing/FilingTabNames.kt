package app.filing

// The filing tab's pieces under the names app/filing/ScreenContent gives them: the view model it refreshes (its `refresh`) and
// the state whose `isRefreshing` its pull-to-refresh box follows.

/** The filing tab's view model, as ScreenContent's refresher. */
typealias FilingRefresher = FilingListViewModel

/** The filing tab's state, as ScreenContent reads it. */
typealias LoginAttempt = DatasetsUiState
