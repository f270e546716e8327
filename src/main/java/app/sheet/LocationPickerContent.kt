/*
 * Each constructor packs its arguments into the same ten shared fields and stamps variant; invoke
 * reads variant to pick the body and the casts. Variant 0 lays out text fields for two values,
 * plus two more when mode is "fixed", and they are enabled only while not locked. Variant 1 emits
 * a column of select fields for province, city and an optional region, remembering the city and
 * region selection handlers across recompositions. Variant 2 wraps a refreshable container around
 * a ListingScreenContent rebuilt from the same fields, with a remembered refresh reference bound
 * to the view model.
 */
package app.sheet

import android.content.Context
import app.common.ListingCoordinator
import app.bridge.UiBridge
import app.dashboard.ListingScreenContent
import app.dashboard.ListingViewModel
import app.dashboard.ListingViewModelState
import app.dossier.share.Spacing
import app.lambdas.MethodReference
import app.location.NamedOption
import kotlin.collections.listOf
import app.ui.listing.ListingInputs
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge

/**
 * One lambda class serving three composable bodies, chosen by variant; each constructor fills the
 * shared fields with different meanings, so a field's type depends on which constructor ran and
 * the casts in invoke must match it.
 */
class LocationPickerContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only 0, 1 or 2 is ever assigned, by the third, second and first constructor in that order.
     * invoke sends any value other than 0 or 1 to the refresh-container body.
     */
    @JvmField val variant: Int
    /**
     * Holds the view model in variant 2, the province in variant 1 and the first value in variant
     * 0. invoke casts it to the matching type.
     */
    @JvmField val firstText: Any?
    @JvmField val dashboardUiState: Any?
    @JvmField val mode: Any?
    @JvmField val thirdText: Any?
    @JvmField val fourthText: Any?
    @JvmField val onFirstChange: Any?
    @JvmField val readOnly: Boolean
    /**
     * In variant 2 this holds the activity result launcher, in variant 1 the city callback, and in
     * variant 0 the second value's callback.
     */
    @JvmField val onSecondChange: Any?
    @JvmField val onThirdChange: Any?
    @JvmField val onFourthChange: Any?

    constructor(
        uiState: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        thirdState: MutableState<Any?>?,
        context: Context?,
        viewModel: ListingViewModel?,
        launcher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>?,
        coordinator: ListingCoordinator?,
        onAction: kotlin.jvm.functions.Function0<Any?>?,
        listState: androidx.compose.foundation.lazy.LazyListState?,
        locked: Boolean
    ) {
        // Screen variant mapping, read back unchanged by invoke: uiState goes to dashboardUiState,
        // listState to mode, coordinator to thirdText, onAction to fourthText and context to
        // onFirstChange. The two extra states go to onThirdChange and onFourthChange.
        variant = 2
        firstText = viewModel
        dashboardUiState = uiState
        mode = listState
        thirdText = coordinator
        fourthText = onAction
        onFirstChange = context
        readOnly = locked
        onSecondChange = launcher
        onThirdChange = secondState
        onFourthChange = thirdState
    }

    constructor(
        province: String?,
        provinces: List<*>?,
        locked: Boolean,
        onProvinceChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        city: String?,
        cities: List<*>?,
        onCityChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        regions: List<*>?,
        onRegionChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        regionId: String?
    ) {
        // Region data lands in unexpected slots: the region list in onFourthChange, its callback
        // in onThirdChange and the selected region id in mode. invoke reads them back from exactly
        // these fields.
        variant = 1
        firstText = province
        thirdText = provinces
        readOnly = locked
        onFirstChange = onProvinceChange
        dashboardUiState = city
        fourthText = cities
        onSecondChange = onCityChange
        onFourthChange = regions
        onThirdChange = onRegionChange
        mode = regionId
    }

    constructor(
        locked: Boolean,
        firstValue: String?,
        onFirstValueChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        secondValue: String?,
        onSecondValueChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        valueMode: String?,
        thirdValue: String?,
        onThirdValueChange: kotlin.jvm.functions.Function1<Any?, Any?>?,
        fourthValue: String?,
        onFourthValueChange: kotlin.jvm.functions.Function1<Any?, Any?>?
    ) {
        // Here mode carries the value-mode string that invoke compares with "fixed" to decide
        // whether the third and fourth fields appear.
        variant = 0
        readOnly = locked
        firstText = firstValue
        onFirstChange = onFirstValueChange
        dashboardUiState = secondValue
        onSecondChange = onSecondValueChange
        mode = valueMode
        thirdText = thirdValue
        onThirdChange = onThirdValueChange
        fourthText = fourthValue
        onFourthChange = onFourthValueChange
    }

    /**
     * For every variant, o2 is the Composer and o3 the changed mask; o1 is read only by variant 2,
     * as the PaddingValues. emptyMarker is the sentinel a remembered slot returns before anything
     * was stored.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        val emptyMarker = Composer.Empty
        val unit = kotlin.Unit
        when (variant) {
            0 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // For example, a mask of 16 with skipping allowed jumps to the group end, while 17
                // draws all fields again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                    // Locked fields are still shown with their values, only disabled, and all four
                    // fields share this flag.
                    val enabled = !readOnly
                    val firstLabel = LocationFieldLabels.primaryLabel
                    // All four text fields pass identical flags and sizes; only the value, the
                    // change callback and the label differ between them.
                    app.bridge.Material3Bridge.OutlinedTextField(firstText as String?, onFirstChange as kotlin.jvm.functions.Function1<Any?, Any?>?, firstModifier, enabled, false, null, firstLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                        8257456)
                    val secondModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                    val secondLabel = LocationFieldLabels.secondaryLabel
                    app.bridge.Material3Bridge.OutlinedTextField(dashboardUiState as String?, onSecondChange as kotlin.jvm.functions.Function1<Any?, Any?>?, secondModifier, enabled, false, null, secondLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                        8257456)
                    // The two extra fields are only shown in the "fixed" mode
                    if ((mode as String?) == "fixed") {
                        val thirdModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                        val thirdLabel = LocationFieldLabels.fixedPrimaryLabel
                        app.bridge.Material3Bridge.OutlinedTextField(thirdText as String?, onThirdChange as kotlin.jvm.functions.Function1<Any?, Any?>?, thirdModifier, enabled, false, null, thirdLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912,
                            0, 8257456)
                        val fourthModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                        val fourthLabel = LocationFieldLabels.fixedSecondaryLabel
                        app.bridge.Material3Bridge.OutlinedTextField(fourthText as String?, onFourthChange as kotlin.jvm.functions.Function1<Any?, Any?>?, fourthModifier, enabled, false, null, fourthLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912,
                            0, 8257456)
                    }
                }
                return unit
            }
            1 -> {
                val composer = o2 as Composer
                // The measure policy stacks children from the start edge with Spacing.sectionGap
                // between them. Every select field below becomes a child of this column until
                // endNode closes it.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.sectionGap), androidx.compose.ui.Alignment.Start, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = app.bridge.UiBridge.materializeModifier(composer, modifierCompanion)
                val nodeFactory = app.bridge.UiBridge.Constructor
                // This is checked before any node is emitted; a foreign applier goes to
                // RuntimeBridge.invalidApplier instead of building the column.
                val hasValidApplier = composer.applier is Applier<*>
                var selectedRegion: Any? = null
                if (!hasValidApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh node comes from the factory; on later passes the
                // existing node at this position is reused, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written only when the node is new or the stored hash no longer
                // matches, which avoids redundant writes on stable recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                RuntimeBridge.set(composer, columnModifier, app.bridge.UiBridge.SetModifier)
                val province = firstText as String?
                val provinces = thirdText as List<*>?
                val locked = readOnly
                // The province field takes the raw provinces list as its options and the province
                // callback as given, with no remembered wrapper, unlike the city and region
                // fields.
                ListingInputs.selectField("\u0627\u0633\u062a\u0627\u0646", province, provinces, locked, onFirstChange as kotlin.jvm.functions.Function1<Any?, Any?>?, null, composer, 6, 32)
                // Unlike provinces, cities is cast to a non-null list, so this variant needs a
                // city list, even an empty one.
                val cities = fourthText as List<*>
                // The field shows names in list order, while the selection handler below receives
                // the full cities list together with the callback.
                val cityNames = ArrayList<Any?>(app.bridge.KotlinBridge.collectionSizeOrDefault(cities, 10))
                for (city in cities) {
                    cityNames.add((city as NamedOption).name)
                }
                // Start and end group calls must stay paired; every composer.X here has a matching
                // composer.endReplaceGroup().
                composer.startReplaceGroup(-1573578500)
                val onCityChange = onSecondChange as kotlin.jvm.functions.Function1<Any?, Any?>?
                // Remembered callback is rebuilt only when its inputs change
                val citiesChanged = composer.changedInstance(cities) or composer.changed(onCityChange)
                var onCitySelected = composer.rememberedValue()
                // The handler is rebuilt on the first pass, when the slot still holds the empty
                // marker, or after the cities list or callback changes; otherwise the stored
                // handler is reused.
                if (citiesChanged || onCitySelected === emptyMarker) {
                    onCitySelected = NameSelectionHandler(1, cities, onCityChange)
                    composer.updateRememberedValue(onCitySelected)
                }
                val citySelection = onCitySelected as kotlin.jvm.functions.Function1<Any?, Any?>
                composer.endReplaceGroup()
                // The city's current value comes from dashboardUiState, which this variant's
                // constructor filled with the city string.
                ListingInputs.selectField("\u0634\u0647\u0631", dashboardUiState as String?, cityNames, locked, citySelection, null, composer, 6, 32)
                composer.startReplaceGroup(-1573572559)
                val regions = onFourthChange as List<*>
                // With an empty region list the region field is left out entirely, but the replace
                // group opened just before still closes afterwards, so the group stays balanced.
                if (!regions.isEmpty()) {
                    for (region in regions) {
                        // The first region whose id equals mode wins. For regions A with id "3"
                        // and B with id "7" and mode "7", B is chosen and its name is shown. With
                        // no match or a null mode, the fallback string is shown.
                        if ((region as NamedOption).id == mode as String?) {
                            selectedRegion = region
                            break
                        }
                    }
                    val selected = selectedRegion as NamedOption?
                    val regionName = selected?.name ?: "\u0647\u0645\u0647 \u0645\u0646\u0627\u0637\u0642"
                    // The "all regions" entry is listed before the regions themselves
                    val allRegions = listOf("\u0647\u0645\u0647 \u0645\u0646\u0627\u0637\u0642")
                    val regionNames = ArrayList<Any?>(app.bridge.KotlinBridge.collectionSizeOrDefault(regions, 10))
                    for (region in regions) {
                        regionNames.add((region as NamedOption).name)
                    }
                    // The options hold one entry more than there are regions, with the fallback at
                    // index 0: two regions give three options.
                    val regionOptions = allRegions.plus(regionNames)
                    composer.startReplaceGroup(-1573560270)
                    val onRegionChange = onThirdChange as kotlin.jvm.functions.Function1<Any?, Any?>?
                    val regionsChanged = composer.changed(onRegionChange) or composer.changedInstance(regions)
                    var onRegionSelected = composer.rememberedValue()
                    if (regionsChanged || onRegionSelected === emptyMarker) {
                        onRegionSelected = NameSelectionHandler(regions, onRegionChange)
                        composer.updateRememberedValue(onRegionSelected)
                    }
                    val regionSelection = onRegionSelected as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    ListingInputs.selectField("\u0645\u0646\u0637\u0642\u0647 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", regionName,
                        regionOptions, locked, regionSelection, null, composer, 6, 32)
                }
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode above, after all its select
                // fields were emitted.
                composer.endNode()
                return unit
            }
            else -> {
                // Only this variant uses the first argument, the padding handed in by the caller.
                val padding = o1 as androidx.compose.foundation.layout.PaddingValues
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // When the mask's bits 6 are clear, the padding's own change status is merged in
                // as 4 if changed and 2 if not. Unchanged padding with mask 16 gives 18, and 18
                // and 0x13 equals 18, so the body can skip. Changed padding gives 20, which masks
                // to 16 and forces a redraw.
                if ((((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed)) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = dashboardUiState as State<*>
                    // The refreshing flag is read from the state's current value on each pass,
                    // which ties recomposition to that state.
                    val isRefreshing = (uiState.value as ListingViewModelState).isRefreshing
                    composer.startReplaceGroup(497450654)
                    val viewModel = firstText as ListingViewModel?
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var refresh = composer.rememberedValue()
                    if (viewModelChanged || refresh === emptyMarker) {
                        // The reference to ListingViewModel.refresh is bound to this view model
                        // and remembered per instance. A new reference is made only when the view
                        // model instance changes.
                        refresh = MethodReference(0, viewModel, ListingViewModel::class.java, "refresh", "refresh()V", 0, 20)
                        composer.updateRememberedValue(refresh)
                    }
                    val refreshReference = refresh as kotlin.reflect.KFunction<*>
                    composer.endReplaceGroup()
                    val onRefresh = refreshReference as kotlin.jvm.functions.Function0<Any?>
                    // The caller's padding is applied to the full-width modifier first, and the
                    // IME padding is added on top.
                    val contentModifier = app.bridge.FoundationBridge.imePadding(app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth,
                        padding))
                    val thirdState = onFourthChange as MutableState<Any?>?
                    val state = uiState as MutableState<Any?>
                    val listState = mode as androidx.compose.foundation.lazy.LazyListState?
                    val coordinator = thirdText as ListingCoordinator?
                    val onAction = fourthText as kotlin.jvm.functions.Function0<Any?>?
                    val context = onFirstChange as Context?
                    val locked = readOnly
                    // Every field is cast back to the type the first constructor stored, then
                    // passed into a freshly built ListingScreenContent wrapped by
                    // rememberComposableLambda.
                    val model = firstText as ListingViewModel?
                    val launcher = onSecondChange as androidx.activity.compose.ManagedActivityResultLauncher<*, *>?
                    val secondState = onThirdChange as MutableState<Any?>?
                    ListingInputs.refreshContainer(isRefreshing, onRefresh, contentModifier,
                        RuntimeBridge.rememberComposableLambda(952406496, true, ListingScreenContent(state, secondState, thirdState, context, model, launcher, coordinator, onAction, listState, locked), composer, 54),
                        composer, 3072)
                }
                return unit
            }
        }
    }
}
