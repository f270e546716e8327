package app.extract

/**
 * A transaction type groups the subcategories offered under one label.
 */
data class ExtractTransactionType(
    val label: String,
    val subcategories: kotlin.collections.List<app.extract.ExtractSubcategory>
) {
    /** The label under the name the batch settings' field groups read (forms.FieldGroup). */
    val title: String get() = label

    /** The subcategories under the name the batch settings' field groups read. */
    val items: kotlin.collections.List<app.extract.ExtractSubcategory> get() = subcategories
}
