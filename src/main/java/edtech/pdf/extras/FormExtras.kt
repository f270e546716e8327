package edtech.pdf.extras

import app.chat.ui.ExtrasState

/** The new-property form's own fields with a value, trimmed (blank ones are not sent). */
fun buildFilteredMap(form: ExtrasState): Map<String, String> =
    form.customFields.mapValues { it.value.trim() }.filterValues { it.isNotEmpty() }

/** A typed amount as a number (Persian digits read, separators dropped); null when it has no digits. */
fun parseLongOrNull(text: String): Long? = app.util.parseAmount(text)
