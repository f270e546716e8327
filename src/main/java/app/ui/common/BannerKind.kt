package app.ui.common

/** The tone of an [app.ui.listing.Banner]: a plain notice or an error. Written from its callers (app/ui/screens). */
enum class BannerKind { Info, Error }
