package app.sheet

import network.dto.PropertyMatchDto

/**
 * The view modes of the contact's suggestions (SuggestionListChannel's ViewModeTabs, which count crm, divar and
 * strong matches): all of them, the agency's own files, the Divar listings, or the strong ones (score 70 or more,
 * as the sheet counts them).
 */
enum class ViewMode {
    ALL, CRM, DIVAR, STRONG;

    /** The suggestions this mode keeps: the list SuggestionListChannel draws as propertySuggestions. */
    fun keep(suggestions: List<PropertyMatchDto>): List<PropertyMatchDto> = when (this) {
        ALL -> suggestions
        CRM -> suggestions.filter { it.source == "crm" }
        DIVAR -> suggestions.filter { it.source == "divar" }
        STRONG -> suggestions.filter { it.score >= 70 }
    }
}
