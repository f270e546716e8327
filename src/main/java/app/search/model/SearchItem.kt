package app.search.model

/** One entry of the keyword search index (ComposeScreensKt.buildSearchIndex): its id, name and tier. */
data class SearchItem(
    val id: String,
    val name: String,
    val isPrimary: Boolean,
    val isSecondary: Boolean,
    val isTertiary: Boolean,
)
