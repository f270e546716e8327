/*
 * Draws one of eighteen Compose content blocks for sheets, filter panels and edit forms by calling
 * the Composer directly. Each instance holds an integer selector and four slots, and what those
 * slots mean changes from case to case. invoke switches on the selector and either draws inline or
 * hands off to a private render method. Every block first casts the composer and flags and skips
 * its group when the runtime allows. Most blocks then remember each click or change callback in
 * its own replace group, keyed on what it captures, and pass it to shared components. Layout nodes
 * built by hand follow a fixed open, configure and close sequence.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sheet

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import app.bridge.Box
import app.bridge.FlowRow
import app.bridge.FoundationBridge.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import app.bridge.FoundationBridge.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.bridge.FilterChip
import app.bridge.Material3Bridge
import app.bridge.OutlinedTextField
import app.bridge.Surface
import app.bridge.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.bridge.UiBridge
import app.bridge.UiBridge as ComposeUiNode
import androidx.compose.ui.unit.dp
import app.attachments.AttachmentState
import app.attachments.AttachmentViewModel
import app.bookmark.BookmarkComposables
import app.bookmark.bookmarked
import app.chat.ui.ContractDetails
import app.chat.ui.FeatureFieldDef
import app.chat.ui.FeatureFieldKinds
import app.chat.ui.FeatureGroupDef
import app.chat.ui.FeatureProfileDef
import app.chat.ui.FilterInputType
import app.chat.ui.PropertyAmenityGroup
import app.chat.ui.RoleColors
import app.chat.ui.container
import app.chat.ui.SelectValueAction
import app.dispatch.HashUtils
import app.dashboard2.DfDateTimePreset
import app.dashboard2.DateTimePresetLabel
import app.dashboard2.DateTimeSelectAction
import app.dashboard2.LayoutUtils
import app.torvaza.TorvaZaViewModel
import app.torvaza.FieldOptions
import app.torvaza.PickAttachmentAction
import app.torvaza.form.FieldValueChange
import app.torvaza.ui.DfFieldComposables
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.extract.ExtractUiState
import app.extract.onCityChange
import app.extract.onPlaceQueryChange
import app.extract.onPlaceSuggestionSelect
import app.extract.onProvinceChange
import app.extract.DashboardViewModel
import app.folders.FolderComposables
import app.places.PlaceComposables
import app.schedule.ScheduleComposables
import app.ui.common.FeatureValueChange
import app.ui.common.LabelText
import app.ui.common.NoOpValueChange
import app.ui.components.AttachmentComposables
import app.ui.components.ButtonComposables
import app.ui.components.ImageComposables
import app.ui.listing.ComposeScreensLowered as ComposeScreensKt
import app.ui.listing.ContractComposables
import app.ui.listing.ListingFilterComposables
import app.ui.parts.FieldLabel
import app.ui.parts.RemoveAttachmentAction
import app.ui.parts.RoleSummaryContent
import java.time.ZoneId
import network.dto.ColorSelection
import network.dto.ListingFeatureFieldDto
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import network.dto.PropertyFolderDto
import app.bridge.RuntimeBridge

/** Composable content for sheet, filter and form sections; [caseIndex] selects which one is drawn. */
@Suppress("UNCHECKED_CAST")
class FormContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke that runs. Values 0 to 10 draw inline, 11 to 16 go to the
     * private render methods, and any other value falls through to the date-preset chips. The two
     * fixed-case constructors set it to 14 and 12.
     */
    val caseIndex: Int
    /**
     * Main input of the chosen case, cast on use to whatever that case expects, such as a
     * suggestion list, a PropertyDto, a view model or an image URL. A value of the wrong type for
     * the case fails with ClassCastException during composition.
     */
    val payload: Any?
    val target: Any?
    val enabled: Boolean
    /**
     * Holds either a change or click handler passed down to components, or a State whose value is
     * re-read on every composition, as in cases 10, 11, 12 and 14. The case alone decides which
     * cast applies.
     */
    val callback: Any?

    constructor(context: Context, viewModel: AttachmentViewModel, state: MutableState<*>) {
        // Fixed to case 14, the attachment picker. The Context goes to payload, the view model to
        // target and the attachment state holder to callback. enabled is true, so the remove
        // action is built.
        caseIndex = 14
        payload = context
        target = viewModel
        enabled = true
        callback = state
    }

    /**
     * The four general constructors differ only in parameter order and in the static type of
     * callback. Each copies its arguments unchanged and checks nothing about whether they fit
     * caseIndex. Note that enabled does not mean the same thing everywhere: cases 7, 8, 9 and 13
     * treat true as locked and pass its negation as the editable flag, while the other cases pass
     * it straight through.
     */
    constructor(payload: Any?, target: Any?, callback: Function1<*, *>, enabled: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.target = target
        this.callback = callback
        this.enabled = enabled
    }

    /**
     * Same assignments as the other general constructors, but takes enabled before a callback
     * typed as any Function.
     */
    constructor(payload: Any?, target: Any?, enabled: Boolean, callback: Function<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.target = target
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * Takes an untyped callback, so a State holder can be stored for the cases that read callback
     * as State.
     */
    constructor(payload: Any?, enabled: Boolean, target: Any?, callback: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.enabled = enabled
        this.target = target
        this.callback = callback
    }

    /**
     * Variant that takes a one-argument function before target. Otherwise it matches the
     * constructors above.
     */
    constructor(payload: Any?, enabled: Boolean, callback: Function1<*, *>, target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.enabled = enabled
        this.callback = callback
        this.target = target
    }

    /**
     * Fixed to case 12, the schedule picker. The DashboardViewModel goes to payload, the
     * picker-opening function to target and the UI state holder to callback. This reverses the
     * payload and target roles that case 11 uses for its view model.
     */
    constructor(enabled: Boolean, viewModel: DashboardViewModel, onPickerEvent: Function0<*>, state: MutableState<*>) {
        caseIndex = 12
        this.enabled = enabled
        payload = viewModel
        target = onPickerEvent
        callback = state
    }

    /**
     * Case 11. Reads ExtractUiState from callback and binds six DashboardViewModel handlers as
     * remembered method references. It then builds a header lambda and hands all of these, with
     * payload as the list argument, to ListingFilters.
     */
    private fun renderListingFilters(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
        // reports it may skip. For example, flags 16 can skip, while flags 17 or 0 always run the
        // body.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // callback must hold a State whose value is an ExtractUiState. The value is read once
            // for the state passed on and again for the busy check.
            val stateHolder = callback as State<*>
            val state = stateHolder.value as ExtractUiState
            val filtersEnabled = enabled
            // Inputs are editable only while the caller enables them and the state is not busy:
            // enabled true with isBusy true gives false. The header below receives the raw enabled
            // flag instead.
            val fieldsEnabled = filtersEnabled && !(stateHolder.value as ExtractUiState).isBusy
            // Each handler lives in its own replace group so its remembered slot keeps a fixed
            // position. It is rebuilt only when the view model instance changes, or when the slot
            // is still Composer.Empty on first composition.
            composer.startReplaceGroup(-632242190)
            val viewModel = target as DashboardViewModel
            val typeChanged = composer.changedInstance(viewModel)
            var onTransactionTypeChange = composer.rememberedValue()
            if (typeChanged || onTransactionTypeChange === Composer.Empty) {
                onTransactionTypeChange = viewModel::onTransactionTypeChange
                composer.updateRememberedValue(onTransactionTypeChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632239698)
            val subcategoryChanged = composer.changedInstance(viewModel)
            var onSubcategoryChange = composer.rememberedValue()
            if (subcategoryChanged || onSubcategoryChange === Composer.Empty) {
                onSubcategoryChange = viewModel::onSubcategoryChange
                composer.updateRememberedValue(onSubcategoryChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632237561)
            val sortChanged = composer.changedInstance(viewModel)
            var onSortChange = composer.rememberedValue()
            if (sortChanged || onSortChange === Composer.Empty) {
                onSortChange = viewModel::onSortChange
                composer.updateRememberedValue(onSortChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632235245)
            val advertiserChanged = composer.changedInstance(viewModel)
            var onAdvertiserFilterChange = composer.rememberedValue()
            if (advertiserChanged || onAdvertiserFilterChange === Composer.Empty) {
                onAdvertiserFilterChange = viewModel::onAdvertiserFilterChange
                composer.updateRememberedValue(onAdvertiserFilterChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632232821)
            val maxItemsChanged = composer.changedInstance(viewModel)
            var onMaxItemsChange = composer.rememberedValue()
            if (maxItemsChanged || onMaxItemsChange === Composer.Empty) {
                // Here the reference is stored before it is assigned to the local. The slot ends
                // up holding the same kind of value as in the groups above.
                val reference = viewModel::onMaxItemsChange
                composer.updateRememberedValue(reference)
                onMaxItemsChange = reference
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632230546)
            val searchChanged = composer.changedInstance(viewModel)
            var onSearchQueryChange = composer.rememberedValue()
            if (searchChanged || onSearchQueryChange === Composer.Empty) {
                val reference = viewModel::onSearchQueryChange
                composer.updateRememberedValue(reference)
                onSearchQueryChange = reference
            }
            composer.endReplaceGroup()
            // The header content is a TransactionFiltersContent built from the raw enabled flag,
            // the view model and the state holder. The holder is cast to MutableState here, so for
            // this case callback must hold a MutableState, not only a State.
            val header = RuntimeBridge.rememberComposableLambda(
                906566164, true,
                TransactionFiltersContent(filtersEnabled, viewModel, stateHolder as MutableState<*>, 4),
                composer, 54,
            )
            val modifier = Modifier.padding(horizontal = Spacing.ScreenPadding)
            // The six handlers are passed in the order they were remembered, from transaction type
            // to search query. fieldsEnabled, not the raw flag, controls the filter inputs.
            ListingFilterComposables.ListingFilters(
                state,
                payload as List<*>,
                fieldsEnabled,
                onTransactionTypeChange as Function1<*, *>,
                onSubcategoryChange as Function1<*, *>,
                onSortChange as Function1<*, *>,
                onAdvertiserFilterChange as Function1<*, *>,
                onMaxItemsChange as Function1<*, *>,
                onSearchQueryChange as Function1<*, *>,
                header,
                modifier,
                composer,
                805306368,
                6,
            )
        }
        return Unit
    }

    /**
     * Case 12. Shows the schedule interval picker for the current interval. It remembers select
     * and create handlers bound to the view model in payload, and uses the picker-opening function
     * from target.
     */
    private fun renderScheduleInterval(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val stateHolder = callback as State<*>
            val selectedInterval = (stateHolder.value as ExtractUiState).scheduleInterval
            val scheduleEnabled = enabled
            // Both the picker and its create button use enabled && !isBusy. createEnabled below
            // repeats the same expression, so the two flags always agree within one composition.
            val effectiveEnabled = scheduleEnabled && !(stateHolder.value as ExtractUiState).isBusy
            composer.startReplaceGroup(-632137869)
            val viewModel = payload as DashboardViewModel
            val selectChanged = composer.changedInstance(viewModel)
            var onScheduleIntervalSelect = composer.rememberedValue()
            if (selectChanged || onScheduleIntervalSelect === Composer.Empty) {
                onScheduleIntervalSelect = viewModel::onScheduleIntervalSelect
                composer.updateRememberedValue(onScheduleIntervalSelect)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-632133687)
            val createChanged = composer.changedInstance(viewModel)
            var onCreateSchedule = composer.rememberedValue()
            if (createChanged || onCreateSchedule === Composer.Empty) {
                // createSchedule is remembered under the name onCreateSchedule. It is keyed, like
                // the select handler, on the view model instance alone.
                val reference = viewModel::createSchedule
                composer.updateRememberedValue(reference)
                onCreateSchedule = reference
            }
            composer.endReplaceGroup()
            val createEnabled = scheduleEnabled && !(stateHolder.value as ExtractUiState).isBusy
            val modifier = Modifier.padding(horizontal = Spacing.ScreenPadding)
            ScheduleComposables.ScheduleIntervalPicker(
                selectedInterval,
                effectiveEnabled,
                onScheduleIntervalSelect as Function1<*, *>,
                target as () -> Unit,
                onCreateSchedule as () -> Unit,
                createEnabled,
                modifier,
                composer,
                1572864,
            )
        }
        return Unit
    }

    /**
     * Case 13 draws one field per entry of payload. Every field reads its current value from the
     * TorvaZaViewModel in target.
     */
    private fun renderTorvaZaFields(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        // Fields are handled one at a time in list order, and each field takes exactly one of
        // three branches: tri-state, free text or option select. Each branch opens a replace group
        // with its own key, so a field that changes type does not reuse another branch's
        // remembered slots.
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (field in payload as List<ListingFeatureFieldDto>) {
                val viewModel = target as TorvaZaViewModel
                // A value stored in the view model for the field's key takes precedence. Only when
                // there is none does the DTO's own value show. Example: values has no entry for
                // the key and field.value is "1", so current becomes "1".
                var current = viewModel.values[field.key] as String?
                if (current == null) {
                    current = field.value
                }
                val key = field.key
                // Options come from FieldOptions for the key and the field's own choices. An empty
                // result, together with an input type other than select, sends the field to the
                // plain text branch.
                val options = FieldOptions.optionsFor(key, field.choices)
                val type = field.input
                val isTri = type == "tri"
                val onValueChange = callback as Function1<*, *>
                var label = field.label
                if (isTri) {
                    composer.startReplaceGroup(346146190)
                    // A blank label falls back to the key, so the toggle always has a caption.
                    if (label.isBlank()) {
                        label = key
                    }
                    // The icon is chosen by searching the key joined with the group title for
                    // keywords, case-sensitively. The first matching branch wins, so a string
                    // holding keywords from two branches gets the earlier branch's icon. A string
                    // with no match gets the generic details icon.
                    val keywords = key + field.groupTitle
                    val icon =
                        if (keywords.contains("\u0633\u0627\u062e\u062a\u0645\u0627\u0646", false) ||
                            keywords.contains("\u062c\u0647\u062a", false)
                        ) {
                            AppIcons.building
                        } else if (keywords.contains("\u06a9\u0641", false) ||
                            keywords.contains("\u06a9\u0627\u0628\u06cc\u0646\u062a", false) ||
                            keywords.contains("\u0622\u0634\u067e\u0632\u062e\u0627\u0646\u0647", false)
                        ) {
                            AppIcons.home
                        } else if (keywords.contains("\u0633\u0631\u0645\u0627\u06cc\u0634", false)) {
                            AppIcons.cooling
                        } else if (keywords.contains("\u06af\u0631\u0645\u0627\u06cc\u0634", false) ||
                            keywords.contains("\u0622\u0628 \u06af\u0631\u0645", false)
                        ) {
                            AppIcons.utilities
                        } else if (keywords.contains("\u0633\u0646\u062f", false) ||
                            keywords.contains("\u0645\u062c\u0648\u0632", false)
                        ) {
                            AppIcons.document
                        } else if (keywords.contains("\u062a\u0639\u062f\u0627\u062f", false)) {
                            AppIcons.counter
                        } else if (keywords.contains("\u0633\u0648\u0646\u0627", false) ||
                            keywords.contains("\u062c\u06a9\u0648\u0632\u06cc", false)
                        ) {
                            AppIcons.spa
                        } else if (keywords.contains("\u0646\u0645\u0627", false) ||
                            keywords.contains("\u0639\u0631\u0636", false)
                        ) {
                            AppIcons.facade
                        } else {
                            AppIcons.details
                        }
                    // Free-text yes/no answers map to a tri-state value; anything else stays unset.
                    val answer: Boolean? =
                        when (current.trim().toString()) {
                            "0" -> false
                            "1" -> true
                            "no" -> false
                            "yes" -> true
                            "true" -> true
                            "\u062f\u0627\u0631\u062f" -> true
                            "false" -> false
                            "\u0646\u062f\u0627\u0631\u062f" -> false
                            else -> null
                        }
                    // The remembered answer handler is rebuilt when the change callback, the view
                    // model instance or the field instance changes. The callback is compared with
                    // changed and the other two by instance.
                    composer.startReplaceGroup(346153072)
                    val invalid = composer.changed(onValueChange) or composer.changedInstance(viewModel) or
                        composer.changedInstance(field)
                    var onAnswerChange = composer.rememberedValue()
                    if (invalid || onAnswerChange === Composer.Empty) {
                        onAnswerChange = FieldValueChange(onValueChange, viewModel, field, 0)
                        composer.updateRememberedValue(onAnswerChange)
                    }
                    composer.endReplaceGroup()
                    // TriStateField receives the mapped answer. Matching in the table above is
                    // exact after trimming, so " yes " gives true, while "Yes" or "2" give null
                    // and show as unset.
                    DfFieldComposables.TriStateField(label, icon, answer, onAnswerChange as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                    // continue skips the text and select branches. The group opened for the
                    // tri-state field was already closed on the line before.
                    continue
                }
                val isSelect = type == "select"
                // True here disables editing: the text and select fields receive its negation.
                val fieldsLocked = enabled
                // Text branch, used only when the input type is not select and no options were
                // found. A select field with no options still gets the option picker, with an
                // empty list.
                if (!isSelect && options.isEmpty()) {
                    composer.startReplaceGroup(2141513381)
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val editable = !fieldsLocked
                    composer.startReplaceGroup(346179045)
                    val invalid = composer.changed(onValueChange) or composer.changedInstance(viewModel) or
                        composer.changedInstance(field)
                    var onTextChange = composer.rememberedValue()
                    if (invalid || onTextChange === Composer.Empty) {
                        onTextChange = FieldValueChange(onValueChange, viewModel, field, 2)
                        composer.updateRememberedValue(onTextChange)
                    }
                    composer.endReplaceGroup()
                    // Single-line, full-width text field showing current. Its label is a
                    // remembered FieldLabel lambda for this field, and its change handler was
                    // built with its own final argument.
                    OutlinedTextField(
                        composer = composer,
                        value = current,
                        onValueChange = onTextChange as (String) -> Unit,
                        modifier = fillWidth,
                        enabled = editable,
                        label = RuntimeBridge.rememberComposableLambda(-608848256, true, FieldLabel(16, field), composer, 54),
                        singleLine = true,
                    )
                    composer.endReplaceGroup()
                    continue
                }
                // Select branch, reached by select fields and by any non-tri field that has
                // options. A blank label again falls back to the key.
                composer.startReplaceGroup(346160653)
                if (label.isBlank()) {
                    label = key
                }
                val editable = !fieldsLocked
                composer.startReplaceGroup(346169395)
                val invalid = composer.changed(onValueChange) or composer.changedInstance(viewModel) or
                    composer.changedInstance(field)
                var onOptionChange = composer.rememberedValue()
                if (invalid || onOptionChange === Composer.Empty) {
                    onOptionChange = FieldValueChange(onValueChange, viewModel, field, 1)
                    composer.updateRememberedValue(onOptionChange)
                }
                composer.endReplaceGroup()
                // current may hold a stored value that is not among options. The same
                // remembered-handler keys as the other branches apply.
                DfFieldComposables.OptionSelectField(
                    label,
                    current,
                    options,
                    editable,
                    onOptionChange as Function1<*, *>,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
        }
        return Unit
    }

    /**
     * Case 14. Shows the current AttachmentState with a pick action bound to the Context and view
     * model. A remove action is added only when enabled; otherwise null is passed as the remove
     * handler.
     */
    private fun renderAttachmentPicker(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The attachment state is read from the State in callback on each composition, so a
            // new state value redraws the row.
            val attachment = (callback as State<*>).value as AttachmentState
            composer.startReplaceGroup(-2144357637)
            val context = payload as Context
            val contextChanged = composer.changedInstance(context)
            val viewModel = target as AttachmentViewModel
            // The pick action is rebuilt when either the Context or the view model instance
            // changes.
            val invalid = contextChanged or composer.changedInstance(viewModel)
            var onPickFile = composer.rememberedValue()
            if (invalid || onPickFile === Composer.Empty) {
                onPickFile = PickAttachmentAction(context, 7, viewModel)
                composer.updateRememberedValue(onPickFile)
            }
            composer.endReplaceGroup()
            // The outer group wraps both outcomes, so the nested remembered slot exists only while
            // enabled is true. Toggling enabled adds or drops that inner group inside a fixed
            // outer group.
            composer.startReplaceGroup(-2144352451)
            val onRemove: (() -> Unit)?
            if (enabled) {
                composer.startReplaceGroup(-2144350869)
                val removeChanged = composer.changedInstance(viewModel)
                var removeAction = composer.rememberedValue()
                if (removeChanged || removeAction === Composer.Empty) {
                    removeAction = RemoveAttachmentAction(6, viewModel)
                    composer.updateRememberedValue(removeAction)
                }
                onRemove = removeAction as () -> Unit
                composer.endReplaceGroup()
            } else {
                onRemove = null
            }
            composer.endReplaceGroup()
            AttachmentComposables.AttachmentRow(
                attachment,
                onPickFile as () -> Unit,
                onRemove,
                Modifier.padding(horizontal = Spacing.ScreenPadding),
                composer,
                3072,
            )
        }
        return Unit
    }

    /**
     * Case 15. Emits a full-width row holding a 64 dp circular avatar box and a column of action
     * buttons, building each layout node by hand. payload is the image URL, target the pick action
     * and callback the remove action.
     */
    private fun renderImageSection(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val rowPolicy = rowMeasurePolicy(
                Arrangement.spacedBy(Spacing.ItemSpacing),
                Alignment.CenterVertically,
                composer,
                54,
            )
            // Each of the three nodes is set up in the same order. First the key hash and locals
            // are read and the modifier is materialized. Then a reusable node is started, created
            // on first insertion or reused otherwise, and given its measure policy, locals, key
            // hash and modifier in that order.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = app.bridge.UiBridge.materializeModifier(composer, fillWidth)
            val constructor = ComposeUiNode.Constructor
            // The applier type is checked once and the result reused for all three nodes. If the
            // composer has no Applier, the bridge is told and the method throws before the node
            // tree is touched.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            // On insertion a new node is created through the constructor. On recomposition the
            // existing node is reused, so its children keep their place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            RuntimeBridge.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when the remembered hash
            // differs from the current one. An unchanged node skips that update.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            RuntimeBridge.set(composer, rowModifier, setModifier)
            val avatarSize = 64.dp
            val avatarModifier = Modifier.size(avatarSize)
            val circle = CircleShape
            // The clip is applied before the background, so the placeholder color fills only the
            // circle. The tile is round even while no image is shown.
            val boxModifier = avatarModifier.clip(circle).background(AppColors.placeholderBackground, RectangleShape)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = app.bridge.UiBridge.materializeModifier(composer, boxModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, boxPolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            RuntimeBridge.set(composer, boxMaterialized, setModifier)
            val imageUrl = payload as String?
            if (imageUrl != null && !imageUrl.isBlank()) {
                composer.startReplaceGroup(-291057325)
                ImageComposables.RemoteImage(
                    imageUrl,
                    Modifier.size(avatarSize),
                    null,
                    circle,
                    "\u0622\u0648\u0627\u062a\u0627\u0631",
                    composer,
                    24624,
                    4,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-290732073)
                Text(
                    composer = composer,
                    text = "\u0639\u06a9\u0633",
                    style = TextStyles.body,
                )
                composer.endReplaceGroup()
            }
            // Closes the avatar box node only. The row stays open as the parent of the column that
            // follows.
            composer.endNode()
            val columnPolicy = columnMeasurePolicy(
                Arrangement.spacedBy(Spacing.Small),
                Alignment.Start,
                composer,
                6,
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = app.bridge.UiBridge.materializeModifier(composer, Modifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            RuntimeBridge.set(composer, columnModifier, setModifier)
            // enabled picks which of two fixed labels the first button shows. The button calls
            // target whichever label is shown.
            ButtonComposables.ActionTextButton(
                if (enabled) {
                    "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026"
                } else {
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc"
                },
                target as () -> Unit,
                null,
                0L,
                false,
                composer,
                0,
                28,
            )
            composer.startReplaceGroup(1099015002)
            // The remove button follows the same non-blank URL rule as the image. A null or blank
            // URL therefore shows the placeholder and no remove button.
            if (imageUrl != null && !imageUrl.isBlank()) {
                ButtonComposables.ActionTextButton(
                    "\u062d\u0630\u0641 \u0639\u06a9\u0633",
                    callback as () -> Unit,
                    null,
                    0L,
                    false,
                    composer,
                    6,
                    28,
                )
            }
            // No other line in this method closes the replace group opened just above or the
            // column and row nodes. This call with the composer is the last step of the method.
            HashUtils.endGroups(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Case 16. Draws one FilterChip per (value, label) pair in payload, and a chip is selected
     * when target equals its value. For payload [("a","A"),("b","B")] with target "b", only the
     * second chip is selected. A null target selects none, and duplicate values matching target
     * are all selected.
     */
    private fun renderTagChips(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (option in payload as List<Pair<*, *>>) {
                val value = option.first as String
                val label = option.second as String
                val selected = (target as String?) == value
                composer.startReplaceGroup(-401017952)
                val onTagSelect = callback as Function1<*, *>
                // The click action is rebuilt when the callback or the value changes. The label
                // text is not a key because the action does not capture it.
                val invalid = composer.changed(onTagSelect) or composer.changed(value)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = SelectValueAction(28, value, onTagSelect)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                FilterChip(
                    composer = composer,
                    selected = selected,
                    onClick = onClick as () -> Unit,
                    label = RuntimeBridge.rememberComposableLambda(-1032606856, true, LabelText(label, 27), composer, 54),
                    enabled = enabled,
                )
            }
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex, and every branch returns Unit. receiver is forwarded only to the
     * render methods, and none of them reads it.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // At most 48 suggestions become chips: a list of 60 shows its first 48, and an
                    // empty list shows nothing. A chip is selected when the target set contains
                    // its text.
                    for (suggestion in (payload as List<String>).take(48)) {
                        val selectedSet = target as LinkedHashSet<String>
                        val selected = selectedSet.contains(suggestion)
                        composer.startReplaceGroup(2068492154)
                        val chipsEnabled = enabled
                        val onToggleSuggestion = callback as Function1<*, *>
                        // Five keys guard the remembered toggle action because it captures all
                        // five values. A change in any of them, including the selected flag,
                        // rebuilds it, so a click always acts on the values from the latest
                        // composition.
                        val invalid = composer.changed(chipsEnabled) or composer.changed(onToggleSuggestion) or
                            composer.changed(selected) or composer.changedInstance(selectedSet) or
                            composer.changed(suggestion)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            val action = ToggleItemAction(chipsEnabled, selected, selectedSet, suggestion, onToggleSuggestion)
                            composer.updateRememberedValue(action)
                            onClick = action
                        }
                        composer.endReplaceGroup()
                        FilterChip(
                            composer = composer,
                            selected = selected,
                            onClick = onClick as () -> Unit,
                            label = RuntimeBridge.rememberComposableLambda(478260766, true, LabelText(suggestion, 7), composer, 54),
                            enabled = chipsEnabled,
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val cardShape = AppShapes.card
                    val roleColors = payload as RoleColors
                    val selectedRole = target as String
                    // Role summary card: full width, filled with the container color at 65% alpha,
                    // with a 1 dp border in the accent color at 35% alpha. It holds
                    // RoleSummaryContent for the selected role.
                    Surface(
                        composer = composer,
                        modifier = fillWidth,
                        shape = cardShape,
                        color = roleColors.container.copy(alpha = 0.65f),
                        border = BorderStroke(1.dp, roleColors.accent.copy(alpha = 0.35f)),
                        content = RuntimeBridge.rememberComposableLambda(-1734792218, true, RoleSummaryContent(roleColors, 6, selectedRole), composer, 54),
                    )
                    // The hint style comes from LocalTypography, read through the composer, not
                    // from TextStyles.
                    val hintStyle = composer.consume(Material3Bridge.LocalTypography).bodySmall
                    Text(
                        composer = composer,
                        text = "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0642\u0634\u060c \u06cc\u06a9\u06cc \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        color = AppColors.secondaryText,
                        style = hintStyle,
                    )
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val spacing = 6.dp
                    // Role options sit in a wrapping row with 6 dp gaps both ways. ChipRowContent
                    // receives the selected role, the callback and enabled.
                    FlowRow(
                        composer = composer,
                        modifier = rowModifier,
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalArrangement = Arrangement.spacedBy(spacing),
                        content = RuntimeBridge.rememberComposableLambda(
                            -2023043664, true,
                            ChipRowContent(selectedRole, callback as Function1<*, *>, enabled, 1),
                            composer, 54,
                        ),
                    )
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val spacing = 6.dp
                    // The chip row's content takes target as the selected value and callback as
                    // the change handler. The helper text below it is fixed.
                    FlowRow(
                        composer = composer,
                        modifier = fillWidth,
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalArrangement = Arrangement.spacedBy(spacing),
                        content = RuntimeBridge.rememberComposableLambda(
                            -920637235, true,
                            ChipRowContent(target as String, enabled, callback as Function1<*, *>, 5),
                            composer, 54,
                        ),
                    )
                    Text(
                        composer = composer,
                        text = "\u067e\u0633 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u06cc\u0627\u062f\u0622\u0648\u0631 \u062a\u06a9\u0631\u0627\u0631\u0634\u0648\u0646\u062f\u0647\u060c \u0646\u0648\u0628\u062a \u0628\u0639\u062f\u06cc \u062e\u0648\u062f\u06a9\u0627\u0631 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.secondaryText,
                        style = TextStyles.body,
                    )
                    // Here payload holds an optional delete function. When it is null, the delete
                    // button is left out entirely.
                    val onDelete = payload as (() -> Unit)?
                    if (onDelete != null) {
                        ButtonComposables.ActionTextButton(
                            "\u062d\u0630\u0641 \u06cc\u0627\u062f\u0622\u0648\u0631",
                            onDelete,
                            null,
                            0L,
                            false,
                            composer,
                            6,
                            28,
                        )
                    }
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws one 28 dp circular swatch per color string. A null or blank entry uses
                    // the default swatch color, and any other value goes through parseHexColor.
                    for (color in payload as List<String?>) {
                        // Selection ignores case, so "#ff0000" matches a selected "#FF0000". The
                        // selected swatch gets a 2 dp white ring drawn on the same circle.
                        val isSelected = color.equals((target as ColorSelection).selectedColor, ignoreCase = true)
                        val swatchSize = Modifier.size(28.dp)
                        val circle = CircleShape
                        val clipped = swatchSize.clip(circle)
                        var swatchColor = AppColors.defaultSwatch
                        if (color != null && !color.isBlank()) {
                            swatchColor = ComposeScreensKt.parseHexColor(color)
                        }
                        var swatch = clipped.background(swatchColor, RectangleShape)
                            .then(if (isSelected) Modifier.border(2.dp, androidx.compose.ui.graphics.Color.White, circle) else Modifier)
                        composer.startReplaceGroup(-116178139)
                        val onColorSelect = callback as Function1<*, *>
                        // The click action is remembered even when disabled, but it is attached
                        // through clickable only when enabled is true. A disabled swatch is drawn
                        // with no click handling.
                        val invalid = composer.changed(onColorSelect) or composer.changed(color)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = SelectValueAction(6, color, onColorSelect)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        if (enabled) {
                            swatch = swatch.clickable(onClick = onClick as () -> Unit)
                        }
                        // The Box has only a modifier and no content; the swatch consists entirely
                        // of its modifier chain.
                        Box(modifier = swatch, composer = composer)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 4 passes the PropertyDto in payload with the folders from the
                    // PropertyDetailData in target. It forwards enabled and the two-argument
                    // folder callback unchanged.
                    val folders = (target as PropertyDetailData).availableFolders
                    val modifier = Modifier.padding(horizontal = Spacing.ScreenPadding)
                    FolderComposables.PropertyFolders(
                        payload as PropertyDto,
                        folders,
                        enabled,
                        callback as Function2<*, *, *>,
                        modifier,
                        composer,
                        24576,
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 5 reads the bookmark flag from the PropertyDetailData in target through
                    // the bookmarked extension. It forwards the no-argument toggle in callback.
                    val bookmarked = (target as PropertyDetailData).bookmarked
                    val modifier = Modifier.padding(horizontal = Spacing.ScreenPadding)
                    BookmarkComposables.BookmarkSection(
                        payload as PropertyDto,
                        bookmarked,
                        enabled,
                        callback as () -> Unit,
                        modifier,
                        composer,
                        24576,
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws one chip per folder, selected when its id is in the target set. A
                    // folder whose id is absent shows as unselected.
                    for (folder in payload as List<PropertyFolderDto>) {
                        val folderId = folder.id
                        val selected = (target as Set<Long?>).contains(folderId)
                        // The folder color tints a selected chip, with 14% alpha for the fill and
                        // 55% alpha for the border. An unselected chip uses the shared chip
                        // background and border colors.
                        val folderColor = ComposeScreensKt.parseHexColor(folder.color)
                        composer.startReplaceGroup(-975386158)
                        val enabledChanged = composer.changed(enabled)
                        val onFolderToggle = callback as Function2<*, *, *>
                        // The toggle action captures enabled, the callback, the folder and its
                        // selected flag, so it is rebuilt when any of them changes. The folder is
                        // compared with changed, which checks equality rather than instance.
                        val invalid = enabledChanged or composer.changed(onFolderToggle) or composer.changed(folder) or
                            composer.changed(selected)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = FolderToggleAction(enabled, onFolderToggle, folder, selected)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        Surface(
                            composer = composer,
                            onClick = onClick as () -> Unit,
                            shape = AppShapes.chip,
                            color = if (selected) folderColor.copy(alpha = 0.14f) else AppColors.chipBackground,
                            border = BorderStroke(
                                1.dp,
                                if (selected) folderColor.copy(alpha = 0.55f) else AppColors.chipBorder,
                            ),
                            content = RuntimeBridge.rememberComposableLambda(1254316683, true, FolderChipContent(folder, folderColor, selected, 1), composer, 54),
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Contract details form. It shows a description field, a row of two weighted
                    // fields, a full-width extra field and a date-range button, then a row of two
                    // read-only date fields.
                    val details = payload as ContractDetails
                    val description = details.description
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    // In this case enabled works as a lock. True disables every editable field
                    // here and the date-range button too.
                    val editable = !enabled
                    composer.startReplaceGroup(-166077935)
                    val onDetailsChange = callback as Function1<*, *>
                    val descriptionInvalid = composer.changed(onDetailsChange) or composer.changedInstance(details)
                    var onDescriptionChange = composer.rememberedValue()
                    if (descriptionInvalid || onDescriptionChange === Composer.Empty) {
                        // Each text field gets its own ContractFieldUpdate over the same callback
                        // and details, differing only in the last argument. All are rebuilt when
                        // the callback or the details instance changes.
                        onDescriptionChange = ContractFieldUpdate(onDetailsChange, details, 8)
                        composer.updateRememberedValue(onDescriptionChange)
                    }
                    composer.endReplaceGroup()
                    OutlinedTextField(
                        composer = composer,
                        value = description,
                        onValueChange = onDescriptionChange as (String) -> Unit,
                        modifier = fillWidth,
                        enabled = editable,
                        label = FormComposableSingletons.descriptionLabel,
                        placeholder = FormComposableSingletons.descriptionPlaceholder,
                        minLines = 2,
                    )
                    // spacing and top are reused for the second row below, so both rows share the
                    // same gaps and alignment.
                    val spacing = Spacing.ItemSpacing
                    val arrangement = Arrangement.spacedBy(spacing)
                    val top = Alignment.Top
                    val rowPolicy = rowMeasurePolicy(arrangement, top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = app.bridge.UiBridge.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the first row node. The two weighted fields that follow become its
                    // children until the endNode after them.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    RuntimeBridge.set(composer, rowModifier, setModifier)
                    // Both row children get weight 1.0, the same value, from FoundationBridge.
                    val leadingWeight = app.bridge.FoundationBridge.weight(1.0f)
                    composer.startReplaceGroup(-932230707)
                    val leadingInvalid = composer.changed(onDetailsChange) or composer.changedInstance(details)
                    var onLeadingChange = composer.rememberedValue()
                    if (leadingInvalid || onLeadingChange === Composer.Empty) {
                        onLeadingChange = ContractFieldUpdate(onDetailsChange, details, 9)
                        composer.updateRememberedValue(onLeadingChange)
                    }
                    composer.endReplaceGroup()
                    val leadingLabel = FormComposableSingletons.leadingLabel
                    val leadingPlaceholder = FormComposableSingletons.leadingPlaceholder
                    OutlinedTextField(
                        composer = composer,
                        value = details.leadingValue,
                        onValueChange = onLeadingChange as (String) -> Unit,
                        modifier = leadingWeight,
                        enabled = editable,
                        label = leadingLabel,
                        placeholder = leadingPlaceholder,
                        singleLine = true,
                    )
                    val trailingWeight = app.bridge.FoundationBridge.weight(1.0f)
                    composer.startReplaceGroup(-932217647)
                    val trailingInvalid = composer.changed(onDetailsChange) or composer.changedInstance(details)
                    var onTrailingChange = composer.rememberedValue()
                    if (trailingInvalid || onTrailingChange === Composer.Empty) {
                        onTrailingChange = ContractFieldUpdate(onDetailsChange, details, 10)
                        composer.updateRememberedValue(onTrailingChange)
                    }
                    composer.endReplaceGroup()
                    val trailingLabel = FormComposableSingletons.trailingLabel
                    val trailingPlaceholder = FormComposableSingletons.trailingPlaceholder
                    OutlinedTextField(
                        composer = composer,
                        value = details.trailingValue,
                        onValueChange = onTrailingChange as (String) -> Unit,
                        modifier = trailingWeight,
                        enabled = editable,
                        label = trailingLabel,
                        placeholder = trailingPlaceholder,
                        singleLine = true,
                    )
                    // Closes the first row. The extra field and date-range button that follow are
                    // siblings of the row, not its children.
                    composer.endNode()
                    val extraWidth = Modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(-166036650)
                    val extraInvalid = composer.changed(onDetailsChange) or composer.changedInstance(details)
                    var onExtraChange = composer.rememberedValue()
                    if (extraInvalid || onExtraChange === Composer.Empty) {
                        onExtraChange = ContractFieldUpdate(onDetailsChange, details, 11)
                        composer.updateRememberedValue(onExtraChange)
                    }
                    composer.endReplaceGroup()
                    val extraLabel = FormComposableSingletons.extraLabel
                    val extraPlaceholder = FormComposableSingletons.extraPlaceholder
                    OutlinedTextField(
                        composer = composer,
                        value = details.extraValue,
                        onValueChange = onExtraChange as (String) -> Unit,
                        modifier = extraWidth,
                        enabled = editable,
                        label = extraLabel,
                        placeholder = extraPlaceholder,
                        singleLine = true,
                    )
                    composer.startReplaceGroup(-166021453)
                    // The picker action is rebuilt only when enabled changes. The MutableState
                    // from target is captured when the action is built.
                    val pickerInvalid = composer.changed(enabled)
                    var onOpenPicker = composer.rememberedValue()
                    if (pickerInvalid || onOpenPicker === Composer.Empty) {
                        onOpenPicker = ShowPickerAction(enabled, target as MutableState<*>, 2)
                        composer.updateRememberedValue(onOpenPicker)
                    }
                    composer.endReplaceGroup()
                    val endDate = details.endDate
                    // The button shows the start and end dates from details and opens the picker
                    // through the remembered action. Its editable flag follows the same lock.
                    ContractComposables.DateRangeButton(
                        0,
                        composer,
                        null,
                        details.startDate,
                        endDate,
                        onOpenPicker as () -> Unit,
                        editable,
                    )
                    // The second row repeats the node steps with a new measure policy but reuses
                    // the constructor, setters and applier check from the first row.
                    val datesPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing), top, composer, 6)
                    val datesKeyHash = composer.compoundKeyHash
                    val datesLocals = composer.currentCompositionLocalMap
                    val datesModifier = app.bridge.UiBridge.materializeModifier(composer, Modifier)
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, datesPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, datesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != datesKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(datesKeyHash, composer, datesKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, datesModifier, setModifier)
                    val startWeight = app.bridge.FoundationBridge.weight(1.0f)
                    composer.startReplaceGroup(-932180983)
                    // The date fields are for display only: disabled and read-only. Each gets a
                    // no-op change handler remembered once with no keys, since it captures no
                    // changing value.
                    var onStartDateChange = composer.rememberedValue()
                    if (onStartDateChange === Composer.Empty) {
                        onStartDateChange = NoOpValueChange(17)
                        composer.updateRememberedValue(onStartDateChange)
                    }
                    composer.endReplaceGroup()
                    val startDateLabel = FormComposableSingletons.startDateLabel
                    val startDatePlaceholder = FormComposableSingletons.startDatePlaceholder
                    OutlinedTextField(
                        composer = composer,
                        value = details.startDate,
                        onValueChange = onStartDateChange as (String) -> Unit,
                        modifier = startWeight,
                        enabled = false,
                        readOnly = true,
                        label = startDateLabel,
                        placeholder = startDatePlaceholder,
                        singleLine = true,
                    )
                    val endWeight = app.bridge.FoundationBridge.weight(1.0f)
                    composer.startReplaceGroup(-932167799)
                    var onEndDateChange = composer.rememberedValue()
                    if (onEndDateChange === Composer.Empty) {
                        onEndDateChange = NoOpValueChange(18)
                        composer.updateRememberedValue(onEndDateChange)
                    }
                    composer.endReplaceGroup()
                    val endDateLabel = FormComposableSingletons.endDateLabel
                    val endDatePlaceholder = FormComposableSingletons.endDatePlaceholder
                    OutlinedTextField(
                        composer = composer,
                        value = details.endDate,
                        onValueChange = onEndDateChange as (String) -> Unit,
                        modifier = endWeight,
                        enabled = false,
                        readOnly = true,
                        label = endDateLabel,
                        placeholder = endDatePlaceholder,
                        singleLine = true,
                    )
                    // Closes the dates row, which ends the form.
                    composer.endNode()
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws one AmenityChip per label in the group, selected when the details'
                    // amenity collection contains the label.
                    for (label in (payload as PropertyAmenityGroup).labels as List<String>) {
                        val details = target as ContractDetails
                        val selected = details.amenities.contains(label)
                        // Icons are chosen by exact label match. Any other label, including one
                        // that differs only in spacing, gets the generic feature icon.
                        val icon =
                            when (label) {
                                "\u0645\u062c\u0648\u0632 \u0633\u0627\u062e\u062a" -> AppIcons.permit
                                "\u062f\u0631\u0628 \u0636\u062f\u0633\u0631\u0642\u062a" -> AppIcons.securityDoor
                                "\u0627\u0646\u0628\u0627\u0631\u06cc" -> AppIcons.storage
                                "\u0631\u0648\u0641 \u06af\u0627\u0631\u062f\u0646" -> AppIcons.roofGarden
                                "\u0633\u0646\u062f" -> AppIcons.document
                                "\u062a\u0631\u0627\u0633" -> AppIcons.home
                                "\u0644\u0627\u0628\u06cc" -> AppIcons.building
                                "\u0622\u0646\u062a\u0646 \u0645\u0631\u06a9\u0632\u06cc" -> AppIcons.utilities
                                "\u067e\u0627\u0631\u06a9\u06cc\u0646\u06af" -> AppIcons.parking
                                "\u0622\u0633\u0627\u0646\u0633\u0648\u0631" -> AppIcons.elevator
                                "\u0633\u0631\u0627\u06cc\u062f\u0627\u0631\u06cc" -> AppIcons.caretaker
                                "\u0622\u06cc\u0641\u0648\u0646 \u062a\u0635\u0648\u06cc\u0631\u06cc" -> AppIcons.intercom
                                "\u0633\u0627\u0644\u0646 \u0648\u0631\u0632\u0634" -> AppIcons.gym
                                else -> AppIcons.feature
                            }
                        // Again a lock: true makes every chip non-editable. The lock value is also
                        // captured in the toggle action.
                        val chipsLocked = enabled
                        val editable = !chipsLocked
                        composer.startReplaceGroup(-2021249492)
                        // The toggle action is keyed on the lock, the details instance, selected,
                        // the label and the callback. A change in any of them rebuilds it.
                        val invalid = composer.changed(chipsLocked) or composer.changedInstance(details) or
                            composer.changed(selected) or composer.changed(label)
                        val onAmenityToggle = callback as Function1<*, *>
                        val invalidAll = invalid or composer.changed(onAmenityToggle)
                        var onClick = composer.rememberedValue()
                        if (invalidAll || onClick === Composer.Empty) {
                            val action = ToggleItemAction(chipsLocked, details, selected, label, onAmenityToggle)
                            composer.updateRememberedValue(action)
                            onClick = action
                        }
                        composer.endReplaceGroup()
                        ContractComposables.AmenityChip(label, icon, selected, editable, onClick as () -> Unit, composer, 0)
                    }
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the profile title, then each group's title followed by one
                    // FeatureFieldRow per key. All of a group's rows sit in one replace group.
                    val profile = payload as FeatureProfileDef
                    val title = profile.title
                    val titleStyle = composer.consume(Material3Bridge.LocalTypography).bodySmall
                    Text(
                        composer = composer,
                        text = title,
                        color = AppColors.secondaryText,
                        style = titleStyle,
                    )
                    // Group titles get 8 dp above and 4 dp below, which separates each group from
                    // the one before.
                    for (group in profile.groups as List<FeatureGroupDef>) {
                        val groupTitle = group.title
                        val groupStyle = TextStyles.sectionTitle
                        Text(
                            composer = composer,
                            text = groupTitle,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                            style = groupStyle,
                        )
                        composer.startReplaceGroup(-165834332)
                        for (key in group.keys as List<String>) {
                            val isToggle = FeatureFieldKinds.toggleKeys.contains(key)
                            var options: List<String> = emptyList()
                            // The kind is chosen by the first match in order: toggle keys, then
                            // date keys, then select keys. After that, a key for which
                            // FieldOptions returns options from an empty choice list becomes
                            // chips; anything else is a number field.
                            val kind: FilterInputType =
                                if (isToggle) {
                                    FilterInputType.Toggle
                                } else if (FeatureFieldKinds.dateKeys.contains(key)) {
                                    FilterInputType.Date
                                } else if (FeatureFieldKinds.selectKeys.contains(key)) {
                                    FilterInputType.Select
                                } else if (!FieldOptions.optionsFor(key, options).isEmpty()) {
                                    FilterInputType.Chips
                                } else {
                                    FilterInputType.Number
                                }
                            val ordinal = kind.ordinal
                            // Options are fetched again only for the kinds at ordinals 0 and 1.
                            // Every other kind keeps the empty list in its FeatureFieldDef.
                            if (ordinal == 0 || ordinal == 1) {
                                options = FieldOptions.optionsFor(key, options)
                            }
                            val fieldDef = FeatureFieldDef(key, kind, options)
                            val details = target as ContractDetails
                            // A key with no stored feature value is shown as an empty string.
                            var value = details.featureValues[key] as String?
                            if (value == null) {
                                value = ""
                            }
                            val editable = !enabled
                            composer.startReplaceGroup(2015634220)
                            // The change handler is rebuilt when details, the key or the callback
                            // changes. enabled is not a key because the handler does not capture
                            // it.
                            val invalid = composer.changedInstance(details) or composer.changed(key)
                            val onFeatureChange = callback as Function1<*, *>
                            val invalidAll = invalid or composer.changed(onFeatureChange)
                            var onValueChange = composer.rememberedValue()
                            if (invalidAll || onValueChange === Composer.Empty) {
                                onValueChange = FeatureValueChange(details, key, onFeatureChange, 4)
                                composer.updateRememberedValue(onValueChange)
                            }
                            composer.endReplaceGroup()
                            ListingFilterComposables.FeatureFieldRow(
                                fieldDef,
                                value,
                                editable,
                                onValueChange as Function1<*, *>,
                                composer,
                                0,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every displayed value is read from the ExtractUiState in callback. payload
                    // supplies the one extra string, passed fifth to PlaceFields.
                    val stateHolder = callback as State<*>
                    val query = (stateHolder.value as ExtractUiState).placeQuery
                    val suggestions = (stateHolder.value as ExtractUiState).placeSuggestions
                    val province = (stateHolder.value as ExtractUiState).selectedProvince
                    val city = (stateHolder.value as ExtractUiState).selectedCity
                    val provinceOptions = (stateHolder.value as ExtractUiState).provinces
                    val cityOptions = (stateHolder.value as ExtractUiState).cities
                    val districtOptions = (stateHolder.value as ExtractUiState).neighborhoods
                    val district = (stateHolder.value as ExtractUiState).district
                    // All place inputs follow the same enabled-and-not-busy rule as the filter and
                    // schedule cases.
                    val fieldsEnabled = enabled && !(stateHolder.value as ExtractUiState).isBusy
                    // Five handlers are bound to the view model, each remembered in its own group.
                    // A new view model instance rebuilds all five in the same composition.
                    composer.startReplaceGroup(-632263859)
                    val viewModel = target as DashboardViewModel
                    val queryChanged = composer.changedInstance(viewModel)
                    var onPlaceQueryChange = composer.rememberedValue()
                    if (queryChanged || onPlaceQueryChange === Composer.Empty) {
                        onPlaceQueryChange = viewModel::onPlaceQueryChange
                        composer.updateRememberedValue(onPlaceQueryChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-632261550)
                    val suggestionChanged = composer.changedInstance(viewModel)
                    var onPlaceSuggestionSelect = composer.rememberedValue()
                    if (suggestionChanged || onPlaceSuggestionSelect === Composer.Empty) {
                        onPlaceSuggestionSelect = viewModel::onPlaceSuggestionSelect
                        composer.updateRememberedValue(onPlaceSuggestionSelect)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-632259157)
                    val provinceChanged = composer.changedInstance(viewModel)
                    var onProvinceChange = composer.rememberedValue()
                    if (provinceChanged || onProvinceChange === Composer.Empty) {
                        onProvinceChange = viewModel::onProvinceChange
                        composer.updateRememberedValue(onProvinceChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-632257113)
                    val cityChanged = composer.changedInstance(viewModel)
                    var onCityChange = composer.rememberedValue()
                    if (cityChanged || onCityChange === Composer.Empty) {
                        onCityChange = viewModel::onCityChange
                        composer.updateRememberedValue(onCityChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-632255061)
                    val districtChanged = composer.changedInstance(viewModel)
                    var onDistrictChange = composer.rememberedValue()
                    if (districtChanged || onDistrictChange === Composer.Empty) {
                        onDistrictChange = viewModel::onDistrictChange
                        composer.updateRememberedValue(onDistrictChange)
                    }
                    composer.endReplaceGroup()
                    val modifier = Modifier.padding(horizontal = Spacing.ScreenPadding)
                    PlaceComposables.PlaceFields(
                        query,
                        suggestions,
                        province,
                        city,
                        payload as String?,
                        provinceOptions,
                        cityOptions,
                        districtOptions,
                        district,
                        fieldsEnabled,
                        onPlaceQueryChange as Function1<*, *>,
                        onPlaceSuggestionSelect as Function1<*, *>,
                        onProvinceChange as Function1<*, *>,
                        onCityChange as Function1<*, *>,
                        onDistrictChange as Function1<*, *>,
                        modifier,
                        composer,
                        0,
                        196608,
                    )
                }
                return Unit
            }
            // Cases 11 to 16 go to the private render methods, which follow the same skip check
            // and return Unit.
            11 -> return renderListingFilters(receiver, composerArg, flagsArg)
            12 -> return renderScheduleInterval(receiver, composerArg, flagsArg)
            13 -> return renderTorvaZaFields(receiver, composerArg, flagsArg)
            14 -> return renderAttachmentPicker(receiver, composerArg, flagsArg)
            15 -> return renderImageSection(receiver, composerArg, flagsArg)
            16 -> return renderTagChips(receiver, composerArg, flagsArg)
            else -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((0x11 and flags) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any caseIndex outside 0 to 16 lands here. It draws one FilterChip per
                    // date-time preset, never shown as selected, each with a DateTimeSelectAction.
                    for (preset in payload as List<DfDateTimePreset>) {
                        val pillShape = RoundedCornerShape(999)
                        composer.startReplaceGroup(-1311224715)
                        val chipsEnabled = enabled
                        val enabledChanged = composer.changed(chipsEnabled)
                        val onPresetSelect = callback as Function1<*, *>
                        val invalid = enabledChanged or composer.changed(onPresetSelect) or composer.changed(preset)
                        val zone = target as ZoneId
                        // The action captures enabled, the callback, the preset and the ZoneId
                        // from target. A new zone instance rebuilds every chip's action.
                        val invalidAll = invalid or composer.changedInstance(zone)
                        var onClick = composer.rememberedValue()
                        if (invalidAll || onClick === Composer.Empty) {
                            onClick = DateTimeSelectAction(chipsEnabled, onPresetSelect as (String) -> Unit, preset, zone, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        FilterChip(
                            composer = composer,
                            selected = false,
                            onClick = onClick as () -> Unit,
                            label = RuntimeBridge.rememberComposableLambda(-1550399056, true, DateTimePresetLabel(preset, 2), composer, 54),
                            enabled = chipsEnabled,
                            shape = pillShape,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
