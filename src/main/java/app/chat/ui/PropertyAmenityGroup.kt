/*
 * Holds a titled, identified group of amenity labels for a property.
 */
package app.chat.ui

data class PropertyAmenityGroup(
    val id: String,
    val title: String,
    val labels: List<String>
)
