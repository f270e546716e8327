/*
 * Extension functions on TruckViewModel and FilingDetailViewModel that turn UI events into updates
 * of the view model's mutableState or into coroutines launched on viewModelScope. Many small
 * handlers only forward to a shared clearing helper, so several differently named events end in
 * the same call. Action handlers first read a snapshot of the current state, then validate it or
 * derive values from it, and only after that launch suspend work such as submitOwnerInfo,
 * addReminder or sendPromotion with those values. A failed validation writes a message into the
 * error field and launches nothing.
 */
package app.filing

import androidx.lifecycle.viewModelScope
import app.util.normalizePhone
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ListingMetaDto
import java.time.Instant

internal fun TruckViewModel.clearExportSuccess() {
    clearSuccess()
}

/**
 * Resets the success flag and the error in a single update, so no observer sees one cleared
 * without the other.
 */
internal fun TruckViewModel.resetExportState() {
    mutableState.update { it.copy(exportSucceeded = false, exportError = null) }
}

internal fun TruckViewModel.clearExportProgress() {
    clearProgress()
}

internal fun TruckViewModel.dismissExportProgress() {
    clearProgress()
}

internal fun FilingDetailViewModel.clearNoteSuccess() {
    clearNote()
}

internal fun FilingDetailViewModel.clearNoteError() {
    clearNote()
}

internal fun FilingDetailViewModel.clearOwnerInfoSaved() {
    clearLoading()
}

/**
 * Trims the owner name and normalizes the phone from the current state. The pattern check runs
 * only for a non-blank phone, so an empty phone goes on to submitOwnerInfo.
 */
internal fun FilingDetailViewModel.saveOwnerInfo() {
    val ownerName = mutableState.value.ownerName.trim()
    val phone = mutableState.value.ownerPhone.normalizePhone()
    if (!phone.isBlank()) {
        val normalizedPhone = phone.normalizePhone()
        // Mobile numbers: "09" followed by nine digits
        if (!Regex("^09\\d{9}$").matches(normalizedPhone)) {
            // On a mismatch the error is set and the function returns before any coroutine starts.
            // For example, an input with only eight digits after the leading 09 is rejected here.
            mutableState.update { it.copy(error = "شماره موبایل مالک معتبر نیست") }
            return
        }
    }
    viewModelScope.launch {
        submitOwnerInfo(phone, ownerName)
    }
}

internal fun FilingDetailViewModel.clearOwnerInfoError() {
    clearLoading()
}

internal fun FilingDetailViewModel.clearDeleteError() {
    clearDeleteState()
}

internal fun FilingDetailViewModel.clearDeleted() {
    clearDeleteState()
}

internal fun FilingDetailViewModel.createReminder() {
    val currentState = mutableState.value
    val title = currentState.reminderTitle.trim()
    // A blank or whitespace-only title sets an error and launches no work.
    if (title.isBlank()) {
        mutableState.update { it.copy(error = "عنوان یادآور را وارد کنید") }
    } else {
        // reminderTime holds epoch milliseconds and is rendered in zoneId with dateFormatter. The
        // state snapshot taken above is what goes to addReminder, so edits made after this call do
        // not reach it.
        val formattedTime = Instant.ofEpochMilli(currentState.reminderTime)
            .atZone(zoneId)
            .format(dateFormatter)
        viewModelScope.launch {
            addReminder(title, formattedTime, currentState)
        }
    }
}

internal fun FilingDetailViewModel.clearNoteResult() {
    hideDialog()
}

internal fun FilingDetailViewModel.saveAdDetails() {
    // The details are captured before launch, so saveDetails gets them as they were when the call
    // was made.
    val currentDetails = mutableState.value.adDetails
    viewModelScope.launch {
        saveDetails(currentDetails)
    }
}

internal fun FilingDetailViewModel.dismissDialog() {
    hideDialog()
}

internal fun FilingDetailViewModel.clearSelectedMedia() {
    clearSelection()
}

internal fun FilingDetailViewModel.saveState() {
    viewModelScope.launch {
        persistState()
    }
}

internal fun FilingDetailViewModel.hideMediaPicker() {
    clearSelection()
}

internal fun FilingDetailViewModel.saveSettings() {
    viewModelScope.launch {
        persistSettings()
    }
}

internal fun FilingDetailViewModel.dismissDeleteConfirmation() {
    // While a delete is in progress the request is ignored and the confirmation stays visible.
    if (!mutableState.value.isDeleting) {
        mutableState.update { it.copy(isDeleteConfirmVisible = false) }
    }
}

internal fun FilingDetailViewModel.refreshDetailData() {
    reloadData()
}

internal fun FilingDetailViewModel.retryLoadDetails() {
    reloadData()
}

internal fun FilingDetailViewModel.showReminderDialog() {
    val listing = mutableState.value.filing
    // Does nothing when no filing is loaded. Each field is used only when it is non-blank.
    if (listing != null) {
        val title = buildString {
            append("پیگیری آگهی")
            listing.title?.takeUnless { it.isBlank() }?.let { append(" $it") }
        }
        val description = buildString {
            listing.neighborhood?.takeUnless { it.isBlank() }?.let { append(it) }
            listing.address?.takeUnless { it.isBlank() }?.let {
                // This isNotBlank is called on the StringBuilder, so the separator is added only
                // when text is already there. With a neighborhood and an address you get
                // "neighborhood، address"; with only an address, no comma is added.
                if (isNotBlank()) {
                    append("، ")
                }
                append(it)
            }
            listing.description?.takeUnless { it.isBlank() }?.let {
                if (isNotBlank()) {
                    append("\n")
                }
                append(it)
            }
        }
        // The default reminder time is now plus 3600000 ms, which is one hour, and the date text
        // is emptied.
        mutableState.update {
            it.copy(
                isReminderDialogVisible = true,
                reminderTitle = title,
                reminderNote = description,
                reminderTime = System.currentTimeMillis() + 3600000L,
                reminderDateText = ""
            )
        }
    }
}

internal fun FilingDetailViewModel.initiatePromotion() {
    val listing = mutableState.value.filing
    if (listing != null) {
        // A listing with neither rent nor deposit gets the sale label. If either one is present,
        // it gets the deposit-and-rent label.
        val dealType = if (listing.rent == null && listing.deposit == null) "فروش" else "رهن و اجاره"
        // First four digits of the build date are taken as the year
        val yearBuilt = listing.yearBuilt?.filter { it.isDigit() }?.take(4)?.toIntOrNull()
        // The thumbnail is placed first, then the non-blank images. distinct keeps the first
        // occurrence, so a thumbnail that is also in images appears once, at the front.
        val imageUrls = buildList {
            listing.thumbnailUrl?.takeUnless { it.isBlank() }?.let { add(it) }
            addAll(listing.images.filter { !it.isBlank() })
        }.distinct()
        viewModelScope.launch {
            sendPromotion(listing, dealType, yearBuilt, imageUrls)
        }
    }
}

internal fun FilingDetailViewModel.showDeleteConfirmation() {
    mutableState.update { it.copy(error = null, isDeleteConfirmVisible = true) }
}

internal fun FilingDetailViewModel.toggleNoteEdit() {
    val meta = mutableState.value.filing?.meta
    // Always turns note editing on. The note and tag inputs are seeded from the filing's meta, or
    // set to empty strings when there is no filing or no meta.
    mutableState.update {
        it.copy(
            isNoteEditing = true,
            noteInput = meta?.note ?: "",
            tagInput = meta?.tag ?: ""
        )
    }
}

internal fun FilingDetailViewModel.refreshListingIfIdle() {
    // Only reads the refreshing flag to skip a launch while a refresh is marked as running; this
    // function does not set the flag.
    if (!mutableState.value.refreshing) {
        viewModelScope.launch {
            refreshListing()
        }
    }
}

internal fun FilingDetailViewModel.toggleFavoriteAndRefresh() {
    val listing = mutableState.value.filing
    // This is an optimistic update. The flag is flipped in state at once, and isFavoriteUpdating
    // blocks repeat taps until it is cleared. A missing meta counts as not favorite and is
    // replaced by an empty meta whose favorite flag is set to true.
    if (listing != null && !mutableState.value.isFavoriteUpdating) {
        val meta = listing.meta
        val isFavorite = meta != null && meta.isFavorite
        mutableState.update {
            val currentMeta = meta ?: ListingMetaDto("", "", false, null, emptyList())
            it.copy(
                filing = listing.copy(meta = currentMeta.copy(isFavorite = !isFavorite)),
                isFavoriteUpdating = true
            )
        }
        viewModelScope.launch {
            // syncFavorite gets the listing captured before the flip, so its meta still carries
            // the old favorite value.
            syncFavorite(listing)
        }
    }
}

internal fun FilingDetailViewModel.startEditing() {
    val listing = mutableState.value.filing
    if (listing != null) {
        // Copies the filing into an editable AdDetails. Numbers become strings and missing text
        // becomes empty, while a blank advertiser type falls back to a fixed label. Only non-blank
        // image URLs are kept. Feature fields become a label-to-value map without the vacancy-date
        // entry, which has its own field; if two features share a label, the last one wins.
        mutableState.update {
            it.copy(
                isEditMode = true,
                adDetails = AdDetails(
                    listing.title ?: "",
                    listing.price?.toString() ?: "",
                    listing.deposit?.toString() ?: "",
                    listing.rent?.toString() ?: "",
                    listing.area?.toString() ?: "",
                    listing.rooms?.toString() ?: "",
                    listing.floor ?: "",
                    listing.totalFloors ?: "",
                    listing.yearBuilt ?: "",
                    listing.address?.takeUnless { address -> address.isBlank() } ?: listing.address ?: "",
                    listing.neighborhood ?: "",
                    listing.district ?: "",
                    listing.city ?: "",
                    listing.latitude?.toString() ?: "",
                    listing.longitude?.toString() ?: "",
                    listing.link ?: "",
                    listing.ownerName ?: "",
                    listing.ownerPhone ?: "",
                    listing.tenantName ?: "",
                    listing.tenantPhone ?: "",
                    listing.vacancyDate ?: "",
                    listing.advertiserType?.takeUnless { type -> type.isBlank() } ?: "شخصی",
                    listing.description?.takeUnless { text -> text.isBlank() } ?: listing.description ?: "",
                    listing.isExpired,
                    listing.isVacant,
                    listing.hasElevator,
                    listing.hasParking,
                    listing.hasStorage,
                    listing.hasBalcony,
                    listing.hasLobby,
                    listing.hasPool,
                    listing.hasRoofGarden,
                    listing.hasJacuzzi,
                    listing.hasGym,
                    listing.images.filter { url -> !url.isBlank() },
                    listing.featureFields
                        .filter { feature -> feature.label != "تاریخ تخلیه" }
                        .associateBy({ feature -> feature.label }, { feature -> feature.value })
                )
            )
        }
    }
}

internal fun FilingDetailViewModel.showOwnerInfoDialog() {
    val listing = mutableState.value.filing
    // Unlike the other dialog handlers it does not need a filing. With none loaded, the dialog
    // opens with empty owner fields.
    mutableState.update {
        it.copy(
            ownerName = listing?.ownerName ?: "",
            ownerPhone = listing?.ownerPhone ?: "",
            isOwnerDialogVisible = true
        )
    }
}
