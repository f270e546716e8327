package app.common

/** The tone of an app.components.StatusBanner: Locked is a closed, read-only item (a closed ticket). */
enum class BannerTone { Locked }
