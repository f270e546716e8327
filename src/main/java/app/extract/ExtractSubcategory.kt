package app.extract

/**
 * A subcategory pairs a display label with the slug sent to the API.
 */
data class ExtractSubcategory(
    val label: String,
    val apiSlug: String
)
