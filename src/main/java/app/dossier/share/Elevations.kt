package app.dossier.share

/** Shadow elevations of the cards (dp, as the lowered calls pass them). */
object Elevations {
    @JvmField
    val card: Float = 1f
}
