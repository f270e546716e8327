package app.sheet

/**
 * The text callbacks of SectionContentLambda's fields, remembered per callback: kinds 0 and 1 (the main and second phone) hand the
 * text on; kind 2 (the lead source) hands "" for the "—" that stands for no source; kind 7 (the collection status) hands the code of
 * the shown label (FinanceSheetContent.collectionStatuses -> options).
 */
class TextChangeLambda(private val kind: Int, private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) = when (kind) {
        2 -> callback(if (text == "—") "" else text)
        7 -> callback(FinanceSheetContent.options.getOrElse(FinanceSheetContent.collectionStatuses.indexOf(text)) { "unpaid" })
        else -> callback(text)
    }
}
