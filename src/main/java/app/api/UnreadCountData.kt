package app.api

import kotlinx.serialization.Serializable

/** The server's count of unread notifications. */
@Serializable(with = UnreadCountDataSerializer::class)
data class UnreadCountData(val count: Int = 0)
