package app.crm

/**
 * The property list of ActionRunner kinds 4 and 5 (clear the filters and reload; pick an owner and close the sheet) is the
 * built property list's view model, DashboardViewModel2: uiStateFlow is its state (PropertiesUiState, with appliedFilter
 * and ownerFilter), setQuery/refresh/closeSheet its members.
 */
typealias PropertyListViewModel = app.chat.ui.DashboardViewModel2
