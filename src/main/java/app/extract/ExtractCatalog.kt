package app.extract

/**
 * The classifieds categories the extraction screens offer: each transaction type with its
 * subcategories (label shown, slug sent), and the sort and advertiser choices (key to label).
 */
object ExtractCatalog {
    val transactionTypes: List<ExtractTransactionType> = listOf(
        ExtractTransactionType(
            "فروش",
            listOf(
                ExtractSubcategory("آپارتمان", "apartment-sell"),
                ExtractSubcategory("خانه و ویلا", "house-villa-sell"),
                ExtractSubcategory("زمین و کلنگی", "plot-old"),
            ),
        ),
        ExtractTransactionType(
            "اجاره",
            listOf(
                ExtractSubcategory("آپارتمان", "apartment-rent"),
                ExtractSubcategory("خانه و ویلا", "house-villa-rent"),
            ),
        ),
    )

    /** The deal types of the filter panel are the transaction types. */
    val dealTypes: List<ExtractTransactionType> get() = transactionTypes

    val sortOptions: List<Pair<String, String>> = listOf(
        "sort_date" to "جدیدترین",
        "sort_price_asc" to "ارزان\u200cترین",
        "sort_price_desc" to "گران\u200cترین",
    )

    val advertiserOptions: List<Pair<String, String>> = listOf(
        "all" to "همه",
        "personal" to "شخصی",
        "consultant" to "مشاور",
    )

    /** The slug of a subcategory under a transaction type; null when either label is unknown. */
    fun buildPath(typeLabel: String, subcategoryLabel: String): String? =
        transactionTypes.firstOrNull { it.label == typeLabel }
            ?.subcategories?.firstOrNull { it.label == subcategoryLabel }?.apiSlug
}
