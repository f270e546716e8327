/*
 * Holds the bodies of several composable content lambdas in one Function3 class, with kind
 * choosing the body. Kind 0 is a listing with three remembered actions, 1 an empty-state view, 2 a
 * row of filter chips, 3 selectable scope rows, 4 a column of checkbox groups, 5 an info-card
 * header, and any other value a pull-to-refresh box. Every body takes the Composer as its second
 * argument, and every body except kind 4 reads an Int of flags from the third; no body reads the
 * first. The three constructors fill the same fields in different orders, so what state and items
 * must hold depends on kind. Callbacks are cached in the composition and rebuilt only when their
 * inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import app.bridge.FoundationBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.bridge.UiBridge
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import common.ContentWrapper
import app.dashboard2.FilterOption
import app.dashboard2.LoadState
import app.ui.listing.EmptyState
import app.ui.listing.InfoCard
import components.SelectableRows
import app.ui.listing.ListingScreens
import app.chat.ui.CrmUiState as LeadFormState
import app.extract.ExtractUiState as ContactFormState
import forms.FieldGroup
import forms.FieldGroups
import forms.FieldOption
import forms.FieldSelection
import forms.TargetScope
import handlers.CheckToggleAction
import handlers.OptionSelectAction
import app.auth.ActivityLambda
import app.ui.listing.ListingComponents
import app.sheet.SelectionUpdater
import app.sheet.StyleHolder
import app.contract.StateToggleAction
import theme.AppTypography
import theme.DarkColors
import theme.Dimens
import theme.LightColors
import java.util.LinkedHashSet
import kotlin.reflect.KFunction
import app.bridge.RuntimeBridge

/* Lambdas de contenido Compose de varias pantallas; `kind` elige cuál de los cuerpos se ejecuta. */
class ScreenContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val enabled: Boolean,
    val items: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Puts actions into items and content into state, so any body that casts items to a callback
     * receives actions.
     */
    constructor(kind: Int, actions: Function<*>, content: Any?, enabled: Boolean) : this(
        kind,
        content,
        enabled,
        actions
    )

    /**
     * Always builds kind 0. The CrmViewModel becomes state, and the list becomes items, whose size
     * kind 0 passes on.
     */
    constructor(state: CrmViewModel, items: List<*>, enabled: Boolean) : this(
        0,
        state,
        enabled,
        items
    )

    /**
     * Maps fields the same way as the primary constructor, only with a different argument order:
     * content goes to state and items to items.
     */
    constructor(enabled: Boolean, content: Any?, items: Any?, kind: Int) : this(
        kind,
        content,
        enabled,
        items
    )

    /**
     * arg2 must be a Composer and, for every kind but 4, arg3 must be a Number, or the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Holds the same value as enabled. Kinds 1, 3 and 5 use it to choose between two texts or
        // to pass a flag on.
        val sideEffectsOnly = enabled
        return when (kind) {
            0 -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                // Masking with 0x11 keeps two bits, and the body is skipped only when the result
                // is exactly 16 and the composer allows skipping. Flags of 16 give 16, so the body
                // may skip; flags of 17 give 17 and flags of 0 give 0, so the body always runs.
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each remembered value sits in its own replaceable group with a fixed key, so
                    // the three cached slots stay apart across recompositions.
                    composer.startReplaceableGroup(737901861)
                    val model = state as CrmViewModel
                    val primaryChanged = composer.changedInstance(model)
                    var onPrimary = composer.rememberedValue()
                    // A new instance is built when the view model instance changed or nothing has
                    // been stored yet (Composer.Empty). Otherwise the cached one is reused, so the
                    // listing receives the same callback object each time.
                    if (primaryChanged || onPrimary === Composer.Empty) {
                        onPrimary = FilterChipActions(model, 14)
                        composer.updateRememberedValue(onPrimary)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(737904669)
                    val secondaryChanged = composer.changedInstance(model)
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === Composer.Empty) {
                        // Built like the primary action but from the view model with a different
                        // int, and cached in a separate group.
                        onSecondary = FilterChipActions(model, 15)
                        composer.updateRememberedValue(onSecondary)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(737907248)
                    val exportChanged = composer.changedInstance(model)
                    var onExport = composer.rememberedValue()
                    if (exportChanged || onExport === Composer.Empty) {
                        // A bound reference to openExportSheet is cached the same way and is later
                        // passed as a Function0.
                        onExport = model::openExportSheet
                        composer.updateRememberedValue(onExport)
                    }
                    val exportReference = onExport as KFunction<*>
                    composer.endReplaceableGroup()
                    // The count shown is the size of the items list, and enabled is passed through
                    // unchanged.
                    ListingComponents.showItemList(
                        onPrimary as Function0<Unit>,
                        onSecondary as Function0<Unit>,
                        exportReference as Function0<Unit>,
                        (items as List<*>).size,
                        enabled,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            1 -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    // Uses the same skip test as kind 0.
                    composer.skipToGroupEnd()
                } else {
                    // state must be a State holding a LeadFormState. Its value is read once for
                    // each of the three derived values below.
                    val listState = state as State<*>
                    // An empty items list selects one of two first-use texts, and enabled picks
                    // between them. A non-empty list selects the third text, whatever enabled is.
                    // For example, empty items with enabled true give the first text, and any
                    // non-empty list gives the last.
                    val title: String = if ((listState.value as LeadFormState).items.isEmpty()) {
                        if (sideEffectsOnly) {
                            "\u0627\u0648\u0644\u06cc\u0646 \u0645\u0627\u0644\u06a9 \u0631\u0627 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f"
                        } else {
                            "\u0627\u0648\u0644\u06cc\u0646 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f"
                        }
                    } else {
                        "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062a\u0631 \u0646\u06cc\u0633\u062a"
                    }
                    val subtitle: String = if ((listState.value as LeadFormState).items.isEmpty()) {
                        if (sideEffectsOnly) {
                            "\u0645\u0627\u0644\u06a9 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f"
                        } else {
                            "\u0628\u0627 \u062f\u06a9\u0645\u0647 \u067e\u0627\u06cc\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f"
                        }
                    } else {
                        "\u0641\u06cc\u0644\u062a\u0631\u0647\u0627 \u06cc\u0627 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f"
                    }
                    // Matches the title choice: Empty when there are no items, and NoResults when
                    // items exist but none are shown.
                    val loadState: LoadState = if ((listState.value as LeadFormState).items.isEmpty()) {
                        LoadState.Empty
                    } else {
                        LoadState.NoResults
                    }
                    // The button label depends only on enabled, not on the list.
                    val actionLabel: String = if (sideEffectsOnly) {
                        "\u0645\u0627\u0644\u06a9 \u062c\u062f\u06cc\u062f"
                    } else {
                        "\u0645\u062e\u0627\u0637\u0628 \u062c\u062f\u06cc\u062f"
                    }
                    val modifier = Modifier.padding(horizontal = Dimens.screenPadding)
                    composer.startReplaceableGroup(738066799)
                    // No change key is checked, so the add action is built on the first
                    // composition and then reused for as long as this group lives.
                    var onAdd = composer.rememberedValue()
                    if (onAdd === Composer.Empty) {
                        // items must be a MutableState here; it is handed to StateToggleAction
                        // together with the int 14.
                        val formState = items as MutableState<*>
                        onAdd = StateToggleAction(14, formState)
                        composer.updateRememberedValue(onAdd)
                    }
                    composer.endReplaceableGroup()
                    EmptyState(
                        title,
                        subtitle,
                        modifier,
                        loadState,
                        null,
                        actionLabel,
                        onAdd as Function0<Unit>,
                        composer,
                        1573248,
                        16
                    )
                }
                Unit
            }
            2 -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    // Uses the same skip test as kind 0.
                    composer.skipToGroupEnd()
                } else {
                    // state must be a LinkedHashSet, whose iteration follows insertion order, so
                    // chips appear in the order the set was filled.
                    val selected = state as LinkedHashSet<*>
                    for (option in selected as LinkedHashSet<String>) {
                        // This group is entered once per option. Each pass rebuilds the click
                        // handler only when enabled, the callback, the set instance or the option
                        // changed.
                        composer.startReplaceableGroup(-296115612)
                        val chipEnabled = enabled
                        val enabledChanged = composer.changed(chipEnabled)
                        val onChange = items as Function1<*, *>
                        // The non-short-circuit or makes every changed call run on each pass, so
                        // each input is compared and recorded even when an earlier one already
                        // changed.
                        val changed = enabledChanged or composer.changed(onChange) or
                            composer.changedInstance(selected) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = SelectionUpdater(0, chipEnabled, selected, onChange as (Any?) -> Unit, option)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        // The first argument is the constant true, so every chip is drawn
                        // selected. Its label is a remembered composable built from the option.
                        app.bridge.Material3Bridge.FilterChip(
                            true,
                            onClick as Function0<Unit>,
                            RuntimeBridge.rememberComposableLambda(-1613344953, true, ActivityLambda(option, 6), composer, 54),
                            null,
                            chipEnabled,
                            null,
                            StyleHolder.buttonContent,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            1573254,
                            0,
                            4008
                        )
                    }
                }
                Unit
            }
            3 -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                // Uses the same skip test as kind 0.
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The five options are rebuilt on every composition in a fixed order, and each
                    // pairs a TargetScope with its label.
                    val options = listOf(
                        FilterOption(
                            TargetScope.SINGLE,
                            "\u0641\u0642\u0637 \u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u0647"
                        ),
                        FilterOption(
                            TargetScope.ALL,
                            "\u0647\u0645\u0647 \u0632\u06cc\u0631\u062f\u0633\u062a\u0647\u200c\u0647\u0627"
                        ),
                        FilterOption(
                            TargetScope.RESIDENTIAL,
                            "\u0641\u0642\u0637 \u0645\u0633\u06a9\u0648\u0646\u06cc"
                        ),
                        FilterOption(
                            TargetScope.COMMERCIAL,
                            "\u0641\u0642\u0637 \u062a\u062c\u0627\u0631\u06cc"
                        ),
                        FilterOption(
                            TargetScope.CUSTOM,
                            "\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0641\u0627\u0631\u0634\u06cc"
                        )
                    )
                    for (option in options) {
                        val title = option.label
                        // A row is selected when the type of state, which must be a
                        // ContactFormState, equals the option's value. Because the five scopes
                        // differ, at most one row is marked.
                        val isSelected = (state as ContactFormState).type == option.value
                        composer.startReplaceableGroup(-632321551)
                        val enabledChanged = composer.changed(sideEffectsOnly)
                        val onSelect = items as Function1<*, *>
                        // The change keys are enabled, the callback and the option. The selected
                        // state is not a key, because isSelected is computed outside the
                        // remembered handler.
                        val changed = enabledChanged or composer.changed(onSelect) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = OptionSelectAction(0, onSelect, option, sideEffectsOnly)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        // The row receives its label, its selected mark and the cached handler, in
                        // the order the options list defines.
                        SelectableRows.selectableRow(title, isSelected, onClick as Function0<Unit>, null, composer, 0)
                    }
                }
                Unit
            }
            4 -> {
                // Kind 4 reads no flags and has no skip test, so it composes its column every time
                // it runs.
                val composer = arg2 as Composer
                // Column expandida a mano: política de medida, nodo y sus actualizaciones
                val columnArrangement = Arrangement.spacedBy(Dimens.sectionGap)
                val modifier = Modifier
                // Children of the column are spaced by Dimens.sectionGap and aligned to the start.
                val columnPolicy = FoundationBridge.columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = UiBridge.materializeModifier(composer, modifier)
                val columnFactory = UiBridge.Constructor
                // The applier check runs once, here; every row in the loop below reuses the same
                // result.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new node is created; otherwise the existing node is reused.
                // In both cases the four set calls below bring the node up to date.
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals, key hash and modifier are applied to the
                // current node in this order.
                RuntimeBridge.set(composer, columnPolicy, UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, columnLocals, UiBridge.SetResolvedCompositionLocals)
                RuntimeBridge.set(composer, columnKeyHash, UiBridge.SetCompositeKeyHash)
                RuntimeBridge.set(composer, columnModifier, UiBridge.SetModifier)
                composer.startReplaceableGroup(-632277097)
                // Each group emits its title, then one checkbox row per field inside a nested
                // replaceable group.
                for (group in FieldGroups.all as List<FieldGroup>) {
                    val groupTitle = group.title
                    val titleStyle = AppTypography.sectionTitle
                    val titleWeight = FontWeight.SemiBold
                    // The text colour follows the dark or light palette, as ListingScreens reports
                    // it for this composer.
                    val titleColor = if (ListingScreens.isDark(composer)) DarkColors.text else LightColors.text
                    app.bridge.Material3Bridge.Text(
                        groupTitle,
                        Modifier.padding(top = Dimens.itemGap),
                        titleColor,
                        0L,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        196656,
                        1572864,
                        65496
                    )
                    composer.startReplaceableGroup(-632264068)
                    for (field in group.items as List<FieldOption>) {
                        val fieldName = field.name
                        val fieldGroup = group.title
                        val fieldValue = field.value
                        // A selection is identified by the group title, the field name and the
                        // field value. Its key is looked up in the state's selectedKeys to set the
                        // checkbox.
                        val selection = FieldSelection(fieldGroup, fieldName, fieldValue)
                        val checked = (state as ContactFormState).selectedKeys.contains(selection.key())
                        val rowModifier = Modifier.fillMaxWidth(1.0f)
                        val rowAlignment = Alignment.CenterVertically
                        // Row expandida a mano, igual que la Column de arriba
                        val rowPolicy = FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(Dimens.itemGap), rowAlignment, composer, 54)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = UiBridge.materializeModifier(composer, rowModifier)
                        val rowFactory = UiBridge.Constructor
                        if (!hasApplier) {
                            RuntimeBridge.invalidApplier()
                        }
                        // Each row opens its own reusable node, which must be closed by the
                        // matching endNode after its two children.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeBridge.set(composer, rowPolicy, UiBridge.SetMeasurePolicy)
                        RuntimeBridge.set(composer, rowLocals, UiBridge.SetResolvedCompositionLocals)
                        RuntimeBridge.set(composer, rowKeyHash, UiBridge.SetCompositeKeyHash)
                        RuntimeBridge.set(composer, rowMaterialized, UiBridge.SetModifier)
                        val checkboxModifier = Modifier.size(22.dp)
                        composer.startReplaceableGroup(607299464)
                        val rowEnabled = enabled
                        val enabledChanged = composer.changed(rowEnabled)
                        // items must be a Function2 here. CheckToggleAction wraps it with the
                        // enabled flag and this row's selection.
                        val onToggle = items as Function2<*, *, *>
                        // The handler is rebuilt when enabled, the toggle callback or this row's
                        // selection changed.
                        val changed = enabledChanged or composer.changed(onToggle) or composer.changed(selection)
                        var onCheckedChange = composer.rememberedValue()
                        if (changed || onCheckedChange === Composer.Empty) {
                            onCheckedChange = CheckToggleAction(rowEnabled, onToggle, selection)
                            composer.updateRememberedValue(onCheckedChange)
                        }
                        composer.endReplaceableGroup()
                        // The checkbox is fixed at 22 dp and is enabled or disabled together with
                        // the rest of the form.
                        app.bridge.Material3Bridge.Checkbox(
                            checked,
                            onCheckedChange as Function1<Boolean, Unit>,
                            checkboxModifier,
                            rowEnabled,
                            null,
                            null,
                            composer,
                            384,
                            48
                        )
                        val labelStyle = AppTypography.body
                        // The label uses the same dark/light colour choice as the group title,
                        // with body typography.
                        val labelColor = if (ListingScreens.isDark(composer)) DarkColors.text else LightColors.text
                        app.bridge.Material3Bridge.Text(
                            field.name,
                            null,
                            labelColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            labelStyle,
                            composer,
                            0,
                            1572864,
                            65530
                        )
                        // Closes this row's node. Each startReusableNode needs exactly one
                        // endNode, or the composer's node tree is left unbalanced.
                        composer.endNode()
                    }
                    composer.endReplaceableGroup()
                }
                // Closes the group around the group loop, then the column node, mirroring the
                // order in which they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                Unit
            }
            5 -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                // Uses the same skip test as kind 0.
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When enabled is true, both header texts are fixed strings. When it is false,
                    // the title is fixed and the subtitle is state, which must then be a String.
                    // The cast runs only on that branch. items must be a Function0 and is passed
                    // as the header's action.
                    InfoCard.header(
                        if (sideEffectsOnly) {
                            "\u062f\u0631 \u0622\u0633\u062a\u0627\u0646\u0647 \u067e\u0627\u06a9\u200c\u0633\u0627\u0632\u06cc"
                        } else {
                            "\u0647\u0645\u0647 \u0622\u06af\u0647\u06cc\u200c\u0647\u0627"
                        },
                        if (sideEffectsOnly) {
                            "\u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0628\u062f\u0648\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u06a9\u0647 \u0628\u0647\u200c\u0632\u0648\u062f\u06cc \u062d\u0630\u0641 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f"
                        } else {
                            state as String
                        },
                        null,
                        "\u0641\u0627\u06cc\u0644\u06cc\u0646\u06af",
                        null,
                        2131165285,
                        null,
                        null,
                        0,
                        null,
                        null,
                        items as Function0<Unit>,
                        0L,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        0,
                        2095060
                    )
                }
                Unit
            }
            else -> {
                val composer = arg2 as Composer
                val stateFlags = (arg3 as Number).toInt()
                // Uses the same skip test as kind 0.
                if ((stateFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box fills all available space. It receives enabled as its first argument
                    // and state, which must be a Function0, as its second.
                    val fillModifier = Modifier.fillMaxSize()
                    // items must be a ComposableLambda. It is wrapped in ContentWrapper and
                    // remembered with a fixed key, so the box receives a stable content lambda.
                    val content = items as Function2<*, *, *> as ComposableLambda
                    val wrappedContent = RuntimeBridge.rememberComposableLambda(-424400986, true, ContentWrapper(content, 0), composer, 54)
                    app.bridge.Material3Bridge.PullToRefreshBox(
                        enabled,
                        state as Function0<Unit>,
                        fillModifier,
                        null,
                        null,
                        null,
                        wrappedContent,
                        composer,
                        1573248
                    )
                }
                Unit
            }
        }
    }
}
