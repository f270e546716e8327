/*
 * Draws one of several sheet sections through a single composable lambda object. The secondary
 * constructors pack each section's arguments into five generic slots (primary, flag, secondary,
 * tertiary, quaternary) plus a numeric type, and invoke casts those slots back according to that
 * type. Compose calls invoke with a scope, the Composer and a changed bitmask, and most branches
 * skip their whole body when that mask and the composer report no change. Callbacks handed to
 * child fields are cached in the composer's slot table and rebuilt only when their inputs change.
 * Column and row layout nodes are emitted directly through the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.sheet

import app.chat.ui.ChannelOption
import app.chat.ui.ContactChannelDef
import app.chat.ui.ContactChannels
import app.chat.ui.ListingFormState
import app.components.ListingWidgets
import app.icons.ChannelIcons
import app.listing.ListingCards
import app.options.OptionSelectors
import app.picker.ChannelPickers
import app.picker.PickerSheets
import app.status.ListingStatuses
import app.status.ModerationState
import app.status.StatusStyle
import app.dossier.share.AppColors
import app.theme.AppTypography
import app.theme.DarkColors
import app.theme.Dimens
import app.ui.listing.ActionButtons
import app.ui.listing.Dropdowns
import app.ui.listing.Formatters
import app.ui.listing.ListingScreens
import network.dto.ListingDetailDto
import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Composable content lambda shared by several sheet sections; [type] selects which section is drawn.
 */
class ContactSectionContent(
    @JvmField val primary: Any?,
    @JvmField val flag: Boolean,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val type: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Builds a type 0 channel field. The channel goes to primary, enabled to flag, the current
     * value to secondary, the channel id to tertiary and the change callback to quaternary, which
     * are the slots branch 0 reads back.
     */
    constructor(
        channel: ContactChannelDef?,
        value: String?,
        onValueChange: ((ContactChannelDef, String) -> Unit)?,
        enabled: Boolean,
        channelId: String?,
    ) : this(channel, enabled, value, channelId, onValueChange, 0)

    /**
     * General form that takes the flag first and stores every slot unchanged. Types with no
     * dedicated constructor here (1, 3, 7, 8 and the fallback branch) are built either through
     * this form or through the primary constructor.
     */
    constructor(
        flag: Boolean,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        type: Int,
    ) : this(primary, flag, secondary, tertiary, quaternary, type)

    /**
     * Builds a type 6 chip row. The options go to primary, enabled to flag, the selected value to
     * secondary, the channel option to tertiary and the select callback to quaternary.
     */
    constructor(
        options: List<*>?,
        channelOption: ChannelOption?,
        selected: String?,
        enabled: Boolean,
        onSelect: ((String) -> Unit)?,
    ) : this(options, enabled, selected, channelOption, onSelect, 6)

    /**
     * Builds a type 2 channel list. The channels go to primary, locked to flag, selected to
     * secondary, onSelect to tertiary and onEdit to quaternary. Branch 2 inverts the flag, so
     * locked = true disables the list.
     */
    constructor(
        channels: List<*>?,
        selected: String?,
        locked: Boolean,
        onSelect: ((String) -> Unit)?,
        onEdit: ((String) -> Unit)?,
    ) : this(channels, locked, selected, onSelect, onEdit, 2)

    /**
     * Builds a type 5 nearby-places section. The property goes to primary, showNotice to flag, the
     * detail to secondary, the payload to tertiary and the notice callback to quaternary.
     */
    constructor(
        property: PropertyDto?,
        propertyDetail: PropertyDetailData?,
        poisPayload: NearbyPoisPayloadDto?,
        showNotice: Boolean,
        onMapMovementNotice: ((Boolean) -> Unit)?,
    ) : this(property, showNotice, propertyDetail, poisPayload, onMapMovementNotice, 5)

    /**
     * Builds a type 4 message section. The text-change callback goes to primary and the message
     * text to secondary, the reverse of the channel form. The two send actions go to tertiary and
     * quaternary.
     */
    constructor(
        locked: Boolean,
        message: String?,
        onMessageChange: ((String) -> Unit)?,
        onSendWhatsApp: (() -> Unit)?,
        onSendBale: (() -> Unit)?,
    ) : this(onMessageChange, locked, message, onSendWhatsApp, onSendBale, 4)

    /**
     * All three arguments are untyped. Each branch casts the scope to the scope type its caller
     * supplies, and casts the composer and the changed mask, so a mismatched type or slot content
     * fails with a cast exception. The method always returns Unit once the chosen branch has
     * finished.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written.
        // The cache checks below compare against it by identity to detect first composition.
        val empty: Any = Composer.Empty
        // Every modifier in the branches is built up from this empty Modifier companion.
        val modifier: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
        when (type) {
            0 -> {
                // Branch 0 runs inside an AnimatedVisibilityScope and has no skip check, so its
                // body runs on every call.
                val visibilityScope = scope as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val allChannels = ContactChannels.all
                val channel = primary as ContactChannelDef
                val key = channel.key
                // The channel key "instagram" gets a single full-width field. Every other key gets
                // a column with a hint text and an id field.
                val isInstagram = key == "instagram"
                val onValueChange = quaternary as (ContactChannelDef, String) -> Unit
                if (isInstagram) {
                    // Each layout sits in a replace group with its own constant key. When the
                    // channel switches between the two cases, the composer replaces the old slots
                    // instead of trying to reuse them.
                    composer.startReplaceGroup(-523780675)
                    val fieldModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    composer.startReplaceGroup(-155438930)
                    // Plain or rather than || makes both changed calls run every time. Each call
                    // reads and records a slot, so short-circuiting would leave the slot table out
                    // of step on the next composition.
                    val invalid = composer.changed(onValueChange) or composer.changed(channel)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt only on first composition or when the callback or
                    // channel changed. Otherwise the cached instance is reused, so the text field
                    // keeps receiving the same lambda across recompositions.
                    if (invalid || remembered === empty) {
                        remembered = ChannelValueChange(onValueChange, channel, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as (String) -> Unit
                    composer.endReplaceGroup()
                    // Label and placeholder are composable lambdas remembered under constant keys.
                    // Both wrap ChannelIconContent for the same channel, with type numbers 0 and 1
                    // respectively.
                    val label = RuntimeBridge.rememberComposableLambda(688652683, true, ChannelIconContent(channel, 0), composer, 54)
                    val placeholder = RuntimeBridge.rememberComposableLambda(-331209908, true, ChannelIconContent(channel, 1), composer, 54)
                    // The value comes from secondary and enabled comes straight from flag.
                    app.bridge.Material3Bridge.OutlinedTextField(secondary as String?, onChange, fieldModifier, flag, false, null, label, placeholder, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257328)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-523149577)
                    // The column stacks its children 4 units apart and aligns them to the start
                    // edge.
                    val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // The modifier is resolved against this composition position before it is
                    // stored on the node.
                    val columnModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val factory = app.bridge.UiBridge.Constructor
                    // Emit the column layout node
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode is closed by the endNode near the end of this branch. A
                    // node is created only while inserting; otherwise the node already at this
                    // position is reused and updated by the set calls that follow.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the stored
                    // hash differs, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, columnModifier, app.bridge.UiBridge.SetModifier)
                    // tertiary must hold a String here; a null id fails this cast.
                    val channelId = tertiary as String
                    // A non-blank id produces a fixed prefix followed by the id, so id "ab12" is
                    // shown after that prefix. A blank or whitespace-only id shows a fixed notice
                    // instead.
                    val hint = if (!channelId.isBlank()) "\u0634\u0646\u0627\u0633\u0647: " + channelId
                            else "\u067e\u0633 \u0627\u0632 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0645\u0648\u0628\u0627\u06cc\u0644\u060c \u0634\u0646\u0627\u0633\u0647 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f."
                    val hintStyle = AppTypography.helperText
                    // The hint color is picked from the dark or light palette on each composition
                    // according to isDarkTheme.
                    app.bridge.Material3Bridge.Text(hint, null, if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, hintStyle, composer, 0, 1572864, 65530)
                    val idFieldModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    // The id field is only editable once an id exists
                    val idEnabled = flag && !channelId.isBlank()
                    composer.startReplaceGroup(800133645)
                    val invalid = composer.changed(onValueChange) or composer.changed(channel)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ChannelValueChange(onValueChange, channel, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onIdChange = remembered as (String) -> Unit
                    composer.endReplaceGroup()
                    // The id label is a shared static lambda, while the placeholder is built per
                    // channel with ChannelIconContent type 2.
                    val idLabel = ChannelFieldLabels.idLabel
                    val idPlaceholder = RuntimeBridge.rememberComposableLambda(1496872301, true, ChannelIconContent(channel, 2), composer, 54)
                    app.bridge.Material3Bridge.OutlinedTextField(secondary as String?, onIdChange, idFieldModifier, idEnabled, false, null, idLabel, idPlaceholder, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257328)
                    // endNode closes the column opened by startReusableNode and must come before
                    // the replace group ends, matching the order in which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                val sectionScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The bitmask test passes when bit 0x10 is set and bit 0x01 is clear. For example,
                // changed = 0x12 gives 0x12 and 0x11 = 16, so the body is skipped if the composer
                // is skipping; changed = 0x13 gives 0x11, so the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selected = primary as PropertyDto?
                    val selectedTitle = selected?.title ?: "\u0628\u062f\u0648\u0646 \u0645\u0644\u06a9"
                    // The flag here means locked, so the picker is enabled only when it is false.
                    val pickerEnabled = !flag
                    // secondary must be a non-null property list. Each entry becomes a pair of its
                    // id and a display label.
                    val options = (secondary as List<PropertyDto>).map { property ->
                        var amount: Number? = property.primaryAmount
                        // fallbackAmount is used only when primaryAmount is null.
                        if (amount == null) {
                            amount = property.fallbackAmount
                        }
                        // An amount of 1500.7 is truncated by toLong to 1500, and its formatted
                        // form is appended after a separator. When both amounts are null, the
                        // elvis operator turns the null suffix into an empty string, leaving the
                        // title alone.
                        val amountSuffix = if (amount != null) {
                            " \u00b7 " + Formatters.formatNumber(amount.toLong())
                        } else {
                            null
                        } ?: ""
                        Pair(property.id, "${property.title}$amountSuffix")
                    }
                    // The picker receives tertiary as its selection callback taking a nullable
                    // Long id, and quaternary as a callback taking a String.
                    PickerSheets.SearchablePicker("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc \u2014 \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc",
                            selectedTitle,
                            "\u0639\u0646\u0648\u0627\u0646 \u0645\u0644\u06a9 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f",
                            options, tertiary as (Long?) -> Unit, quaternary as (String) -> Unit, null, pickerEnabled, true,
                            "\u0628\u062f\u0648\u0646 \u0645\u0644\u06a9", composer, 905970054, 64)
                }
            }

            2 -> {
                val sectionScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((primary as List<*>).isEmpty()) {
                    composer.startReplaceGroup(-1934978948)
                    val style = AppTypography.hintText
                    app.bridge.Material3Bridge.Text("\u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc \u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a",
                            null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            390, 1572864, 65530)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1934752462)
                    val onEdit = quaternary as (String) -> Unit
                    // The list is enabled only when flag (locked) is false. tertiary handles
                    // selection and quaternary handles editing.
                    ChannelPickers.ChannelList(secondary as String?, primary as List<String>, !flag, tertiary as (String) -> Unit, onEdit, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            3 -> {
                val sectionScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onToggle = tertiary as (String) -> Unit
                    val options = primary as List<String>
                    // The chips are editable only when flag is false. secondary is read as the
                    // current value, primary as the options and quaternary as a second string
                    // list.
                    OptionSelectors.OptionChips(0, composer, null, secondary as String?, options, quaternary as List<String>, onToggle, !flag)
                }
            }

            4 -> {
                val sectionScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The full-width message field edits secondary through the primary callback
                    // and is disabled while flag (locked) is true.
                    val fieldModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    val label = MessageFieldLabels.label
                    val placeholder = MessageFieldLabels.placeholder
                    app.bridge.Material3Bridge.OutlinedTextField(secondary as String?, primary as (String) -> Unit, fieldModifier, !flag, false, null, label, placeholder, null, null, null, null, null,
                            false, null, null, null, false, 0, 3, null, null, null, composer, 14156160, 805306368, 0,
                            7864112)
                    val style = AppTypography.hintText
                    app.bridge.Material3Bridge.Text("\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0647\u0645\u0632\u0645\u0627\u0646 \u0627\u0632 \u0648\u0627\u062a\u0633\u0627\u067e \u0647\u0645 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f",
                            null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            390, 1572864, 65530)
                    // The two outline actions invoke tertiary and quaternary respectively, with no
                    // enabled state tied to flag.
                    ActionButtons.OutlineAction("\u0627\u0631\u0633\u0627\u0644 + \u0648\u0627\u062a\u0633\u0627\u067e", tertiary as () -> Unit,
                            null, 0L, false, composer, 6, 28)
                    ActionButtons.OutlineAction("\u0627\u0631\u0633\u0627\u0644 + \u0628\u0644\u0647", quaternary as () -> Unit, null, 0L, false, composer,
                            6, 28)
                }
            }

            5 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // secondary must be a non-null PropertyDetailData. Both the places context and
                    // the canEdit value passed below come from it.
                    val propertyDetail = secondary as PropertyDetailData
                    val poisContext = propertyDetail.nearbyPoisCtx
                    val paddedModifier = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.screenPadding, 0.0f, 2)
                    val canEdit = propertyDetail.canEdit
                    // flag is forwarded as the notice visibility, and quaternary receives notice
                    // changes.
                    ListingWidgets.NearbyPoisSection(primary as PropertyDto?, poisContext, tertiary as NearbyPoisPayloadDto?, flag, canEdit,
                            quaternary as (Boolean) -> Unit, paddedModifier, composer, 1572864)
                }
            }

            6 -> {
                val flowScope = scope as androidx.compose.foundation.layout.FlowRowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each option becomes one chip, in list order.
                    for (option in primary as List<String>) {
                        // The icon is looked up again on every iteration from the same tertiary
                        // option, so all chips share one icon.
                        val icon = ChannelIcons.iconFor((tertiary as ChannelOption).iconKey)
                        // Selection uses exact string equality, so a null secondary leaves every
                        // chip unselected.
                        val isSelected = (secondary as String?) == option
                        // Every iteration opens a group with the same key. Groups are positional,
                        // so each option still gets its own cached click slot.
                        composer.startReplaceGroup(1002021894)
                        val enabled = flag
                        val enabledChanged = composer.changed(enabled)
                        val onSelect = quaternary as (String) -> Unit
                        // All three changed calls run on every iteration, keeping the slot reads
                        // aligned. A change in enabled, the callback or the option text rebuilds
                        // that chip's click action.
                        val invalid = enabledChanged or composer.changed(onSelect) or composer.changed(option)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            // The cached click action captures the option, the callback and the
                            // enabled state together.
                            remembered = SelectOptionAction(option, onSelect, enabled, 4)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        ChannelPickers.ChannelChip(option, icon, isSelected, enabled, onClick, composer, 0)
                    }
                }
            }

            7 -> {
                val sectionScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val spacing = Dimens.fieldSpacing
                    // Both rows use fieldSpacing between children and align them to the top.
                    val rowArrangement = app.bridge.FoundationBridge.spacedBy(spacing)
                    val topAlignment = androidx.compose.ui.Alignment.Top
                    val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(rowArrangement, topAlignment, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val rowModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val factory = app.bridge.UiBridge.Constructor
                    // The applier check runs once here and is reused when the second row is
                    // emitted.
                    val validApplier = composer.applier is Applier<*>
                    // Emit the first row layout node
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, locals, setLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, rowModifier, setModifier)
                    // primary must be a ListingFormState. Every field in this branch reads from it
                    // and reports changes through secondary.
                    val form = primary as ListingFormState
                    val startValue = form.startValue
                    // Each field in the rows gets weight 1, so the two fields of a row split its
                    // width evenly.
                    val startModifier = app.bridge.FoundationBridge.weight(1.0f)
                    // A single editable value, the inverse of flag, drives all five inputs in this
                    // branch.
                    val editable = !flag
                    val startKeyboard = A0.Z_2.e(3, 0, 123, composer, -932149907)
                    val onFormChange = secondary as (ListingFormState) -> Unit
                    // changedInstance compares the form by identity. A new form object rebuilds
                    // the callback even if its contents are equal.
                    val startInvalid = composer.changed(onFormChange) or composer.changedInstance(form)
                    var startRemembered = composer.rememberedValue()
                    if (startInvalid || startRemembered === empty) {
                        // Each form field gets its own FormFieldUpdate number, from 12 to 16 in
                        // this branch, capturing the callback and the current form.
                        startRemembered = FormFieldUpdate(onFormChange, form, 12)
                        composer.updateRememberedValue(startRemembered)
                    }
                    val onStartChange = startRemembered as (String) -> Unit
                    composer.endReplaceGroup()
                    app.bridge.Material3Bridge.OutlinedTextField(startValue, onStartChange, startModifier, editable, false, null, FormFieldLabels.startFieldLabel, null, null, null, null, null, null, false, null,
                            startKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224688)
                    val endModifier = app.bridge.FoundationBridge.weight(1.0f)
                    composer.startReplaceGroup(-932135538)
                    val endInvalid = composer.changed(onFormChange) or composer.changedInstance(form)
                    var endRemembered = composer.rememberedValue()
                    if (endInvalid || endRemembered === empty) {
                        endRemembered = FormFieldUpdate(onFormChange, form, 13)
                        composer.updateRememberedValue(endRemembered)
                    }
                    val onEndChange = endRemembered as (String) -> Unit
                    composer.endReplaceGroup()
                    val endLabel = FormFieldLabels.endFieldLabel
                    app.bridge.Material3Bridge.OutlinedTextField(form.endValue, onEndChange, endModifier, editable, false, null, endLabel, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257456)
                    // The first row is closed here before the second row's node is opened.
                    composer.endNode()
                    // Emit the second row layout node
                    val secondRowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(spacing), topAlignment, composer, 6)
                    val secondKeyHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap
                    val secondRowModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, secondRowPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, secondLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, secondRowModifier, setModifier)
                    val floor = form.floor
                    // A blank floor value is shown as fixed placeholder text in the dropdown; any
                    // non-blank value is shown as is.
                    val floorText = if (floor.isBlank()) "\u2014" else floor
                    composer.startReplaceGroup(-932116762)
                    val floorInvalid = composer.changed(onFormChange) or composer.changedInstance(form)
                    var floorRemembered = composer.rememberedValue()
                    if (floorInvalid || floorRemembered === empty) {
                        floorRemembered = FormFieldUpdate(onFormChange, form, 14)
                        composer.updateRememberedValue(floorRemembered)
                    }
                    val onFloorChange = floorRemembered as (String) -> Unit
                    composer.endReplaceGroup()
                    val floorModifier = app.bridge.FoundationBridge.weight(1.0f)
                    // tertiary supplies the floor choices, and the chosen string goes through the
                    // cached floor callback.
                    Dropdowns.DropdownField("\u0637\u0628\u0642\u0647", floorText, tertiary as List<String>, editable, onFloorChange, floorModifier, composer, 6, 0)
                    val totalFloors = form.totalFloors
                    // Total floors follows the same blank-to-placeholder rule, and its choices
                    // come from quaternary.
                    val totalFloorsText = if (totalFloors.isBlank()) "\u2014" else totalFloors
                    composer.startReplaceGroup(-932103892)
                    val totalInvalid = composer.changed(onFormChange) or composer.changedInstance(form)
                    var totalRemembered = composer.rememberedValue()
                    if (totalInvalid || totalRemembered === empty) {
                        totalRemembered = FormFieldUpdate(onFormChange, form, 15)
                        composer.updateRememberedValue(totalRemembered)
                    }
                    val onTotalFloorsChange = totalRemembered as (String) -> Unit
                    composer.endReplaceGroup()
                    val totalFloorsModifier = app.bridge.FoundationBridge.weight(1.0f)
                    Dropdowns.DropdownField("\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u0637\u0628\u0642\u0627\u062a", totalFloorsText,
                            quaternary as List<String>, editable, onTotalFloorsChange, totalFloorsModifier, composer, 6, 0)
                    // This closes the second row. The detail field below is emitted after both
                    // rows at full width.
                    composer.endNode()
                    val detailModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    val detailKeyboard = A0.Z_2.e(3, 0, 123, composer, -165928109)
                    val detailInvalid = composer.changed(onFormChange) or composer.changedInstance(form)
                    var detailRemembered = composer.rememberedValue()
                    if (detailInvalid || detailRemembered === empty) {
                        detailRemembered = FormFieldUpdate(onFormChange, form, 16)
                        composer.updateRememberedValue(detailRemembered)
                    }
                    val onDetailChange = detailRemembered as (String) -> Unit
                    composer.endReplaceGroup()
                    val detailLabel = FormFieldLabels.detailFieldLabel
                    val detailPlaceholder = FormFieldLabels.detailFieldPlaceholder
                    app.bridge.Material3Bridge.OutlinedTextField(form.detailValue, onDetailChange, detailModifier, editable, false, null, detailLabel, detailPlaceholder, null, null, null, null, null, false, null,
                            detailKeyboard, null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224560)
                }
            }

            8 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listing = primary as ListingDetailDto
                    // Missing headline, summary and location become empty strings. For the price,
                    // a label of "  " with price text "900" yields "900", and both values null
                    // yield an empty string.
                    val headline = listing.headline ?: ""
                    val summary = listing.summary ?: ""
                    val location = listing.location ?: ""
                    // A blank price label falls back to the plain price text
                    val priceLabel = listing.priceLabel?.takeIf { !it.isBlank() } ?: listing.priceText ?: ""
                    val paddedModifier = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.screenPadding, 0.0f, 2)
                    val onSecondaryAction = tertiary as () -> Unit
                    // flag is forwarded to the card along with three actions, taken from
                    // secondary, tertiary and quaternary in that order.
                    ListingCards.SummaryCard(headline, summary, location, priceLabel, listing.primaryInfo, listing.secondaryInfo, flag,
                            secondary as () -> Unit, onSecondaryAction, quaternary as () -> Unit, paddedModifier, composer, 0, 6)
                }
            }

            else -> {
                val flowScope = scope as androidx.compose.foundation.layout.FlowRowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // tertiary holds the status style, secondary the listing and primary an
                    // optional click callback.
                    val statusStyle = tertiary as StatusStyle
                    val listing = secondary as ListingDetailDto
                    val onStatusClick = primary as (() -> Unit)?
                    if (flag && onStatusClick != null) {
                        // The chip is clickable only when flag is true and a callback exists. Its
                        // label then comes from ListingStatuses.labelFor rather than from the
                        // style.
                        composer.startReplaceGroup(-212529035)
                        val knownStatuses = ListingStatuses.all
                        ListingWidgets.ClickableStatusChip(ListingStatuses.labelFor(listing), statusStyle.textColor, statusStyle.containerColor, onStatusClick, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-212180006)
                        // Otherwise a plain chip shows the style's own label with the same colors.
                        ListingWidgets.StatusChip(statusStyle.label, statusStyle.textColor, statusStyle.containerColor, null, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The expired state picks both the chip text and an error or success color
                    // pair.
                    val expired = listing.expired
                    ListingWidgets.StatusChip(if (expired) "\u0645\u0646\u0642\u0636\u06cc" else "\u0641\u0639\u0627\u0644",
                            if (expired) AppColors.errorText else AppColors.successText,
                            if (expired) AppColors.errorContainer else AppColors.successContainer, null, null, composer, 0)
                    // A null or whitespace-only note is normalised to null so that no note chip is
                    // drawn.
                    var note: String? = listing.statusNote
                    if (note == null || note.isBlank()) {
                        note = null
                    }
                    // The group is opened whether or not a note exists, so the slot layout stays
                    // the same in both cases.
                    composer.startReplaceGroup(408817247)
                    if (note != null) {
                        ListingWidgets.StatusChip(note, AppColors.primary, AppColors.primaryContainer, null, null, composer, 432)
                    }
                    composer.endReplaceGroup()
                    // Without a moderation state, no moderation chip is drawn.
                    val moderation = quaternary as ModerationState?
                    if (moderation != null) {
                        // Text and container colors for each moderation level
                        val colors = when (moderation.level.ordinal) {
                            // Ordinals 0 to 3 map to the success, warning, error and muted pairs;
                            // for example, ordinal 2 gives the error text and container colors.
                            // Any higher ordinal throws NoWhenBranchMatchedException.
                            0 -> Pair(app.bridge.colorOf(AppColors.successText), app.bridge.colorOf(AppColors.successContainer))
                            1 -> Pair(app.bridge.colorOf(AppColors.warningText), app.bridge.colorOf(AppColors.warningContainer))
                            2 -> Pair(app.bridge.colorOf(AppColors.errorText), app.bridge.colorOf(AppColors.errorContainer))
                            3 -> Pair(app.bridge.colorOf(AppColors.textMuted), app.bridge.colorOf(AppColors.mutedContainer))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The two wrapped colors are unwrapped through value before being passed
                        // to the chip.
                        val textColor = colors.first.value
                        val containerColor = colors.second.value
                        ListingWidgets.StatusChip(moderation.label, textColor, containerColor, null, null, composer, 0)
                    }
                }
            }
        }
        // Every branch falls through to this single Unit return, including branches that skipped
        // their body.
        return Unit
    }
}
