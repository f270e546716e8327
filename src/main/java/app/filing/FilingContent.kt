/*
 * Renders the body of a filing search screen inside padding supplied by its caller, and picks one
 * of two layouts on each composition. When the map is not hidden and the browse mode is MAP, it
 * builds a box holding a full-size listings map, a header column with a row of mode and filter
 * chips, loading or empty overlays, and a preview card for the marker held in mapState. Otherwise
 * it passes the list layout, SaveFilterFieldLayout, to a refresh container. Each callback handed
 * to a child is cached in the composer's slot table and rebuilt only when the values it captures
 * change, so children get stable lambdas across recompositions. uiState is only read here, and
 * changes flow back only through those callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.filing

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.crm.propertymap.MapViewportState
import app.dashboard2.LoadState
import app.dossier.share.Spacing
import app.auth.ui.StateToggleAction
import app.filing.NoAction as ValueProvider
import app.ui.listing.ButtonRow
import app.ui.listing.emptyState
import app.ui.listing.primaryButton
import app.ui.listing.refreshContainer
import app.ui.listing.InfoCard
import app.ui.listing.ListingComponents
import app.ui.listing.VerticalSpacers
import app.ui.screens2.ComposeUi
import app.dispatch.HashUtils
import network.dto.DatasetMapMarkerDto
import network.dto.ListingDetailDto
import app.bridge.RuntimeBridge

/**
 * Everything the content needs is captured at construction. uiState is read at composition time
 * for the browse mode, viewport, selection, dataset and loading flags. filteredItems, mapState and
 * filterCount are fixed vals, so they change only when a new FilingContent is built.
 */
class FilingContent(
    val hideMap: Boolean,
    val viewModel: FilingSearchViewModel,
    val uiState: MutableState<FilingSearchUiState>,
    val filteredItems: List<DatasetMapMarkerDto>,
    val mapState: DatasetMapMarkerDto?,
    val title: String,
    val onBack: () -> Unit,
    val filterCount: Int,
    val filterSelection: MutableState<Boolean>,
    val onMarkerSelected: Function1<String, Unit>,
    val context: Context
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Follows Compose's change-flag protocol: changed carries what the caller already knows about
     * whether padding changed, and the whole body is skipped when nothing it depends on has
     * changed.
     */
    override operator fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var changed1 = changed
        // When the caller left padding's change bits unset, the composer compares padding with its
        // stored value and records 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed1 = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // Skips only when masking with 19 yields exactly 18 and the composer allows skipping. For
        // example, changed 16 with equal padding gives 18 and skips. Changed 0 with equal padding
        // gives 2, so the body still composes.
        if ((changed1 and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Composer.Empty marks a slot that has never been written, so each remembered callback
        // below is created on first composition even when its keys report no change.
        val empty = Composer.Empty
        // Both conditions are required: with hideMap true the list layout is used even if the
        // state asks for the map.
        if (!hideMap && uiState.value.browseMode == ViewMode.MAP) {
            // Map mode: full-size map with the header, mode chips and overlays stacked in a box
            composer.startReplaceGroup(1615983231)
            val fillMaxSize = Modifier.fillMaxSize()
            val boxModifier = app.bridge.FoundationBridge.imePadding(fillMaxSize.padding(padding))
            val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = app.bridge.UiBridge.materializeModifier(composer, boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Computed once and reused as the guard for the column, row and card nodes below.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                RuntimeBridge.invalidApplier()
            }
            // Every layout node here follows the same sequence. It opens a reusable node, then
            // creates it on first insertion or reuses the existing one. Next it sets the measure
            // policy, composition locals, key hash and materialized modifier before emitting
            // children. A matching endNode must close it after its last child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when the stored value
            // differs, so unchanged recompositions skip that write.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val boxScope = BoxScopeInstance

            val selectedToken = uiState.value.selectedMapToken
            composer.startReplaceGroup(1542553294)
            // Keyed on the view model instance: a different view model produces a new bound
            // reference, while recompositions with the same one reuse the cached reference.
            val selectChanged = composer.changedInstance(viewModel)
            var selectMarker: Any? = composer.rememberedValue()
            if (selectChanged || selectMarker === empty) {
                selectMarker = viewModel::selectMapMarker
                composer.updateRememberedValue(selectMarker)
            }
            composer.endReplaceGroup()
            val mapViewport = uiState.value.mapViewport
            // The map fits its items only when no viewport has been saved and there is something
            // to fit. For example, a null viewport with 5 items gives true. A null viewport with 0
            // items, or any saved viewport, gives false, and the map uses currentViewport.
            val fitToItems = mapViewport == null && filteredItems.isNotEmpty()
            val currentViewport = uiState.value.mapViewport
            composer.startReplaceGroup(1542561971)
            val viewportChanged = composer.changedInstance(viewModel)
            var onViewportChanged: Any? = composer.rememberedValue()
            if (viewportChanged || onViewportChanged === empty) {
                onViewportChanged = viewModel::onMapViewportChanged
                composer.updateRememberedValue(onViewportChanged)
            }
            composer.endReplaceGroup()
            // The map is the first child of the box, so the header column, overlays and card
            // emitted later are drawn above it.
            ComposeUi.listingsMap(
                filteredItems,
                selectedToken,
                selectMarker as (String) -> Unit,
                fillMaxSize,
                fitToItems,
                currentViewport,
                onViewportChanged as (MapViewportState) -> Unit,
                composer,
                3072,
                0
            )

            // Header and mode chips at the top of the map
            val columnModifier = with(boxScope) { Modifier.fillMaxWidth().align(Alignment.TopCenter) }
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // verticalArrangement and horizontalAlignment are reused later for the preview card
            // column.
            val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
            if (!validApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The header is the column's first child, so the chip row emitted next sits directly
            // beneath it.
            InfoCard.header(
                "همه آگهی\u200cها", title, null, "فایلینگ", null, 2131165285, null, null, 0, null, null, onBack, 0L,
                false, false, null, false, null, false, null, null, composer, 199686, 0, 0, 2095060
            )

            val screenPadding = Spacing.screenHorizontal
            // The chip row is inset by the screen's horizontal spacing, with Spacing.small gaps
            // between chips.
            val rowModifier = Modifier.fillMaxWidth().padding(horizontal = screenPadding)
            val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(Spacing.small), Alignment.Top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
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
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

            composer.startReplaceGroup(655868132)
            val listChanged = composer.changedInstance(viewModel)
            var onListClick: Any? = composer.rememberedValue()
            if (listChanged || onListClick === empty) {
                // The list chip is shown unselected in this layout. Its action is keyed on the
                // view model, like the map callbacks.
                onListClick = ListModeSwitcher(viewModel, 0)
                composer.updateRememberedValue(onListClick)
            }
            composer.endReplaceGroup()
            ListingComponents.showFilterChip("لیست", false, onListClick as () -> Unit, null, composer, 54)

            composer.startReplaceGroup(655875765)
            var onMapClick: Any? = composer.rememberedValue()
            // The map chip is the selected one here. Its action captures nothing from this scope
            // and is remembered without a key, so it is created once and never replaced.
            if (onMapClick === empty) {
                onMapClick = ValueProvider(0)
                composer.updateRememberedValue(onMapClick)
            }
            composer.endReplaceGroup()
            ListingComponents.showFilterChip("نقشه", true, onMapClick as () -> Unit, null, composer, 438)

            // The dataset chip uses title as its label and appears selected whenever at least one
            // dataset id is chosen.
            val hasDatasets = uiState.value.selectedDatasetIds.isNotEmpty()
            composer.startReplaceGroup(655883216)
            val datasetChanged = composer.changedInstance(viewModel)
            var onDatasetClick: Any? = composer.rememberedValue()
            if (datasetChanged || onDatasetClick === empty) {
                onDatasetClick = viewModel::openDatasetSelector
                composer.updateRememberedValue(onDatasetClick)
            }
            composer.endReplaceGroup()
            ListingComponents.showFilterChip(title, hasDatasets, onDatasetClick as () -> Unit, null, composer, 0)

            // With filterCount 0 the chip gets the plain label and shows unselected. With
            // filterCount 3 it gets a label built by HashUtils.concat from 3 and the two text
            // pieces, and shows selected.
            val filterLabel = if (filterCount > 0) HashUtils.concat(filterCount, "فیلتر (", ")") else "فیلتر"
            val hasFilters = filterCount > 0
            composer.startReplaceGroup(655892200)
            var onFilterClick: Any? = composer.rememberedValue()
            // Remembered without a key, so the toggle keeps the filterSelection object seen on
            // first composition even if a different one is passed later.
            if (onFilterClick === empty) {
                onFilterClick = StateToggleAction(6, filterSelection)
                composer.updateRememberedValue(onFilterClick)
            }
            composer.endReplaceGroup()
            ListingComponents.showFilterChip(filterLabel, hasFilters, onFilterClick as () -> Unit, null, composer, 384)
            // Closes the row first and then the column; the box stays open for the overlays and
            // the card.
            composer.endNode()
            composer.endNode()

            // The loading placeholder and the empty state exclude each other through mapLoading,
            // and both appear only when filteredItems is empty. With any items, neither appears
            // and the map alone shows them.
            composer.startReplaceGroup(1542622228)
            val mapLoading = uiState.value.mapLoading
            val center = Alignment.Center
            if (mapLoading && filteredItems.isEmpty()) {
                VerticalSpacers.loadingPlaceholder(
                    1,
                    with(boxScope) { Modifier.align(center) }.padding(horizontal = screenPadding),
                    120,
                    composer,
                    390,
                    0
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1542635181)
            if (!uiState.value.mapLoading && filteredItems.isEmpty()) {
                ButtonRow.emptyState(
                    "هیچ آگهی مطابق فیلترها نیست",
                    "فیلترها یا فایل\u200cهای انتخاب\u200cشده را تغییر دهید",
                    with(boxScope) { Modifier.align(center) }.padding(horizontal = screenPadding),
                    LoadState.NoResults,
                    null,
                    null,
                    null,
                    composer,
                    3126,
                    112
                )
            }
            composer.endReplaceGroup()

            // Preview card for the selected marker at the bottom of the map
            composer.startReplaceGroup(1542653270)
            // The card follows the constructor's mapState, not uiState's selectedMapToken, so it
            // shows whichever marker the creator passed in.
            val selectedMarker = mapState
            if (selectedMarker != null) {
                val cardModifier = app.bridge.FoundationBridge.navigationBarsPadding(with(boxScope) { Modifier.align(Alignment.BottomCenter) }).padding(Spacing.medium)
                val cardPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val cardKeyHash = composer.compoundKeyHash
                val cardLocals = composer.currentCompositionLocalMap
                val cardMaterialized = app.bridge.UiBridge.materializeModifier(composer, cardModifier)
                if (!validApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                    app.bridge.UiBridge.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)

                composer.startReplaceGroup(655938743)
                // Rebuilt whenever the marker or onMarkerSelected changes, so the action never
                // calls back with a stale marker.
                val openChanged = composer.changed(selectedMarker) or composer.changed(onMarkerSelected)
                var onOpenListing: Any? = composer.rememberedValue()
                if (openChanged || onOpenListing === empty) {
                    onOpenListing = FieldCallbackAction(selectedMarker, onMarkerSelected, 0)
                    composer.updateRememberedValue(onOpenListing)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(655941660)
                // Keyed on the marker and the context instance, because OpenMapAction captures
                // both.
                val openMapChanged = composer.changed(selectedMarker) or composer.changedInstance(context)
                var onOpenMap: Any? = composer.rememberedValue()
                if (openMapChanged || onOpenMap === empty) {
                    onOpenMap = OpenMapAction(selectedMarker, context, 0)
                    composer.updateRememberedValue(onOpenMap)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(655955253)
                val closeChanged = composer.changedInstance(viewModel)
                var onClose: Any? = composer.rememberedValue()
                if (closeChanged || onClose === empty) {
                    // Reuses ListModeSwitcher with the view model, but with a different second
                    // argument from the list chip's.
                    onClose = ListModeSwitcher(viewModel, 1)
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                ComposeUi.markerPreviewCard(
                    selectedMarker,
                    onOpenListing as () -> Unit,
                    onOpenMap as () -> Unit,
                    onClose as () -> Unit,
                    composer,
                    0
                )
                // Differs from the card's listing action only in its last argument, and backs the
                // full-width button below the card.
                composer.startReplaceGroup(655961399)
                val viewChanged = composer.changed(selectedMarker) or composer.changed(onMarkerSelected)
                var onViewListing: Any? = composer.rememberedValue()
                if (viewChanged || onViewListing === empty) {
                    onViewListing = FieldCallbackAction(selectedMarker, onMarkerSelected, 1)
                    composer.updateRememberedValue(onViewListing)
                }
                composer.endReplaceGroup()
                ButtonRow.primaryButton(
                    "مشاهده آگهی",
                    onViewListing as () -> Unit,
                    Modifier.fillMaxWidth(),
                    false,
                    false,
                    composer,
                    390,
                    24
                )
                // The card node is opened and closed only when a marker is present, so the node
                // structure stays balanced in both cases.
                composer.endNode()
            }
            // At this point the card's replace group, the box node and the map-mode replace group
            // are still open, and no other call in this branch closes them.
            HashUtils.endGroups(composer, false, true, false)
        } else {
            composer.startReplaceGroup(1620766500)
            val isRefreshing = uiState.value.isRefreshing
            composer.startReplaceGroup(-224815257)
            val refreshChanged = composer.changedInstance(viewModel)
            var onRefresh: Any? = composer.rememberedValue()
            if (refreshChanged || onRefresh === empty) {
                // Keyed on the view model, so a new view model gets its own refresh reference.
                onRefresh = viewModel::refresh
                composer.updateRememberedValue(onRefresh)
            }
            composer.endReplaceGroup()
            val contentModifier = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding))
            // The list content receives every constructor value except filteredItems and mapState.
            ButtonRow.refreshContainer(
                isRefreshing,
                onRefresh as () -> Unit,
                contentModifier,
                RuntimeBridge.rememberComposableLambda(
                    1018895394, true,
                    SaveFilterFieldLayout(filterCount, viewModel, uiState, filterSelection, context, title, onBack, onMarkerSelected, hideMap),
                    composer, 54
                ),
                composer,
                3072
            )
            composer.endReplaceGroup()
        }
    }
}
