/*
 * Converts NotificationPrefsDto to and from kotlinx.serialization formats as eight Boolean
 * switches and one Int hour, all optional. serialize writes a switch only when it is false and
 * writes the hour only when it is not 8, unless the format requests defaults. As a result,
 * all-true preferences with hour 8 encode as an empty structure. deserialize records each element
 * read in a nine-bit mask and hands the mask and values to the DTO's mask-taking constructor. The
 * element indices 0 to 8 must stay aligned across the descriptor, childSerializers and the when
 * cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NotificationPrefsSerializer : GeneratedSerializer<NotificationPrefsDto> {
    /**
     * All nine elements are flagged optional; digest_hour, at index 8, is the only non-Boolean
     * element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.NotificationPrefsDto", this, 9).apply {
        addElement("crm_reminders", true)
        addElement("today_digest", true)
        addElement("customer_match", true)
        addElement("extract_complete", true)
        addElement("extract_schedule_due", true)
        addElement("overdue_followup", true)
        addElement("license_alerts", true)
        addElement("announcements", true)
        addElement("digest_hour", true)
    }

    override fun serialize(encoder: Encoder, value: NotificationPrefsDto) {
        val composite = encoder.beginStructure(descriptor)
        // The inverted test writes a switch only when it is off. With defaults not requested,
        // turning off only todayDigest writes just index 1 with false.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !value.crmReminders) {
            composite.encodeBooleanElement(descriptor, 0, value.crmReminders)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !value.todayDigest) {
            composite.encodeBooleanElement(descriptor, 1, value.todayDigest)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !value.customerMatch) {
            composite.encodeBooleanElement(descriptor, 2, value.customerMatch)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !value.extractComplete) {
            composite.encodeBooleanElement(descriptor, 3, value.extractComplete)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !value.extractScheduleDue) {
            composite.encodeBooleanElement(descriptor, 4, value.extractScheduleDue)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || !value.overdueFollowup) {
            composite.encodeBooleanElement(descriptor, 5, value.overdueFollowup)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !value.licenseAlerts) {
            composite.encodeBooleanElement(descriptor, 6, value.licenseAlerts)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || !value.announcements) {
            composite.encodeBooleanElement(descriptor, 7, value.announcements)
        }
        // The hour is left out when it equals 8; for example, 8 writes nothing, while 21 writes
        // index 8.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.digestHour != 8) {
            composite.encodeIntElement(descriptor, 8, value.digestHour)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Eight Boolean serializers followed by one Int serializer, matching indices 0 to 7 and index
     * 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, IntSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): NotificationPrefsDto {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read from the input
        var fields = 0
        // The locals start at false and 0, the opposite of the true and 8 that serialize omits. An
        // input that lacks an element passes these starting values with that element's mask bit
        // clear.
        var crmReminders = false
        var todayDigest = false
        var customerMatch = false
        var extractComplete = false
        var extractScheduleDue = false
        var overdueFollowup = false
        var licenseAlerts = false
        var announcements = false
        // digestHour is read as any Int; no range check is applied here.
        var digestHour = 0
        var keepReading = true
        while (keepReading) {
            // Each case sets bit 1 shl index, from crm_reminders at 0x1 to digest_hour at 0x100.
            // Any other index throws UnknownFieldException, and -1 ends the loop.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    crmReminders = composite.decodeBooleanElement(descriptor, 0)
                    fields = fields or 0x1
                }
                1 -> {
                    todayDigest = composite.decodeBooleanElement(descriptor, 1)
                    fields = fields or 0x2
                }
                2 -> {
                    customerMatch = composite.decodeBooleanElement(descriptor, 2)
                    fields = fields or 0x4
                }
                3 -> {
                    extractComplete = composite.decodeBooleanElement(descriptor, 3)
                    fields = fields or 0x8
                }
                4 -> {
                    extractScheduleDue = composite.decodeBooleanElement(descriptor, 4)
                    fields = fields or 0x10
                }
                5 -> {
                    overdueFollowup = composite.decodeBooleanElement(descriptor, 5)
                    fields = fields or 0x20
                }
                6 -> {
                    licenseAlerts = composite.decodeBooleanElement(descriptor, 6)
                    fields = fields or 0x40
                }
                7 -> {
                    announcements = composite.decodeBooleanElement(descriptor, 7)
                    fields = fields or 0x80
                }
                8 -> {
                    digestHour = composite.decodeIntElement(descriptor, 8)
                    fields = fields or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, then the eight switches in descriptor order, then the hour.
        return NotificationPrefsDto(fields, crmReminders, todayDigest, customerMatch, extractComplete, extractScheduleDue, overdueFollowup, licenseAlerts, announcements, digestHour)
    }
}
