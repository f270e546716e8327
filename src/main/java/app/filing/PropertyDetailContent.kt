/*
 * Chooses what the property detail screen shows, trying each case in order: a loading skeleton
 * while loading, then an error screen when there is an error and no requested property, then the
 * detail body for the property. Loading is tested first, so even a present property stays behind
 * the skeleton until loading ends. The when has no else branch, so nothing is drawn when nothing
 * is loading, no error is set and no property is given. The body gets state fields as values, and
 * view model actions and Android intents as callbacks.
 */
package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dashboard2.LoadState
import app.dossier.share.IconResource
import app.dossier.share.Spacing
import app.model.ProfileInfo
import app.ui.listing.ErrorText
import app.ui.listing.LoadingSkeleton
import app.ui.listing.ScreenTopBar
import app.ui.listing.StatusCard

// region Property Detail Screen
@Composable
fun PropertyDetailContent(
    uiState: MutableState<PropertyDetailUiState>,
    requestedProperty: ProfileInfo?,
    onBack: () -> Unit,
    onContactClick: (ProfileInfo) -> Unit,
    onPropertyClick: (ListingDto) -> Unit,
    onOwnerSelect: (Long) -> Unit,
    viewModel: PropertyDetailViewModel,
    context: Context
) {
    when {
        // Loading wins over every other branch, even when a property and an error are both
        // present.
        uiState.value.isLoading -> LoadingSkeleton()
        // An error alone is not enough here. If a property was passed, the next branch shows its
        // details and this error screen is not used.
        uiState.value.errorMessage != null && requestedProperty == null -> {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap), horizontalAlignment = Alignment.CenterHorizontally) {
                ScreenTopBar(title = "جزئیات آگهی", onBack = onBack, logoText = "فایلینگ", logoIcon = IconResource.filing)
                // The branch condition has already checked errorMessage for null, which is what
                // the !! relies on. onRetry is null, so retry is offered only through the card
                // below, which calls viewModel::refresh.
                ErrorText(message = uiState.value.errorMessage!!, onRetry = null, modifier = Modifier.padding(horizontal = Spacing.screenHorizontal))
                StatusCard(title = "بارگذاری ناموفق", modifier = Modifier.padding(horizontal = Spacing.screenHorizontal), categoryBadge = LoadState.Error, subtitle = "اتصال را بررسی کنید و دوباره تلاش کنید", actionLabel = "تلاش مجدد", onAction = viewModel::refresh)
            }
        }
        requestedProperty != null -> {
            // A null meta makes isSaved false through the == true comparison.
            val meta = requestedProperty.meta
            // A null ownerId makes onOwnerClick null rather than a lambda that does nothing.
            val owner = requestedProperty.ownerId
            // Falls back to the second number; a blank number disables calling
            val ownerPhone = (requestedProperty.ownerPhone ?: requestedProperty.contactPhone)?.takeIf { it.isNotBlank() }
            // Lambdas that read uiState.value, such as onShareSummary, read it when clicked. They
            // pass the summary current at that moment, not the one from this composition.
            PropertyDetailBody(
                property = requestedProperty,
                isSaved = meta?.isSaved == true,
                summary = uiState.value.summary,
                showEditSheet = uiState.value.showEditSheet,
                editSubmitting = uiState.value.editSubmitting,
                editSubmitError = uiState.value.editSubmitError,
                notes = uiState.value.notes,
                summaryError = uiState.value.summaryError,
                onBack = onBack,
                onToggleFavorite = viewModel::toggleFavorite,
                onEdit = viewModel::openEditSheet,
                onEnrichProfile = viewModel::openOwnerPhoneSheet,
                onCheckCompetition = { viewModel.checkCompetition() },
                onRequestOwnerPhoneAccess = { viewModel.requestOwnerPhoneAccess() },
                onRequestValuation = { viewModel.requestValuation() },
                onCallOwner = ownerPhone?.let { phone ->
                    {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user. onCallOwner is null when no usable number
                        // exists, for example when ownerPhone is null and contactPhone is blank.
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                },
                onSetReminder = viewModel::openReminderSheet,
                onSavePersonal = viewModel::saveAsPersonalProperty,
                onOwnerClick = owner?.let { { onOwnerSelect(it) } },
                onCallContact = { onContactClick(requestedProperty) },
                onDelete = viewModel::requestDelete,
                onOpenNotes = viewModel::openNotesSheet,
                onGenerateSummary = viewModel::summarizeListing,
                onShareSummary = { viewModel.shareSummary(context, uiState.value.summary) },
                onPropertyClick = onPropertyClick,
                onUnlinkContact = viewModel::unlinkContact,
                onShareProperty = { text: String ->
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                            null
                        )
                    )
                },
                onViewOnMap = { viewModel.viewOnMap(context, requestedProperty) },
                onCopyLink = { viewModel.copyLink(context, requestedProperty) },
                onOpenNavigation = { viewModel.openNavigation() },
                onSaveToPhotos = { viewModel.saveToPhotos(context, requestedProperty) },
            )
        }
    }
}

// endregion
