package network.dto

import kotlinx.serialization.Serializable
/**
 * Both fields have defaults, so an empty object decodes to (null, 0).
 */
@Serializable(with = DatasetMutationResponseSerializer::class)
data class DatasetMutationResponse(
    val dataset: DatasetDto? = null,
    val deletedCount: Int = 0
) {
    // Used by the serializer; `seen` marks the fields present in the input.
    constructor(seen: Int, dataset: DatasetDto?, deletedCount: Int) : this(
        if ((seen and 1) == 0) null else dataset,
        if ((seen and 2) == 0) 0 else deletedCount
    )

    /**
     * The empty companion object is kept as a hook for the serializer's lookup.
     */
    companion object
}
