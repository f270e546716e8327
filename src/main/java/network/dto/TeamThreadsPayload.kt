/*
 * Carries one page of team threads together with the total count, page number and folder; defaults
 * of an empty list, 0, page 1 and "inbox" cover any field that is missing from the data.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TeamThreadsPayloadSerializer::class)
data class TeamThreadsPayload(
	val threads: List<TeamThreadDto> = emptyList(),
	val total: Int = 0,
	val page: Int = 1,
	val folder: String = "inbox",
) {
	// Used by the serializer: a field whose bit is unset in seen1 takes its default.
	constructor(
		seen1: Int,
		threads: List<TeamThreadDto>?,
		total: Int,
		page: Int,
		folder: String?,
	) : this(
		if ((seen1 and 1) == 0) emptyList() else threads!!,
		if ((seen1 and 2) == 0) 0 else total,
		if ((seen1 and 4) == 0) 1 else page,
		if ((seen1 and 8) == 0) "inbox" else folder!!,
	)

	companion object {
		// As a JvmField, the array is a plain static field. It is indexed like the properties:
		// only threads at index 0 carries a nested list serializer, and the other slots are null.
		@JvmField
		val childSerializers = ChildSerializers(
		ListSerializer(TeamThreadDtoSerializer), // 0
		null, // 1
		null, // 2
		null // 3
		)
	}
}
