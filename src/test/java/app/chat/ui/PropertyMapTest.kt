/*
 * Checks the property map's view model and two dataset-map composables under Robolectric. The
 * first test places two properties, loads a viewport around one of them, then moves the viewport
 * and lets the delayed reload run on the main looper. The second test uploads one extraction item,
 * fetches its map through ItemRepository, and renders ListingCard and OwnerFilterRow in a
 * ComponentActivity. Those composables are then driven by visible text through start.Screen.
 */
package app.chat.ui

import app.api.ApiRepository
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.MapViewportState
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import network.dto.PropertyCreateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.activity.compose.setContent

/** The property map (CrmPropertyMapViewModel): only the property placed inside the viewport is a marker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyMapTest {
    @Test
    fun markersInsideViewport() = runBlocking {
        val crm = StandInCrm()
        val app = RuntimeEnvironment.getApplication()
        val cabinets = CabinetRepository(app, crm.api, crm.json)
        val inside = (cabinets.createProperty(PropertyCreateRequest("Flat in Vanak")) as Success).data
        val outside = (cabinets.createProperty(PropertyCreateRequest("Villa in Shomal")) as Success).data
        // "Flat in Vanak" at 35.75, 51.41 lies within latitudes 35.55–35.85 and longitudes
        // 51.15–51.6 of the first viewport; "Villa in Shomal" at 36.6 lies north of it.
        cabinets.saveLocation(inside.propertyId, 35.75, 51.41)
        cabinets.saveLocation(outside.propertyId, 36.6, 51.5)
        // The map view model reads through ApiRepository on the same api and json that created the
        // properties.
        val vm = CrmPropertyMapViewModel(ApiRepository(app, crm.api, crm.json, SessionStore(app, crm.json, SecureTokenStore(app)), OkHttpClient()))
        vm.loadMap(MapViewportState(35.85, 35.55, 51.6, 51.15, 11.0, 35.7, 51.4), false)
        // Polls until the first map load has produced data.
        crm.idleUntil { vm.uiState.value.mapData != null }
        assertEquals(listOf("Flat in Vanak"), vm.uiState.value.mapData?.markers?.map { it.title })
        // Moved north over the other property: once the move settles (DelayedDismissCollector) that area is loaded.
        vm.onViewportChanged(MapViewportState(36.75, 36.45, 51.7, 51.3, 11.0, 36.6, 51.5))
        // Advancing the main looper by 500ms lets the delayed reaction to the viewport change fire
        // before polling.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        crm.idleUntil { vm.uiState.value.mapData?.markers?.map { it.title } == listOf("Villa in Shomal") }
        assertEquals(listOf("Villa in Shomal"), vm.uiState.value.mapData?.markers?.map { it.title })
    }

    /** The dataset map's picked marker (ListingCard -> the first-commit MarkerCardContent): its lines, its kind, its buttons; the owner filter. */
    @Test
    fun datasetMarkerCard() {
        val crm = StandInCrm()
        // A single uploaded item carries a latitude and longitude, so the dataset map has exactly
        // one marker.
        val upload = app.api.StandInLogin.post("extractions/upload", """{"filters":{"category":"apartment-sell","city":"tehran"},"items":[{"token":"tokM1","raw":{"title":"Punak flat","price":5000000000,"size":60,"rooms":1,"year":1398,"latitude":35.76,"longitude":51.33,"business_type":"real-estate"}}]}""", crm.token)
        // The pattern accepts dataset_id either quoted or bare and captures only its digits.
        val datasetId = Regex("\"dataset_id\":\"?(\\d+)").find(upload)!!.groupValues[1]
        // The cast fails the test here if the map fetch does not return Success.
        val map = runBlocking { app.api.ItemRepository(crm.api, crm.db.datasetDao(), crm.json).fetchMap(datasetId) } as Success
        val marker = map.data.markers.single()
        val opened = mutableListOf<String>()
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // The three callbacks append labels to opened, so the assertion shows which buttons fired
        // and in what order.
        activity.setContent { app.ui.screens2.ListingCard(marker, { opened += "file" }, { opened += "route" }, { opened += "close" }) }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        // The price 5000000000 is expected grouped as "5,000,000,000", and the size, rooms and
        // year line is built from 60, 1 and 1398.
        assertEquals(true, texts.containsAll(listOf("Punak flat", "5,000,000,000", "60 متر · 1 خواب · 1398", "مشاور", "apartment-sell")))
        start.Screen.click(activity, "مشاهده فایل")
        start.Screen.click(activity, "مسیریابی")
        // Only the two clicked buttons are recorded; the close callback never fires.
        assertEquals(listOf("file", "route"), opened)
        // The owner filter under the dataset map (OwnerFilterRow): each kind with its count; a chip picks its kind.
        var picked: app.crm.propertymap.OwnershipType? = null
        // OwnerFilterRow returns a composable lambda, which is invoked with the current composer;
        // the counts given are 0, 1 and 0, with ALL selected.
        activity.setContent { app.crm.propertymap.OwnerFilterRow(0, 1, 0, app.crm.propertymap.OwnershipType.ALL, { picked = it }).invoke(androidx.compose.runtime.currentComposer, 0) }
        start.Screen.settle(200)
        // The chip is found by its label followed by a space, because its text carries the count
        // after the label.
        start.Screen.click(activity, start.Screen.texts(activity).first { it.startsWith("مشاور ") })
        assertEquals(app.crm.propertymap.OwnershipType.CONSULTANT, picked)
    }
}
