package app.insights.ui

/**
 * The metrics holder that DealSheetContent case 15 refreshes and hands to the insights content: the data
 * set's insights view model (its refresh is app/contract/ReplyScreenPieces' DatasetInsightsViewModel.refresh).
 */
typealias DashboardMetrics = DatasetInsightsViewModel
