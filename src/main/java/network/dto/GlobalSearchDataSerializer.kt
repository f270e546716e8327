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
    pluginGeneratedSerialDescriptor.l("query", true)
    pluginGeneratedSerialDescriptor.l("groups", true)
    pluginGeneratedSerialDescriptor.l("min_query_length", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: GlobalSearchData) {
    val output = encoder.X(descriptor)
    // Each skip check compares against the DTO's default: "" for query, an empty list for groups,
    // 2 for minQueryLength. A value equal to its default is written only when defaults are
    // encoded.
    if (output.b1(descriptor) || value.query != "") {
      output.F0(descriptor, 0, value.query)
    }
    if (output.b1(descriptor) || value.groups != emptyList<Any>()) {
      // The groups serializer comes from GlobalSearchData.childSerializers[1], because the element
      // type of the list is defined on the DTO, not here.
      output.B0(descriptor, 1, GlobalSearchData.childSerializers[1], value.groups)
    }
    if (output.b1(descriptor) || value.minQueryLength != 2) {
      output.w0(2, value.minQueryLength, descriptor)
    }
    output.H0(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val groupsSerializer = GlobalSearchData.childSerializers[1]
    return arrayOf(StringSerializer, groupsSerializer, IntSerializer)
  }

  public override fun deserialize(decoder: Decoder): GlobalSearchData {
    var query: String? = null
    var groups: List<Any>? = null
    var minQueryLength: Int = 0
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.k(descriptor)
    val serializers = GlobalSearchData.childSerializers
    while (decoding) {
      val index = input.c(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          query = input.j(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          // A() is the non-null variant. An explicit JSON null for groups is therefore rejected
          // rather than treated as an empty list.
          groups = input.A(descriptor, 1, serializers.get(1), groups) as List<Any>?
          seen = seen or 2
        }
        2 -> {
          // The 0 this replaces is only a placeholder. When bit 4 stays clear, the constructor is
          // given seen and can apply its own default instead.
          minQueryLength = input.p(descriptor, 2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.o(descriptor)
    return GlobalSearchData(seen, query, groups, minQueryLength)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
