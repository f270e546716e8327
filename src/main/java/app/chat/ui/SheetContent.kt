/*
 * Renders one of four Compose bodies, chosen by kind, which each constructor fixes: a refreshable
 * properties list (0), budget and area range inputs with a neighborhood picker and a notes field
 * (1), a text, price and property picker form (2), or an analysis panel for an
 * AdvertiserAnalysisDto (3). Most captured values sit in untyped fields whose role changes with
 * kind. Each branch casts them back to the types its own constructor took. Only kind 0 reads the
 * scope argument, as PaddingValues; the others decide skipping from the caller's flags alone.
 */
package app.chat.ui

import androidx.compose.foundation.layout.PaddingValues
import app.bridge.Material3Bridge
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.filter.ui.FilterTextField
import app.picker.NeighborhoodPickerKt
import app.property.PropertyPickerKt
import app.sheet.DealsListState
import app.sheet.DealsSheetLabels
import app.ui2.InputWidgets
import app.ui2.PriceInputs
import app.ui2.ScreenComponentsKt
import app.ui.listing.SharedWidgets
import network.dto.AdvertiserAnalysisDto
import app.bridge.RuntimeBridge

// Several sheet bodies share this class; kind selects which one is rendered from the captured values.
class SheetContent : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Constructors only set kind to 0 through 3, so the else branch is the kind 0 body.
        when (kind) {
            // No parameter is compared in kinds 1 to 3, so the skip test uses the caller's flags
            // as given: changed 0x10 may skip, while 0x11 or 0 always draws.
            1 -> {
                // Nothing to redraw when the composer may skip this group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The small body style is read from the typography in LocalTypography and
                    // applied to the muted intro text below.
                    val style = (composer.consume(Material3Bridge.LocalTypography) as Typography).bodySmall
                    Text(
                        "\u0628\u0648\u062f\u062c\u0647 \u0648 \u0645\u0646\u0637\u0642\u0647 \u062e\u0631\u06cc\u062f \u0648\u06cc\u0644\u0627\u060c \u06a9\u0644\u0646\u06af\u06cc \u0648 \u0632\u0645\u06cc\u0646 \u0628\u0631\u0627\u06cc \u062a\u0648\u0633\u0639\u0647 \u067e\u0631\u0648\u0698\u0647",
                        null, AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 390, 0, 65530
                    )
                    // Only the kind 1 constructor stores a DealsListState, so this cast matches
                    // whenever kind is 1.
                    val fields = state as DealsListState
                    // For the budget range, onClick and stateHolder are passed as the two (String)
                    // -> Unit callbacks beside budgetFrom and budgetTo.
                    FilterTextField.RangeInput(
                        fields.budgetFrom, fields.budgetTo,
                        "\u0628\u0648\u062f\u062c\u0647 \u062e\u0631\u06cc\u062f \u0627\u0632",
                        "\u0628\u0648\u062f\u062c\u0647 \u062e\u0631\u06cc\u062f \u062a\u0627",
                        enabled, onClick as (String) -> Unit, stateHolder as (String) -> Unit, true,
                        composer, 12586368, 0
                    )
                    // The area range follows the same pattern, with onConfirm and items as its
                    // callbacks and false where the budget row passes true.
                    FilterTextField.RangeInput(
                        fields.areaFrom, fields.areaTo,
                        "\u0645\u062a\u0631\u0627\u0698 \u062e\u0631\u06cc\u062f \u0627\u0632",
                        "\u0645\u062a\u0631\u0627\u0698 \u062e\u0631\u06cc\u062f \u062a\u0627",
                        enabled, onConfirm as (String) -> Unit, items as (String) -> Unit, false,
                        composer, 3456, 128
                    )
                    // Here action is the List<String> passed after the current neighborhoods, and
                    // onDismiss is the picker's (String) -> Unit callback.
                    NeighborhoodPickerKt.NeighborhoodPicker(
                        "\u0645\u062d\u0644\u0647\u200c\u0647\u0627\u06cc \u0647\u062f\u0641 \u062e\u0631\u06cc\u062f",
                        fields.neighborhoods, action as List<String>, enabled, onDismiss as (String) -> Unit, null,
                        composer, 6
                    )
                    val modifier = app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1.0f)
                    // The notes field spans the full width, and onSelect receives each edit of
                    // fields.notes.
                    OutlinedTextField(
                        fields.notes, onSelect as (String) -> Unit, modifier, enabled, false, null,
                        DealsSheetLabels.notesLabel, DealsSheetLabels.notesPlaceholder,
                        null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                        composer, 14156160, 0, 0, 8388400
                    )
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 inverts the flag: enabled true makes editable false. That value goes
                    // to the text input, the price field and the property picker alike.
                    val editable = !enabled
                    // The first input shows state as its text and reports changes through onClick,
                    // with fixed label and placeholder text.
                    InputWidgets.ConfirmDialog(
                        state as String,
                        onClick as (String) -> Unit,
                        null,
                        "\u0639\u0646\u0648\u0627\u0646 \u0645\u0639\u0627\u0645\u0644\u0647 *",
                        "\u0645\u062b\u0644\u0627\u064b: \u062e\u0631\u06cc\u062f \u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646 \u0628\u0631\u0627\u06cc \u0622\u0642\u0627\u06cc \u0631\u0636\u0627\u06cc\u06cc",
                        null, null, editable, false, false, 0, 0, null, null, null, null, null,
                        composer, 27648, 0, 130916
                    )
                    // In this kind, stateHolder holds the price text as a String and onConfirm
                    // receives its edits; the helper text is fixed.
                    PriceInputs.PriceField(
                        stateHolder as String,
                        onConfirm as (String) -> Unit,
                        null,
                        "\u0627\u0631\u0632\u0634 \u062a\u0642\u0631\u06cc\u0628\u06cc",
                        editable,
                        "\u062a\u0648\u0645\u0627\u0646 \u2014 \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc\u061b \u062f\u0631 \u0635\u0648\u0631\u062a \u062e\u0627\u0644\u06cc \u0628\u0648\u062f\u0646 \u0627\u0632 \u0642\u06cc\u0645\u062a \u0645\u0644\u06a9 \u067e\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f",
                        null, composer, 199680, 68
                    )
                    // PropertyPicker takes the composer second. Action is passed as a String,
                    // items and onSelect as lists, and onDismiss as the (Any?) -> Unit callback.
                    PropertyPickerKt.PropertyPicker(
                        0, composer, null, action as String, items as List<*>, onSelect as List<*>,
                        onDismiss as (Any?) -> Unit, editable
                    )
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = state as AdvertiserAnalysisDto
                    val summary = item.summary
                    // A blank summary gives no subtitle, so a summary of only spaces yields null,
                    // while any other text is shown as is.
                    val subtitle = if (summary.isBlank()) null else summary
                    val icon = AppIcons.insights
                    // The panel body is a remembered AnalysisSheetBody built from the DTO and the
                    // kind 3 fields, each cast back to the type that constructor accepted.
                    val content = RuntimeBridge.rememberComposableLambda(
                        -1823294236,
                        true,
                        AnalysisSheetBody(
                            item,
                            stateHolder as String,
                            enabled,
                            onConfirm as MutableState<*>,
                            action as (Any?, Any?) -> Unit,
                            onDismiss as MutableState<*>,
                            onSelect as String,
                            onClick as String
                        ),
                        composer, 54
                    )
                    // The panel has a fixed title and the insights icon, with items as its () ->
                    // Unit callback and content as its body.
                    SharedWidgets.ActionPanel(
                        "\u062a\u062d\u0644\u06cc\u0644 \u0622\u06af\u0647\u06cc\u200c\u062f\u0647\u0646\u062f\u0647",
                        null, subtitle, null, icon, null, 0L, 0L, items as () -> Unit, false, 0.0f, null, content,
                        composer, 805330950, 384, 3306
                    )
                }
            }

            else -> {
                // Only this branch reads scope, which must then be PaddingValues or the cast
                // throws.
                val padding = scope as PaddingValues
                var dirty = changed
                // This is the same padding check as in the list sheet: flags without bits 0x6 get
                // 4 when the padding changed and 2 when it did not, and 0x12 after masking allows
                // a skip.
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(padding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = stateHolder as MutableState<PropertiesUiState>
                    val isRefreshing = uiState.value.isRefreshing
                    // The refresh reference is stored in the composition and rebuilt only when the
                    // view model instance changes or nothing is stored yet, so each recomposition
                    // passes the same callback.
                    composer.startReplaceGroup(-1989409844)
                    val viewModel = state as PropertyListViewModel
                    val invalid = composer.changedInstance(viewModel)
                    var refresh = composer.rememberedValue()
                    if (invalid || refresh === Composer.Empty) {
                        refresh = viewModel::refresh
                        composer.updateRememberedValue(refresh)
                    }
                    composer.endReplaceGroup()
                    val modifier = app.bridge.FoundationBridge.imePadding(
                        app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding)
                    )
                    // PropertiesListContent gets the view model, the ui state and the kind 0
                    // callbacks; in this kind, onConfirm carries the LazyListState.
                    ScreenComponentsKt.showTitledSection(
                        isRefreshing,
                        refresh as () -> Unit,
                        modifier,
                        RuntimeBridge.rememberComposableLambda(
                            -1705309153,
                            true,
                            PropertiesListContent(
                                viewModel,
                                uiState,
                                items as () -> Unit,
                                action as () -> Unit,
                                onDismiss as () -> Unit,
                                onSelect as () -> Unit,
                                onClick as (Any?) -> Unit,
                                onConfirm as androidx.compose.foundation.lazy.LazyListState,
                                enabled
                            ),
                            composer, 54
                        ),
                        composer,
                        3072
                    )
                }
            }
        }
    }

    /**
     * The main value of each kind is the PropertyListViewModel (0), the DealsListState (1), the
     * first input's text (2) or the AdvertiserAnalysisDto (3).
     */
    val state: Any?
    val enabled: Boolean
    val onClick: Any?

    val kind: Int

    /**
     * These fields, like onClick, change type and role with kind; read them only through the cast
     * in the matching branch.
     */
    val stateHolder: Any?
    val onConfirm: Any?
    val action: Any?
    val items: Any?
    val onDismiss: Any?
    val onSelect: Any?

    constructor(
        state: PropertyListViewModel,
        stateHolder: MutableState<PropertiesUiState>,
        items: () -> Unit,
        action: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: () -> Unit,
        onClick: (Any?) -> Unit,
        onConfirm: androidx.compose.foundation.lazy.LazyListState,
        enabled: Boolean,
    ) {
        // Kind 0 is rendered by the else branch of invoke.
        kind = 0
        this.state = state
        this.stateHolder = stateHolder
        this.onConfirm = onConfirm
        this.items = items
        this.action = action
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.enabled = enabled
        this.onClick = onClick
    }

    /**
     * In the kind 1 constructor, enabled is used as given, unlike in kind 2.
     */
    constructor(
        state: DealsListState,
        enabled: Boolean,
        onClick: (String) -> Unit,
        stateHolder: (String) -> Unit,
        onConfirm: (String) -> Unit,
        items: (String) -> Unit,
        action: List<String>,
        onDismiss: (String) -> Unit,
        onSelect: (String) -> Unit,
    ) {
        kind = 1
        this.state = state
        this.enabled = enabled
        this.onClick = onClick
        this.stateHolder = stateHolder
        this.onConfirm = onConfirm
        this.items = items
        this.action = action
        this.onDismiss = onDismiss
        this.onSelect = onSelect
    }

    /**
     * In the kind 2 constructor, state and stateHolder hold the first input's text and the price
     * text, and enabled is inverted when drawn.
     */
    constructor(
        state: String,
        onClick: (String) -> Unit,
        enabled: Boolean,
        stateHolder: String,
        onConfirm: (String) -> Unit,
        items: List<*>,
        action: String,
        onDismiss: (Any?) -> Unit,
        onSelect: List<*>,
    ) {
        kind = 2
        this.state = state
        this.onClick = onClick
        this.enabled = enabled
        this.stateHolder = stateHolder
        this.onConfirm = onConfirm
        this.items = items
        this.action = action
        this.onDismiss = onDismiss
        this.onSelect = onSelect
    }

    /**
     * In the kind 3 constructor, several fields hold Strings or MutableState values. Items goes to
     * the panel, and the rest go to AnalysisSheetBody.
     */
    constructor(
        state: AdvertiserAnalysisDto,
        items: () -> Unit,
        stateHolder: String,
        enabled: Boolean,
        onConfirm: MutableState<*>,
        action: (Any?, Any?) -> Unit,
        onDismiss: MutableState<*>,
        onSelect: String,
        onClick: String,
    ) {
        kind = 3
        this.state = state
        this.items = items
        this.stateHolder = stateHolder
        this.enabled = enabled
        this.onConfirm = onConfirm
        this.action = action
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onClick = onClick
    }
}
