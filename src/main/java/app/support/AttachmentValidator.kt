/*
 * Checks an attachment's name and byte size against fixed limits, returning a message for the
 * first rule broken, or null if none.
 */
package app.support

import java.util.Locale

object AttachmentValidator {
    @JvmField
    val allowedExtensions: Set<String> = setOf("jpg", "jpeg", "png", "pdf", "doc", "docx", "xls", "xlsx", "txt", "zip")

    /** Returns an error message for the attachment, or null when it is accepted. */
    @JvmStatic
    fun validateAttachment(size: Long, name: String): String? {
        // Case-insensitive, so "Scan.PDF" yields "pdf"; a name with no dot yields an empty
        // extension, which the next check rejects.
        val ext = name.substringAfterLast('.', "").lowercase(Locale.US)
        if (ext.isBlank() || ext !in allowedExtensions) return "\u0641\u0631\u0645\u062a \u0641\u0627\u06cc\u0644 \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a. \u067e\u0633\u0648\u0646\u062f\u0647\u0627\u06cc \u0645\u062c\u0627\u0632: " +
            allowedExtensions.sorted().joinToString("\u060c ")
        // The limit is 10,485,760 bytes: a file of exactly that size passes, and one byte more
        // fails.
        if (size > 10 * 1024 * 1024) return "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0646\u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 10 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0628\u0627\u0634\u062f."
        return null
    }
}
