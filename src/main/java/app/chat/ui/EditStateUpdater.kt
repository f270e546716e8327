/*
 * Loads a property each time the view model's property id changes and writes the outcome into its
 * state flow. On success it stores the detail, clears both loading flags, seeds the edit form from
 * the property and copies public share settings with defaults; on error it keeps earlier data and
 * records the message. A successful load can also open the editor once per id, tracked by a flag
 * on the view model.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

@Composable
fun EditStateUpdater(
        viewModel: PropertyDetailViewModel,
) {
    // Keyed on propertyId, so a new id cancels any running fetch and starts again.
    LaunchedEffect(viewModel.propertyId) {
        // Show the loading state only while nothing has been loaded yet
        viewModel.state.update {
            it.copy(
                    isLoading = it.detail == null,
            )
        }

        when (val res = viewModel.repository.fetchProperty(viewModel.propertyId)) {
            is Success -> {
                val propertyDetailData = res.data
                val property = propertyDetailData.property
                val innerShare = propertyDetailData.publicShare
                // One form instance seeds both editBaseContent and editForm, so they start equal.
                val baseContent = PropertyFormState.fromProperty(property)
                viewModel.state.update {
                    // With no publicShare, share fields default to active true, other flags false,
                    // empty texts and radius 500, stored as the string "500".
                    it.copy(
                            detail = propertyDetailData,
                            isLoading = false,
                            isRefreshing = false,
                            editBaseContent = baseContent,
                            editForm = baseContent,
                            inlineNotes = property.notes ?: "",
                            initialPayload = propertyDetailData
                                    .nearbyPoisCtx
                                    ?.initialPayload,
                            shareConsultantName = innerShare?.consultantName
                                    ?: "",
                            shareConsultantPhone = innerShare?.consultantPhone
                                    ?: "",
                            shareWelcomeMessage = innerShare?.welcomeMessage
                                    ?: "",
                            sharePublicIsActive = innerShare?.isActive ?: true,
                            sharePublicShowDivarLink = innerShare?.showDivarLink
                                    ?: false,
                            sharePublicShowFullAddress = innerShare?.showFullAddress
                                    ?: false,
                            sharePublicShowInternalNotes = innerShare?.showInternalNotes
                                    ?: false,
                            shareDefaultShareMessage = innerShare?.defaultShareMessage
                                    ?: "",
                            shareApproximateLocation = innerShare?.approximateLocation
                                    ?: false,
                            shareKmRadius = (innerShare
                                            ?.approximateLocationRadiusM
                                            ?: 500)
                                    .toString(),
                            shareShowNearbyPois = innerShare?.showNearbyPois
                                    ?: false,
                    )
                }

                // Requires the open request, no earlier open for this id and edit permission; the
                // flag is set first so further successful loads skip this while it stays set.
                if (viewModel.openEdit &&
                                !viewModel.didOpenEditForThisId &&
                                propertyDetailData.canEdit
                ) {
                    viewModel.didOpenEditForThisId = true
                    // A fresh form is built from the same property so the opened editor starts
                    // with its form equal to its base.
                    val editContent = PropertyFormState.fromProperty(property)
                    viewModel.state.update {
                        it.copy(
                                editOpen = true,
                                editBaseContent = editContent,
                                editForm = editContent,
                        )
                    }
                }
            }
            is ErrorDetails -> {
                // Detail and edit fields stay as they were; only the loading flags and error
                // change.
                viewModel.state.update {
                    it.copy(isLoading = false, isRefreshing = false, error = res.message)
                }
            }
        }
    }
}
