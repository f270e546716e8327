package app.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.listing.PrimaryButton
import app.ui.listing.TorvaZaScaffold
import app.ui.listing.TorvaZaSection
import app.ui.listing.textField

/**
 * The radius choices (metres) of the public page's approximate location, as SheetSectionContent offers them. The
 * first commit's list is not in the tree; these hold the server's default (500) and the values the stand-in keeps.
 */
internal val radiusValues: List<Int> = listOf(300, 500, 1000, 2000)

/**
 * The public page's settings sheet of a property or a listing (its first-commit callers: app/chat/ui/PropertyFormBottomSheet
 * kind 1 and app/filing/SheetContent, both hand it the 25 values and callbacks below; the first commit's SheetScaffoldContent
 * is its body: the advisor section, then the display settings of [SheetSectionContent]).
 */
object ShareSheetComposables {
    @Composable
    @JvmName("ShareSheetContent")
    fun ShareSheet(
        consultantName: String,
        consultantPhone: String,
        welcomeMessage: String,
        defaultShareMessage: String,
        isPublic: Boolean,
        showDivarLink: Boolean,
        showFullAddress: Boolean,
        showInternalNotes: Boolean,
        approximateLocation: Boolean,
        approximateLocationRadius: String,
        showNearbyPois: Boolean,
        isSaving: Boolean,
        onConsultantNameChange: (String) -> Unit,
        onConsultantPhoneChange: (String) -> Unit,
        onWelcomeMessageChange: (String) -> Unit,
        onDefaultShareMessageChange: (String) -> Unit,
        onIsPublicChange: (Boolean) -> Unit,
        onShowDivarLinkChange: (Boolean) -> Unit,
        onShowFullAddressChange: (Boolean) -> Unit,
        onShowInternalNotesChange: (Boolean) -> Unit,
        onApproximateLocationChange: (Boolean) -> Unit,
        onApproximateLocationRadiusChange: (String) -> Unit,
        onShowNearbyPoisChange: (Boolean) -> Unit,
        onSave: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // The first commit's body: the advisor section (app/sheet/SectionContentLambda's four fields), then the display settings.
        TorvaZaScaffold(
            "تنظیمات صفحه عمومی", null, null, onDismiss, { PrimaryButton("ذخیره تنظیمات", onSave, enabled = !isSaving, loading = isSaving) },
            SheetScaffoldContent(
                isSaving, consultantName, onConsultantNameChange, consultantPhone, onConsultantPhoneChange, welcomeMessage, onWelcomeMessageChange,
                defaultShareMessage, onDefaultShareMessageChange, isPublic, onIsPublicChange, showDivarLink, onShowDivarLinkChange,
                showFullAddress, onShowFullAddressChange, showInternalNotes, onShowInternalNotesChange, approximateLocation,
                onApproximateLocationChange, approximateLocationRadius, onApproximateLocationRadiusChange, showNearbyPois, onShowNearbyPoisChange,
            ),
        )
    }

    /** [ShareSheet] for lowered callers, with their Composer and change flags (the callers pass 0, 0, 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShareSheet(
        consultantName: String, consultantPhone: String, welcomeMessage: String, defaultShareMessage: String,
        isPublic: Boolean, showDivarLink: Boolean, showFullAddress: Boolean, showInternalNotes: Boolean,
        approximateLocation: Boolean, approximateLocationRadius: String, showNearbyPois: Boolean, isSaving: Boolean,
        onConsultantNameChange: (String) -> Unit, onConsultantPhoneChange: (String) -> Unit, onWelcomeMessageChange: (String) -> Unit,
        onDefaultShareMessageChange: (String) -> Unit, onIsPublicChange: (Boolean) -> Unit, onShowDivarLinkChange: (Boolean) -> Unit,
        onShowFullAddressChange: (Boolean) -> Unit, onShowInternalNotesChange: (Boolean) -> Unit, onApproximateLocationChange: (Boolean) -> Unit,
        onApproximateLocationRadiusChange: (String) -> Unit, onShowNearbyPoisChange: (Boolean) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = app.ui2.render(composer) {
        ShareSheet(
            consultantName, consultantPhone, welcomeMessage, defaultShareMessage, isPublic, showDivarLink, showFullAddress,
            showInternalNotes, approximateLocation, approximateLocationRadius, showNearbyPois, isSaving, onConsultantNameChange,
            onConsultantPhoneChange, onWelcomeMessageChange, onDefaultShareMessageChange, onIsPublicChange, onShowDivarLinkChange,
            onShowFullAddressChange, onShowInternalNotesChange, onApproximateLocationChange, onApproximateLocationRadiusChange,
            onShowNearbyPoisChange, onSave, onDismiss,
        )
    }
}
