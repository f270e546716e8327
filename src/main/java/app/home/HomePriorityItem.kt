package app.home

/**
 * A home priority item as app.chat.ui.ActionDispatch reads it (Java, fields): the ordinal of its type picks the action,
 * and an item with a deep link opens that link. Written from that caller only.
 */
class HomePriorityItem(@JvmField val type: Enum<*>, @JvmField val deepLink: String?)
