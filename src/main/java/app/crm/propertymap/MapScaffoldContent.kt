/*
 * Wraps the map screen in a pull-to-refresh container and forwards every argument unchanged to
 * MapScreenContent2. The refresh spinner follows `uiState.isRefreshing`, and a pull calls
 * `viewModel.refresh()`; the map and its panels carry no refresh logic of their own.
 */
package app.crm.propertymap

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.listing.PullRefreshBox
import network.dto.DatasetMapData
import network.dto.DatasetMapMarkerDto

@Composable
internal fun MapScaffoldContent(
    padding: PaddingValues,
    viewModel: DatasetViewModel,
    uiState: State<DatasetMapUiState>,
    mapState: DatasetMapData?,
    places: List<DatasetMapMarkerDto>,
    onRetry: () -> Unit,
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
    // The scaffold padding is applied first and imePadding after it, so the keyboard inset is
    // added inside the area left by the scaffold and not in place of it.
    PullRefreshBox(
        refreshing = uiState.value.isRefreshing,
        onRefresh = { viewModel.refresh() },
        modifier = Modifier.fillMaxSize().padding(padding).imePadding(),
        content = {
            MapScreenContent2(
                mapState = mapState,
                places = places,
                uiState = uiState,
                onRetry = onRetry,
                viewModel = viewModel,
                markers = markers,
                searchText = searchText,
                pageIndex = pageIndex,
                pageSize = pageSize,
                pageCount = pageCount,
                filterState = filterState,
                selectedPlace = selectedPlace,
                onPlaceSelected = onPlaceSelected,
                context = context,
            )
        },
    )
}
