package app.extract

/**
 * Represents a single extraction job.
 *
 * [key] identifies the job by (transactionType, subcategoryLabel).
 */
data class ExtractJob(
    val transactionType: String,
    val subcategoryLabel: String,
    /** API slug for extraction. */
    val apiSlug: String,
) {
    /**
     * Joins the two fields with "|"; ("buy", "food") gives "buy|food". apiSlug is not part of the
     * key.
     */
    fun key(): String = "$transactionType|$subcategoryLabel"
}
