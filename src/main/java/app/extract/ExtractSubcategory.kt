package app.extract

/**
 * A subcategory pairs a display label with the slug sent to the API.
 */
data class ExtractSubcategory(
    val label: String,
    val apiSlug: String
) {
    /** The label under the name the batch settings' field rows read (forms.FieldOption). */
    val name: String get() = label

    /** The slug under the name the batch settings' field rows read. */
    val value: String get() = apiSlug
}
