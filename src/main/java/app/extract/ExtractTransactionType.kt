package app.extract

/**
 * A transaction type groups the subcategories offered under one label.
 */
data class ExtractTransactionType(
    val label: String,
    val subcategories: kotlin.collections.List<app.extract.ExtractSubcategory>
)
