/*
 * Carries a note's required content and a title that has a fixed default string.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ir.ellezo.mobile.core.network.NoteCreateRequest")
data class NoteCreateRequest(
  val content: String,
  val title: String = "یادداشت",
)
