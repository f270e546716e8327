package app.filing

// The filing tab's view model under the name app/filing/ScreenContent gives it: the one it refreshes (its `refresh`).

/** The filing tab's view model, as ScreenContent's refresher. */
typealias FilingRefresher = FilingListViewModel
