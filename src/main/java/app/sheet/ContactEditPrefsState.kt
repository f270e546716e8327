package app.sheet

/** State of the property preferences in the contact edit form. */
data class ContactEditPrefsState(
    val propertyType: String = "",
    val rooms: String = "",
    val roomsMin: String = "",
    val roomsMax: String = "",
    val minArea: String = "",
    val maxArea: String = "",
    val areas: String = "",
    val city: String = "",
    val district: String = "",
    val yearMin: String = "",
    val yearMax: String = "",
    val floorMin: String = "",
    val floorMax: String = "",
    val wantParking: Boolean = false,
    val wantStorage: Boolean = false,
    val wantElevator: Boolean = false
)
