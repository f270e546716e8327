package app.dossier.share

/** Fixed values of listings and dossiers. */
object DossierConstants {
    /** The classifieds site's business_type values that mark an agency or consultant advertiser. */
    val businessTypes: Set<String> = setOf("real-estate-business", "real_estate", "consultant", "agency")
}
