/*
 * Converts LicenseStatusData to and from an eleven-element structure in which only valid is
 * required. Nullable elements go through nullable-aware element calls, while the three booleans
 * use primitive boolean calls. serialize leaves out null fields and false optional booleans unless
 * defaults are encoded. deserialize records the index of each element it reads in a bit mask and
 * passes that mask to the constructor along with the decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object LicenseStatusDataSerializer : GeneratedSerializer<LicenseStatusData> {

    /**
     * Index 0, valid, is the only element marked required. All the others may be missing from
     * input, and their order sets the indexes and bits used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LicenseStatusData", this, 11).also {
        it.addElement("valid", false)
        it.addElement("plan", true)
        it.addElement("features", true)
        it.addElement("expires_at", true)
        it.addElement("days_remaining", true)
        it.addElement("expiring_soon", true)
        it.addElement("license_id", true)
        it.addElement("status", true)
        it.addElement("can_renew", true)
        it.addElement("started_at", true)
        it.addElement("purchased_at", true)
    }

    override fun serialize(encoder: Encoder, value: LicenseStatusData) {
        val structEncoder = encoder.beginStructure(descriptor)
        // valid is written unconditionally because it is required and has no default to compare
        // against.
        structEncoder.encodeBooleanElement(descriptor, 0, value.valid)
        // Null fields are skipped unless defaults are encoded. When defaults are encoded, a null
        // plan is written as an explicit null by the nullable-aware call.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.plan != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.plan)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.features != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 2, LicenseFeaturesDtoSerializer, value.features)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.expiresAt != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.expiresAt)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.daysRemaining != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.daysRemaining)
        }
        // expiringSoon is written only when true or when defaults are encoded, so a false value
        // normally does not appear in output.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.expiringSoon) {
            structEncoder.encodeBooleanElement(descriptor, 5, value.expiringSoon)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.licenseId != null) {
            // licenseId is nullable and goes through LongSerializer, so a null id is skipped in
            // the same way as the nullable strings.
            structEncoder.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value.licenseId)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || value.status != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.status)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.canRenew) {
            // canRenew follows the same rule as expiringSoon: a true value is always written and a
            // false value only with defaults.
            structEncoder.encodeBooleanElement(descriptor, 8, value.canRenew)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || value.startedAt != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.startedAt)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 10) || value.purchasedAt != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.purchasedAt)
        }
        structEncoder.endStructure(descriptor)
    }

    /**
     * The boolean slots at 0, 5 and 8 are not nullable, and every other slot is wrapped with
     * .nullable to match the nullable element calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        StringSerializer.nullable,
        LicenseFeaturesDtoSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer,
        LongSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): LicenseStatusData {
        var seen = 0
        val structDecoder = decoder.beginStructure(descriptor)
        // Primitive locals start at false instead of null. A missing boolean is therefore
        // indistinguishable here from a false one, and only the seen bit separates the two cases.
        var i_valid: Boolean = false
        var i_plan: String? = null
        var i_features: LicenseFeaturesDto? = null
        var i_expiresAt: String? = null
        var i_daysRemaining: Int? = null
        var i_expiringSoon: Boolean = false
        var i_licenseId: Long? = null
        var i_status: String? = null
        var i_canRenew: Boolean = false
        var i_startedAt: String? = null
        var i_purchasedAt: String? = null
        var complete = false
        while (!complete) {
            // -1 ends the loop, and any index from 11 upward raises UnknownFieldException.
            when (val i = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    complete = true
                }
                0 -> {
                    i_valid = structDecoder.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The nullable call accepts an explicit null for plan, and the current value
                    // of i_plan is passed in as the previous value.
                    i_plan = structDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, i_plan)
                    seen = seen or 2
                }
                2 -> {
                    i_features = structDecoder.decodeNullableSerializableElement(descriptor, 2, LicenseFeaturesDtoSerializer, i_features)
                    seen = seen or 4
                }
                3 -> {
                    i_expiresAt = structDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, i_expiresAt)
                    seen = seen or 8
                }
                4 -> {
                    i_daysRemaining = structDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer, i_daysRemaining)
                    seen = seen or 16
                }
                5 -> {
                    i_expiringSoon = structDecoder.decodeBooleanElement(descriptor, 5)
                    // 32 is 2^5, which marks expiring_soon as read even when its value is false.
                    seen = seen or 32
                }
                6 -> {
                    i_licenseId = structDecoder.decodeNullableSerializableElement(descriptor, 6, LongSerializer, i_licenseId)
                    seen = seen or 64
                }
                7 -> {
                    i_status = structDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, i_status)
                    seen = seen or 128
                }
                8 -> {
                    i_canRenew = structDecoder.decodeBooleanElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    i_startedAt = structDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, i_startedAt)
                    seen = seen or 512
                }
                10 -> {
                    i_purchasedAt = structDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, i_purchasedAt)
                    // 1024 is 2^10, the highest bit. With all eleven elements present, seen is
                    // 2047.
                    seen = seen or 1024
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }
        }
        structDecoder.endStructure(descriptor)
        // Values that were not read stay null or false, and the seen mask goes along so the
        // constructor knows which elements were present.
        return LicenseStatusData(
            seen = seen,
            valid = i_valid,
            plan = i_plan,
            features = i_features,
            expiresAt = i_expiresAt,
            daysRemaining = i_daysRemaining,
            expiringSoon = i_expiringSoon,
            licenseId = i_licenseId,
            status = i_status,
            canRenew = i_canRenew,
            startedAt = i_startedAt,
            purchasedAt = i_purchasedAt
        )
    }
}
