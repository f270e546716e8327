package network.dto

/**
 * Carries a single required path; decoding fails when path is absent.
 */
@app.serial.SerializableMarker
data class WorkspaceBridgeRequest(
    val path: String
) {

    companion object {
    }
}
