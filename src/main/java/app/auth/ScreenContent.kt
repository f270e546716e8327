/*
 * Renders one of several Compose screen bodies from a single function object. Each constructor
 * stores six untyped values and a variant number, and invoke casts those values back to the types
 * that variant expects before it emits UI. Most branches follow the same path: test the changed
 * flags and skip when the composer allows it, read the current UI state, remember callbacks keyed
 * on what they capture, then hand everything to a shared component such as a pull-to-refresh
 * wrapper, a filter bar or a status message. Branches 0, 2, 7 and the fallback also build a layout
 * node by hand, so their start and end calls on the composer must stay paired. Because each slot
 * means something different per variant, the constructor that set the variant and the branch that
 * reads it must agree on every cast, and a mismatch only fails during composition.
 */
package app.auth

import android.content.Context
import app.branding.Branding
import app.components.QuickAction
import app.components.StatusKind
import app.compose.ComposerGroups
import app.compose.ContactsSearchReference
import app.contacts.ContactFilters
import app.contract.ContractDetailUiState
import app.contract.ContractDetailViewModel
import app.contract.ContractsUiState
import app.contract.ContractsViewModel
import app.contract.DeskWebViewFactory
import app.contract.RefreshAction
import app.contract.ScreenBody
import app.contract.SimpleActions
import app.crm.ContactDefaults
import app.crm.ContactListActions
import app.crm.ContactsQueryReference
import app.crm.ContactsUiState
import app.crm.ContactsViewModel
import app.crm.CrmHomeUiState
import app.crm.CrmHomeViewModel
import app.crm.CrmQueryReference
import app.crm.CrmRefreshReference
import app.crm.CrmSearchUiState
import app.crm.CrmSearchViewModel
import app.crm.QuickActionClick
import app.crm.QuickActionItem
import app.crm.RetryLoadAction
import app.crm.SelectionHandler
import app.crm.TypeFilterHandler
import app.datasets.DatasetFilters
import app.filing.DatasetsUiState
import app.deals.DealsUiState
import app.deals.DealsViewModel
import app.design.DfComponents
import app.design.DfModifiers
import app.design.DfQuickActions
import app.design.TorvaZaButtons
import app.design.DfTheme
import app.filters.SearchConfig
import app.filters.StateCallbackAction
import app.model.Contact
import app.model.ContractDetail
import app.model.DashboardData
import app.model.Dataset
import app.model.DealBoard
import app.references.TasksRefreshReference
import app.refresh.DealsRefreshReference
import app.search.SearchBars
import app.tasks.TasksUiState
import app.tasks.TasksViewModel
import app.ui.AppNavigator
import app.ui.DarkColors
import app.ui.DfIcons
import app.ui.LightColors
import app.dossier.share.Spacing
import app.dossier.share.Typography
import androidx.compose.foundation.layout.PaddingValues
import java.util.Locale
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge

/**
 * Composable content shared by several screens; [variant] selects which body is rendered
 * when the lambda is invoked with its receiver scope, the composer and the changed flags.
 */
class ScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Most constructors fix it, and two take it from the caller.
     * Values 0 to 10 each have a branch, and 9 and 10 delegate to dealsScreen and tasksScreen. Any
     * other value, including the 11 set by the nullable-callbacks constructor, falls into the
     * sheet-button fallback.
     */
    val variant: Int
    /**
     * These six slots hold whatever each constructor received, whatever their names say. viewModel
     * is a ScrollState in variant 0, a QuickActionItem in variant 3, a MutableState in variant 7,
     * a submit callback in variant 8 and a nullable callback in the fallback. Every read in invoke
     * is therefore a cast to the type that its own variant stored.
     */
    val viewModel: Any?
    val uiState: Any?
    val payload: Any?
    val callback: Any?
    val action: Any?
    val handler: Any?

    constructor(
        viewModel: ContractDetailViewModel,
        uiState: MutableState<Any?>,
        payload: ContractDetail,
        callback: Function1<*, *>,
        action: Context,
        handler: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    ) {
        // Branch 1 reads uiState as the holder of ContractDetailUiState and passes payload,
        // callback, the Context kept in action and the activity-result launcher kept in handler on
        // to ScreenBody.
        variant = 1
        this.viewModel = viewModel
        this.uiState = uiState
        this.payload = payload
        this.callback = callback
        this.action = action
        this.handler = handler
    }

    constructor(
        viewModel: QuickActionItem,
        callback: AppNavigator,
        payload: Contact,
        action: Context,
        uiState: ContactListActions,
        handler: Function1<*, *>,
    ) {
        // Branch 3 builds one remembered click callback from all six slots, so any of these values
        // changing between compositions rebuilds it.
        variant = 3
        this.viewModel = viewModel
        this.callback = callback
        this.payload = payload
        this.action = action
        this.uiState = uiState
        this.handler = handler
    }

    constructor(
        viewModel: CrmHomeViewModel,
        uiState: MutableState<Any?>,
        payload: DashboardData,
        action: () -> Unit,
        callback: Function1<*, *>,
        handler: Function1<*, *>,
    ) {
        // Branch 6 reads uiState as CrmHomeUiState for the refreshing flag and passes the
        // DashboardData, the action callback and both function slots on to ScreenBody.
        variant = 6
        this.viewModel = viewModel
        this.uiState = uiState
        this.payload = payload
        this.action = action
        this.callback = callback
        this.handler = handler
    }

    constructor(
        viewModel: CrmSearchViewModel,
        payload: List<*>,
        callback: SearchConfig,
        uiState: MutableState<Any?>,
        handler: MutableState<Any?>,
        action: MutableState<Any?>,
    ) {
        // Branch 5 passes payload and callback straight to the search bar, while handler and
        // action are the two states captured by the remembered selection handler.
        variant = 5
        this.viewModel = viewModel
        this.payload = payload
        this.callback = callback
        this.uiState = uiState
        this.handler = handler
        this.action = action
    }

    constructor(
        handler: MutableState<Any?>,
        viewModel: MutableState<Any?>,
        payload: MutableIntState,
        callback: String,
        action: () -> Unit,
        uiState: MutableState<Any?>,
    ) {
        // For branch 7, handler holds the error text, viewModel the web-view state, payload the
        // progress counter, callback the page path and uiState the state the code names
        // loadingState. action is the back callback shown when the path is blank.
        variant = 7
        this.handler = handler
        this.viewModel = viewModel
        this.payload = payload
        this.callback = callback
        this.action = action
        this.uiState = uiState
    }

    constructor(
        viewModel: androidx.lifecycle.ViewModel,
        uiState: MutableState<Any?>,
        action: () -> Unit,
        payload: Any?,
        callback: Any?,
        handler: Function<*>,
        variant: Int,
    ) {
        // Branches 2, 9 and 10 cast viewModel to a ViewModel subclass and action to a no-argument
        // callback, which matches the types accepted here. Each of those branches casts payload,
        // callback and handler to its own types, so the caller must fill them to suit the variant
        // it passes.
        this.variant = variant
        this.viewModel = viewModel
        this.uiState = uiState
        this.action = action
        this.payload = payload
        this.callback = callback
        this.handler = handler
    }

    constructor(
        viewModel: Any?,
        handler: MutableState<Any?>,
        uiState: MutableState<Any?>,
        payload: MutableState<Any?>,
        callback: MutableState<Any?>,
        action: MutableState<Any?>,
        variant: Int,
    ) {
        // The caller chooses the variant here too. Every field is typed MutableState<Any?> except viewModel, so
        // the branch alone decides which of them is read as state and which as a callback.
        this.variant = variant
        // Variant 4 reads payload, callback and handler as the selected priority, status and type
        // and hands action to FilterChangeHandler. Variant 8 reads handler as the query and
        // payload, callback and action as the format, city and transaction selections, with
        // viewModel as the submit callback.
        this.viewModel = viewModel
        this.handler = handler
        this.uiState = uiState
        this.payload = payload
        this.callback = callback
        this.action = action
    }

    constructor(
        viewModel: androidx.compose.foundation.ScrollState,
        payload: AuthState,
        callback: AppNavigator,
        action: () -> Unit,
        uiState: MutableState<Any?>,
        handler: MutableState<Any?>,
    ) {
        // Branch 0 casts viewModel to androidx.compose.foundation.ScrollState and passes it to the scroll modifier, so it must be
        // the same type given here.
        variant = 0
        // Branch 0 also expects payload as AuthState, callback as AppNavigator, action as the
        // submit callback, and uiState and handler as the two states it hands to ScreenSection
        // selector 0.
        this.viewModel = viewModel
        this.payload = payload
        this.callback = callback
        this.action = action
        this.uiState = uiState
        this.handler = handler
    }

    constructor(
        action: (() -> Unit)?,
        viewModel: (() -> Unit)?,
        payload: (() -> Unit)?,
        callback: (() -> Unit)?,
        uiState: (() -> Unit)?,
        handler: (() -> Unit)?,
    ) {
        // In the fallback, action and payload back buttons that are always shown and are cast
        // without a null check, so they must be non-null despite the nullable parameter types.
        // viewModel, callback, uiState and handler each add one more button only when non-null.
        variant = 11
        this.action = action
        this.viewModel = viewModel
        this.payload = payload
        this.callback = callback
        this.uiState = uiState
        this.handler = handler
    }

    /**
     * Variant 9 body. It wraps ScreenBody in the pull-to-refresh component: the refreshing flag
     * comes from DealsUiState.isRefreshing, and the refresh callback is a bound reference to the
     * view model's refresh() that is rebuilt only when the view-model instance changes. The
     * receiver is the padding supplied by the caller.
     */
    private fun dealsScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = receiver as androidx.compose.foundation.layout.PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When bits 6 of changed are unset, the composer is asked whether padding changed and 4 or
        // 2 is OR-ed in. For example, changed = 16 with unchanged padding gives 18, and 18 and
        // 0x13 = 18, so the body is skipped if the composer is skipping. Changed padding gives 20,
        // masked to 16, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Reading state.value here, inside composition, makes a new UI state re-run this body.
            val state = uiState as State<Any?>
            val refreshing = (state.value as DealsUiState).isRefreshing
            // The group key must stay fixed and distinct from its siblings, because remembered
            // slots are matched by position inside the group; a different key makes the composer
            // treat the remembered callback as new.
            composer.startReplaceGroup(2144613761)
            val dealsViewModel = viewModel as DealsViewModel
            val changedViewModel = composer.changedInstance(dealsViewModel)
            var onRefresh = composer.rememberedValue()
            // Composer.Empty means nothing is remembered at this slot yet. In that case, or when
            // the view-model instance differs, a new reference is stored; otherwise the same
            // object is reused, so the pull-refresh component keeps receiving an identical
            // callback.
            if (changedViewModel || onRefresh === Composer.Empty) {
                onRefresh = DealsRefreshReference(0, dealsViewModel, DealsViewModel::class.java, "refresh", "refresh()V", 0, 2)
                composer.updateRememberedValue(onRefresh)
            }
            composer.endReplaceGroup()
            // Content fills the maximum width and then applies the caller's padding.
            val contentModifier = app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding)
            // The content lambda is remembered under its own key and receives the state, action,
            // payload as an ArrayList, callback as a DealBoard, the view model and handler. Those
            // casts throw if the slots were filled for another variant.
            DfComponents.DfPullRefresh(
                refreshing,
                onRefresh as () -> Unit,
                contentModifier,
                RuntimeBridge.rememberComposableLambda(
                    -484566460, true,
                    ScreenBody(
                        state as a0_2,
                        action as () -> Unit,
                        payload as ArrayList<*>,
                        callback as DealBoard,
                        dealsViewModel,
                        handler as Function1<*, *>,
                    ),
                    composer, 54,
                ),
                composer,
                3072,
            )
        }
        return Unit
    }

    /**
     * Variant 10 body. It follows the same flow as dealsScreen with TasksUiState and
     * TasksViewModel, but adds imePadding to the content modifier and passes payload and callback
     * as callbacks to ScreenSection selector 7.
     */
    private fun tasksScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = receiver as androidx.compose.foundation.layout.PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val state = uiState as State<Any?>
            val refreshing = (state.value as TasksUiState).isRefreshing
            composer.startReplaceGroup(-1030503047)
            val tasksViewModel = viewModel as TasksViewModel
            val changedViewModel = composer.changedInstance(tasksViewModel)
            var onRefresh = composer.rememberedValue()
            if (changedViewModel || onRefresh === Composer.Empty) {
                onRefresh = TasksRefreshReference(0, tasksViewModel, TasksViewModel::class.java, "refresh", "refresh()V", 0, 17)
                composer.updateRememberedValue(onRefresh)
            }
            composer.endReplaceGroup()
            // imePadding wraps the already padded modifier, so the content area also shrinks by
            // the soft-keyboard inset.
            val contentModifier = app.bridge.FoundationBridge.imePadding(
                app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding),
            )
            DfComponents.DfPullRefresh(
                refreshing,
                onRefresh as () -> Unit,
                contentModifier,
                RuntimeBridge.rememberComposableLambda(
                    1706772064, true,
                    ScreenSection(
                        state as a0_2,
                        action as () -> Unit,
                        payload as () -> Unit,
                        callback as () -> Unit,
                        handler as Function1<*, *>,
                        7,
                    ),
                    composer, 54,
                ),
                composer,
                3072,
            )
        }
        return Unit
    }

    /**
     * Called with the receiver (the padding for branches 1, 2, 6, 7, 9 and 10, and unused by the
     * others), the Composer and the changed flags as a boxed number. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier = androidx.compose.ui.Modifier
        // Sentinel returned by rememberedValue for a slot that has never been written, compared by
        // identity in each remember step below.
        val empty = Composer.Empty
        return when (variant) {
            // Login-style screen. A scrollable column shows an animated header, the app title, a
            // card holding the form section and a caption at the bottom.
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Branches without a receiver test changed directly. For example, 16 and 0x11 is
                // 16, so the body may be skipped, while 17 keeps bit 0 set and always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column scrolls with the ScrollState stored in viewModel and is then
                    // wrapped in the screen padding.
                    val scrollModifier = app.bridge.FoundationBridge.paddingDefault(
                        DfModifiers.scrollable(app.bridge.FoundationBridge.FillWholeMaxWidth, viewModel as androidx.compose.foundation.ScrollState),
                        Spacing.screenPadding,
                        0.0f,
                        2,
                    )
                    val sectionSpacing = Spacing.sectionSpacing
                    val itemSpacing = Spacing.itemSpacing
                    // Adds sectionSpacing and itemSpacing as further padding around the scrolled
                    // content, with zero in the other two positions.
                    val columnModifier = app.bridge.FoundationBridge.paddingDefault(
                        scrollModifier,
                        0.0f,
                        sectionSpacing,
                        0.0f,
                        itemSpacing,
                        5,
                    )
                    val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    // Children stack from the top and are centred horizontally.
                    val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
                    val nodeFactory = app.bridge.UiBridge.Constructor
                    // Node creation below needs a valid applier, so composition stops here before
                    // any node call is made.
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode is matched by the endNode at the end of this branch. A
                    // node is created only while inserting, otherwise the existing one is reused,
                    // and the setters below must run after that choice.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The compound key hash is written only on insertion or when it differs from
                    // the stored value, which avoids a redundant update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The enter animation combines a fade with a vertical slide, both built from
                    // the same tween arguments.
                    val enterTransition = app.bridge.AnimationBridge.fadeIn(app.bridge.AnimationBridge.tween(400, 0, null, 6), 2)
                    val slideSpec = app.bridge.AnimationBridge.tween(400, 0, null, 6)
                    composer.startReplaceGroup(458950979)
                    var slideOffset = composer.rememberedValue()
                    // The slide offset function captures nothing from this scope, so it is
                    // remembered once with no keys.
                    if (slideOffset === empty) {
                        slideOffset = SlideOffset(0)
                        composer.updateRememberedValue(slideOffset)
                    }
                    composer.endReplaceGroup()
                    // visible is passed as the constant true, and the header content comes from
                    // AuthComposables.header.
                    app.bridge.AnimationBridge.AnimatedVisibility(
                        true,
                        null,
                        enterTransition.plus(app.bridge.AnimationBridge.slideInVertically(slideSpec, slideOffset as Function1<*, *>)),
                        null,
                        null,
                        AuthComposables.header,
                        composer,
                        1575990,
                        26,
                    )
                    app.bridge.FoundationBridge.Spacer(composer, app.bridge.FoundationBridge.height(baseModifier, itemSpacing))
                    Branding.AppTitle(0, composer)
                    app.bridge.FoundationBridge.Spacer(composer, app.bridge.FoundationBridge.height(baseModifier, Spacing.largeSpacing))
                    val cardModifier = app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f)
                    val onSubmit = action as () -> Unit
                    val formState = uiState as MutableState<Any?>
                    val authState = payload as AuthState
                    val navigator = callback as AppNavigator
                    val messageState = handler as MutableState<Any?>
                    // The card content is ScreenSection selector 0 built from the auth state,
                    // navigator, submit callback and the two states. The casts just above are the
                    // first reads of those slots in this branch.
                    DfComponents.DfCard(
                        cardModifier,
                        null,
                        0L,
                        RuntimeBridge.rememberComposableLambda(1683273314, true, ScreenSection(authState, navigator, onSubmit, formState, messageState, 0), composer, 54),
                        composer,
                        3078,
                        6,
                    )
                    app.bridge.FoundationBridge.Spacer(composer, app.bridge.FoundationBridge.height(baseModifier, sectionSpacing))
                    val captionStyle = Typography.caption
                    // The text colour is chosen from the dark or light palette on each composition
                    // through DfTheme.isDark, and the caption typography is applied.
                    app.bridge.Material3Bridge.Text(
                        "\u0646\u0633\u062e\u0647 2.6.7",
                        null,
                        if (DfTheme.isDark(composer)) DarkColors.textSecondary else LightColors.textSecondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        app.bridge.UiBridge.textAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        captionStyle,
                        composer,
                        0,
                        1572864,
                        65018,
                    )
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode()
                }
                Unit
            }
            // Contract-detail body inside pull-to-refresh, using the same skip test on padding as
            // dealsScreen.
            1 -> {
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val state = uiState as State<Any?>
                    val refreshing = (state.value as ContractDetailUiState).isRefreshing
                    composer.startReplaceGroup(-1574167827)
                    val contractViewModel = viewModel as ContractDetailViewModel
                    val changedViewModel = composer.changedInstance(contractViewModel)
                    var onRefresh = composer.rememberedValue()
                    // RefreshAction is created with 0 here and with 1 in branch 2, so the first
                    // argument must match the view-model type passed with it.
                    if (changedViewModel || onRefresh === empty) {
                        onRefresh = RefreshAction(0, contractViewModel)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    // Unlike branches 9 and 10, this content has no fill-width modifier, only the
                    // caller's padding.
                    val contentModifier = app.bridge.FoundationBridge.padding(baseModifier, padding)
                    DfComponents.DfPullRefresh(
                        refreshing,
                        onRefresh as () -> Unit,
                        contentModifier,
                        RuntimeBridge.rememberComposableLambda(
                            -1131772570, true,
                            ScreenBody(
                                payload as ContractDetail,
                                contractViewModel,
                                callback as Function1<*, *>,
                                state as a0_2,
                                action as Context,
                                handler as androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
                                0,
                            ),
                            composer, 54,
                        ),
                        composer,
                        3072,
                    )
                }
                Unit
            }
            // Contract list. When the license flag is set it shows a message and an action button
            // instead of the list.
            2 -> {
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // This group is opened before the license test and closed in each branch
                    // (after endNode in the missing-license branch), so both paths leave the group
                    // stack balanced.
                    composer.startReplaceGroup(-1242577394)
                    val state = uiState as State<Any?>
                    if ((state.value as ContractsUiState).isLicenseMissing) {
                        // The column takes the caller's padding plus itemSpacing, and its children
                        // are spaced by smallSpacing.
                        val columnModifier = app.bridge.FoundationBridge.padding(
                            app.bridge.FoundationBridge.padding(baseModifier, padding),
                            Spacing.itemSpacing,
                        )
                        val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.smallSpacing), androidx.compose.ui.Alignment.Start, composer, 6)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
                        val nodeFactory = app.bridge.UiBridge.Constructor
                        if (composer.applier !is Applier<*>) {
                            RuntimeBridge.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                        RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                        app.bridge.Material3Bridge.Text(
                            "\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0642\u0631\u0627\u0631\u062f\u0627\u062f\u0647\u0627\u06cc \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644\u060c \u0644\u0627\u06cc\u0633\u0646\u0633 \u0641\u0639\u0627\u0644 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.",
                            null,
                            0L,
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
                            null,
                            composer,
                            6,
                            0,
                            131070,
                        )
                        val buttonModifier = app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f)
                        // The full-width button runs the action callback; no refresh wrapper
                        // exists on this path.
                        DfComponents.DfButton(
                            "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc / \u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9",
                            action as () -> Unit,
                            buttonModifier,
                            false,
                            false,
                            composer,
                            390,
                            24,
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.endReplaceGroup()
                        // state.value is read again after the group closes; it is the same
                        // snapshot read within this composition.
                        val refreshing = (state.value as ContractsUiState).isRefreshing
                        composer.startReplaceGroup(-1242562348)
                        val contractsViewModel = viewModel as ContractsViewModel
                        val changedViewModel = composer.changedInstance(contractsViewModel)
                        var onRefresh = composer.rememberedValue()
                        if (changedViewModel || onRefresh === empty) {
                            // The refresh reference is keyed on the ContractsViewModel instance,
                            // as in the other refresh branches.
                            onRefresh = RefreshAction(1, contractsViewModel)
                            composer.updateRememberedValue(onRefresh)
                        }
                        composer.endReplaceGroup()
                        val contentModifier = app.bridge.FoundationBridge.padding(baseModifier, padding)
                        DfComponents.DfPullRefresh(
                            refreshing,
                            onRefresh as () -> Unit,
                            contentModifier,
                            RuntimeBridge.rememberComposableLambda(
                                -1638101103, true,
                                ScreenSection(
                                    state as a0_2,
                                    payload as () -> Unit,
                                    contractsViewModel,
                                    callback as Function1<*, *>,
                                    handler as () -> Unit,
                                    1,
                                ),
                                composer, 54,
                            ),
                            composer,
                            3072,
                        )
                    }
                }
                Unit
            }
            // One quick-action card, whose click callback captures six values.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = viewModel as QuickActionItem
                    val title = item.title
                    composer.startReplaceGroup(-514391509)
                    // `or` rather than `||` makes every changed call run on every composition, so
                    // each input keeps its own remembered slot; with short-circuiting, a later
                    // slot would be skipped and the slot positions would shift.
                    val invalid = composer.changedInstance(callback as AppNavigator) or composer.changed(item) or
                        composer.changedInstance(payload as Contact) or composer.changedInstance(action as Context) or
                        composer.changedInstance(uiState as ContactListActions) or composer.changed(handler as Function1<*, *>)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The callback is rebuilt when any of the six inputs differs, or on first
                        // composition, and stays the same object otherwise.
                        onClick = QuickActionClick(
                            callback as AppNavigator,
                            item,
                            payload as Contact,
                            action as Context,
                            uiState as ContactListActions,
                            handler as Function1<*, *>,
                            0,
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val detail = item.detail
                    val icon = item.icon
                    val subtitle = item.subtitle
                    // The card gets the item's title, subtitle, detail and icon, the remembered
                    // click callback, and horizontal screen padding.
                    DfQuickActions.QuickActionCard(
                        QuickAction(title, subtitle, detail, onClick as () -> Unit, icon),
                        app.bridge.FoundationBridge.paddingDefault(baseModifier, Spacing.screenPadding, 0.0f, 2),
                        false,
                        composer,
                        48,
                        4,
                    )
                }
                Unit
            }
            // Contact filter bar. It shows the query, a search action and three dropdowns whose
            // options come from the loaded contacts.
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = uiState as State<Any?>
                    val query = (state.value as ContactsUiState).query
                    composer.startReplaceGroup(737918638)
                    val contactsViewModel = viewModel as ContactsViewModel
                    val changedViewModel = composer.changedInstance(contactsViewModel)
                    var onQueryChange = composer.rememberedValue()
                    if (changedViewModel || onQueryChange === empty) {
                        // This is a bound reference to the view model's onQueryChange(String),
                        // rebuilt only when the view-model instance changes.
                        onQueryChange = ContactsQueryReference(
                            1,
                            contactsViewModel,
                            ContactsViewModel::class.java,
                            "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V",
                            0,
                            18,
                        )
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    // The search reference sits in its own group, so its remembered slot is
                    // independent of the query callback's slot.
                    composer.startReplaceGroup(737920583)
                    val changedForSearch = composer.changedInstance(contactsViewModel)
                    var onSearch = composer.rememberedValue()
                    if (changedForSearch || onSearch === empty) {
                        onSearch = ContactsSearchReference(
                            0,
                            contactsViewModel,
                            ContactsViewModel::class.java,
                            "search",
                            "search()V",
                            0,
                            26,
                        )
                        composer.updateRememberedValue(onSearch)
                    }
                    composer.endReplaceGroup()
                    val priorityContacts = (state.value as ContactsUiState).contacts
                    val priorities = ArrayList<String>()
                    // Null and blank priorities are dropped. For example, ["b", " ", null, "a",
                    // "b"] keeps ["b", "a", "b"], which becomes ["a", "b"] after
                    // distinct().sorted().
                    for (contact in priorityContacts as Iterable<Contact>) {
                        var priority = contact.priority
                        if (priority == null || priority.isBlank()) {
                            priority = null
                        }
                        if (priority != null) {
                            priorities.add(priority)
                        }
                    }
                    val sortedPriorities = priorities.distinct().sorted()
                    // The fixed label always comes first. When no contact has a priority,
                    // ContactDefaults.priorities is used instead of the empty list, so the
                    // dropdown never has only the label.
                    val priorityOptions = listOf("\u0647\u0645\u0647 \u0627\u0648\u0644\u0648\u06cc\u062a") +
                        (if (sortedPriorities.isEmpty()) ContactDefaults.priorities else sortedPriorities)
                    val statusContacts = (state.value as ContactsUiState).contacts
                    val statuses = ArrayList<String>()
                    for (contact in statusContacts as Iterable<Contact>) {
                        var status = contact.status
                        if (status == null || status.isBlank()) {
                            status = null
                        }
                        if (status != null) {
                            statuses.add(status)
                        }
                    }
                    val distinctStatuses = statuses.distinct()
                    // Defaults come first and contact values add only unseen entries, keeping
                    // first-seen order without sorting. For example, defaults ["A", "B"] and
                    // contact statuses ["B", "C", "C"] give ["A", "B", "C"].
                    val allStatuses = (ContactDefaults.statuses + distinctStatuses).distinct()
                    val statusOptions = listOf("\u0647\u0645\u0647 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627") +
                        allStatuses
                    val typeContacts = (state.value as ContactsUiState).contacts
                    val types = ArrayList<String>()
                    for (contact in typeContacts as Iterable<Contact>) {
                        var type = contact.type
                        if (type == null || type.isBlank()) {
                            type = null
                        }
                        if (type != null) {
                            types.add(type)
                        }
                    }
                    val distinctTypes = types.distinct()
                    // Types are merged the same way as statuses: defaults first, distinct,
                    // unsorted.
                    val allTypes = (ContactDefaults.types + distinctTypes).distinct()
                    val typeOptions = listOf("\u0647\u0645\u0647 \u0627\u0646\u0648\u0627\u0639") + allTypes
                    val priorityState = payload as MutableState<Any?>
                    // The selection states must hold a String; a null value fails this cast.
                    val selectedPriority = priorityState.value as String
                    val statusState: State<Any?> = callback as MutableState<Any?>
                    val selectedStatus = statusState.value as String
                    val typeState: State<Any?> = handler as MutableState<Any?>
                    val selectedType = typeState.value as String
                    composer.startReplaceGroup(737935757)
                    var onPriorityChange = composer.rememberedValue()
                    // The priority setter captures only priorityState, so it is remembered once
                    // with no keys.
                    if (onPriorityChange === empty) {
                        onPriorityChange = StateSetter(5, priorityState)
                        composer.updateRememberedValue(onPriorityChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(737938191)
                    val changedForStatus = composer.changedInstance(contactsViewModel)
                    var onStatusChange = composer.rememberedValue()
                    // Rebuilt only when the view-model instance changes, although it also captures
                    // statusState and the state in action.
                    if (changedForStatus || onStatusChange === empty) {
                        onStatusChange = FilterChangeHandler(contactsViewModel, statusState, action as MutableState<Any?>, 2)
                        composer.updateRememberedValue(onStatusChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(737950462)
                    // Keyed on both typeState and the view model, because the handler captures
                    // both.
                    val invalidType = composer.changed(typeState) or composer.changedInstance(contactsViewModel)
                    var onTypeChange = composer.rememberedValue()
                    if (invalidType || onTypeChange === empty) {
                        onTypeChange = TypeFilterHandler(contactsViewModel, 0, typeState)
                        composer.updateRememberedValue(onTypeChange)
                    }
                    composer.endReplaceGroup()
                    // The three option lists are recomputed on every run of this body, while the
                    // callbacks come from the remembered slots above.
                    ContactFilters.ContactFilterBar(
                        query,
                        onQueryChange as Function1<*, *>,
                        onSearch as () -> Unit,
                        priorityOptions,
                        statusOptions,
                        typeOptions,
                        selectedPriority,
                        selectedStatus,
                        selectedType,
                        onPriorityChange as Function1<*, *>,
                        onStatusChange as Function1<*, *>,
                        onTypeChange as Function1<*, *>,
                        null,
                        composer,
                        805306368,
                        0,
                    )
                }
                Unit
            }
            // CRM search bar, fed by CrmSearchUiState.query.
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val query = ((uiState as State<Any?>).value as CrmSearchUiState).query
                    composer.startReplaceGroup(-1591388701)
                    val searchViewModel = viewModel as CrmSearchViewModel
                    val changedViewModel = composer.changedInstance(searchViewModel)
                    var onQueryChange = composer.rememberedValue()
                    if (changedViewModel || onQueryChange === empty) {
                        // This is a bound reference to the view model's onQueryChange(String),
                        // rebuilt on a new view-model instance.
                        onQueryChange = CrmQueryReference(
                            1,
                            searchViewModel,
                            CrmSearchViewModel::class.java,
                            "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V",
                            0,
                            0,
                        )
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1591383085)
                    var onSelect = composer.rememberedValue()
                    // The selection handler captures the two states in handler and action and is
                    // remembered once with no keys.
                    if (onSelect === empty) {
                        onSelect = SelectionHandler(handler as MutableState<Any?>, action as MutableState<Any?>, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    // payload is the list given to the bar and callback its SearchConfig; both are
                    // passed uncast beyond these checks.
                    SearchBars.CrmSearchBar(
                        query,
                        onQueryChange as Function1<*, *>,
                        payload as List<*>,
                        callback as SearchConfig,
                        onSelect as Function1<*, *>,
                        null,
                        composer,
                        24576,
                    )
                }
                Unit
            }
            // CRM home dashboard inside pull-to-refresh. The content modifier also applies
            // imePadding, as in tasksScreen.
            6 -> {
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val state = uiState as State<Any?>
                    val refreshing = (state.value as CrmHomeUiState).isRefreshing
                    composer.startReplaceGroup(-729987370)
                    val homeViewModel = viewModel as CrmHomeViewModel
                    val changedViewModel = composer.changedInstance(homeViewModel)
                    var onRefresh = composer.rememberedValue()
                    if (changedViewModel || onRefresh === empty) {
                        // This is a bound reference to refresh() on the CrmHomeViewModel, kept
                        // until the instance changes.
                        onRefresh = CrmRefreshReference(0, homeViewModel, CrmHomeViewModel::class.java, "refresh", "refresh()V", 0, 7)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    val contentModifier = app.bridge.FoundationBridge.imePadding(
                        app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding),
                    )
                    DfComponents.DfPullRefresh(
                        refreshing,
                        onRefresh as () -> Unit,
                        contentModifier,
                        RuntimeBridge.rememberComposableLambda(
                            -2016127981, true,
                            ScreenBody(
                                payload as DashboardData,
                                action as () -> Unit,
                                state as a0_2,
                                homeViewModel,
                                callback as Function1<*, *>,
                                handler as Function1<*, *>,
                                1,
                            ),
                            composer, 54,
                        ),
                        composer,
                        3072,
                    )
                }
                Unit
            }
            // Web-view host. A box shows an error message with retry, an invalid-path message, or
            // the view itself, in that priority.
            7 -> {
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = app.bridge.FoundationBridge.FillWholeMaxWidth
                    val boxModifier = app.bridge.FoundationBridge.padding(fillModifier, padding)
                    // The box aligns its content top-start and fills the width under the caller's
                    // padding.
                    val measurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, boxModifier)
                    val nodeFactory = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val boxScope = app.bridge.FoundationBridge.BoxScope
                    val errorState = handler as MutableState<Any?>
                    val error = errorState.value as String?
                    val center = androidx.compose.ui.Alignment.Center
                    val errorKind = StatusKind.Error
                    val webViewState = viewModel as MutableState<Any?>
                    val progress = payload as MutableIntState
                    val path = callback as String
                    val loadingState = uiState as MutableState<Any?>
                    // Error text wins over everything else. For example, error "x" shows the retry
                    // message even if the path is blank; with no error and path " ", the
                    // invalid-path message appears; otherwise the view is created.
                    if (error != null) {
                        composer.startReplaceGroup(97358111)
                        // The error is re-read from the state with an empty-string fallback
                        // because DfStatusMessage takes a non-null message.
                        var message = errorState.value as String?
                        if (message == null) {
                            message = ""
                        }
                        val messageModifier = app.bridge.FoundationBridge.paddingDefault(
                            with(boxScope) { baseModifier.align(center) },
                            Spacing.screenPadding,
                            0.0f,
                            2,
                        )
                        composer.startReplaceGroup(-1243776204)
                        // The retry action is rebuilt when the error, web-view state, progress or
                        // path changes. loadingState is captured but is not among the keys.
                        val invalid = composer.changed(errorState) or composer.changed(webViewState) or composer.changed(progress) or
                            composer.changed(path)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === empty) {
                            onRetry = RetryLoadAction(errorState, webViewState, loadingState, progress, path)
                            composer.updateRememberedValue(onRetry)
                        }
                        composer.endReplaceGroup()
                        DfComponents.DfStatusMessage(
                            "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u0632\u06a9\u0627\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",
                            message,
                            messageModifier,
                            errorKind,
                            null,
                            "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                            onRetry as () -> Unit,
                            composer,
                            199686,
                            16,
                        )
                        composer.endReplaceGroup()
                    } else if (path.isBlank()) {
                        composer.startReplaceGroup(97936726)
                        DfComponents.DfStatusMessage(
                            "\u0645\u0633\u06cc\u0631 \u0645\u06cc\u0632\u06a9\u0627\u0631 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a",
                            "\u0628\u0647 \u0635\u0641\u062d\u0647 \u0642\u0628\u0644 \u0628\u0631\u06af\u0631\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                            app.bridge.FoundationBridge.paddingDefault(
                                with(boxScope) { baseModifier.align(center) },
                                Spacing.screenPadding,
                                0.0f,
                                2,
                            ),
                            errorKind,
                            null,
                            "\u0628\u0627\u0632\u06af\u0634\u062a",
                            action as () -> Unit,
                            composer,
                            199734,
                            16,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The outer group separates this branch's slots from those of the two
                        // message branches, so switching branch does not reuse their remembered
                        // values.
                        composer.startReplaceGroup(98573869)
                        composer.startReplaceGroup(-1243742288)
                        val invalid = composer.changed(progress) or composer.changed(webViewState) or composer.changed(errorState) or
                            composer.changed(path)
                        var viewFactory = composer.rememberedValue()
                        // The view factory captures the same five values as the retry action and
                        // is rebuilt when progress, web-view state, error or path changes.
                        if (invalid || viewFactory === empty) {
                            viewFactory = DeskWebViewFactory(webViewState, errorState, loadingState, progress, path)
                            composer.updateRememberedValue(viewFactory)
                        }
                        var onRelease = ComposerGroups.nextRememberedValue(-1243668296, composer, false)
                        if (onRelease === empty) {
                            // The release callback captures only loadingState and is remembered
                            // once.
                            onRelease = StateSetter(8, loadingState)
                            composer.updateRememberedValue(onRelease)
                        }
                        composer.endReplaceGroup()
                        // The remembered factory, the fill-width modifier and the release callback
                        // are passed in that order.
                        androidx.compose.ui.viewinterop.a_2.a(
                            viewFactory as Function1<*, *>,
                            fillModifier,
                            onRelease as Function1<*, *>,
                            composer,
                            432,
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the box node for all three branches.
                    composer.endNode()
                }
                Unit
            }
            // Dataset filter bar with query, search action and three dropdowns built from the
            // loaded datasets.
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val queryState = handler as MutableState<Any?>
                    val query = queryState.value as String
                    composer.startReplaceGroup(-1959649185)
                    var onQueryChange = composer.rememberedValue()
                    if (onQueryChange === empty) {
                        // The query setter writes into the state in handler and is remembered
                        // once.
                        onQueryChange = StateSetter(15, queryState)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1959647343)
                    // viewModel holds the submit callback here; onSearch is rebuilt only when that
                    // callback changes.
                    val onQuerySubmit = viewModel as Function1<*, *>
                    val changedCallback = composer.changed(onQuerySubmit)
                    var onSearch = composer.rememberedValue()
                    if (changedCallback || onSearch === empty) {
                        onSearch = StateCallbackAction(4, queryState, onQuerySubmit)
                        composer.updateRememberedValue(onSearch)
                    }
                    composer.endReplaceGroup()
                    val state = uiState as State<Any?>
                    val formatDatasets = (state.value as DatasetsUiState).datasets
                    val formatHeader = listOf("\u0647\u0645\u0647 \u0641\u0631\u0645\u062a\u200c\u0647\u0627")
                    val formats = ArrayList<String>()
                    // Formats are uppercased with Locale.ROOT, so "csv" and "CSV" merge into one
                    // entry regardless of device language. Only null is dropped here, unlike the
                    // blank checks for cities and transaction types.
                    for (dataset in formatDatasets as Iterable<Dataset>) {
                        val format = dataset.format
                        val upperFormat: String?
                        if (format != null) {
                            upperFormat = format.uppercase(Locale.ROOT)
                        } else {
                            upperFormat = null
                        }
                        if (upperFormat != null) {
                            formats.add(upperFormat)
                        }
                    }
                    // Formats are distinct and sorted after the fixed label. For example, ["pdf",
                    // "CSV", "csv"] gives the label followed by ["CSV", "PDF"].
                    val formatOptions = formatHeader + formats.distinct().sorted()
                    val cityDatasets = (state.value as DatasetsUiState).datasets
                    val cityHeader = listOf("\u0647\u0645\u0647 \u0634\u0647\u0631\u0647\u0627")
                    val cities = ArrayList<String>()
                    for (dataset in cityDatasets as Iterable<Dataset>) {
                        var city = dataset.city
                        // Cities drop null and blank values, then are made distinct and sorted.
                        if (city == null || city.isBlank()) {
                            city = null
                        }
                        if (city != null) {
                            cities.add(city)
                        }
                    }
                    val cityOptions = cityHeader + cities.distinct().sorted()
                    val transactionDatasets = (state.value as DatasetsUiState).datasets
                    val transactionHeader = listOf("\u0647\u0645\u0647 \u0645\u0639\u0627\u0645\u0644\u0627\u062a")
                    val transactionTypes = ArrayList<String>()
                    for (dataset in transactionDatasets as Iterable<Dataset>) {
                        var transactionType = dataset.transactionType
                        if (transactionType == null || transactionType.isBlank()) {
                            transactionType = null
                        }
                        if (transactionType != null) {
                            transactionTypes.add(transactionType)
                        }
                    }
                    // Transaction types are made distinct but not sorted, so they keep the order
                    // in which datasets list them.
                    val transactionOptions = transactionHeader + transactionTypes.distinct()
                    val formatState = payload as MutableState<Any?>
                    // Each selection state must hold a String; a null value fails the cast.
                    val selectedFormat = formatState.value as String
                    val cityState = callback as MutableState<Any?>
                    val selectedCity = cityState.value as String
                    val transactionState = action as MutableState<Any?>
                    val selectedTransaction = transactionState.value as String
                    // The four setters capture nothing that changes, so each is created only when
                    // its slot is still empty.
                    composer.startReplaceGroup(-1959630784)
                    var onFormatChange = composer.rememberedValue()
                    if (onFormatChange === empty) {
                        onFormatChange = StateSetter(16, formatState)
                        composer.updateRememberedValue(onFormatChange)
                    }
                    var onCityChange = ComposerGroups.nextRememberedValue(-1959628802, composer, false)
                    if (onCityChange === empty) {
                        onCityChange = StateSetter(17, cityState)
                        composer.updateRememberedValue(onCityChange)
                    }
                    var onTransactionChange = ComposerGroups.nextRememberedValue(-1959626651, composer, false)
                    if (onTransactionChange === empty) {
                        onTransactionChange = StateSetter(18, transactionState)
                        composer.updateRememberedValue(onTransactionChange)
                    }
                    var onDismiss = ComposerGroups.nextRememberedValue(-1959624466, composer, false)
                    if (onDismiss === empty) {
                        // The dismiss callback is SimpleActions(0) and carries no captured state.
                        onDismiss = SimpleActions(0)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    // The bar gets the query, its setter, the search action, the three option
                    // lists with their selections and setters, and the dismiss callback.
                    DatasetFilters.DatasetFilterBar(
                        query,
                        onQueryChange as Function1<*, *>,
                        onSearch as () -> Unit,
                        formatOptions,
                        cityOptions,
                        transactionOptions,
                        selectedFormat,
                        selectedCity,
                        selectedTransaction,
                        onFormatChange as Function1<*, *>,
                        onCityChange as Function1<*, *>,
                        onTransactionChange as Function1<*, *>,
                        onDismiss as () -> Unit,
                        null,
                        composer,
                        805306416,
                        438,
                    )
                }
                Unit
            }
            // Branches 9 and 10 have their bodies in separate methods with the same arguments.
            9 -> dealsScreen(receiver, composerArg, changedArg)
            10 -> tasksScreen(receiver, composerArg, changedArg)
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The buttons are stacked with 8 between them, and the column takes the base
                    // modifier with no padding.
                    val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(8.0f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, baseModifier)
                    val nodeFactory = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val messageIcon = DfIcons.message
                    val whatsAppModifier = app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f)
                    // This button is always shown and runs the callback stored in action.
                    TorvaZaButtons.SheetActionButton(
                        "\u0648\u0627\u062a\u0633\u0627\u067e \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc",
                        action as () -> Unit,
                        whatsAppModifier,
                        messageIcon,
                        false,
                        0L,
                        null,
                        false,
                        composer,
                        3462,
                    )
                    // Each optional button sits in its own replace group, so showing or hiding one
                    // does not shift the remembered slots of the buttons after it.
                    composer.startReplaceGroup(-1951545251)
                    val onBale = viewModel as (() -> Unit)?
                    if (onBale != null) {
                        TorvaZaButtons.SheetActionButton(
                            "\u0628\u0644\u0647",
                            onBale,
                            app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f),
                            messageIcon,
                            false,
                            0L,
                            null,
                            false,
                            composer,
                            3462,
                        )
                    }
                    composer.endReplaceGroup()
                    val copyIcon = DfIcons.copy
                    val copyModifier = app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f)
                    // The copy button is always present and runs the callback stored in payload.
                    TorvaZaButtons.SheetActionButton(
                        "\u06a9\u067e\u06cc \u0645\u062a\u0646 \u067e\u06cc\u0627\u0645",
                        payload as () -> Unit,
                        copyModifier,
                        copyIcon,
                        false,
                        0L,
                        null,
                        false,
                        composer,
                        3462,
                    )
                    composer.startReplaceGroup(-1951528095)
                    // The button is shown only when callback is non-null, with the send icon.
                    val onTelegram = callback as (() -> Unit)?
                    if (onTelegram != null) {
                        val sendIcon = DfIcons.send
                        TorvaZaButtons.SheetActionButton(
                            "\u062a\u0644\u06af\u0631\u0627\u0645",
                            onTelegram,
                            app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f),
                            sendIcon,
                            false,
                            0L,
                            null,
                            false,
                            composer,
                            3462,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1951518243)
                    // The button is shown only when uiState holds a callback.
                    val onSms = uiState as (() -> Unit)?
                    if (onSms != null) {
                        TorvaZaButtons.SheetActionButton(
                            "\u067e\u06cc\u0627\u0645\u06a9",
                            onSms,
                            app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f),
                            messageIcon,
                            false,
                            0L,
                            null,
                            false,
                            composer,
                            3462,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1951508167)
                    // The last button is shown only when handler is non-null and uses the person
                    // icon.
                    val onSendToContact = handler as (() -> Unit)?
                    if (onSendToContact != null) {
                        val personIcon = DfIcons.person
                        TorvaZaButtons.SheetActionButton(
                            "\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u0645\u062e\u0627\u0637\u0628 CRM",
                            onSendToContact,
                            app.bridge.FoundationBridge.fillMaxWidth(baseModifier, 1.0f),
                            personIcon,
                            false,
                            0L,
                            null,
                            false,
                            composer,
                            3462,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened above.
                    composer.endNode()
                }
                Unit
            }
        }
    }
}
