/*
 * Converts DashboardStatsDto, eleven Int counters that are all optional, to and from a structured
 * encoding such as JSON. serialize writes each counter in descriptor order and leaves out zeros
 * unless the encoder asks for defaults. deserialize starts every counter at 0, reads elements in
 * whatever order the decoder yields them, and passes all eleven to the mask constructor. Element
 * indices 0–10 must line up across the descriptor, the write branches, the read branches and the
 * constructor arguments.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DashboardStatsDtoSerializer : GeneratedSerializer<DashboardStatsDto> {
  /**
   * Element indices come from the order of the addElement calls, so contacts is 0 and
   * overdue_followups is 10. The string names are the keys on the wire, and inserting or
   * reordering an entry shifts every later index used below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DashboardStatsDto", this, 11).apply {
      addElement("contacts", isOptional = true)
      addElement("contacts_new", isOptional = true)
      addElement("contacts_in_progress", isOptional = true)
      addElement("deals", isOptional = true)
      addElement("properties", isOptional = true)
      addElement("new_files_today", isOptional = true)
      addElement("today_tasks_total", isOptional = true)
      addElement("today_tasks_done", isOptional = true)
      addElement("overdue_count", isOptional = true)
      addElement("active_reminders", isOptional = true)
      addElement("overdue_followups", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: DashboardStatsDto) {
    val structEncoder = encoder.beginStructure(descriptor)
    // Zero is each counter's default, so a zero is written only when the format asks for defaults
    // to be encoded. contacts = 5 is always written, while contacts = 0 usually leaves the key
    // out. The same rule repeats for indices 1–10.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.contacts != 0) {
      structEncoder.encodeIntElement(descriptor, 0, value.contacts)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.contactsNew != 0) {
      structEncoder.encodeIntElement(descriptor, 1, value.contactsNew)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.contactsInProgress != 0) {
      structEncoder.encodeIntElement(descriptor, 2, value.contactsInProgress)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deals != 0) {
      structEncoder.encodeIntElement(descriptor, 3, value.deals)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.properties != 0) {
      structEncoder.encodeIntElement(descriptor, 4, value.properties)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.newFilesToday != 0) {
      structEncoder.encodeIntElement(descriptor, 5, value.newFilesToday)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.todayTasksTotal != 0) {
      structEncoder.encodeIntElement(descriptor, 6, value.todayTasksTotal)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || value.todayTasksDone != 0) {
      structEncoder.encodeIntElement(descriptor, 7, value.todayTasksDone)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.overdueCount != 0) {
      structEncoder.encodeIntElement(descriptor, 8, value.overdueCount)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || value.activeReminders != 0) {
      structEncoder.encodeIntElement(descriptor, 9, value.activeReminders)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 10) || value.overdueFollowups != 0) {
      structEncoder.encodeIntElement(descriptor, 10, value.overdueFollowups)
    }
    structEncoder.endStructure(descriptor)
  }

  /**
   * One Int serializer per element, eleven in all, in the same index order as the descriptor.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = Array<KSerializer<*>>(11) {Int.serializer()}

  public override fun deserialize(decoder: Decoder): DashboardStatsDto {
    val structDecoder = decoder.beginStructure(descriptor)
    // Each local starts at 0, so a key absent from the input ends up as 0.
    var contacts = 0
    var contactsNew = 0
    var contactsInProgress = 0
    var deals = 0
    var properties = 0
    var newFilesToday = 0
    var todayTasksTotal = 0
    var todayTasksDone = 0
    var overdueCount = 0
    var activeReminders = 0
    var overdueFollowups = 0
    // decodeElementIndex yields the next element's index or DECODE_DONE. If a key appears twice,
    // the later value overwrites the earlier one.
    decodeLoop@while (true) {
      val elementIndex = structDecoder.decodeElementIndex(descriptor)
      // An index outside 0–10 falls to the else branch and throws UnknownFieldException.
      when (elementIndex) {
        CompositeDecoder.DECODE_DONE -> break@decodeLoop

        0 -> {
          contacts = structDecoder.decodeIntElement(descriptor, 0)
        }

        1 -> {
          contactsNew = structDecoder.decodeIntElement(descriptor, 1)
        }

        2 -> {
          contactsInProgress = structDecoder.decodeIntElement(descriptor, 2)
        }

        3 -> {
          deals = structDecoder.decodeIntElement(descriptor, 3)
        }

        4 -> {
          properties = structDecoder.decodeIntElement(descriptor, 4)
        }

        5 -> {
          newFilesToday = structDecoder.decodeIntElement(descriptor, 5)
        }

        6 -> {
          todayTasksTotal = structDecoder.decodeIntElement(descriptor, 6)
        }

        7 -> {
          todayTasksDone = structDecoder.decodeIntElement(descriptor, 7)
        }

        8 -> {
          overdueCount = structDecoder.decodeIntElement(descriptor, 8)
        }

        9 -> {
          activeReminders = structDecoder.decodeIntElement(descriptor, 9)
        }

        10 -> {
          overdueFollowups = structDecoder.decodeIntElement(descriptor, 10)
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // endStructure closes the object once the loop has seen DECODE_DONE, letting the decoder
    // finish the structure.
    structDecoder.endStructure(descriptor)

    // 0x7ff is 2^11 − 1, so bits 0–10 are all set. The constructor then treats every counter as
    // read and keeps each passed value, including zeros that were never in the input.
    return DashboardStatsDto(0x7ff, contacts, contactsNew,
        contactsInProgress, deals, properties, newFilesToday,
        todayTasksTotal, todayTasksDone,
        overdueCount, activeReminders, overdueFollowups)
  }

  /**
   * DashboardStatsDto has no type parameters, so there are no argument serializers.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
