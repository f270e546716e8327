package app.ui.model

/** An empty state: its title, body and one call to action (SharedWidgets.render draws it). */
data class EmptyStateModel(
    val title: String,
    val body: String,
    val ctaLabel: String?,
    val onCta: (() -> Unit)?,
)
