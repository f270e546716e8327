package network.dto

/** A property's suggested contacts, as the property detail's suggestion sheet reads them: the suggest answer. */
typealias PropertySuggestionsData = ContactSuggestResponse
