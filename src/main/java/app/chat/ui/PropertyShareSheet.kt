package app.chat.ui

import androidx.compose.runtime.Composable
import app.ui.sheet.ShareSheetComposables

/**
 * The property's public page settings in the first-commit share sheet ([ShareSheetComposables.ShareSheet]), over the
 * view model's share fields (what app/chat/ui/PropertyFormBottomSheet kind 1 hands it): each change goes into the state,
 * «ذخیره تنظیمات» saves them (SaveSettingsLambda closes the sheet on success), the close button closes it.
 */
@Composable
fun PropertyShareSheet(viewModel: PropertyDetailViewModel, state: PropertyDetailUiState) {
    ShareSheetComposables.ShareSheet(
        state.shareConsultantName, state.shareConsultantPhone, state.shareWelcomeMessage, state.shareDefaultShareMessage,
        state.sharePublicIsActive, state.sharePublicShowDivarLink, state.sharePublicShowFullAddress, state.sharePublicShowInternalNotes,
        state.shareApproximateLocation, state.shareKmRadius, state.shareShowNearbyPois, state.isSettingsUpdating,
        { v -> viewModel.updateShareSettings { it.copy(shareConsultantName = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareConsultantPhone = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareWelcomeMessage = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareDefaultShareMessage = v) } },
        { v -> viewModel.updateShareSettings { it.copy(sharePublicIsActive = v) } },
        { v -> viewModel.updateShareSettings { it.copy(sharePublicShowDivarLink = v) } },
        { v -> viewModel.updateShareSettings { it.copy(sharePublicShowFullAddress = v) } },
        { v -> viewModel.updateShareSettings { it.copy(sharePublicShowInternalNotes = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareApproximateLocation = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareKmRadius = v) } },
        { v -> viewModel.updateShareSettings { it.copy(shareShowNearbyPois = v) } },
        viewModel::saveShareSettings,
        { viewModel.updateShareSettings { it.copy(showShareSettingsSheet = false) } },
    )
}
