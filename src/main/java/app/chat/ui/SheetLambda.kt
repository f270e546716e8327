/*
 * Draws one of four bottom-sheet bodies inside a ColumnScope. The integer kind, set by the
 * secondary constructor that built the object, picks the body: finance sections (0), an activity
 * form (1), a feedback dialog (2) or an app-update panel (3). Each constructor packs its arguments
 * into the same eight generic slots in its own order, and invoke casts those slots back to the
 * types its branch expects, so a constructor and its branch must agree slot by slot. Callback
 * wrappers are cached in the composer's remembered slots and rebuilt only when their inputs
 * change. The update panel builds nested layout nodes through startLayoutNode and closes each one
 * with a matching endNode.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.auth.ui.StateToggleAction
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.feedback.FeedbackSubmitAction
import app.ui.actions.EmptyAction
import app.ui.actions.UpdateProgressLambda
import app.ui.activity.ActivitySheetSingletons
import app.ui.activity.StatusSelectAction
import app.ui.common.PlaceholderText
import app.ui.screens2.showFeedbackDialog
import app.ui.sheet.DfDropdownField
import app.ui.sheet.DfPrimaryButton
import app.ui.sheet.TorvaZaSection
import app.ui.sheet.DfTextButton
import app.ui.state.StateSetterAction
import app.update.AppUpdateUiState
import app.update.OpenUrlAction
import app.update.UpdateStatus
import network.dto.AdvertiserAnalysisDto
import network.dto.AppVersionData
import network.dto.DealFinanceDefaultsDto
import app.bridge.RuntimeBridge

// Sheet content shared by several bottom sheets; kind selects which body is drawn.
class SheetLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val flag: Boolean,
    @JvmField val handler: Any?,
    @JvmField val input: Any?,
    @JvmField val state: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val action: Function<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kind 1 slots: subject is the activity type, flag is locked, handler is the type callback,
     * input is the note, state is the note callback, detail is the contact status and action is
     * the status callback. extra is a fixed label that invoke uses as the no-change option in the
     * status dropdown.
     */
    constructor(
        activityType: String, locked: Boolean, onActivityTypeChange: Function1<*, *>, note: String,
        onNoteChange: Function1<*, *>, contactStatus: String, onContactStatusChange: Function1<*, *>
    ) : this(1, activityType, locked, onActivityTypeChange, note, onNoteChange, contactStatus,
        "\u0628\u062f\u0648\u0646 \u062a\u063a\u06cc\u06cc\u0631", onContactStatusChange)

    /**
     * Kind 2 slots: subject is the analysis, handler is the dialog title, input is the text state
     * and state is the checked state. detail and extra are the heading title and subtitle, and
     * action is the submit callback. flag is passed through to showFeedbackDialog.
     */
    constructor(
        analysis: AdvertiserAnalysisDto, dialogTitle: String, flag: Boolean, checkedState: MutableState<Boolean>,
        onSubmit: Function2<*, *, *>, textState: MutableState<String>, title: String, subtitle: String
    ) : this(2, analysis, flag, dialogTitle, textState, checkedState, title, subtitle, onSubmit)

    /**
     * Kind 3 slots: subject is the nullable version data, and flag is dismissible, which decides
     * whether the secondary later button appears. handler opens a URL, input is onLater, state is
     * the UI state, detail grants permission, extra continues the install and action starts the
     * download.
     */
    constructor(
        versionData: AppVersionData?, uiState: AppUpdateUiState, onDownload: () -> Unit, dismissible: Boolean,
        onLater: () -> Unit, onGrantPermission: () -> Unit, onContinueInstall: () -> Unit, onOpenUrl: (String) -> Unit
    ) : this(3, versionData, dismissible, onOpenUrl, onLater, uiState, onGrantPermission, onContinueInstall, onDownload)

    /**
     * Kind 0 slots are shuffled: handler and state carry the sale pair, action and input the rent
     * pair, and detail and extra the division pair. invoke reads them back in exactly these
     * pairings; for example, the rent section gets action (onRentChange) and input
     * (onRentOptionChange).
     */
    constructor(
        defaults: DealFinanceDefaultsDto, flag: Boolean, onSaleChange: Function1<*, *>, onSaleOptionChange: Function1<*, *>,
        onRentChange: Function1<*, *>, onRentOptionChange: Function1<*, *>, onDivisionChange: Function1<*, *>,
        onDivisionOptionChange: Function1<*, *>
    ) : this(0, defaults, flag, onSaleChange, onRentOptionChange, onSaleOptionChange, onDivisionChange,
        onDivisionOptionChange, onRentChange)

    /**
     * Composes the body for kind. Slots are cast unchecked, so a slot holding a type other than
     * the one its branch expects fails with ClassCastException here, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the caller's change flags match the tested pattern and the composer reports it may
        // skip, nothing is recomposed and composition jumps to the end of this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any kind other than 0, 1 and 2 falls into the update-panel branch; the four constructors
        // only produce 0 to 3.
        when (kind) {
            0 -> {
                val defaults = subject as DealFinanceDefaultsDto
                // Three sections in fixed order, each given a FinanceSectionContent built from the
                // shared defaults and flag plus one callback pair and its section index 0, 1 or 2.
                TorvaZaSection("\u0641\u0631\u0648\u0634", null,
                    composableLambda(composer, 2025557563, true,
                        FinanceSectionContent(defaults, flag, handler as Function1<*, *>, state as Function1<*, *>, 0)),
                    composer, 390)
                TorvaZaSection("\u0627\u062c\u0627\u0631\u0647", null,
                    composableLambda(composer, 91610482, true,
                        FinanceSectionContent(defaults, flag, action as Function1<*, *>, input as Function1<*, *>, 1)),
                    composer, 390)
                TorvaZaSection("\u062a\u0642\u0633\u06cc\u0645 \u062f\u0641\u062a\u0631", null,
                    composableLambda(composer, -1364802573, true,
                        FinanceSectionContent(defaults, flag, detail as Function1<*, *>, extra as Function1<*, *>, 2)),
                    composer, 390)
            }
            1 -> {
                val activityTypeLabels = ActivityOptions.activityTypes.map { it.first }
                // enabled = !flag is passed to both dropdowns and to the note field, so a locked
                // form feeds false to all three.
                val enabled = !flag
                DfDropdownField("\u0646\u0648\u0639 \u0641\u0639\u0627\u0644\u06cc\u062a", subject as String,
                    activityTypeLabels, enabled, handler as Function1<*, *>, null, composer, 6, 32)
                val fieldModifier = Modifier.fillMaxWidth(1f)
                val label = ActivitySheetSingletons.noteLabel
                val activityType = subject as String
                // The placeholder content is built from the current activity type, so it is
                // rebuilt with a different type when the type changes.
                val placeholder = composableLambda(composer, -990338277, true, PlaceholderText(activityType, 4))
                OutlinedTextField(input as String, state as (String) -> Unit, fieldModifier, enabled, false, null,
                    label, placeholder, null, null, null, null, null, false, null, null, null, false, 0, 3, null,
                    null, null, composer, 14156160, 805306368, 0, 7864112)
                val contactStatus = detail as String
                val noChangeLabel = extra as String
                // A blank status, including an empty string, shows the no-change label instead.
                // For example, contactStatus "" selects noChangeLabel, while any non-blank value
                // is shown as is, even if it is not in the option list.
                val selectedStatus = if (contactStatus.isBlank()) noChangeLabel else contactStatus
                // The no-change label is always the first option, ahead of the shared contact
                // statuses.
                val statusOptions = listOf(noChangeLabel) + ActivityOptions.contactStatuses
                // The wrapper is cached in its own replace group and rebuilt only when the status
                // callback instance changes, so the dropdown receives the same lambda across
                // recompositions.
                composer.startReplaceGroup(-2047888641)
                val onContactStatusChange = action as Function1<*, *>
                val handlerChanged = composer.changed(onContactStatusChange)
                var onStatusSelect = composer.rememberedValue()
                if (handlerChanged || onStatusSelect === Composer.Empty) {
                    onStatusSelect = StatusSelectAction(onContactStatusChange)
                    composer.updateRememberedValue(onStatusSelect)
                }
                composer.endReplaceGroup()
                DfDropdownField(
                    "\u0648\u0636\u0639\u06cc\u062a \u0645\u062e\u0627\u0637\u0628 \u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a",
                    selectedStatus, statusOptions, enabled, onStatusSelect as Function1<*, *>, null, composer, 6, 32)
            }
            2 -> {
                // The heading is the title, with the subtitle appended in parentheses when the
                // subtitle is not blank. For example, title "A" and subtitle "B" give "A (B)", and
                // a blank subtitle gives just "A".
                val builder = StringBuilder()
                builder.append(detail as String)
                val subtitle = extra as String
                if (!subtitle.isBlank()) {
                    builder.append(" (" + subtitle + ")")
                }
                val heading = builder.toString()
                val bodyStyle = TextStyles.body
                Text(heading, null, AppColors.textPrimary, TextUnit.Unspecified, null, FontWeight.SemiBold, null,
                    TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null,
                    bodyStyle, composer, 196992, 1572864, 65498)
                // The optional description sits in its own replace group, so showing or hiding it
                // does not shift the slots of the remembered callbacks below.
                composer.startReplaceGroup(-1785646194)
                val analysis = subject as AdvertiserAnalysisDto
                if (!analysis.description.isBlank()) {
                    val captionStyle = TextStyles.caption
                    // Line height is 1.5 times the caption font size, so 12sp becomes 18sp; the
                    // description is cut to 4 lines with an ellipsis.
                    val lineHeight = captionStyle.fontSize * 1.5
                    Text(analysis.description, null, AppColors.textSecondary, TextUnit.Unspecified, null,
                        FontWeight.Light, null, TextUnit.Unspecified, null, null, lineHeight, TextOverflow.Ellipsis,
                        false, 4, 0, null, captionStyle, composer, 196992, 1575984, 54234)
                }
                composer.endReplaceGroup()
                val checkedState = state as MutableState<Boolean>
                // Reading both state values during composition subscribes this scope to them, so
                // toggling or typing recomposes the sheet.
                val checked = checkedState.value
                val textState = input as MutableState<String>
                val text = textState.value
                composer.startReplaceGroup(-1785624199)
                val onSubmit = action as Function2<*, *, *>
                // The non-short-circuiting or makes both changed calls run every time. Each one
                // compares against and records a slot value, and skipping one would shift every
                // later slot read.
                val checkedSubmitChanged = composer.changed(checkedState) or composer.changed(onSubmit)
                var onCheckedSubmit = composer.rememberedValue()
                if (checkedSubmitChanged || onCheckedSubmit === Composer.Empty) {
                    // The same onSubmit is wrapped twice: here with the checked state and argument
                    // 0, and below with the text state and argument 1.
                    onCheckedSubmit = FeedbackSubmitAction(onSubmit, checkedState, 0)
                    composer.updateRememberedValue(onCheckedSubmit)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1785619616)
                val checkedChanged = composer.changed(checkedState)
                var onToggle = composer.rememberedValue()
                if (checkedChanged || onToggle === Composer.Empty) {
                    // Keyed only on the checked state object, so passing a new state instance
                    // yields a new toggle wrapper.
                    onToggle = StateToggleAction(14, checkedState)
                    composer.updateRememberedValue(onToggle)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1785617569)
                val textChanged = composer.changed(textState)
                var onTextChange = composer.rememberedValue()
                if (textChanged || onTextChange === Composer.Empty) {
                    onTextChange = StateSetterAction(4, textState)
                    composer.updateRememberedValue(onTextChange)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1785615527)
                val textSubmitChanged = composer.changed(onSubmit) or composer.changed(textState)
                var onTextSubmit = composer.rememberedValue()
                if (textSubmitChanged || onTextSubmit === Composer.Empty) {
                    onTextSubmit = FeedbackSubmitAction(onSubmit, textState, 1)
                    composer.updateRememberedValue(onTextSubmit)
                }
                composer.endReplaceGroup()
                // For this kind, the handler slot carries the dialog title string, not a callback.
                showFeedbackDialog(handler as String, checked, text, flag, onCheckedSubmit as () -> Unit,
                    onToggle as () -> Unit, onTextChange as (String) -> Unit, onTextSubmit as () -> Unit, composer, 0)
            }
            else -> {
                // Update panel layout: an outer column holds a gradient banner, optional version
                // details, an optional message and error, an optional progress block, and the
                // buttons for the current status.
                val sheetModifier = Modifier.fillMaxWidth(1f)
                    .padding(horizontal = Spacing.horizontalPadding)
                    .padding(bottom = Spacing.bottomPadding)
                val itemSpacing = Spacing.itemSpacing
                val start = Alignment.Start
                // Opens the outer column node, which the last endNode of this branch closes.
                startLayoutNode(composer, columnMeasurePolicy(Arrangement.spacedBy(itemSpacing), start, composer, 6),
                    sheetModifier)
                val gradientColors = listOf(AppColors.brandPrimary, AppColors.brandSecondary, AppColors.brandTertiary)
                val bannerModifier = Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(20.dp))
                    .background(Brush.linearGradient(gradientColors)).padding(itemSpacing)
                // Opens the banner box and then a row inside it. The row holds the icon box and a
                // text column; the three endNode calls after the current-version caption close the
                // text column, the row and the banner, in that order.
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false), bannerModifier)
                startLayoutNode(composer,
                    rowMeasurePolicy(Arrangement.spacedBy(Spacing.smallSpacing), Alignment.CenterVertically, composer, 54),
                    Modifier)
                val white = Color.White
                val iconBoxModifier = Modifier.size(48.dp).clip(RoundedCornerShape(14.dp))
                    .background(white.copy(alpha = 0.18f))
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.Center, false), iconBoxModifier)
                Icon(AppIcons.update, null, Modifier.size(24.dp), white, composer, 3510, 0)
                // Closes the icon box so the text column that follows becomes its sibling inside
                // the row.
                composer.endNode()
                startLayoutNode(composer, columnMeasurePolicy(Arrangement.spacedBy(4.dp), start, composer, 6), Modifier)
                val uiState = state as AppUpdateUiState
                val statusOrdinal = uiState.status.ordinal
                val isMandatory = uiState.isMandatory
                // The title is chosen by status ordinal. Ordinals 3, 7 and 8 each have their own
                // text, and every other status falls back to a mandatory or an optional update
                // title based on isMandatory.
                val title = when (statusOrdinal) {
                    3 -> "\u0627\u062c\u0627\u0632\u0647 \u0646\u0635\u0628 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a"
                    7 -> "\u0627\u067e \u0628\u0647\u200c\u0631\u0648\u0632 \u0627\u0633\u062a"
                    8 -> "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
                    else -> if (isMandatory) {
                        "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0636\u0631\u0648\u0631\u06cc"
                    } else {
                        "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a"
                    }
                }
                Text(title, null, white, TextUnit.Unspecified, null, FontWeight.SemiBold, null, TextUnit.Unspecified,
                    null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, TextStyles.headline,
                    composer, 196992, 1572864, 65498)
                // The current-version caption comes from a fixed literal run through
                // localizeDigits, not from versionData.
                val currentVersion = "\u0646\u0633\u062e\u0647 \u0641\u0639\u0644\u06cc " +
                    TextFormatter.localizeDigits("2.6.7")
                val captionStyle = TextStyles.caption
                Text(currentVersion, null, white.copy(alpha = 0.85f), TextUnit.Unspecified, null, null, null,
                    TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null,
                    captionStyle, composer, 384, 1572864, 65530)
                composer.endNode()
                composer.endNode()
                composer.endNode()
                // Details appear only when version data is present and the status is not UpToDate;
                // the replace group keeps slots aligned when that condition flips.
                composer.startReplaceGroup(407088445)
                val status = uiState.status
                val versionData = subject as AppVersionData?
                if (versionData != null && status != UpdateStatus.UpToDate) {
                    startLayoutNode(composer, columnMeasurePolicy(Arrangement.spacedBy(6.dp), start, composer, 6),
                        Modifier)
                    // The line is a prefix, the localized version name, and the localized version
                    // code in parentheses. For example, name "3.1" and code 42 give the prefix,
                    // then "3.1", then "(42)", all with localized digits.
                    val versionLine = "\u0646\u0633\u062e\u0647 " + TextFormatter.localizeDigits(versionData.versionName) +
                        " (" + TextFormatter.localizeDigits(versionData.versionCode.toString()) + ")"
                    val bodyStyle = TextStyles.body
                    Text(versionLine, null, AppColors.textPrimary, TextUnit.Unspecified, null, FontWeight.Medium, null,
                        TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null,
                        bodyStyle, composer, 196992, 1572864, 65498)
                    // The approximate size and the release notes each appear only when not blank,
                    // each inside its own replace group.
                    composer.startReplaceGroup(543482017)
                    val approximateSize = versionData.approximateSize
                    if (!approximateSize.isBlank()) {
                        Text("\u062d\u062c\u0645 \u062a\u0642\u0631\u06cc\u0628\u06cc: " + approximateSize, null,
                            AppColors.textMuted, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null,
                            null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, captionStyle, composer,
                            384, 1572864, 65530)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(543492601)
                    if (!versionData.releaseNotes.isBlank()) {
                        Text(versionData.releaseNotes, null, AppColors.textSecondary, TextUnit.Unspecified, null, null,
                            null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0,
                            0, null, bodyStyle, composer, 384, 1572864, 65530)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // Message and error are checked independently, so both can show at once, message
                // first.
                composer.startReplaceGroup(407127708)
                val message = uiState.message
                if (message != null) {
                    Text(message, null, AppColors.brandPrimary, TextUnit.Unspecified, null, null, null,
                        TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null,
                        TextStyles.body, composer, 384, 1572864, 65530)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(407132118)
                val error = uiState.error
                if (error != null) {
                    Text(error, null, AppColors.error, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified,
                        null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, TextStyles.body,
                        composer, 384, 1572864, 65530)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(407136691)
                // The progress block appears only while Downloading. Its progress lambda is
                // remembered and rebuilt only when the uiState instance changes.
                if (status == UpdateStatus.Downloading) {
                    startLayoutNode(composer, columnMeasurePolicy(Arrangement.spacedBy(6.dp), start, composer, 6),
                        Modifier)
                    composer.startReplaceGroup(543518717)
                    val uiStateChanged = composer.changed(uiState)
                    var progress = composer.rememberedValue()
                    if (uiStateChanged || progress === Composer.Empty) {
                        progress = UpdateProgressLambda(19, uiState)
                        composer.updateRememberedValue(progress)
                    }
                    composer.endReplaceGroup()
                    // Progress is passed as a lambda rather than a value. The caption below
                    // repeats uiState.downloadProgress with localized digits.
                    LinearProgressIndicator(progress as () -> Float,
                        Modifier.fillMaxWidth(1f).height(8.dp).clip(RoundedCornerShape(999.dp)),
                        AppColors.brandSecondary, AppColors.progressTrack, StrokeCap.Butt, 0.dp, {}, composer, 3456, 112)
                    Text("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f\u2026 " +
                        TextFormatter.localizeDigits(uiState.downloadProgress), null, AppColors.textMuted,
                        TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified,
                        TextOverflow.Clip, false, 0, 0, null, captionStyle, composer, 384, 1572864, 65530)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // For this kind, the input slot holds onLater; it backs every later button and the
                // single button for ordinal 7.
                val onLater = input as () -> Unit
                // Buttons are chosen by status ordinal. Every branch opens its own replace group,
                // even the empty one for ordinal 0, so switching status swaps the whole button
                // group instead of misreading slots.
                when (status.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(407223664)
                        composer.endReplaceGroup()
                    }
                    1, 4, 6 -> {
                        composer.startReplaceGroup(-261441858)
                        // Ordinals 1, 4 and 6 show one button whose label depends on whether the
                        // status is Checking.
                        val waitLabel = if (status == UpdateStatus.Checking) {
                            "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026"
                        } else {
                            "\u0644\u0637\u0641\u0627\u064b \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f\u2026"
                        }
                        // The do-nothing click handler is remembered without keys, so it is
                        // created once for this slot and reused afterwards.
                        composer.startReplaceGroup(407214094)
                        var noOp = composer.rememberedValue()
                        if (noOp === Composer.Empty) {
                            noOp = EmptyAction(0)
                            composer.updateRememberedValue(noOp)
                        }
                        composer.endReplaceGroup()
                        DfPrimaryButton(waitLabel, noOp as () -> Unit, null, false, true, composer, 27696, 4)
                        composer.endReplaceGroup()
                    }
                    2, 8 -> {
                        composer.startReplaceGroup(-262740913)
                        // The primary label depends on isMandatory; clicking calls the action
                        // slot, which holds onDownload.
                        DfPrimaryButton(
                            if (isMandatory) {
                                "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0636\u0631\u0648\u0631\u06cc"
                            } else {
                                "\u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u0646\u0635\u0628"
                            },
                            action as () -> Unit, null, false, false, composer, 0, 28)
                        // This is null when there is no version data, no URL or a blank URL, and
                        // in that case the site button is omitted.
                        val downloadUrl = versionData?.downloadUrl?.takeUnless { it.isBlank() }
                        composer.startReplaceGroup(407174670)
                        if (downloadUrl != null) {
                            composer.startReplaceGroup(543553601)
                            val onOpenUrl = handler as (String) -> Unit
                            // Rebuilt when either the URL callback or the URL string changes.
                            val urlChanged = composer.changed(onOpenUrl) or composer.changed(downloadUrl)
                            var openSite = composer.rememberedValue()
                            if (urlChanged || openSite === Composer.Empty) {
                                openSite = OpenUrlAction(0, downloadUrl, onOpenUrl)
                                composer.updateRememberedValue(openSite)
                            }
                            composer.endReplaceGroup()
                            DfTextButton("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u0633\u0627\u06cc\u062a",
                                openSite as () -> Unit, null, Color.Unspecified, false, composer, 6, 28)
                        }
                        composer.endReplaceGroup()
                        // The later button appears only when flag (dismissible) is set; ordinals 3
                        // and 5 follow the same rule.
                        if (flag) {
                            DfTextButton("\u0628\u0639\u062f\u0627\u064b", onLater, null, Color.Unspecified, false,
                                composer, 6, 28)
                        }
                        // Closes the group opened for ordinals 2 and 8, after the nested URL group
                        // has closed.
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-262140784)
                        // Here the detail slot holds onGrantPermission.
                        DfPrimaryButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062c\u0627\u0632\u0647 \u0646\u0635\u0628",
                            detail as () -> Unit, null, false, false, composer, 6, 28)
                        if (flag) {
                            DfTextButton("\u0628\u0639\u062f\u0627\u064b", onLater, null, Color.Unspecified, false,
                                composer, 6, 28)
                        }
                        composer.endReplaceGroup()
                    }
                    5 -> {
                        composer.startReplaceGroup(-261770768)
                        // Here the extra slot holds onContinueInstall.
                        DfPrimaryButton("\u0627\u062f\u0627\u0645\u0647 \u0646\u0635\u0628", extra as () -> Unit, null,
                            false, false, composer, 6, 28)
                        if (flag) {
                            DfTextButton("\u0628\u0639\u062f\u0627\u064b", onLater, null, Color.Unspecified, false,
                                composer, 6, 28)
                        }
                        composer.endReplaceGroup()
                    }
                    7 -> {
                        composer.startReplaceGroup(-261095557)
                        // Ordinal 7 shows a single button that calls onLater, whatever flag is.
                        DfPrimaryButton("\u0628\u0627\u0634\u0647", onLater, null, false, false, composer, 6, 28)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(407165057)
                        composer.endReplaceGroup()
                        // Any ordinal not listed above closes its empty group and then throws
                        // during composition.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Closes the outer column opened at the start of the update branch.
                composer.endNode()
            }
        }
    }

    // Starts a layout node and applies its measure policy, locals, key hash and modifier.
    private fun startLayoutNode(composer: Composer, measurePolicy: MeasurePolicy, modifier: Modifier) {
        // The key hash, composition locals and materialized modifier are read before the node
        // starts, at the composer's current position.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        // The applier check runs before any node is started.
        if (composer.applier !is Applier<*>) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        // Creates a node when inserting new content; otherwise it reuses the existing node at this
        // position.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        // Each Updater.set applies its setter only when inserting or when the value differs from
        // the last one stored. The node is left open, so every call needs a matching
        // composer.endNode after its children.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    }
}
