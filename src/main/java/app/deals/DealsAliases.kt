package app.deals

/**
 * The deals and picker names that app/contract/DealSheetContent reads, pointed at the built classes that
 * do those jobs: the deals list, its pipeline board and its stage definitions are the CRM's deals screen
 * (app.chat.ui.FilterViewModel over DealsUiState: refresh, stageDefs, isRefreshing), and the contact and
 * listing pickers are the AI helper's (app.feed.ReplyDraftViewModel: showContactPicker/showListingPicker,
 * contactQuery, contactId/contactLabel, listingToken/listingLabel).
 */
typealias DealsViewModel = app.chat.ui.FilterViewModel
typealias PipelineViewModel = app.chat.ui.FilterViewModel
typealias PipelineUiState = app.chat.ui.DealsUiState
typealias DealStagesUiState = app.chat.ui.DealsUiState
typealias ContactPickerViewModel = app.feed.ReplyDraftViewModel
typealias ListingPickerViewModel = app.feed.ReplyDraftViewModel
