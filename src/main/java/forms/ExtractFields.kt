package forms

import app.extract.ExtractCatalog

/**
 * The batch extraction's scope (app/chat/ui/ScreenContentLambda kind 3, the rows «فقط همین دسته», «همه زیردسته‌ها»,
 * «فقط مسکونی», «فقط تجاری», «انتخاب سفارشی»): the form's one subcategory, every subcategory, the residential or the
 * commercial ones, or those picked one by one (kind 4's check boxes).
 */
enum class TargetScope { SINGLE, ALL, RESIDENTIAL, COMMERCIAL, CUSTOM }

/** A group of kind 4's check boxes: a transaction type (its [ExtractTransactionType.title] and [ExtractTransactionType.items]). */
typealias FieldGroup = app.extract.ExtractTransactionType

/** One check box of a group: a subcategory ([ExtractSubcategory.name], [ExtractSubcategory.value] its slug). */
typealias FieldOption = app.extract.ExtractSubcategory

/** A picked subcategory: group, name and slug, keyed "group|name", which is the batch job itself. */
typealias FieldSelection = app.extract.ExtractJob

/** The groups kind 4 draws: the catalog's transaction types. */
object FieldGroups {
    @JvmStatic
    val all: List<FieldGroup> get() = ExtractCatalog.transactionTypes
}
