/*
 * Renders the body of one of three property bottom sheets as a Compose content lambda that
 * receives the sheet's column scope, a composer and change flags. The variant fixed at
 * construction picks the sheet: 0 shows the deal edit form, 1 the public share settings, and any
 * other value the contact-link form. Each branch reads the fields it needs from the shared UI
 * state and builds its callbacks inside keyed replace groups so they survive recomposition. It
 * then hands the values and callbacks to the sheet composable, and events flow back through those
 * cached callbacks bound to the view model.
 */
package app.chat.ui

import app.crypto.aes.LinkContactComposables
import app.sheet.EditMode
import app.ui.screens2.DealFormContent
import app.ui.sheet.ShareSheetComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Implementing Function3 directly lets one instance be passed wherever a ColumnScope content
 * lambda with composer and flags is expected; variant never changes for an instance, so a sheet
 * never switches branch on recomposition.
 */
class PropertyFormBottomSheet(
    val viewModel: PropertyDetailViewModel,
    stateHolder: MutableState<PropertyDetailUiState>,
    val variant: Int
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
    /**
     * The mutable holder is kept only as read-only State, so this class reads the UI state but has
     * no path to write it; reading value during composition makes this content recompose when the
     * state changes.
     */
    val stateHolder: State<PropertyDetailUiState> = stateHolder

    // Each callback is kept in the composition and only rebuilt when the view model changes.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheetScope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Values other than 0 and 1, such as 2 or -1, all fall through to the link-contact branch.
        when (variant) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4, and the group is skipped only when bit 4
                // alone is set and the composer allows skipping: changed = 16 gives 16 and skips,
                // changed = 17 gives 17 and recomposes. A skip keeps the previous output, so none
                // of the reads or callbacks below are rebuilt.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch always opens the form in edit mode.
                    val mode = EditMode.Edit
                    // Each value is a separate read of stateHolder.value, so a new state object
                    // recomposes this branch.
                    val form = stateHolder.value.editForm
                    val isSaving = stateHolder.value.isSubmitting
                    val uploadBusy = stateHolder.value.isUploadingImages
                    // Keys must stay unique and fixed, and the groups must run in this order every
                    // time: the composer matches remembered slots by position, so reordering
                    // groups, skipping one conditionally or reusing a key would hand a callback of
                    // the wrong type to the next cast.
                    composer.startReplaceGroup(-1811738839)
                    // changedInstance compares the view model by identity with the one recorded
                    // last time and records the current one, so a new instance rebuilds the
                    // callback even if it is equal to the old one.
                    val replaceChanged = composer.changedInstance(viewModel)
                    var replaceCallback = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, which is the case on the
                    // first composition of this group.
                    val empty = Composer.Empty
                    // Either condition rebuilds: a first run stores the reference, and a new view
                    // model replaces a reference still bound to the old instance.
                    if (replaceChanged || replaceCallback === empty) {
                        replaceCallback = viewModel::onEditFormReplace
                        composer.updateRememberedValue(replaceCallback)
                    }
                    composer.endReplaceGroup()
                    // rememberedValue returns Any?, so the cast restores the function type;
                    // because of erasure only the Function1 interface is checked at runtime, which
                    // is why invoke suppresses the unchecked warning.
                    val onReplaceForm = replaceCallback as kotlin.jvm.functions.Function1<PropertyFormState, Unit>
                    composer.startReplaceGroup(-1811736525)
                    val uploadChanged = composer.changedInstance(viewModel)
                    var uploadCallback = composer.rememberedValue()
                    if (uploadChanged || uploadCallback === empty) {
                        // Selected gallery images arrive as List<*>, and the cast does not check
                        // the element type.
                        uploadCallback = viewModel::onEditGalleryImagesSelected
                        composer.updateRememberedValue(uploadCallback)
                    }
                    composer.endReplaceGroup()
                    val onUploadImages = uploadCallback as kotlin.jvm.functions.Function1<List<*>, Unit>
                    composer.startReplaceGroup(-1811734400)
                    val saveChanged = composer.changedInstance(viewModel)
                    var saveCallback = composer.rememberedValue()
                    if (saveChanged || saveCallback === empty) {
                        // saveEdit takes no arguments, so its cached reference is cast to
                        // Function0.
                        saveCallback = viewModel::saveEdit
                        composer.updateRememberedValue(saveCallback)
                    }
                    composer.endReplaceGroup()
                    val onSave = saveCallback as kotlin.jvm.functions.Function0<Unit>
                    composer.startReplaceGroup(-1811732817)
                    val deleteChanged = composer.changedInstance(viewModel)
                    var deleteCallback = composer.rememberedValue()
                    if (deleteChanged || deleteCallback === empty) {
                        // Unlike the others, the delete action is a PropertySheetAction built from
                        // the view model and the argument 11 rather than a method reference; it is
                        // cached the same way and used as a no-argument function.
                        deleteCallback = PropertySheetAction(viewModel, 11)
                        composer.updateRememberedValue(deleteCallback)
                    }
                    // Casting before endReplaceGroup does not touch the composer, so this group's
                    // slot usage matches the other groups.
                    val onDelete = deleteCallback as kotlin.jvm.functions.Function0<Unit>
                    composer.endReplaceGroup()
                    // Arguments are positional: mode, form and the two busy flags, then the
                    // replace, upload, save and delete callbacks, then the composer and 6. Save
                    // and delete share the Function0 type, so swapping them would compile but send
                    // taps to the wrong action.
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
                // This is the same skip test as in the edit branch.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Eleven share fields are read up front, plus isSubmitting below, and each one
                    // feeds the ShareSheet call in this order.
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
                    // Thirteen groups follow, one per callback, each with its own fixed key; a new
                    // field needs a new group with a new key, never a reused one.
                    composer.startReplaceGroup(-1811644493)
                    val nameChanged = composer.changedInstance(viewModel)
                    var nameCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (nameChanged || nameCallback === empty) {
                        nameCallback = viewModel::onShareConsultantNameChange
                        composer.updateRememberedValue(nameCallback)
                    }
                    composer.endReplaceGroup()
                    // (String) -> Unit is the same Function1 type as in the edit branch, written
                    // in lambda syntax.
                    val onConsultantNameChange = nameCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811641868)
                    val phoneChanged = composer.changedInstance(viewModel)
                    var phoneCallback = composer.rememberedValue()
                    if (phoneChanged || phoneCallback === empty) {
                        phoneCallback = viewModel::onShareConsultantPhoneChange
                        composer.updateRememberedValue(phoneCallback)
                    }
                    composer.endReplaceGroup()
                    val onConsultantPhoneChange = phoneCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811639245)
                    val welcomeChanged = composer.changedInstance(viewModel)
                    var welcomeCallback = composer.rememberedValue()
                    if (welcomeChanged || welcomeCallback === empty) {
                        welcomeCallback = viewModel::onShareWelcomeMessageChange
                        composer.updateRememberedValue(welcomeCallback)
                    }
                    composer.endReplaceGroup()
                    val onWelcomeMessageChange = welcomeCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811636488)
                    val defaultMessageChanged = composer.changedInstance(viewModel)
                    var defaultMessageCallback = composer.rememberedValue()
                    if (defaultMessageChanged || defaultMessageCallback === empty) {
                        defaultMessageCallback = viewModel::onShareDefaultShareMessageChange
                        composer.updateRememberedValue(defaultMessageCallback)
                    }
                    composer.endReplaceGroup()
                    val onDefaultShareMessageChange = defaultMessageCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811633933)
                    val publicChanged = composer.changedInstance(viewModel)
                    var publicCallback = composer.rememberedValue()
                    if (publicChanged || publicCallback === empty) {
                        // Several toggles below share the (Boolean) -> Unit shape, so mixing them
                        // up in the ShareSheet call compiles without complaint; keep each cast
                        // next to its own reference.
                        publicCallback = viewModel::onSharePublicIsActiveChange
                        composer.updateRememberedValue(publicCallback)
                    }
                    composer.endReplaceGroup()
                    val onIsPublicChange = publicCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811631368)
                    val divarLinkChanged = composer.changedInstance(viewModel)
                    var divarLinkCallback = composer.rememberedValue()
                    if (divarLinkChanged || divarLinkCallback === empty) {
                        divarLinkCallback = viewModel::onSharePublicShowDivarLinkChange
                        composer.updateRememberedValue(divarLinkCallback)
                    }
                    composer.endReplaceGroup()
                    val onShowDivarLinkChange = divarLinkCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811628582)
                    val fullAddressChanged = composer.changedInstance(viewModel)
                    var fullAddressCallback = composer.rememberedValue()
                    if (fullAddressChanged || fullAddressCallback === empty) {
                        fullAddressCallback = viewModel::onSharePublicShowFullAddressChange
                        composer.updateRememberedValue(fullAddressCallback)
                    }
                    composer.endReplaceGroup()
                    val onShowFullAddressChange = fullAddressCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811625668)
                    val internalNotesChanged = composer.changedInstance(viewModel)
                    var internalNotesCallback = composer.rememberedValue()
                    if (internalNotesChanged || internalNotesCallback === empty) {
                        internalNotesCallback = viewModel::onSharePublicShowInternalNotesChange
                        composer.updateRememberedValue(internalNotesCallback)
                    }
                    composer.endReplaceGroup()
                    val onShowInternalNotesChange = internalNotesCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811622632)
                    val locationChanged = composer.changedInstance(viewModel)
                    var locationCallback = composer.rememberedValue()
                    if (locationChanged || locationCallback === empty) {
                        locationCallback = viewModel::onShareApproximateLocationChange
                        composer.updateRememberedValue(locationCallback)
                    }
                    composer.endReplaceGroup()
                    val onApproximateLocationChange = locationCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811619522)
                    val radiusChanged = composer.changedInstance(viewModel)
                    var radiusCallback = composer.rememberedValue()
                    if (radiusChanged || radiusCallback === empty) {
                        // Radius edits use a String callback, unlike the boolean toggles around
                        // them.
                        radiusCallback = viewModel::onShareApproximateLocationRadiusChange
                        composer.updateRememberedValue(radiusCallback)
                    }
                    composer.endReplaceGroup()
                    val onApproximateLocationRadiusChange = radiusCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811616589)
                    val poisChanged = composer.changedInstance(viewModel)
                    var poisCallback = composer.rememberedValue()
                    if (poisChanged || poisCallback === empty) {
                        poisCallback = viewModel::onShareShowNearbyPoisChange
                        composer.updateRememberedValue(poisCallback)
                    }
                    composer.endReplaceGroup()
                    val onShowNearbyPoisChange = poisCallback as (Boolean) -> Unit
                    composer.startReplaceGroup(-1811614513)
                    val saveChanged = composer.changedInstance(viewModel)
                    var saveCallback = composer.rememberedValue()
                    if (saveChanged || saveCallback === empty) {
                        // Saving goes through savePublicShareSettings, while the delete action
                        // below is again a PropertySheetAction, here built with 12.
                        saveCallback = viewModel::savePublicShareSettings
                        composer.updateRememberedValue(saveCallback)
                    }
                    composer.endReplaceGroup()
                    val onSave = saveCallback as () -> Unit
                    composer.startReplaceGroup(-1811612448)
                    val deleteChanged = composer.changedInstance(viewModel)
                    var deleteCallback = composer.rememberedValue()
                    if (deleteChanged || deleteCallback === empty) {
                        deleteCallback = PropertySheetAction(viewModel, 12)
                        composer.updateRememberedValue(deleteCallback)
                    }
                    val onDeletePublicLink = deleteCallback as () -> Unit
                    composer.endReplaceGroup()
                    // ShareSheet takes the twelve values in the order they were read, then the
                    // thirteen callbacks in group order, then the composer and three 0 flag
                    // arguments.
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
                // This is the same skip test as in the other branches.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contactName = stateHolder.value.linkContactName
                    val contactPhone = stateHolder.value.linkContactPhone
                    // A blank id such as "" or "  " counts as not linked, and any other id counts
                    // as linked, whatever the name and phone fields hold.
                    val isLinked = !stateHolder.value.linkContactId.isBlank()
                    val isSaving = stateHolder.value.isSubmitting
                    // Six cached callbacks follow: search and create are PropertySheetAction
                    // objects built with 13 and 14, and the rest are method references on the view
                    // model.
                    composer.startReplaceGroup(-1811596113)
                    val nameChanged = composer.changedInstance(viewModel)
                    var nameCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (nameChanged || nameCallback === empty) {
                        nameCallback = viewModel::onLinkContactNameChange
                        composer.updateRememberedValue(nameCallback)
                    }
                    composer.endReplaceGroup()
                    val onNameChange = nameCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811593936)
                    val phoneChanged = composer.changedInstance(viewModel)
                    var phoneCallback = composer.rememberedValue()
                    if (phoneChanged || phoneCallback === empty) {
                        phoneCallback = viewModel::onLinkContactPhoneChange
                        composer.updateRememberedValue(phoneCallback)
                    }
                    composer.endReplaceGroup()
                    val onPhoneChange = phoneCallback as (String) -> Unit
                    composer.startReplaceGroup(-1811591720)
                    val searchChanged = composer.changedInstance(viewModel)
                    var searchCallback = composer.rememberedValue()
                    if (searchChanged || searchCallback === empty) {
                        searchCallback = PropertySheetAction(viewModel, 13)
                        composer.updateRememberedValue(searchCallback)
                    }
                    // As in the other branches, this cast comes before endReplaceGroup with no
                    // effect on the slot layout.
                    val onSearchClick = searchCallback as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1811589167)
                    val clearChanged = composer.changedInstance(viewModel)
                    var clearCallback = composer.rememberedValue()
                    if (clearChanged || clearCallback === empty) {
                        // clearLinkContactSelection is a bound reference, so it follows the same
                        // rebuild-on-new-view-model rule as the others.
                        clearCallback = viewModel::clearLinkContactSelection
                        composer.updateRememberedValue(clearCallback)
                    }
                    composer.endReplaceGroup()
                    val onClearSelection = clearCallback as () -> Unit
                    composer.startReplaceGroup(-1811587101)
                    val saveChanged = composer.changedInstance(viewModel)
                    var saveCallback = composer.rememberedValue()
                    if (saveChanged || saveCallback === empty) {
                        // In this sheet the save action calls linkContact.
                        saveCallback = viewModel::linkContact
                        composer.updateRememberedValue(saveCallback)
                    }
                    composer.endReplaceGroup()
                    val onSave = saveCallback as () -> Unit
                    composer.startReplaceGroup(-1811585416)
                    val createChanged = composer.changedInstance(viewModel)
                    var createCallback = composer.rememberedValue()
                    if (createChanged || createCallback === empty) {
                        createCallback = PropertySheetAction(viewModel, 14)
                        composer.updateRememberedValue(createCallback)
                    }
                    val onCreateClick = createCallback as () -> Unit
                    composer.endReplaceGroup()
                    // LinkContact takes name, phone and the linked and saving flags, then the six
                    // callbacks in group order, the composer and 0. onSearchClick,
                    // onClearSelection, onSave and onCreateClick share the same type, so their
                    // positions must be kept.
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
