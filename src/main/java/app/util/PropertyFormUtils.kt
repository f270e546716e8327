package app.util

import app.chat.ui.PropertyFormState

/** A typed amount: digits only (Persian or Arabic digits read as Latin, separators dropped); null when there are none. */
fun parseAmount(text: String): Long? {
    val digits = text.map { c ->
        when (c) {
            in '۰'..'۹' -> '0' + (c - '۰')
            in '٠'..'٩' -> '0' + (c - '٠')
            else -> c
        }
    }.filter { it.isDigit() }.joinToString("")
    return digits.toLongOrNull()
}

/** The form's own fields with a value (blank ones are not sent). */
fun filterCustomFields(form: PropertyFormState): Map<String, String> =
    form.customFields.mapValues { it.value.trim() }.filterValues { it.isNotEmpty() }

/**
 * The text a suggestion sends: the contact's own text from the server, else the [template] with `{name}` as the
 * contact's name; blank when there is neither.
 */
fun buildShareText(item: network.dto.ContactSuggestionItemDto, template: String?): String =
    item.whatsappText?.takeIf { it.isNotBlank() } ?: template.orEmpty().replace("{name}", item.name.orEmpty())
