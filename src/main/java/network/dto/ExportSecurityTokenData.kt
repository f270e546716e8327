/*
 * Carries an export token plus an optional expiry and phone display, read and written by
 * ExportSecurityTokenDataSerializer through the mask-taking constructor below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
/**
 * Example: seen = 5 keeps exportToken and phoneDisplay but forces expiresIn to null, since 5 and 2
 * is 0. seen = 4 throws, because bit 1 is clear.
 */
@Serializable(with = ExportSecurityTokenDataSerializer::class)
data class ExportSecurityTokenData(
    val exportToken: String,
    val expiresIn: Long? = null,
    val phoneDisplay: String? = null
) {
    // Used by the serializer; `seen` marks the fields present in the input, exportToken is required.
    constructor(seen: Int, expiresIn: Long?, exportToken: String?, phoneDisplay: String?) : this(
        exportToken.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, ExportSecurityTokenDataSerializer.descriptor) }!!,
        if ((seen and 2) == 0) null else expiresIn,
        if ((seen and 4) == 0) null else phoneDisplay
    )

    companion object
}
