/*
 * Builds a SyncEntityBatchSerializer around the single type-argument serializer passed in.
 */
package network.dto

import kotlinx.serialization.KSerializer

class SerializerFactory {
    fun <T> serializer(typeSerial0: KSerializer<*>): KSerializer<*> {
        return SyncEntityBatchSerializer(typeSerial0)
    }
}
