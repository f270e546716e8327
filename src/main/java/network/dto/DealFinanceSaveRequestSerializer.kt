/*
 * Converts DealFinanceSaveRequest to and from a kotlinx.serialization structure of twelve
 * optional, nullable elements: strings, commission rates and amounts, share percentages, costs,
 * the received amount and payout fields. The descriptor fixes each element's name and index, and
 * childSerializers, serialize and deserialize all depend on that same index order, so adding or
 * moving an element means changing all four in step. serialize leaves out null fields unless the
 * format asks for defaults. deserialize reads elements in whatever order the decoder reports them,
 * records each index read in a bit mask, and passes that mask first to the DealFinanceSaveRequest
 * constructor, followed by the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * As a singleton, its descriptor and serializers are built once and shared by every encode and
 * decode call.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealFinanceSaveRequestSerializer : GeneratedSerializer<DealFinanceSaveRequest> {
  override val descriptor: SerialDescriptor = run {
      // The element count 12 must equal the number of addElement calls below. isOptional = true
      // lets input that lacks any of these keys still decode, and deserialize then leaves that
      // local null.
      val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceSaveRequest", this, 12)
      builder.addElement("deal_kind", isOptional = true)
      builder.addElement("commission_mode", isOptional = true)
      builder.addElement("buyer_commission_rate", isOptional = true)
      builder.addElement("seller_commission_rate", isOptional = true)
      builder.addElement("buyer_commission_amount", isOptional = true)
      builder.addElement("seller_commission_amount", isOptional = true)
      builder.addElement("advisor_share_percent", isOptional = true)
      builder.addElement("agency_share_percent", isOptional = true)
      builder.addElement("deal_costs", isOptional = true)
      builder.addElement("received_amount", isOptional = true)
      builder.addElement("payout_status", isOptional = true)
      builder.addElement("payout_notes", isOptional = true)
      builder
   }

  /**
   * Entries follow the descriptor indices: String at 0, 1, 10 and 11, Double at 2, 3, 6 and 7, and
   * Long at 4, 5, 8 and 9. Every entry is nullable, matching the nullable encode and decode calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      Long.serializer().nullable,
      Long.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      Long.serializer().nullable,
      Long.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
   )

  /**
   * DealFinanceSaveRequest has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: DealFinanceSaveRequest) {
      val request = value
      // Every write below must happen between this beginStructure and the endStructure call at the
      // end.
      val output = encoder.beginStructure(descriptor)
      // Null fields are written only when defaults are to be encoded.
      if (output.shouldEncodeElementDefault(descriptor, 0) || request.dealKind != null) {
         // The non-null String serializer is passed because encodeNullableSerializableElement
         // handles null itself. With defaults on, a null dealKind is written as an explicit null.
         output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), request.dealKind)
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || request.commissionMode != null) {
         // For example, with defaults off, commissionMode = null leaves commission_mode out of the
         // output, while a non-null value writes it.
         output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), request.commissionMode)
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || request.buyerCommissionRate != null) {
         output.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), request.buyerCommissionRate)
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || request.sellerCommissionRate != null) {
         output.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), request.sellerCommissionRate)
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || request.buyerCommissionAmount != null) {
         output.encodeNullableSerializableElement(descriptor, 4, Long.serializer(), request.buyerCommissionAmount)
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || request.sellerCommissionAmount != null) {
         output.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), request.sellerCommissionAmount)
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || request.advisorSharePercent != null) {
         output.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), request.advisorSharePercent)
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || request.agencySharePercent != null) {
         output.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), request.agencySharePercent)
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || request.dealCosts != null) {
         output.encodeNullableSerializableElement(descriptor, 8, Long.serializer(), request.dealCosts)
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || request.receivedAmount != null) {
         output.encodeNullableSerializableElement(descriptor, 9, Long.serializer(), request.receivedAmount)
      }
      if (output.shouldEncodeElementDefault(descriptor, 10) || request.payoutStatus != null) {
         output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), request.payoutStatus)
      }
      if (output.shouldEncodeElementDefault(descriptor, 11) || request.payoutNotes != null) {
         output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), request.payoutNotes)
      }
      // Closes the structure opened at the start; without it, the encoder's output stays
      // unfinished.
      output.endStructure(descriptor)
   }

  override fun deserialize(decoder: Decoder): DealFinanceSaveRequest {
      val input = decoder.beginStructure(descriptor)
      // Cleared when decodeElementIndex returns -1, the library's DECODE_DONE marker.
      var reading = true
      // Bit n is set once element n has been read.
      var seen = 0
      // The locals are declared in a different order from the indices, which is harmless because
      // each is assigned by index. Each starts null, and that null is what a key absent from the
      // input yields.
      var payoutNotes: String? = null
      var dealKind: String? = null
      var commissionMode: String? = null
      var buyerCommissionRate: Double? = null
      var sellerCommissionRate: Double? = null
      var buyerCommissionAmount: Long? = null
      var sellerCommissionAmount: Long? = null
      var advisorSharePercent: Double? = null
      var agencySharePercent: Double? = null
      var dealCosts: Long? = null
      var payoutStatus: String? = null
      var receivedAmount: Long? = null
      while (reading) {
         // Indices arrive in the order the decoder reports them, which need not be 0 to 11. Any
         // index other than -1 or 0 through 11 throws UnknownFieldException.
         when (val i = input.decodeElementIndex(descriptor)) {
            -1 -> reading = false
            0 -> {
               // The current value is passed as previousValue, as the decoder API expects, and the
               // decoded result replaces it.
               dealKind = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), dealKind)
               // Each case sets bit i. Input holding only deal_kind and payout_notes ends with
               // seen = 1 or 2048 = 2049, and input with all twelve elements gives 4095.
               seen = seen or 1
            }
            1 -> {
               commissionMode = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), commissionMode)
               seen = seen or 2
            }
            2 -> {
               buyerCommissionRate = input.decodeNullableSerializableElement(descriptor, i, Double.serializer(), buyerCommissionRate)
               seen = seen or 4
            }
            3 -> {
               sellerCommissionRate = input.decodeNullableSerializableElement(descriptor, i, Double.serializer(), sellerCommissionRate)
               seen = seen or 8
            }
            4 -> {
               buyerCommissionAmount = input.decodeNullableSerializableElement(descriptor, i, Long.serializer(), buyerCommissionAmount)
               seen = seen or 16
            }
            5 -> {
               sellerCommissionAmount = input.decodeNullableSerializableElement(descriptor, i, Long.serializer(), sellerCommissionAmount)
               seen = seen or 32
            }
            6 -> {
               advisorSharePercent = input.decodeNullableSerializableElement(descriptor, i, Double.serializer(), advisorSharePercent)
               seen = seen or 64
            }
            7 -> {
               agencySharePercent = input.decodeNullableSerializableElement(descriptor, i, Double.serializer(), agencySharePercent)
               seen = seen or 128
            }
            8 -> {
               dealCosts = input.decodeNullableSerializableElement(descriptor, i, Long.serializer(), dealCosts)
               seen = seen or 256
            }
            9 -> {
               receivedAmount = input.decodeNullableSerializableElement(descriptor, i, Long.serializer(), receivedAmount)
               seen = seen or 512
            }
            10 -> {
               payoutStatus = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), payoutStatus)
               seen = seen or 1024
            }
            11 -> {
               payoutNotes = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), payoutNotes)
               seen = seen or 2048
            }
            else -> throw UnknownFieldException(i)
         }
      }
      // Lets the decoder finish the structure once the last element has been read.
      input.endStructure(descriptor)
      // The mask goes first and the values follow descriptor index order. So receivedAmount comes
      // before payoutStatus here, even though their locals were declared the other way round.
      return DealFinanceSaveRequest(
         seen, dealKind, commissionMode, buyerCommissionRate, sellerCommissionRate, buyerCommissionAmount,
         sellerCommissionAmount, advisorSharePercent, agencySharePercent, dealCosts, receivedAmount, payoutStatus,
         payoutNotes,
      )
   }
}
