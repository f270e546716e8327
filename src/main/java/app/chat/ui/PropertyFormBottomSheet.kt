package app.chat.ui

import app.crypto.aes.LinkContactComposables
import app.sheet.EditMode
import app.ui.screens2.DealFormContent
import app.ui.sheet.ShareSheetComposables

/**
 * Renders one of three bottom sheets chosen by variant: 0 is the edit form, 1 the public share
 * settings, and any other value the contact link sheet.
 */
class PropertyFormBottomSheet(
    val viewModel: PropertyDetailViewModel,
    stateHolder: O.a0_2<PropertyDetailUiState>,
    val variant: Int
) : v4.f_2<androidx.compose.foundation.layout.ColumnScope, O.q_2, Int, Unit> {
    /**
     * Read on every pass, so each sheet shows the latest editForm, share fields or link contact
     * fields together with isSubmitting.
     */
    val stateHolder: O.Y0_2<PropertyDetailUiState> = stateHolder

    // Each callback is kept in the composition and only rebuilt when the view model changes.
    @Suppress("UNCHECKED_CAST")
    override fun c(sheetScope: androidx.compose.foundation.layout.ColumnScope, composer: O.q_2, changed: Int) {
        // A variant outside 0 and 1 falls through to the contact link sheet rather than failing.
        when (variant) {
            0 -> {
                // When the masked bits equal 16 and the composer allows it, the body is skipped
                // and the previous output is kept; only other values of those bits make it
                // rebuild.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.R()
                } else {
                    val mode = EditMode.Edit
                    val form = stateHolder.value.editForm
                    val isSaving = stateHolder.value.isSubmitting
                    val uploadBusy = stateHolder.value.isUploadingImages
                    // Each callback sits in its own group with a fixed key, so these groups must
                    // keep their order and keys or a cached callback could be read from the wrong
                    // slot.
                    composer.X(-1811738839)
                    // The true result tells the group that viewModel differs from the one cached
                    // last time, so the callback must be rebuilt.
                    val replaceChanged = composer.j(viewModel)
                    var replaceCallback = composer.M()
                    val empty = O.m_2.a
                    // The empty marker means nothing is cached yet, which happens on the first
                    // pass.
                    if (replaceChanged || replaceCallback === empty) {
                        // A bound reference to the current viewModel; caching it stops a fresh
                        // lambda on every pass from looking like a changed argument to the form.
                        replaceCallback = viewModel::onEditFormReplace
                        composer.h0(replaceCallback)
                    }
                    composer.r(false)
                    // The cast holds only because this slot is written solely in this group,
                    // always with a one-argument callback.
                    val onReplaceForm = replaceCallback as v4.c_2<PropertyFormState, Unit>
                    composer.X(-1811736525)
                    val uploadChanged = composer.j(viewModel)
                    var uploadCallback = composer.M()
                    if (uploadChanged || uploadCallback === empty) {
                        uploadCallback = viewModel::onEditGalleryImagesSelected
                        composer.h0(uploadCallback)
                    }
                    composer.r(false)
                    val onUploadImages = uploadCallback as v4.c_2<List<*>, Unit>
                    composer.X(-1811734400)
                    val saveChanged = composer.j(viewModel)
                    var saveCallback = composer.M()
                    if (saveChanged || saveCallback === empty) {
                        saveCallback = viewModel::saveEdit
                        composer.h0(saveCallback)
                    }
                    composer.r(false)
                    val onSave = saveCallback as v4.a_2<Unit>
                    composer.X(-1811732817)
                    val deleteChanged = composer.j(viewModel)
                    var deleteCallback = composer.M()
                    if (deleteChanged || deleteCallback === empty) {
                        // The number picks which viewModel action PropertySheetAction runs; 11 is
                        // the one used here for delete.
                        deleteCallback = PropertySheetAction(viewModel, 11)
                        composer.h0(deleteCallback)
                    }
                    val onDelete = deleteCallback as v4.a_2<Unit>
                    // Unlike the groups above, the cast comes before the group is closed; the
                    // order does not matter because the cast only reads the local value.
                    composer.r(false)
                    // Callbacks are passed in a fixed order, and the last argument is the changed
                    // flags for this call.
                    DealFormContent.Content(
                        mode,
                        form,
                        isSaving,
                        uploadBusy,
                        onReplaceForm,
                        onUploadImages,
                        onSave,
                        onDelete,
                        composer,
                        6
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.R()
                } else {
                    // The share sheet is given a value snapshot taken at this pass; edits go back
                    // through the viewModel callbacks, not into these locals.
                    val consultantName = stateHolder.value.shareConsultantName
                    val consultantPhone = stateHolder.value.shareConsultantPhone
                    val welcomeMessage = stateHolder.value.shareWelcomeMessage
                    val defaultShareMessage = stateHolder.value.shareDefaultShareMessage
                    val isPublic = stateHolder.value.sharePublicIsActive
                    val showDivarLink = stateHolder.value.sharePublicShowDivarLink
                    val showFullAddress = stateHolder.value.sharePublicShowFullAddress
                    val showInternalNotes = stateHolder.value.sharePublicShowInternalNotes
                    val approximateLocation = stateHolder.value.shareApproximateLocation
                    val approximateLocationRadius = stateHolder.value.shareApproximateLocationRadius
                    val showNearbyPois = stateHolder.value.shareShowNearbyPois
                    val isSaving = stateHolder.value.isSubmitting
                    composer.X(-1811644493)
                    val nameChanged = composer.j(viewModel)
                    var nameCallback = composer.M()
                    val empty = O.m_2.a
                    if (nameChanged || nameCallback === empty) {
                        nameCallback = viewModel::onShareConsultantNameChange
                        composer.h0(nameCallback)
                    }
                    composer.r(false)
                    val onConsultantNameChange = nameCallback as v4.c_2<String, Unit>
                    composer.X(-1811641868)
                    val phoneChanged = composer.j(viewModel)
                    var phoneCallback = composer.M()
                    if (phoneChanged || phoneCallback === empty) {
                        phoneCallback = viewModel::onShareConsultantPhoneChange
                        composer.h0(phoneCallback)
                    }
                    composer.r(false)
                    val onConsultantPhoneChange = phoneCallback as v4.c_2<String, Unit>
                    composer.X(-1811639245)
                    val welcomeChanged = composer.j(viewModel)
                    var welcomeCallback = composer.M()
                    if (welcomeChanged || welcomeCallback === empty) {
                        welcomeCallback = viewModel::onShareWelcomeMessageChange
                        composer.h0(welcomeCallback)
                    }
                    composer.r(false)
                    val onWelcomeMessageChange = welcomeCallback as v4.c_2<String, Unit>
                    composer.X(-1811636488)
                    val defaultMessageChanged = composer.j(viewModel)
                    var defaultMessageCallback = composer.M()
                    if (defaultMessageChanged || defaultMessageCallback === empty) {
                        defaultMessageCallback = viewModel::onShareDefaultShareMessageChange
                        composer.h0(defaultMessageCallback)
                    }
                    composer.r(false)
                    val onDefaultShareMessageChange = defaultMessageCallback as v4.c_2<String, Unit>
                    composer.X(-1811633933)
                    val publicChanged = composer.j(viewModel)
                    var publicCallback = composer.M()
                    if (publicChanged || publicCallback === empty) {
                        publicCallback = viewModel::onSharePublicIsActiveChange
                        composer.h0(publicCallback)
                    }
                    composer.r(false)
                    val onIsPublicChange = publicCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811631368)
                    val divarLinkChanged = composer.j(viewModel)
                    var divarLinkCallback = composer.M()
                    if (divarLinkChanged || divarLinkCallback === empty) {
                        divarLinkCallback = viewModel::onSharePublicShowDivarLinkChange
                        composer.h0(divarLinkCallback)
                    }
                    composer.r(false)
                    val onShowDivarLinkChange = divarLinkCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811628582)
                    val fullAddressChanged = composer.j(viewModel)
                    var fullAddressCallback = composer.M()
                    if (fullAddressChanged || fullAddressCallback === empty) {
                        fullAddressCallback = viewModel::onSharePublicShowFullAddressChange
                        composer.h0(fullAddressCallback)
                    }
                    composer.r(false)
                    val onShowFullAddressChange = fullAddressCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811625668)
                    val internalNotesChanged = composer.j(viewModel)
                    var internalNotesCallback = composer.M()
                    if (internalNotesChanged || internalNotesCallback === empty) {
                        internalNotesCallback = viewModel::onSharePublicShowInternalNotesChange
                        composer.h0(internalNotesCallback)
                    }
                    composer.r(false)
                    val onShowInternalNotesChange = internalNotesCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811622632)
                    val locationChanged = composer.j(viewModel)
                    var locationCallback = composer.M()
                    if (locationChanged || locationCallback === empty) {
                        locationCallback = viewModel::onShareApproximateLocationChange
                        composer.h0(locationCallback)
                    }
                    composer.r(false)
                    val onApproximateLocationChange = locationCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811619522)
                    val radiusChanged = composer.j(viewModel)
                    var radiusCallback = composer.M()
                    if (radiusChanged || radiusCallback === empty) {
                        radiusCallback = viewModel::onShareApproximateLocationRadiusChange
                        composer.h0(radiusCallback)
                    }
                    composer.r(false)
                    // The radius is handled as a String, so text typed in the field reaches the
                    // viewModel as it is.
                    val onApproximateLocationRadiusChange = radiusCallback as v4.c_2<String, Unit>
                    composer.X(-1811616589)
                    val poisChanged = composer.j(viewModel)
                    var poisCallback = composer.M()
                    if (poisChanged || poisCallback === empty) {
                        poisCallback = viewModel::onShareShowNearbyPoisChange
                        composer.h0(poisCallback)
                    }
                    composer.r(false)
                    val onShowNearbyPoisChange = poisCallback as v4.c_2<Boolean, Unit>
                    composer.X(-1811614513)
                    val saveChanged = composer.j(viewModel)
                    var saveCallback = composer.M()
                    if (saveChanged || saveCallback === empty) {
                        saveCallback = viewModel::savePublicShareSettings
                        composer.h0(saveCallback)
                    }
                    composer.r(false)
                    val onSave = saveCallback as v4.a_2<Unit>
                    composer.X(-1811612448)
                    val deleteChanged = composer.j(viewModel)
                    var deleteCallback = composer.M()
                    if (deleteChanged || deleteCallback === empty) {
                        // Action 12 is used for removing the public link, separate from action 11
                        // on the edit sheet.
                        deleteCallback = PropertySheetAction(viewModel, 12)
                        composer.h0(deleteCallback)
                    }
                    val onDeletePublicLink = deleteCallback as v4.a_2<Unit>
                    composer.r(false)
                    // The three trailing zeros are the changed flags for the many parameters of
                    // this call, so none are marked unchanged.
                    ShareSheetComposables.ShareSheet(
                        consultantName,
                        consultantPhone,
                        welcomeMessage,
                        defaultShareMessage,
                        isPublic,
                        showDivarLink,
                        showFullAddress,
                        showInternalNotes,
                        approximateLocation,
                        approximateLocationRadius,
                        showNearbyPois,
                        isSaving,
                        onConsultantNameChange,
                        onConsultantPhoneChange,
                        onWelcomeMessageChange,
                        onDefaultShareMessageChange,
                        onIsPublicChange,
                        onShowDivarLinkChange,
                        onShowFullAddressChange,
                        onShowInternalNotesChange,
                        onApproximateLocationChange,
                        onApproximateLocationRadiusChange,
                        onShowNearbyPoisChange,
                        onSave,
                        onDeletePublicLink,
                        composer,
                        0,
                        0,
                        0
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.R()
                } else {
                    val contactName = stateHolder.value.linkContactName
                    val contactPhone = stateHolder.value.linkContactPhone
                    // Linked means Q0 returned false for linkContactId; the clear action is
                    // offered based on this.
                    val isLinked = !D4.l_2.Q0(stateHolder.value.linkContactId)
                    val isSaving = stateHolder.value.isSubmitting
                    composer.X(-1811596113)
                    val nameChanged = composer.j(viewModel)
                    var nameCallback = composer.M()
                    val empty = O.m_2.a
                    if (nameChanged || nameCallback === empty) {
                        nameCallback = viewModel::onLinkContactNameChange
                        composer.h0(nameCallback)
                    }
                    composer.r(false)
                    val onNameChange = nameCallback as v4.c_2<String, Unit>
                    composer.X(-1811593936)
                    val phoneChanged = composer.j(viewModel)
                    var phoneCallback = composer.M()
                    if (phoneChanged || phoneCallback === empty) {
                        phoneCallback = viewModel::onLinkContactPhoneChange
                        composer.h0(phoneCallback)
                    }
                    composer.r(false)
                    val onPhoneChange = phoneCallback as v4.c_2<String, Unit>
                    composer.X(-1811591720)
                    val searchChanged = composer.j(viewModel)
                    var searchCallback = composer.M()
                    if (searchChanged || searchCallback === empty) {
                        // Actions 13 and 14 are search and create; both go through
                        // PropertySheetAction instead of a method reference.
                        searchCallback = PropertySheetAction(viewModel, 13)
                        composer.h0(searchCallback)
                    }
                    val onSearchClick = searchCallback as v4.a_2<Unit>
                    composer.r(false)
                    composer.X(-1811589167)
                    val clearChanged = composer.j(viewModel)
                    var clearCallback = composer.M()
                    if (clearChanged || clearCallback === empty) {
                        clearCallback = viewModel::clearLinkContactSelection
                        composer.h0(clearCallback)
                    }
                    composer.r(false)
                    val onClearSelection = clearCallback as v4.a_2<Unit>
                    composer.X(-1811587101)
                    val saveChanged = composer.j(viewModel)
                    var saveCallback = composer.M()
                    if (saveChanged || saveCallback === empty) {
                        saveCallback = viewModel::linkContact
                        composer.h0(saveCallback)
                    }
                    composer.r(false)
                    val onSave = saveCallback as v4.a_2<Unit>
                    composer.X(-1811585416)
                    val createChanged = composer.j(viewModel)
                    var createCallback = composer.M()
                    if (createChanged || createCallback === empty) {
                        createCallback = PropertySheetAction(viewModel, 14)
                        composer.h0(createCallback)
                    }
                    val onCreateClick = createCallback as v4.a_2<Unit>
                    composer.r(false)
                    LinkContactComposables.LinkContact(
                        contactName,
                        contactPhone,
                        isLinked,
                        isSaving,
                        onNameChange,
                        onPhoneChange,
                        onSearchClick,
                        onClearSelection,
                        onSave,
                        onCreateClick,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
