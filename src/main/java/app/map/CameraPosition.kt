package app.map

/** Where a map's camera stands: its centre and zoom level. */
data class CameraPosition(
    val lat: Double,
    val lng: Double,
    val zoom: Double
)
