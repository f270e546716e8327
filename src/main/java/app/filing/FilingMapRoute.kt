/*
 * Shows one dataset's located markers as a map and as a list. Markers without both coordinates are
 * dropped first. The rest are filtered by the remembered owner filter and capped at 200 for the
 * map, which gets them through MapScaffoldContent inside a fixed-height box. The remembered
 * ownerFilter and picked states are shared by the map and the owner filter row, and changing the
 * filter also clears the pick. The list under the map shows every located marker, and tapping a
 * row opens its listing.
 */
package app.filing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.crm.propertymap.DatasetViewModel
import app.crm.propertymap.MapScaffoldContent
import app.crm.propertymap.OwnershipType
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.layout.PaddingValues
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.navigation.Routes
import app.torvaza.MapViewFactory
import app.ui.listing.AppTopBar
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Route "filing/{datasetId}/map": the markers of one dataset from [DatasetViewModel] on the map
 * ([MapViewFactory]) and as a list; a marker opens its listing.
 */
@Composable
fun FilingMapRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DatasetViewModel>()
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    // A null mapData yields an empty list. A marker needs both lat and lng, because the map and
    // routing use them as a point.
    val markers = s.mapData?.markers.orEmpty().filter { it.lat != null && it.lng != null }
    val context = androidx.compose.ui.platform.LocalContext.current
    // The first commit's dataset map (app/crm/propertymap MapScaffoldContent, MapScreenContent2): pull to refresh, the map of
    // the markers under the owner filter (a page of them), the picked marker's card (its listing, the route to it).
    val ownerFilter = remember { mutableStateOf<OwnershipType?>(OwnershipType.ALL) }
    val picked = remember { mutableStateOf<String?>(null) }
    // An ALL or null filter keeps every marker. A marker flagged both consultant and disguised
    // passes both the CONSULTANT and DISGUISED filters, and never PERSONAL.
    val filtered = markers.filter { m ->
        when (ownerFilter.value) {
            OwnershipType.PERSONAL -> !m.isConsultant && !m.isDisguised
            OwnershipType.CONSULTANT -> m.isConsultant
            OwnershipType.DISGUISED -> m.isDisguised
            else -> true
        }
    }
    val pageSize = 200
    // Only the first page is drawn; the page index handed on below is always 0.
    val shown = filtered.take(pageSize)
    // The title falls back to the default text while mapData or its dataset is absent.
    Scaffold(topBar = { AppTopBar(s.mapData?.dataset?.name ?: "نقشه فایل", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The fixed height and clipToBounds keep the map view from drawing over the filter row
            // and list below it.
            Box(Modifier.fillMaxWidth().height(420.dp).clipToBounds()) {
                // The page count rounds up, so 450 filtered markers give (450 + 199) / 200 = 3 and
                // none give 0. The picked marker is searched only among the shown ones. The token
                // != null check keeps a null pick from matching a marker without a token.
                MapScaffoldContent(PaddingValues(0.dp), viewModel, state, s.mapData, markers, { navController.popBackStack() }, shown, picked,
                    0, pageSize, (filtered.size + pageSize - 1) / pageSize, ownerFilter, shown.firstOrNull { it.token != null && it.token == picked.value },
                    { token -> token?.let { navController.navigate(Routes.listingUrl(it)) } }, context)
            }
            // The owner filter under the map: the first commit's OwnerFilterRow (each chip with its count of markers).
            app.crm.propertymap.OwnerFilterRow(markers.count { !it.isConsultant && !it.isDisguised }, markers.count { it.isConsultant },
                markers.count { it.isDisguised }, ownerFilter.value ?: OwnershipType.ALL, { ownerFilter.value = it; picked.value = null })
                .invoke(androidx.compose.runtime.currentComposer, 0)
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium)) {
                items(markers) { m ->
                    // A row opens its listing (FieldCallbackAction 0: the marker's token); "مسیریابی" opens a map app at
                    // the marker (OpenMapAction).
                    @Suppress("UNCHECKED_CAST")
                    val open = FieldCallbackAction(m, { token: Any? -> navController.navigate(Routes.listingUrl(token as String)) }, 0) as () -> Unit
                    // The row is clickable only with a token, since the open callback casts the
                    // token to String.
                    Column(Modifier.fillMaxWidth().clickable(enabled = m.token != null) { open() }.padding(vertical = Spacing.small)) {
                        // Without a title the token is shown, and without either the text is
                        // empty.
                        Text(m.title ?: m.token.orEmpty(), style = MaterialTheme.typography.titleSmall)
                        // Absent parts are skipped, so a marker with only a price shows just the
                        // price label, with no separators.
                        Text(listOfNotNull(m.neighborhood, m.priceLabel, m.areaLabel).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                        @Suppress("UNCHECKED_CAST")
                        app.ui.listing.LinkButton("مسیریابی", OpenMapAction(m, context, 0) as () -> Unit)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
