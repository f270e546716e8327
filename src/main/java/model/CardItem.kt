package model

/**
 * One contact card's content (app/chat/ui/ChatContentLambda kind 1): the title and the phone under it, the short [details] at the
 * row's end, the [tags] as chips (sections.CardTags) and the [meta] caption lines (cards.MetaSection).
 */
data class CardItem(
    val title: String,
    val subtitle: String?,
    val details: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val meta: List<String> = emptyList(),
)
