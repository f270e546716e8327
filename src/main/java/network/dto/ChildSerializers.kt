package network.dto

import kotlinx.serialization.KSerializer

/**
 * The element serializers a DTO's hand-written serializer reads by index (the compiler plugin keeps
 * them as a `$childSerializers` array); `get` hands one out typed for the call that uses it.
 */
class ChildSerializers(private vararg val serializers: KSerializer<*>?) {
    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): KSerializer<Any> = serializers[index] as KSerializer<Any>
}
