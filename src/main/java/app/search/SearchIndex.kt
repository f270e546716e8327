package app.search

import app.search.model.SearchItem

/** The keyword index ComposeScreensKt.buildSearchIndex fills: normalized keyword to items, per tier. */
class SearchIndex {
    var primaryKeywords: Map<String, List<SearchItem>> = emptyMap()
    var secondaryKeywords: Map<String, List<SearchItem>> = emptyMap()
    var tertiaryKeywords: Map<String, List<SearchItem>> = emptyMap()
    var itemsById: Map<*, SearchItem> = emptyMap<Any?, SearchItem>()
}
