package app.export

/**
 * The file formats a dataset or property list can be exported in: the file extension, the name
 * shown to the user and the MIME type the file is shared with.
 */
enum class ExportFormat(val extension: String, val displayName: String) {
    XLSX("xlsx", "Excel"),
    CSV("csv", "CSV"),
    JSON("json", "JSON");

    fun mimeType(): String = when (this) {
        XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        CSV -> "text/csv"
        JSON -> "application/json"
    }
}
