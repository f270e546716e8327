package app.dashboard2

/** How strongly a [app.ui.listing.Banners.Banner] speaks; the team notices use [Warning]. */
enum class Severity { Warning }
