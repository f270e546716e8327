package app.sheet

import android.content.Context
import app.common.ListingCoordinator
import app.compose.NodeUpdates
import app.dashboard.ListingScreenContent
import app.dashboard.ListingViewModel
import app.dashboard.ListingViewModelState
import app.dossier.share.Spacing
import app.lambdas.MethodReference
import app.location.NamedOption
import app.ui.listing.ListUtils
import app.ui.listing.ListingInputs

/**
 * One lambda class serving three composable bodies, chosen by variant; each constructor fills the
 * shared fields with different meanings, so a field's type depends on which constructor ran and
 * the casts in c must match it.
 */
class LocationPickerContent : v4.f_2<Any?, Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val firstText: Any?
    @JvmField val dashboardUiState: Any?
    @JvmField val mode: Any?
    @JvmField val thirdText: Any?
    @JvmField val fourthText: Any?
    @JvmField val onFirstChange: Any?
    @JvmField val readOnly: Boolean
    @JvmField val onSecondChange: Any?
    @JvmField val onThirdChange: Any?
    @JvmField val onFourthChange: Any?

    constructor(
        uiState: O.a0_2<Any?>?,
        secondState: O.a0_2<Any?>?,
        thirdState: O.a0_2<Any?>?,
        context: Context?,
        viewModel: ListingViewModel?,
        launcher: d.g_2?,
        coordinator: ListingCoordinator?,
        onAction: v4.a_2<Any?>?,
        listState: androidx.compose.foundation.lazy.LazyListState?,
        locked: Boolean
    ) {
        // Variant 2 stores the screen's dependencies so the listing content can be rebuilt inside
        // the refresh container.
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

    /**
     * Variant 1 lays out province, city and optional region pickers in one column.
     */
    constructor(
        province: String?,
        provinces: List<*>?,
        locked: Boolean,
        onProvinceChange: v4.c_2<Any?, Any?>?,
        city: String?,
        cities: List<*>?,
        onCityChange: v4.c_2<Any?, Any?>?,
        regions: List<*>?,
        onRegionChange: v4.c_2<Any?, Any?>?,
        regionId: String?
    ) {
        // Here mode holds the selected region id and onFourthChange holds the region list, not a
        // callback.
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

    /**
     * Variant 0 holds four text fields; the last two appear only when valueMode is "fixed".
     */
    constructor(
        locked: Boolean,
        firstValue: String?,
        onFirstValueChange: v4.c_2<Any?, Any?>?,
        secondValue: String?,
        onSecondValueChange: v4.c_2<Any?, Any?>?,
        valueMode: String?,
        thirdValue: String?,
        onThirdValueChange: v4.c_2<Any?, Any?>?,
        fourthValue: String?,
        onFourthValueChange: v4.c_2<Any?, Any?>?
    ) {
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
     * o2 is the composer and o3 the changed bitmask; o1 is used only by variant 2, as the padding.
     */
    override fun c(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        val emptyMarker = O.m_2.a
        val unit = h4.B_2.a
        when (variant) {
            0 -> {
                val composer = o2 as O.q_2
                val changed = (o3 as Number).toInt()
                // Bits 0x11 equal to 16 means no parameter changed, so when the composer can skip,
                // the whole body is skipped.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.R()
                } else {
                    val firstModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                    // All fields become disabled together when the picker is read-only.
                    val enabled = !readOnly
                    val firstLabel = LocationFieldLabels.primaryLabel
                    app.bridge.Material3Bridge.OutlinedTextField(firstText as String?, onFirstChange as v4.c_2<Any?, Any?>?, firstModifier, enabled, false, null, firstLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                        8257456)
                    val secondModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                    val secondLabel = LocationFieldLabels.secondaryLabel
                    app.bridge.Material3Bridge.OutlinedTextField(dashboardUiState as String?, onSecondChange as v4.c_2<Any?, Any?>?, secondModifier, enabled, false, null, secondLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                        8257456)
                    // The two extra fields are only shown in the "fixed" mode
                    if ((mode as String?) == "fixed") {
                        val thirdModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                        val thirdLabel = LocationFieldLabels.fixedPrimaryLabel
                        app.bridge.Material3Bridge.OutlinedTextField(thirdText as String?, onThirdChange as v4.c_2<Any?, Any?>?, thirdModifier, enabled, false, null, thirdLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912,
                            0, 8257456)
                        val fourthModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                        val fourthLabel = LocationFieldLabels.fixedSecondaryLabel
                        app.bridge.Material3Bridge.OutlinedTextField(fourthText as String?, onFourthChange as v4.c_2<Any?, Any?>?, fourthModifier, enabled, false, null, fourthLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912,
                            0, 8257456)
                    }
                }
                return unit
            }
            1 -> {
                val composer = o2 as O.q_2
                // The measure policy stacks children vertically with Spacing.sectionGap between
                // them.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.sectionGap), androidx.compose.ui.Alignment.Start, composer, 6)
                val compositeKeyHash = composer.P_3
                val localMap = composer.o()
                val columnModifier = app.bridge.UiBridge.materializeModifier(composer, modifierCompanion)
                val nodeFactory = app.bridge.UiBridge.Constructor
                val hasValidApplier = composer.a is O.e_2
                var selectedRegion: Any? = null
                // Emitting a node needs the expected applier; otherwise this reports an invalid
                // applier before going on.
                if (!hasValidApplier) {
                    O.d_2.L()
                }
                composer.b0()
                // On first composition a new node is created; on recomposition the existing one is
                // reused.
                if (composer.O_3) {
                    composer.n(nodeFactory)
                } else {
                    composer.k0()
                }
                O.d_2.X(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                O.d_2.X(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs, so
                // unchanged recompositions skip the write.
                if (composer.O_3 || composer.M() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                O.d_2.X(composer, columnModifier, app.bridge.UiBridge.SetModifier)
                val province = firstText as String?
                val provinces = thirdText as List<*>?
                val locked = readOnly
                ListingInputs.selectField("\u0627\u0633\u062a\u0627\u0646", province, provinces, locked, onFirstChange as v4.c_2<Any?, Any?>?, null, composer, 6, 32)
                // This cast is non-null, so a null cities list throws here rather than showing an
                // empty picker.
                val cities = fourthText as List<*>
                // The capacity guess falls back to 10 when the size of the list is unknown.
                val cityNames = ArrayList<Any?>(i4.n_2.F(cities, 10))
                for (city in cities) {
                    cityNames.add((city as NamedOption).name)
                }
                // Start and end group calls must stay paired; every composer.X here has a matching
                // composer.r(false).
                composer.X(-1573578500)
                val onCityChange = onSecondChange as v4.c_2<Any?, Any?>?
                // Remembered callback is rebuilt only when its inputs change
                val citiesChanged = composer.j(cities) or composer.h(onCityChange)
                var onCitySelected = composer.M()
                // The city handler is cached in the composition, so a new one is made only on the
                // first pass or when cities or the callback change.
                if (citiesChanged || onCitySelected === emptyMarker) {
                    onCitySelected = NameSelectionHandler(1, cities, onCityChange)
                    composer.h0(onCitySelected)
                }
                val citySelection = onCitySelected as v4.c_2<Any?, Any?>
                composer.r(false)
                ListingInputs.selectField("\u0634\u0647\u0631", dashboardUiState as String?, cityNames, locked, citySelection, null, composer, 6, 32)
                composer.X(-1573572559)
                // Region picker is emitted only when regions is non-empty; an empty list hides it
                // entirely.
                val regions = onFourthChange as List<*>
                if (!regions.isEmpty()) {
                    for (region in regions) {
                        // First region whose id equals the stored id wins; if none matches, the
                        // "all regions" label is shown instead.
                        if ((region as NamedOption).id == mode as String?) {
                            selectedRegion = region
                            break
                        }
                    }
                    val selected = selectedRegion as NamedOption?
                    val regionName = selected?.name ?: "\u0647\u0645\u0647 \u0645\u0646\u0627\u0637\u0642"
                    // The "all regions" entry is listed before the regions themselves
                    val allRegions = ListUtils.listOfOne("\u0647\u0645\u0647 \u0645\u0646\u0627\u0637\u0642")
                    val regionNames = ArrayList<Any?>(i4.n_2.F(regions, 10))
                    for (region in regions) {
                        regionNames.add((region as NamedOption).name)
                    }
                    // Options are the "all" entry followed by region names, so index 0 is not a
                    // region; NameSelectionHandler receives the raw regions list for mapping the
                    // choice back.
                    val regionOptions = i4.l_2.c0(allRegions, regionNames)
                    composer.X(-1573560270)
                    val onRegionChange = onThirdChange as v4.c_2<Any?, Any?>?
                    val regionsChanged = composer.h(onRegionChange) or composer.j(regions)
                    var onRegionSelected = composer.M()
                    if (regionsChanged || onRegionSelected === emptyMarker) {
                        onRegionSelected = NameSelectionHandler(regions, onRegionChange)
                        composer.h0(onRegionSelected)
                    }
                    val regionSelection = onRegionSelected as v4.c_2<Any?, Any?>
                    composer.r(false)
                    ListingInputs.selectField("\u0645\u0646\u0637\u0642\u0647 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", regionName,
                        regionOptions, locked, regionSelection, null, composer, 6, 32)
                }
                composer.r(false)
                // Closes the column node opened before the province picker.
                composer.r(true)
                return unit
            }
            else -> {
                val padding = o1 as androidx.compose.foundation.layout.PaddingValues
                val composer = o2 as O.q_2
                val changed = (o3 as Number).toInt()
                // If bit 6 is unset, bit 4 or 2 records whether padding changed; 0x13 equal to 18
                // then means nothing changed and the body can be skipped.
                if ((((if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed)) and 0x13) == 18 && composer.C()) {
                    composer.R()
                } else {
                    val uiState = dashboardUiState as O.Y0_2<*>
                    val isRefreshing = (uiState.value as ListingViewModelState).isRefreshing
                    composer.X(497450654)
                    val viewModel = firstText as ListingViewModel?
                    val viewModelChanged = composer.j(viewModel)
                    var refresh = composer.M()
                    // The refresh method reference is remembered per view model, so a new view
                    // model gets a fresh reference.
                    if (viewModelChanged || refresh === emptyMarker) {
                        refresh = MethodReference(0, viewModel, ListingViewModel::class.java, "refresh", "refresh()V", 0, 20)
                        composer.h0(refresh)
                    }
                    val refreshReference = refresh as B4.e_2<*>
                    composer.r(false)
                    val onRefresh = refreshReference as v4.a_2<Any?>
                    // Content fills the available size and applies the scaffold padding so it is
                    // not drawn under the bars.
                    val contentModifier = app.bridge.FoundationBridge.imePadding(app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth,
                        padding))
                    val thirdState = onFourthChange as O.a0_2<Any?>?
                    val state = uiState as O.a0_2<Any?>
                    val listState = mode as androidx.compose.foundation.lazy.LazyListState?
                    val coordinator = thirdText as ListingCoordinator?
                    val onAction = fourthText as v4.a_2<Any?>?
                    val context = onFirstChange as Context?
                    val locked = readOnly
                    val model = firstText as ListingViewModel?
                    val launcher = onSecondChange as d.g_2?
                    val secondState = onThirdChange as O.a0_2<Any?>?
                    ListingInputs.refreshContainer(isRefreshing, onRefresh, contentModifier,
                        W.b_2.b(952406496, ListingScreenContent(state, secondState, thirdState, context, model, launcher, coordinator, onAction, listState, locked), composer),
                        composer, 3072)
                }
                return unit
            }
        }
    }
}
