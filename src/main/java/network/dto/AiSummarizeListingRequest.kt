/*
 * Request body carrying one listing token, written and read through its own serializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = AiSummarizeListingRequestSerializer::class)
data class AiSummarizeListingRequest(
  val listingToken: String
)
