package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The property's public page settings: the first-commit PropertyFormBottomSheet kind 1 (app.ui.sheet.ShareSheetComposables'
 * sheet over the view model's share fields): each change goes into the state, «ذخیره تنظیمات» saves them (SaveSettingsLambda
 * closes the sheet on success), the close button closes it (PropertySheetAction 12).
 */
@Composable
fun PropertyShareSheet(viewModel: PropertyDetailViewModel, state: PropertyDetailUiState) {
    val holder = remember(viewModel) { mutableStateOf(state) }.apply { value = state }
    @Suppress("UNCHECKED_CAST")
    val sheet = remember(viewModel) { PropertyFormBottomSheet(viewModel, holder, 1) as @Composable ColumnScope.() -> Unit }
    Column { sheet() }
}
