package app.crm.propertymap

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dashboard2.LoadState
import app.filing.FieldCallbackAction
import app.ui.listing.StatusMessage
import app.ui.listing.LoadingSkeleton
import app.ui.listing.ScreenHeader
import app.ui.listing.ServiceUnavailableMessage
import app.ui.screens2.ListingCard
import app.ui.screens2.MapLegend
import app.ui.screens2.MapPagerRow
import app.ui.screens2.MapPreviewCard
import app.ui.screens2.MapSummaryHeader
import network.dto.DatasetMapData
import network.dto.DatasetMapMarkerDto

/**
 * Picks one of four views for the map screen, checking the branches in a fixed order: loading
 * skeleton, error, empty state, or the map with its overlays. Loading wins even when an error is
 * also set, and the error view shows only when no map data has loaded yet, so earlier data stays
 * visible after a failed refresh. In the map view, search text and the ownership filter are
 * hoisted MutableStates that the child panels write back into, and the bottom card appears only
 * while a place is selected.
 */
@Composable
internal fun MapScreenContent2(
    mapState: DatasetMapData?,
    places: List<DatasetMapMarkerDto>,
    uiState: State<DatasetMapUiState>,
    onRetry: () -> Unit,
    viewModel: DatasetViewModel,
    markers: List<DatasetMapMarkerDto>,
    searchText: MutableState<String?>,
    pageIndex: Int,
    pageSize: Int,
    pageCount: Int,
    filterState: MutableState<OwnershipType?>,
    selectedPlace: DatasetMapMarkerDto?,
    onPlaceSelected: (String?) -> Unit,
    context: Context,
) {
    if (uiState.value.isLoading) {
        LoadingSkeleton(null)
    } else if (uiState.value.error != null && mapState == null) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // Here the header's back action is onRetry, the same as in the empty branch.
            ScreenHeader(
                title = "نقشه فایل",
                subtitle = "موقعیت آگهی‌ها روی نقشه",
                badge = "فایلینگ",
                iconRes = 2131165252,
                onBack = onRetry,
            )
            ServiceUnavailableMessage(message = uiState.value.error!!)
            // The status action calls viewModel.refresh directly, not onRetry.
            StatusMessage(
                title = "بارگذاری ناموفق",
                message = "اتصال را بررسی کنید و دوباره تلاش کنید",
                type = LoadState.Error,
                actionLabel = "تلاش مجدد",
                onAction = viewModel::refresh,
            )
        }
    } else if (places.isEmpty()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title falls back to a fixed label when no dataset name is loaded.
            ScreenHeader(
                title = mapState?.dataset?.name ?: "نقشه فایل",
                subtitle = "موقعیت آگهی‌ها روی نقشه",
                badge = "فایلینگ",
                iconRes = 2131165252,
                onBack = onRetry,
            )
            StatusMessage(
                title = "موقعیت جغرافیایی یافت نشد",
                message = "برای این فایل مختصات کافی برای نمایش نقشه وجود ندارد.",
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screenHorizontal),
                type = LoadState.Empty,
            )
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            // The preview card fills the Box behind the top and bottom columns and writes its
            // search edits straight into searchText.
            MapPreviewCard(markers, searchText.value, { searchText.value = it }, Modifier.fillMaxSize())

            Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                // The header gets markers.size as one count and geoCount, or places.size when
                // geoCount is null, as the other.
                MapSummaryHeader(
                    mapState?.dataset?.name ?: "نقشه فایل",
                    mapState?.config?.datasetCity ?: mapState?.dataset?.city,
                    markers.size,
                    mapState?.geoCount ?: places.size,
                    onRetry,
                )
                MapPagerRow(
                    filterState.value,
                    pageIndex,
                    pageSize,
                    pageCount,
                    { filter ->
                        filterState.value = filter
                        // A filter change also clears searchText, so the two states never combine
                        // after a switch.
                        searchText.value = null
                    },
                )
                MapLegend()
            }

            // navigationBarsPadding keeps the card above the system navigation bar.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            ) {
                if (selectedPlace != null) {
                    // The callbacks, in order, select the same token again, start an activity from
                    // FieldCallbackAction.openLocation for this place, and clear searchText.
                    ListingCard(
                        selectedPlace,
                        { onPlaceSelected.invoke(selectedPlace.token) },
                        { context.startActivity(FieldCallbackAction.openLocation(selectedPlace)) },
                        { searchText.value = null },
                    )
                }
            }
        }
    }
}
