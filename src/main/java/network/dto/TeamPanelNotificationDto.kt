/*
 * Notification record with a required id; every other field defaults to empty text or false.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = TeamPanelNotificationDtoSerializer::class)
data class TeamPanelNotificationDto(
  val id: Long,
  val kind: String = "",
  val title: String = "",
  val body: String = "",
  val link: String = "",
  val isRead: Boolean = false,
  val createdAt: String = ""
)
