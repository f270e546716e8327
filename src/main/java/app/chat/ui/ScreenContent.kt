/*
 * Two constructors fill one set of untyped fields with different values, and invoke renders them
 * according to mode. Mode 0 reads the refreshing flag from the state holder, remembers the view
 * model's refresh function and draws a crossfade around a ContentLambda built from the same
 * fields. Mode 1 draws two selection sections and an expandable next-action section whose open
 * flag comes from selection.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dossier.share.ActionHolder
import app.contract.StateToggleAction
import app.common.DateFormatter
import app.ui.listing.ContentContainers
import app.ui.listing.SharedWidgets
import app.ui.listing.expandableSection
import app.ui.listing.sectionTitle
import app.sheet.FilterType
import app.ui2.NextActionContent
import app.ui2.SelectionContent
import app.bridge.RuntimeBridge

/**
 * Content lambda shared by two screens: mode 0 renders the refreshable screen body,
 * mode 1 renders the follow-up sheet sections.
 */
class ScreenContent : (Any?, Any?, Any?) -> Any {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke takes the mode-1 branch for
     * any value other than 0.
     */
    private val mode: Int

    /**
     * Most fields change type with mode: owner is a TodayViewModel in mode 0 and the scheduled
     * time string in mode 1, and state is a MutableState holding a TodayUiState in mode 0 but a
     * string handed to the first SelectionContent in mode 1.
     */
    private val owner: Any?

    private val state: Any?

    private val onRefresh: Any?

    private val navigation: Any?

    private val items: Any?

    private val showWipeIconToggle: Boolean

    private val options: Any?

    private val dialogState: Any?

    private val context: Any?

    private val onSelect: (Any?) -> Unit

    /**
     * Mode 0 passes it to ContentLambda; mode 1 reads it as the expanded flag of the next-action
     * section and flips it through StateToggleAction.
     */
    private val selection: MutableState<Boolean>

    private val selectedTab: Any?

    constructor(
        owner: TodayViewModel,
        navigation: FilterType,
        state: MutableState<*>,
        selection: MutableState<Boolean>,
        selectedTab: MutableState<*>,
        context: Context,
        items: List<*>,
        options: List<*>,
        dialogState: ActionHolder,
        onRefresh: () -> Unit,
        onSelect: (Any?) -> Unit,
        showWipeIconToggle: Boolean
    ) {
        this.mode = 0
        this.owner = owner
        this.state = state
        this.onRefresh = onRefresh
        this.navigation = navigation
        this.items = items
        this.showWipeIconToggle = showWipeIconToggle
        this.options = options
        this.dialogState = dialogState
        this.context = context
        this.onSelect = onSelect
        this.selection = selection
        this.selectedTab = selectedTab
    }

    /**
     * Parameter names do not match the roles invoke gives them: onRefresh, options and context
     * receive strings, and navigation, items, dialogState and selectedTab receive callbacks, which
     * mode 1 only forwards to the section contents.
     */
    constructor(
        owner: String,
        showWipeIconToggle: Boolean,
        state: String,
        onSelect: (Any?) -> Unit,
        onRefresh: String,
        navigation: (Any?) -> Unit,
        selection: MutableState<Boolean>,
        items: (Any?) -> Unit,
        options: String,
        dialogState: (Any?) -> Unit,
        context: String,
        selectedTab: (Any?) -> Unit
    ) {
        this.mode = 1
        this.owner = owner
        this.showWipeIconToggle = showWipeIconToggle
        this.state = state
        this.onSelect = onSelect
        this.onRefresh = onRefresh
        this.navigation = navigation
        this.selection = selection
        this.items = items
        this.options = options
        this.dialogState = dialogState
        this.context = context
        this.selectedTab = selectedTab
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (mode) {
            0 -> {
                // Mode 0 needs scope to be PaddingValues, composerArg a Composer and changedArg a
                // Number; other types make these casts throw ClassCastException.
                val paddingValues = scope as PaddingValues
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Marks the padding as changed or unchanged when the caller left it undecided.
                val dirtyFlags =
                    if (changedFlags and 6 == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                    else changedFlags
                // Skips only when the bits of value 1, 2 and 16 in dirtyFlags read exactly 18 and
                // the composer allows skipping: with changedFlags 16 and unchanged padding,
                // dirtyFlags is 16 or 2 = 18, which skips; changed padding gives 20, which
                // recomposes.
                if (dirtyFlags and 19 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The refreshing flag is read on every recomposition, so the crossfade follows
                    // the state holder, which must hold a TodayUiState.
                    val isRefreshing = ((state as State<*>).value as TodayUiState).isRefreshing
                    // The refresh callback is remembered in its own group and rebuilt only when
                    // composer.changed reports a different view model or nothing has been
                    // remembered yet, so the crossfade keeps the same function instance across
                    // recompositions.
                    composer.startReplaceGroup(62722082)
                    val viewModel = owner as TodayViewModel
                    val viewModelChanged = composer.changed(viewModel)
                    var refreshAction = composer.rememberedValue()
                    if (viewModelChanged || refreshAction == Composer.Empty) {
                        refreshAction = viewModel::refresh
                        composer.updateRememberedValue(refreshAction)
                    }
                    composer.endReplaceGroup()
                    val contentModifier = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(paddingValues))
                    // The crossfade's refresh callback is the remembered viewModel::refresh, while
                    // the separate onRefresh field goes only into ContentLambda, together with
                    // every other mode-0 field cast back to its constructor type.
                    ContentContainers.crossfadeContent(
                        isRefreshing,
                        refreshAction as () -> Unit,
                        contentModifier,
                        RuntimeBridge.rememberComposableLambda(
                            2113100807, true,
                            ContentLambda(
                                owner as TodayViewModel,
                                navigation as FilterType,
                                state as MutableState<*>,
                                selection,
                                selectedTab as MutableState<*>,
                                context as Context,
                                items as List<*>,
                                options as List<*>,
                                dialogState as ActionHolder,
                                onRefresh as () -> Unit,
                                onSelect,
                                showWipeIconToggle
                            ),
                            composer, 54
                        ),
                        composer,
                        3072
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Skips when the bits of value 1 and 16 read exactly 16 and the composer allows
                // skipping: changedFlags 16 skips, while 17 gives 17 and recomposes.
                if (changedFlags and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The two selection sections differ only in their inputs: the first gets the
                    // state string with onSelect, the second the onRefresh string with the
                    // navigation callback.
                    SharedWidgets.sectionTitle(
                        "نوع پیگیری",
                        null,
                        RuntimeBridge.rememberComposableLambda(
                            -1449652295, true,
                            SelectionContent(showWipeIconToggle, state as String, onSelect, 6),
                            composer, 54
                        ),
                        composer,
                        390
                    )
                    SharedWidgets.sectionTitle(
                        "نتیجه",
                        null,
                        RuntimeBridge.rememberComposableLambda(
                            -1669708688, true,
                            SelectionContent(showWipeIconToggle, onRefresh as String, navigation as (Any?) -> Unit, 7),
                            composer, 54
                        ),
                        composer,
                        390
                    )
                    // owner holds the scheduled time here; a blank value, including one of only
                    // spaces, shows a fixed prompt instead of calling DateFormatter.format.
                    val scheduledTime = owner as String
                    val subtitle =
                        if (scheduledTime.isBlank()) "برای ادامه پرونده زمان بگذارید"
                        else DateFormatter.format(scheduledTime)
                    val expanded = selection.value
                    composer.startReplaceGroup(1855617450)
                    // Created only when nothing is remembered, with no key, so later
                    // recompositions keep the StateToggleAction built around the first selection
                    // state.
                    var toggleAction = composer.rememberedValue()
                    if (toggleAction == Composer.Empty) {
                        toggleAction = StateToggleAction(19, selection)
                        composer.updateRememberedValue(toggleAction)
                    }
                    composer.endReplaceGroup()
                    // The section body is NextActionContent, built from the scheduled time and the
                    // callback and string fields of mode 1; its open state and toggle come from
                    // selection.
                    SharedWidgets.expandableSection(
                        "اقدام بعدی (اختیاری)",
                        expanded,
                        toggleAction as () -> Unit,
                        null,
                        subtitle,
                        RuntimeBridge.rememberComposableLambda(
                            259446952, true,
                            NextActionContent(
                                showWipeIconToggle,
                                owner as String,
                                items as (Any?) -> Unit,
                                options as String,
                                dialogState as (Any?) -> Unit,
                                context as String,
                                selectedTab as (Any?) -> Unit,
                                2
                            ),
                            composer, 54
                        ),
                        composer,
                        196998
                    )
                }
                return Unit
            }
        }
    }
}
