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
        TorvaZaScaffold("تنظیمات صفحه عمومی", null, null, onDismiss, { PrimaryButton("ذخیره تنظیمات", onSave, enabled = !isSaving, loading = isSaving) }) {
            // The advisor section (SheetScaffoldContent's first section is part-sheets' SectionContentLambda, still out).
            TorvaZaSection("اطلاعات مشاور", null) {
                textField(consultantName, onConsultantNameChange, "نام مشاور")
                textField(consultantPhone, onConsultantPhoneChange, "شماره تماس مشاور")
                textField(welcomeMessage, onWelcomeMessageChange, "پیام خوش‌آمد", singleLine = false, minLines = 2)
                textField(defaultShareMessage, onDefaultShareMessageChange, "متن پیش‌فرض اشتراک", singleLine = false, minLines = 2)
            }
            TorvaZaSection(
                "تنظیمات نمایش", null,
                SheetSectionContent(
                    publicPageEnabled = isPublic, publicPageLink = onIsPublicChange,
                    addressEnabled = showDivarLink, addressLink = onShowDivarLinkChange,
                    notesEnabled = showFullAddress, notesLink = onShowFullAddressChange,
                    internalNotesEnabled = showInternalNotes, internalNotes = onShowInternalNotesChange,
                    locationEnabled = approximateLocation, locationLink = onApproximateLocationChange,
                    distanceUnitSuffix = approximateLocationRadius, radiusHidden = isSaving, radiusLink = onApproximateLocationRadiusChange,
                    nearbyEnabled = showNearbyPois, nearbyLink = onShowNearbyPoisChange,
                ),
            )
        }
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
