package app.chat.ui

/** The deal screen's state under the name TasksScreenContent, DealSheetLambda, ContractSheetContent and FieldSaveCoroutine give it. */
typealias ChecklistUiState = DealDetailUiState
