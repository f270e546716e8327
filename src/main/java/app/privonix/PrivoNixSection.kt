package app.privonix

/** A titled group of entries shown on the More hub. */
data class PrivoNixSection(
    val title: String,
    val items: List<ActivityEntry>,
)
