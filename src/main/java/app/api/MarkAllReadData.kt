package app.api

import kotlinx.serialization.Serializable

/** How many notifications marking all as read changed. */
@Serializable(with = MarkAllReadDataSerializer::class)
data class MarkAllReadData(val count: Int = 0)
