package network.dto

/**
 * Only id is required; every other field has a default, so rows with missing keys still decode.
 */
@app.serial.SerializableMarker
data class PropertyTeamShareRowDto(
    val id: Long,
    @app.serial.SerialName("user_id") val userId: Long? = null,
    val name: String = "",
    @app.serial.SerialName("share_mode") val shareMode: String = "",
    @app.serial.SerialName("share_mode_label") val shareModeLabel: String = "",
    val note: String = ""
) {
    companion object
}
