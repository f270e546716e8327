/*
 * Serializes GlobalSearchData as query, groups and min_query_length, all three optional. serialize
 * skips each value that equals its default: an empty query, an empty groups list or a minimum
 * length of 2. Skipping stops when the format asks for defaults. deserialize loops over decoded
 * indices and marks bits 1, 2 and 4 in seen. It then passes the mask and values to the
 * GlobalSearchData constructor, which receives absent elements as null or 0 placeholders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

public object GlobalSearchDataSerializer : GeneratedSerializer<GlobalSearchData> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.GlobalSearchData",
        GlobalSearchDataSerializer, 3)
    // All three elements are optional, so {} decodes with seen = 0 and no missing-field error.
    pluginGeneratedSerialDescriptor.addElement("query", true)
    pluginGeneratedSerialDescriptor.addElement("groups", true)
    pluginGeneratedSerialDescriptor.addElement("min_query_length", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: GlobalSearchData) {
    val output = encoder.beginStructure(descriptor)
    // An empty query is treated as the default and left out.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.query != "") {
      output.encodeStringElement(descriptor, 0, value.query)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.groups != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 1, GlobalSearchData.childSerializers[1], value.groups)
    }
    // The default minimum length is 2. For example, a value of 2 is omitted while 3 is written,
    // unless defaults are encoded.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.minQueryLength != 2) {
      output.encodeIntElement(descriptor, 2, value.minQueryLength)
    }
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The groups list serializer comes from GlobalSearchData.childSerializers[1]; serialize and
    // deserialize use the same index.
    val groupsSerializer = GlobalSearchData.childSerializers[1]
    return arrayOf(StringSerializer, groupsSerializer, IntSerializer)
  }

  public override fun deserialize(decoder: Decoder): GlobalSearchData {
    var query: String? = null
    var groups: List<Any>? = null
    // 0 is only a placeholder; if min_query_length is absent, bit 4 stays clear, which tells it
    // apart from a decoded 0.
    var minQueryLength: Int = 0
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.beginStructure(descriptor)
    val serializers = GlobalSearchData.childSerializers
    while (decoding) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          query = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          // The earlier groups value is passed as the previous value for a repeated key; the cast
          // to List<Any>? is unchecked.
          groups = input.decodeSerializableElement(descriptor, 1, serializers.get(1), groups) as List<Any>?
          seen = seen or 2
        }
        2 -> {
          minQueryLength = input.decodeIntElement(descriptor, 2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The arguments follow the constructor's order: the seen mask first, then the elements in
    // index order.
    return GlobalSearchData(seen, query, groups, minQueryLength)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
