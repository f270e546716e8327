/*
 * Packs three composable bodies into one three-argument function object, chosen by the kind that
 * each secondary constructor sets. Kind 0 draws a header card, a progress block while flag1 is
 * set, a title and three export-format options wired to PickerOptionCallbacks. Kind 1 draws a
 * hint, a photo grid whose move and remove handlers are ChannelReorderAction objects, and a
 * gallery button. The remaining kind draws a chip per list entry plus an optional add chip. Every
 * body takes the Composer as the second argument and change bits as the third. Click handlers are
 * cached in the composer's remembered slots and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.sheet

import actions.ChipClickAction
import actions.GuardedClickAction
import androidx.compose.foundation.layout.Arrangement
import app.bridge.FoundationBridge.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.bridge.FoundationBridge.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import app.bridge.CircularProgressIndicator
import app.bridge.FilterChip
import app.bridge.LinearProgressIndicator
import app.bridge.Surface
import app.bridge.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bridge.UiBridge
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chips.ChipItem
import chips.ChipLabel
import chips.ChipSingletons
import app.chat.ui.PickerOptionCallbacks
import core.ContactDetails
import app.export.ExportFormat
import androidx.activity.compose.ManagedActivityResultLauncher
import theme.SheetActionButton
import theme.accent
import theme.accentContainer
import theme.secondaryAccent
import theme.secondaryContainer
import theme.tertiaryAccent
import theme.tertiaryContainer
import theme.textPrimary
import theme.thinBorder
import tokens.DfColors
import tokens.DfIcons
import tokens.DfShapes
import tokens.DfSpacing
import tokens.DfTextStyles
import widgets.ExportFormatOption
import widgets.PhotoGrid
import app.bridge.RuntimeBridge

/**
 * The fields change meaning with kind. headline is a String, a ContactDetails or a list of
 * ChipItem. supportText is a String, a ManagedActivityResultLauncher or a nullable add handler.
 * flag1 and flag2 gate or enable different parts in each body.
 */
@Suppress("UNCHECKED_CAST")
class ExportSheetContent private constructor(
    val kind: Int,
    val headline: Any?,
    val flag1: Boolean,
    val flag2: Boolean,
    val callback: (Any?) -> Unit,
    val supportText: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 1: headline is the form whose photos are edited, and supportText is the gallery
     * launcher. flag1 disables the grid, and flag2 marks an upload in progress.
     */
    constructor(
        headline: ContactDetails,
        flag1: Boolean,
        flag2: Boolean,
        callback: (Any?) -> Unit,
        supportText: ManagedActivityResultLauncher<*, *>
    ) : this(1, headline, flag1, flag2, callback, supportText)

    /**
     * Kind 2. The parameter order differs from the stored order: flag1 decides whether the add
     * chip is offered, flag2 enables every chip, and supportText is the optional add handler.
     */
    constructor(
        headline: List<*>,
        flag1: Boolean,
        supportText: (() -> Unit)?,
        flag2: Boolean,
        callback: (Any?) -> Unit
    ) : this(2, headline, flag1, flag2, callback, supportText)

    /**
     * Kind 0: headline and supportText are the two strings given to ExportSheetHeader. flag1 shows
     * the progress block and disables the options, and flag2 goes only to the header.
     */
    constructor(
        flag1: Boolean,
        headline: String,
        flag2: Boolean,
        supportText: String,
        callback: (Any?) -> Unit
    ) : this(0, headline, flag1, flag2, callback, supportText)

    /**
     * No kind reads data. data2 must be the Composer and data3 a Number holding change bits,
     * otherwise the casts throw.
     */
    override fun invoke(data: Any?, data2: Any?, data3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = data2 as Composer
                val changed = (data3 as Number).toInt()
                // When the change bits masked with 0x11 equal 16 and the composer reports
                // skipping, the body is not run and the earlier output stays.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This plain Modifier is materialized for each column and row that the body
                    // builds below.
                    val modifier = Modifier
                    // The card fills the width and uses the accent container colour at 55% alpha
                    // with a faint accent border. Its content is a remembered composable lambda
                    // around ExportSheetHeader.
                    Surface(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = DfShapes.card,
                        color = accentContainer(composer).copy(alpha = 0.55f),
                        border = thinBorder(1, accent(composer).copy(alpha = 0.2f)),
                        content = RuntimeBridge.rememberComposableLambda(
                            975916033,
                            true,
                            ExportSheetHeader(headline as String, supportText as String, flag2),
                            composer, 54
                        ),
                        composer = composer,
                        changed = 12582966,
                        default = 56
                    )
                    // The replace group around the optional block keeps the slots after it
                    // aligned, whether flag1 turns on or off between compositions.
                    composer.startReplaceGroup(-1968648697)
                    val start = Alignment.Start
                    val applier = composer.applier
                    // The progress column and its spinner row exist only while flag1 is set. The
                    // same flag disables the format options further down.
                    if (flag1) {
                        // Column with the progress bar and the "preparing" row
                        val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(DfSpacing.small), start, composer, 6)
                        // The compound key hash, composition locals and materialized modifier are
                        // read before the node starts. Updater then applies them to it.
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // validApplier is computed once and checked again before the row. If it is
                        // false, RuntimeBridge.invalidApplier is called before any node work.
                        val validApplier = applier is Applier<*>
                        if (!validApplier) {
                            RuntimeBridge.invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is created only while inserting. On recomposition the
                        // existing node at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        // Updater.set writes the measure policy, and then the locals, to the
                        // current node only on insert or when the value differs from the last one
                        // written.
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is checked against the remembered value directly. It is
                        // applied on first insert or when the hash at this position has changed.
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            composer.updateRememberedValue(columnHash)
                            composer.apply(columnHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        // The modifier is set last, after the policy, locals and key hash.
                        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                        val progressModifier = Modifier.fillMaxWidth(1.0f)
                        // The bar stretches across the column, with the accent on its
                        // container-coloured track.
                        LinearProgressIndicator(
                            modifier = progressModifier,
                            color = accent(composer),
                            trackColor = accentContainer(composer),
                            composer = composer,
                            changed = 6,
                            default = 24
                        )
                        // Row with the spinner and its label
                        val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, composer, 54)
                        // The row repeats the column's node steps with its own policy and hash. It
                        // nests inside the column node, which is still open.
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                        if (!validApplier) {
                            RuntimeBridge.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            composer.updateRememberedValue(rowHash)
                            composer.apply(rowHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                        val spinnerModifier = Modifier.size(16.dp)
                        // A 16.dp spinner with a 2.dp stroke sits before the status text and is
                        // vertically centred by the row policy.
                        CircularProgressIndicator(
                            modifier = spinnerModifier,
                            color = accent(composer),
                            strokeWidth = 2.dp,
                            composer = composer,
                            changed = 390,
                            default = 24
                        )
                        val hintStyle = DfTextStyles.hint
                        // The status text uses the accent colour and the hint style.
                        Text(
                            text = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644\u2026",
                            color = accent(composer),
                            style = hintStyle,
                            composer = composer,
                            changed = 6,
                            changed1 = 1572864,
                            default = 65530
                        )
                        // The first endNode closes the row and the second closes the column. They
                        // must match the two startReusableNode calls above, or later nodes attach
                        // to the wrong parent.
                        composer.endNode()
                        composer.endNode()
                    }
                    // Closes the group opened before the flag1 check. It runs on both paths, so
                    // the group is always balanced.
                    composer.endReplaceGroup()
                    val titleStyle = DfTextStyles.sectionTitle
                    val titleWeight = FontWeight.Medium
                    val titleColor = textPrimary(composer)
                    // The section title above the options is in medium weight and primary text
                    // colour, offset from the block above by DfSpacing.small.
                    Text(
                        text = "\u0641\u0631\u0645\u062a \u062e\u0631\u0648\u062c\u06cc",
                        modifier = Modifier.padding(top = DfSpacing.small),
                        color = titleColor,
                        fontWeight = titleWeight,
                        style = titleStyle,
                        composer = composer,
                        changed = 196662,
                        changed1 = 1572864,
                        default = 65496
                    )
                    // Column with the export format options
                    val optionsPolicy = columnMeasurePolicy(Arrangement.spacedBy(DfSpacing.medium), start, composer, 6)
                    // The options column opens its node here. The node stays open through all
                    // three options and is closed only by the endNode after the JSON option.
                    val optionsHash = composer.compoundKeyHash
                    val optionsLocals = composer.currentCompositionLocalMap
                    val optionsModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // This check reuses the applier read earlier, because validApplier is declared
                    // only inside the flag1 branch.
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(optionsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(optionsLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != optionsHash) {
                        composer.updateRememberedValue(optionsHash)
                        composer.apply(optionsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(optionsModifier, ComposeUiNode.SetModifier)
                    // Each option follows the same recipe: a format value, accent and container
                    // colours, an icon, a cached click handler, then ExportFormatOption with the
                    // shared enabled flag.
                    val xlsx = ExportFormat.XLSX
                    val xlsxAccent = secondaryAccent(composer)
                    val xlsxContainer = secondaryContainer(composer)
                    val xlsxIcon = DfIcons.xlsxFormat
                    // While flag1 shows the progress block, every option is disabled, so no second
                    // export can be picked.
                    val enabled = !flag1
                    composer.startReplaceGroup(-1719707431)
                    // The handler is rebuilt when callback changes or nothing is remembered yet.
                    // PickerOptionCallbacks receives 5 here, 6 for CSV and 7 for JSON, together
                    // with the same callback.
                    val xlsxChanged = composer.changed(callback)
                    var xlsxClick = composer.rememberedValue()
                    if (xlsxChanged || xlsxClick == Composer.Empty) {
                        xlsxClick = PickerOptionCallbacks(5, callback)
                        composer.updateRememberedValue(xlsxClick)
                    }
                    // The remembered object is used as a no-argument click handler. The cast must
                    // succeed, or composition throws.
                    val onXlsxClick = xlsxClick as () -> Unit
                    composer.endReplaceGroup()
                    ExportFormatOption(
                        xlsx,
                        "\u0627\u06a9\u0633\u0644 (XLSX)",
                        "\u0628\u0647\u062a\u0631\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0631\u0627\u06cc Excel\u060c Google Sheets \u0648 \u06af\u0632\u0627\u0631\u0634\u200c\u06af\u06cc\u0631\u06cc \u062a\u06cc\u0645\u06cc",
                        xlsxAccent,
                        xlsxContainer,
                        xlsxIcon,
                        enabled,
                        onXlsxClick,
                        composer,
                        197046
                    )
                    // CSV uses the tertiary colour pair and the csvFormat icon, in its own replace
                    // group and remembered slot.
                    val csv = ExportFormat.CSV
                    val csvAccent = tertiaryAccent(composer)
                    val csvContainer = tertiaryContainer(composer)
                    val csvIcon = DfIcons.csvFormat
                    composer.startReplaceGroup(-1719692520)
                    val csvChanged = composer.changed(callback)
                    var csvClick = composer.rememberedValue()
                    if (csvChanged || csvClick == Composer.Empty) {
                        csvClick = PickerOptionCallbacks(6, callback)
                        composer.updateRememberedValue(csvClick)
                    }
                    val onCsvClick = csvClick as () -> Unit
                    composer.endReplaceGroup()
                    ExportFormatOption(
                        csv,
                        "CSV",
                        "\u0633\u0627\u0632\u06af\u0627\u0631 \u0628\u0627 \u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u062a\u062d\u0644\u06cc\u0644\u060c CRM \u062f\u06cc\u06af\u0631 \u0648 \u0648\u0627\u0631\u062f\u06a9\u0646\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0633\u0627\u062f\u0647",
                        csvAccent,
                        csvContainer,
                        csvIcon,
                        enabled,
                        onCsvClick,
                        composer,
                        197046
                    )
                    // JSON uses the primary accent colour pair and the jsonFormat icon.
                    val json = ExportFormat.JSON
                    val jsonAccent = accent(composer)
                    val jsonContainer = accentContainer(composer)
                    val jsonIcon = DfIcons.jsonFormat
                    composer.startReplaceGroup(-1719677575)
                    val jsonChanged = composer.changed(callback)
                    var jsonClick = composer.rememberedValue()
                    if (jsonChanged || jsonClick == Composer.Empty) {
                        jsonClick = PickerOptionCallbacks(7, callback)
                        composer.updateRememberedValue(jsonClick)
                    }
                    val onJsonClick = jsonClick as () -> Unit
                    composer.endReplaceGroup()
                    ExportFormatOption(
                        json,
                        "JSON",
                        "\u0633\u0627\u062e\u062a\u0627\u0631 \u06a9\u0627\u0645\u0644 \u062f\u0627\u062f\u0647 \u0628\u0631\u0627\u06cc \u06cc\u06a9\u067e\u0627\u0631\u0686\u0647\u200c\u0633\u0627\u0632\u06cc\u060c \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u200c\u06af\u06cc\u0631\u06cc \u0648 \u062a\u0648\u0633\u0639\u0647",
                        jsonAccent,
                        jsonContainer,
                        jsonIcon,
                        enabled,
                        onJsonClick,
                        composer,
                        197046
                    )
                    // Closes the options column. Only one endNode is needed here, because the
                    // flag1 nodes were already closed inside their branch.
                    composer.endNode()
                }
            }
            1 -> {
                val composer = data2 as Composer
                val changed = (data3 as Number).toInt()
                // Uses the same skip check as kind 0. Skipping leaves the grid and button from the
                // last composition.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val hintStyle = DfTextStyles.hint
                    // The hint text above the grid uses the fixed DfColors.hint colour, not a
                    // theme colour.
                    Text(
                        text = "\u0627\u0648\u0644\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631 \u0628\u0647\u200c\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0648\u0631 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc \u06cc\u06a9 \u06cc\u0627 \u0686\u0646\u062f \u0639\u06a9\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                        color = DfColors.hint,
                        style = hintStyle,
                        composer = composer,
                        changed = 390,
                        changed1 = 1572864,
                        default = 65530
                    )
                    val form = headline as ContactDetails
                    val photos = form.photos
                    // The grid accepts moves and removals only while flag1 is false.
                    val enabled = !flag1
                    composer.startReplaceGroup(-165679571)
                    // The move-up handler is rebuilt when the form instance or callback changes.
                    // Because ChannelReorderAction edits the form it captured, an old handler
                    // would start each move from an outdated photo list.
                    val moveUpChanged = composer.changedInstance(form) or composer.changed(callback)
                    var moveUp = composer.rememberedValue()
                    if (moveUpChanged || moveUp == Composer.Empty) {
                        moveUp = ChannelReorderAction(form, 0, callback)
                        composer.updateRememberedValue(moveUp)
                    }
                    val onMoveUp = moveUp as (Int, Boolean) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-165655841)
                    val moveDownChanged = composer.changedInstance(form) or composer.changed(callback)
                    var moveDown = composer.rememberedValue()
                    if (moveDownChanged || moveDown == Composer.Empty) {
                        // Kind 1 moves a photo one place later. It uses the same rebuild rule, so
                        // it tracks the current form.
                        moveDown = ChannelReorderAction(form, 1, callback)
                        composer.updateRememberedValue(moveDown)
                    }
                    val onMoveDown = moveDown as (Int, Boolean) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-165630891)
                    val removeChanged = composer.changed(callback) or composer.changedInstance(form)
                    var remove = composer.rememberedValue()
                    if (removeChanged || remove == Composer.Empty) {
                        // The constructor that takes callback first yields kind 2, which removes
                        // the photo at the index.
                        remove = ChannelReorderAction(callback, form)
                        composer.updateRememberedValue(remove)
                    }
                    val onRemove = remove as (Int, Boolean) -> Unit
                    composer.endReplaceGroup()
                    val uploading = flag2
                    // PhotoGrid gets the three handlers. Each takes an index and a Boolean, and
                    // ChannelReorderAction uses that Boolean to choose pendingPhotos over photos.
                    PhotoGrid(photos, form.pendingPhotos, enabled, uploading, onMoveUp, onMoveDown, onRemove, composer, 0)
                    val size = form.photos.size
                    // At most 12 photos, counting the pending ones
                    var canAdd = true
                    // Example: 9 saved plus 3 pending makes 12, so canAdd is false. 11 in total
                    // still allows adding.
                    if (form.pendingPhotos.size + size >= 12) {
                        canAdd = false
                    }
                    // Label priority: the uploading text comes first, then the limit text when
                    // canAdd is false, then the default pick text.
                    val label = if (flag2) {
                        "\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0627\u0648\u06cc\u0631\u2026"
                    } else if (!canAdd) {
                        "\u062d\u062f\u0627\u06a9\u062b\u0631 12 \u062a\u0635\u0648\u06cc\u0631"
                    } else {
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc"
                    }
                    composer.startReplaceGroup(-165601085)
                    // The pick handler depends on all three state values and on the launcher
                    // instance, so it is rebuilt when any of them changes.
                    val stateChanged = composer.changed(flag1) or composer.changed(flag2) or composer.changed(canAdd)
                    val launcher = supportText as ManagedActivityResultLauncher<*, *>
                    val pickChanged = stateChanged or composer.changedInstance(launcher)
                    var pick = composer.rememberedValue()
                    if (pickChanged || pick == Composer.Empty) {
                        // ImagePickerLauncher captures flag1, flag2 and canAdd together with the
                        // launcher it was built with.
                        pick = ImagePickerLauncher(flag1, flag2, canAdd, launcher)
                        composer.updateRememberedValue(pick)
                    }
                    val onPick = pick as () -> Unit
                    composer.endReplaceGroup()
                    // A gallery button with the chosen label, the cached pick handler and the
                    // gallery icon.
                    SheetActionButton(label, false, onPick, null, DfIcons.gallery, null, false, composer, 24624, 104)
                }
            }
            else -> {
                val composer = data2 as Composer
                val changed = (data3 as Number).toInt()
                // Any kind other than 0 and 1 takes this path, and the list constructor stores 2.
                // The skip check matches the other kinds.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole loop sits in one replace group, and each chip's handler slot sits
                    // in its own inner group, so remembered handlers follow chip order across
                    // compositions.
                    composer.startReplaceGroup(-1941165863)
                    for (chip in headline as List<ChipItem>) {
                        val shape = RoundedCornerShape(999)
                        composer.startReplaceGroup(-487270930)
                        val enabled = flag2
                        // Each chip's handler is rebuilt when enabled, callback or the chip itself
                        // changes. ChipClickAction receives 2, the callback, the chip and the
                        // enabled flag.
                        val clickChanged = composer.changed(enabled) or composer.changed(callback) or composer.changed(chip)
                        var click = composer.rememberedValue()
                        if (clickChanged || click == Composer.Empty) {
                            click = ChipClickAction(2, callback, chip, enabled)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as () -> Unit
                        composer.endReplaceGroup()
                        // Chips are never shown as selected. Each label is a remembered composable
                        // lambda wrapping ChipLabel for that chip.
                        FilterChip(
                            selected = false,
                            onClick = onClick,
                            label = RuntimeBridge.rememberComposableLambda(-1986217278, true, ChipLabel(chip, 0), composer, 54),
                            enabled = enabled,
                            shape = shape,
                            composer = composer,
                            changed = 390,
                            changed1 = 0,
                            default = 3944
                        )
                    }
                    composer.endReplaceGroup()
                    // The add chip appears only when flag1 is set and a non-null add handler was
                    // supplied.
                    if (flag1) {
                        val onAdd = supportText as (() -> Unit)?
                        if (onAdd != null) {
                            val shape = RoundedCornerShape(999)
                            composer.startReplaceGroup(-1941147881)
                            // The add handler is rebuilt when flag2 or the handler changes.
                            // GuardedClickAction receives flag2, the handler and 4.
                            val addChanged = composer.changed(flag2) or composer.changed(onAdd)
                            var add = composer.rememberedValue()
                            if (addChanged || add == Composer.Empty) {
                                add = GuardedClickAction(flag2, onAdd, 4)
                                composer.updateRememberedValue(add)
                            }
                            val onAddClick = add as () -> Unit
                            composer.endReplaceGroup()
                            // The add chip uses the shared addLabel and, like the list chips, is
                            // enabled by flag2.
                            FilterChip(
                                selected = false,
                                onClick = onAddClick,
                                label = ChipSingletons.addLabel,
                                enabled = flag2,
                                shape = shape,
                                composer = composer,
                                changed = 390,
                                changed1 = 0,
                                default = 3944
                            )
                        }
                    }
                }
            }
        }
        // Always returns Unit, because every body draws through the composer.
        return Unit
    }
}
