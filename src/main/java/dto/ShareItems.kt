package dto

/** An item shared through a channel (ChannelReorderAction's share kind): its id, title, its own page's path and what else it carries. */
data class ShareableItem(val itemId: String, val title: String, val path: String = "", val metadata: Map<String, String> = emptyMap())

/** Where shared items' public pages live. */
data class ShareConfig(val publicUrl: String)
