package app.filing

/** A link of a listing (UiActionTask kind 17 opens its url). */
data class FilingLink(val url: String, val label: String = "")

/** A file an export wrote (UiActionTask kind 24 hands it on). */
data class ExportFilingFile(val name: String, val path: String)

/** One row of the exported files' list. */
data class ExportFileRow(val file: ExportFilingFile)
