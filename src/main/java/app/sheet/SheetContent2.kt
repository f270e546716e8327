/*
 * Provides one Function3 composable body that draws one of five sheet or list-item layouts, chosen
 * by an integer kind fixed at construction. Each public constructor packs its named arguments into
 * seven untyped slots and two booleans, in its own order. invoke then casts those slots back
 * according to kind. Every branch first tries to skip when the change flags and composer allow it.
 * Otherwise it emits SectionTitle blocks whose content is a remembered lambda, each with a
 * distinct integer key, so each section keeps its own remembered state.
 */
package app.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.chat.ui.ContractDetails
import app.chat.ui.FeatureProfileDef
import app.contract.ValueProvider
import app.dashboard2.ItemIcons
import app.dashboard2.ToolbarContent
import app.torvaza.SheetSection
import app.torvaza.SheetSectionContent
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.filing.AdDetails
import app.ui.items.ItemCards
import app.ui.listing.SharedWidgets
import app.ui.screens2.contactButtons
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Slots carry no type, so the casts in invoke are the only link between a slot and its meaning. If
 * a constructor's argument order is changed without updating the matching branch, invoke fails
 * with a ClassCastException.
 */
class SheetContent2 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val firstFlag: Boolean,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val secondFlag: Boolean,
    val seventh: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 stores details, profile, isDark, onChange, locationState, specs, specValues,
     * imagesLoading and imagePicker in that order: first, second, firstFlag, third, fourth, fifth,
     * sixth, secondFlag, seventh.
     */
    constructor(
        details: ContractDetails,
        profile: FeatureProfileDef,
        isDark: Boolean,
        onChange: (FeatureProfileDef) -> Unit,
        locationState: MutableState<*>,
        specs: List<*>,
        specValues: List<*>,
        imagesLoading: Boolean,
        imagePicker: androidx.activity.compose.ManagedActivityResultLauncher<*, *>
    ) : this(0, details, profile, isDark, onChange, locationState, specs, specValues, imagesLoading, imagePicker)

    /**
     * Kind 2 does not keep the parameter order. onChange goes to third, onSms, onShare and
     * onDelete go to fourth through sixth, showFinancialDetails goes to secondFlag and
     * extraSections goes to seventh.
     */
    constructor(
        ad: AdDetails,
        onCall: (() -> Unit)?,
        onSms: (() -> Unit)?,
        onShare: (() -> Unit)?,
        onDelete: (() -> Unit)?,
        extraSections: Map<*, *>,
        isDark: Boolean,
        onChange: (AdDetails) -> Unit,
        showFinancialDetails: Boolean
    ) : this(2, ad, onCall, isDark, onChange, onSms, onShare, onDelete, showFinancialDetails, extraSections)

    /**
     * Kind 4 has no matching branch in invoke and is drawn by the else branch. The icon goes to
     * third, onDismiss to fourth, actionLabel to fifth, onAction to sixth and actionHint to
     * seventh.
     */
    constructor(
        title: String,
        subtitle: String,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        isDark: Boolean,
        onDismiss: () -> Unit,
        actionLabel: String,
        onAction: () -> Unit,
        actionEnabled: Boolean,
        actionHint: String
    ) : this(4, title, subtitle, isDark, icon, onDismiss, actionLabel, onAction, actionEnabled, actionHint)

    /**
     * Kind 1 reorders its arguments. Tags are stored in fifth, ahead of onThirdAction in sixth,
     * and enabled goes to secondFlag.
     */
    constructor(
        subtitle: String,
        title: String,
        selected: Boolean,
        enabled: Boolean,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        tags: List<*>,
        trailingText: String
    ) : this(1, subtitle, title, selected, onFirstAction, onSecondAction, tags, onThirdAction, enabled, trailingText)

    /**
     * Kind 3 stores onPickImage in second, onFirstFieldChange in third and onRemoveImage in
     * fourth. The two field strings go to fifth and sixth, and onSecondFieldChange goes to
     * seventh.
     */
    constructor(
        imageUrl: String,
        isDark: Boolean,
        onPickImage: () -> Unit,
        onRemoveImage: () -> Unit,
        firstField: String,
        onFirstFieldChange: (String) -> Unit,
        fieldsEnabled: Boolean,
        secondField: String,
        onSecondFieldChange: (String) -> Unit
    ) : this(3, imageUrl, onPickImage, isDark, onFirstFieldChange, onRemoveImage, firstField, secondField, fieldsEnabled, onSecondFieldChange)

    /**
     * Every branch casts the receiver, the composer and the change flags again before it reads any
     * slot, because the receiver type differs by kind: a lazy-item scope for kind 1 and a column
     * scope for the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // kind selects which sheet body this instance draws
        when (kind) {
            // Draws a fixed sequence of profile form sections. Several sections share the profile,
            // isDark and onChange values, and edits go back only through onChange.
            0 -> {
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // nothing changed and the composer may skip
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val profile = second as FeatureProfileDef
                    val isDark = firstFlag
                    val onChange = third as (FeatureProfileDef) -> Unit
                    // SheetSectionRenderer appears with different trailing arguments across the
                    // sections. Each use has its own lambda key, so the sections do not share
                    // remembered state.
                    SharedWidgets.SectionTitle("اطلاعات پایه", null,
                        RuntimeBridge.rememberComposableLambda(910727812, true, SheetSectionRenderer(profile, isDark, onChange, 0), composer, 54), composer, 390)
                    val locationState = fourth as MutableState<*>
                    SharedWidgets.SectionTitle("موقعیت", null,
                        RuntimeBridge.rememberComposableLambda(344645101, true, FormContentLambda(profile, isDark, onChange, locationState, 7), composer, 54), composer, 390)
                    val specs = fifth as List<*>
                    val specValues = sixth as List<*>
                    SharedWidgets.SectionTitle("مشخصات فنی", null,
                        RuntimeBridge.rememberComposableLambda(-222266932, true, ContactSectionContent(profile, isDark, onChange, specs, specValues, 7), composer, 54), composer, 390)
                    SharedWidgets.SectionTitle("امکانات سریع", null,
                        RuntimeBridge.rememberComposableLambda(-789178965, true, SheetSectionRenderer(profile, isDark, onChange, 1), composer, 54), composer, 390)
                    val details = first as ContractDetails
                    // This section's title comes from the details object rather than from a fixed
                    // string.
                    SharedWidgets.SectionTitle(details.title, null,
                        RuntimeBridge.rememberComposableLambda(-1356090998, true, FormContentLambda(details, profile, isDark, onChange, 9), composer, 54), composer, 384)
                    // The title depends on profile.isRent(): a rent profile gets the
                    // mortgage-and-rent title, and any other profile gets the sale-price title.
                    SharedWidgets.SectionTitle(if (profile.isRent()) "رهن و اجاره" else "قیمت فروش", null,
                        RuntimeBridge.rememberComposableLambda(-1923003031, true, SheetSectionRenderer(profile, onChange, isDark), composer, 54), composer, 384)
                    SharedWidgets.SectionTitle("وضعیت سکونت", null,
                        RuntimeBridge.rememberComposableLambda(1805052232, true, SheetSectionRenderer(profile, isDark, onChange, 3), composer, 54), composer, 390)
                    val imagePicker = seventh as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                    // imagesLoading and the picker launcher are passed only to the image section.
                    val imagesLoading = secondFlag
                    SharedWidgets.SectionTitle("تصاویر", null,
                        RuntimeBridge.rememberComposableLambda(1238140199, true, ImagesSectionContent(profile, isDark, imagesLoading, onChange, imagePicker), composer, 54), composer, 390)
                }
                return Unit
            }

            // Draws one card for a lazy list item, padded horizontally by Spacing.itemHorizontal.
            1 -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val subtitle = first as String
                    // A blank subtitle is turned into null, so a subtitle of "  " reaches ItemCard
                    // as no subtitle at all rather than as empty text.
                    val shownSubtitle = if (subtitle.isBlank()) null else subtitle
                    val modifier = Modifier.padding(horizontal = Spacing.itemHorizontal)
                    ItemCards.ItemCard(
                        second as String, firstFlag, secondFlag, third as () -> Unit, fourth as () -> Unit,
                        sixth as () -> Unit, modifier, null, shownSubtitle, fifth as List<*>, seventh as String, null,
                        composer, 1572864, 0, 2176
                    )
                }
                return Unit
            }

            // Draws the ad detail sheet. Contact buttons may come first, followed by fixed
            // sections, then any extra map-driven sections, then location, images and description.
            2 -> {
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group wraps the whole contact-button block. When the phone or onCall
                    // changes between compositions, the block appears or disappears without
                    // misaligning the sections below it.
                    composer.startReplaceGroup(-1890352018)
                    val ad = first as AdDetails
                    // Buttons are drawn only when the phone is not blank and onCall is non-null;
                    // otherwise nothing is emitted inside the group.
                    if (!ad.phone.isBlank()) {
                        val onCall = second as (() -> Unit)?
                        if (onCall != null) {
                            composer.startReplaceGroup(-1890347217)
                            // Composer.Empty is the sentinel that rememberedValue returns when
                            // this slot has never been written.
                            val empty = Composer.Empty
                            var onSms = fourth as (() -> Unit)?
                            if (onSms == null) {
                                composer.startReplaceGroup(-1890346783)
                                var remembered = composer.rememberedValue()
                                if (remembered === empty) {
                                    remembered = ValueProvider(0)
                                    composer.updateRememberedValue(remembered)
                                }
                                onSms = remembered as () -> Unit
                                composer.endReplaceGroup()
                            }
                            // Each optional callback has an outer group that always runs and an
                            // inner group that runs only when the callback is null. This keeps the
                            // slot layout of the callbacks that follow the same whether or not
                            // this one was supplied.
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1890345708)
                            var onShare = fifth as (() -> Unit)?
                            if (onShare == null) {
                                composer.startReplaceGroup(-1890345119)
                                var remembered = composer.rememberedValue()
                                if (remembered === empty) {
                                    remembered = ValueProvider(0)
                                    composer.updateRememberedValue(remembered)
                                }
                                onShare = remembered as () -> Unit
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1890344176)
                            var onDelete = sixth as (() -> Unit)?
                            if (onDelete == null) {
                                composer.startReplaceGroup(-1890343711)
                                var remembered = composer.rememberedValue()
                                if (remembered === empty) {
                                    remembered = ValueProvider(0)
                                    composer.updateRememberedValue(remembered)
                                }
                                onDelete = remembered as () -> Unit
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                            // At this point onSms, onShare and onDelete are all non-null, either
                            // passed in by the caller or taken from the remembered fallback.
                            contactButtons(
                                onCall, onSms, onShare, onDelete,
                                Modifier.padding(bottom = Spacing.contactButtonsBottom), composer, 24576, 0
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    val isDark = firstFlag
                    val onChange = third as (AdDetails) -> Unit
                    SharedWidgets.SectionTitle("اطلاعات اصلی", null,
                        RuntimeBridge.rememberComposableLambda(-1722268072, true, SheetSectionContent(ad, isDark, onChange, 1), composer, 54), composer, 390)
                    // showFinancialDetails is read only by the financial section's RentalInfo
                    // lambda.
                    val showFinancialDetails = secondFlag
                    SharedWidgets.SectionTitle("اطلاعات مالی", null,
                        RuntimeBridge.rememberComposableLambda(-989368689, true, RentalInfo(showFinancialDetails, ad, onChange, isDark), composer, 54), composer, 390)
                    SharedWidgets.SectionTitle("مشخصات ملک", null,
                        RuntimeBridge.rememberComposableLambda(1886274576, true, SheetSectionContent(ad, isDark, onChange, 2), composer, 54), composer, 390)
                    SharedWidgets.SectionTitle("امکانات اصلی", null,
                        RuntimeBridge.rememberComposableLambda(466950545, true, SheetSection(1, ad, onChange), composer, 54), composer, 390)
                    // This group is always opened and closed, even when the map is empty, so the
                    // location, images and description sections keep a stable position.
                    composer.startReplaceGroup(-1890032679)
                    val extraSections = seventh as Map<*, *>
                    if (extraSections.isNotEmpty()) {
                        // Each entry gives one section: its key, cast to String, becomes the title
                        // and its value, cast to List, becomes the content. The sections appear in
                        // the map's iteration order, and a map with two entries produces two extra
                        // sections before the location section.
                        for ((key, value) in extraSections) {
                            SharedWidgets.SectionTitle(key as String, null,
                                RuntimeBridge.rememberComposableLambda(-1881576123, true, FormContentLambda(value as List<*>, ad, onChange, isDark, 13), composer, 54), composer, 384)
                        }
                    }
                    composer.endReplaceGroup()
                    SharedWidgets.SectionTitle("موقعیت", null,
                        RuntimeBridge.rememberComposableLambda(-952373486, true, SheetSectionContent(ad, isDark, onChange, 3), composer, 54), composer, 390)
                    SharedWidgets.SectionTitle("تصاویر", null,
                        RuntimeBridge.rememberComposableLambda(1923269779, true, SheetSection(0, ad, onChange), composer, 54), composer, 390)
                    SharedWidgets.SectionTitle("توضیحات", null,
                        RuntimeBridge.rememberComposableLambda(503945748, true, SheetSectionContent(ad, isDark, onChange, 0), composer, 54), composer, 390)
                }
                return Unit
            }

            // Draws a profile-photo section and a user-information section with two editable text
            // fields.
            3 -> {
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onPickImage = second as () -> Unit
                    val onRemoveImage = fourth as () -> Unit
                    val imageUrl = first as String
                    val isDark = firstFlag
                    SharedWidgets.SectionTitle("عکس پروفایل", null,
                        RuntimeBridge.rememberComposableLambda(-2070258315, true, FormContentLambda(imageUrl, isDark, onPickImage, onRemoveImage, 15), composer, 54), composer, 390)
                    val secondField = sixth as String
                    val onSecondFieldChange = seventh as (String) -> Unit
                    val firstField = fifth as String
                    val onFirstFieldChange = third as (String) -> Unit
                    val fieldsEnabled = secondFlag
                    // fieldsEnabled is passed together with both fields and their change callbacks
                    // into a single section lambda.
                    SharedWidgets.SectionTitle("اطلاعات کاربری", null,
                        RuntimeBridge.rememberComposableLambda(-1305255970, true, FinancialSheetSection(firstField, onFirstFieldChange, fieldsEnabled, secondField, onSecondFieldChange, 4), composer, 54), composer, 390)
                }
                return Unit
            }

            else -> {
                // This branch handles kind 4, the only kind left over by the constructors. It
                // shows an action sheet rather than a list of sections.
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isDark = firstFlag
                    // The colors follow isDark: true selects darkContainer and darkContent, and
                    // false selects lightContainer and lightContent.
                    val containerColor = if (isDark) AppColors.darkContainer else AppColors.lightContainer
                    val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
                    val actionLabel = fifth as String
                    val onAction = sixth as () -> Unit
                    val actionEnabled = secondFlag
                    val actionHint = seventh as String
                    // onDismiss is used twice: inside the toolbar content and as the sheet's own
                    // dismiss callback.
                    val onDismiss = fourth as () -> Unit
                    // The toolbar content receives the action label, callback, enabled flag and
                    // hint together with onDismiss and isDark.
                    val content = RuntimeBridge.rememberComposableLambda(2007337692, true, ToolbarContent(actionLabel, onAction, actionEnabled, actionHint, onDismiss, isDark), composer, 54)
                    val header = ItemIcons.fourthIcon
                    SharedWidgets.ScrollableSheet(
                        first as String, null, second as String, null, third as androidx.compose.ui.graphics.vector.ImageVector, null, containerColor,
                        contentColor, onDismiss, false, 0.0f, content, header, composer, 805306368, 432, 1066
                    )
                }
                return Unit
            }
        }
    }
}
