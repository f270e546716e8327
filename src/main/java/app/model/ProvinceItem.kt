package app.model

/**
 * A province (or city) as the location pickers list it.
 */
data class ProvinceItem(val displayName: String)
