package app.dossier.share

/**
 * Explicit per-share disclosure choices. Defaults bias toward less
 * disclosure for sensitive fields (address, divarLink, notes) and toward
 * useful disclosure for content (amenities, public page link).
 */
data class DossierShareOptions(
    val customNote: String = "",
    val includeDivarLink: Boolean = false,
    val includePublicPageLink: Boolean = true,
    val publicPageUrl: String = "",
    val includeAddress: Boolean = false,
    val includeInternalNotes: Boolean = false,
    val includeAmenities: Boolean = true,
    /** Closing line of the shared text. */
    val footer: String = "پیشنهاد ویژه مشاور شما",
)
