package network.dto

import kotlinx.serialization.KSerializer

class GenericSerializerProvider {
    // Builds the PaginatedResult serializer for the given element serializer
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<PaginatedResult<T>> {
        // The element serializer is passed through unchanged, so each element type gets its own
        // PaginatedResult serializer.
        return PaginatedResultSerializer(typeSerial0) as KSerializer<PaginatedResult<T>>
    }
}
