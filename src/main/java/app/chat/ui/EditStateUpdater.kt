package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.api.ErrorDetails
import app.api.Success
import app.scheduling.ContentBuilder
import kotlinx.coroutines.flow.update

@Composable
fun EditStateUpdater(
        viewModel: PropertyDetailViewModel,
) {
    // Restarts whenever propertyId changes, cancelling a fetch still running for the previous id.
    LaunchedEffect(viewModel.propertyId) {
        // Show the loading state only while nothing has been loaded yet
        viewModel.state.update {
            it.copy(
                    isLoading = it.propertyDetail == null,
            )
        }

        // The detail is refetched even when one is already shown; on a refresh the old detail
        // stays visible with no loading state.
        when (val res = viewModel.repository.fetchPropertyDetail(viewModel.propertyId)) {
            is Success -> {
                val propertyDetailData = res.data
                val property = propertyDetailData.property
                val innerShare = propertyDetailData.publicShare
                // The base and the draft start out equal, so a fresh load drops any unsaved draft
                // edits.
                val baseContent = ContentBuilder.fromProperty(property)
                viewModel.state.update {
                    it.copy(
                            propertyDetail = propertyDetailData,
                            isLoading = false,
                            isRefreshing = false,
                            editBaseContent = baseContent,
                            widgetDraftContent = baseContent,
                            dealFinanceNotes = property.dealFinanceNotes ?: "",
                            initialPayload = propertyDetailData
                                    .nearbyPoisCtx
                                    ?.initialPayload,
                            editConsultantName = innerShare?.consultantName
                                    ?: "",
                            editConsultantPhone = innerShare?.consultantPhone
                                    ?: "",
                            editWelcomeMessage = innerShare?.welcomeMessage
                                    ?: "",
                            editIsActive = innerShare?.isActive ?: true,
                            editShowDivarLink = innerShare?.showDivarLink
                                    ?: false,
                            editShowFullAddress = innerShare?.showFullAddress
                                    ?: false,
                            editShowInternalNotes = innerShare?.showInternalNotes
                                    ?: false,
                            editDefaultShareMessage = innerShare?.defaultShareMessage
                                    ?: "",
                            editApproximateLocation = innerShare?.approximateLocation
                                    ?: false,
                            editApproxLocationRadius = (innerShare
                                            ?.approximateLocationRadiusM
                                            ?: 500)
                                    .toString(),
                            editShowNearbyPois = innerShare?.showNearbyPois
                                    ?: false,
                    )
                }

                // didOpenEditForThisId stops a refetch of the same id from reopening the editor;
                // the editor opens only when the property allows editing.
                if (viewModel.openEdit &&
                                !viewModel.didOpenEditForThisId &&
                                propertyDetailData.canEdit
                ) {
                    // Set before the state update so a restart of this effect cannot enter the
                    // branch twice.
                    viewModel.didOpenEditForThisId = true
                    // Built again from the same property, so the editor starts from the freshly
                    // loaded content.
                    val editContent = ContentBuilder.fromProperty(property)
                    viewModel.state.update {
                        it.copy(
                                isEditingContact = true,
                                editBaseContent = editContent,
                                widgetDraftContent = editContent,
                        )
                    }
                }
            }
            is ErrorDetails -> {
                // The previous propertyDetail is kept on failure, so stale data stays visible next
                // to the error.
                viewModel.state.update {
                    it.copy(isLoading = false, isRefreshing = false, error = res.message)
                }
            }
        }
    }
}
