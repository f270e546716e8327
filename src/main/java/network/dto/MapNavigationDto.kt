/*
 * Holds a coordinate pair and four map-link strings, with value equality, hashing and toString
 * over all six fields. The seenMask constructor requires latitude and longitude and turns any
 * unread link into an empty string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = MapNavigationDtoSerializer::class)
class MapNavigationDto {

    val latitude: Double

    val longitude: Double

    val googleUrl: String

    val neshanUrl: String

    val wazeUrl: String

    val baladUrl: String
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapNavigationDto) {
            return false
        }
        val that = other
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal objects still hash alike.
        if (this.latitude.compareTo(that.latitude) != 0) {
            return false
        }
        if (this.longitude.compareTo(that.longitude) != 0) {
            return false
        }
        if (this.googleUrl != that.googleUrl) {
            return false
        }
        if (this.neshanUrl != that.neshanUrl) {
            return false
        }
        if (this.wazeUrl != that.wazeUrl) {
            return false
        }
        if (this.baladUrl != that.baladUrl) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result: Int
        result = (this.latitude.hashCode() * 31 + this.longitude.hashCode()) * 31
        result = (result + this.googleUrl.hashCode()) * 31
        result = (result + this.neshanUrl.hashCode()) * 31
        result = (result + this.wazeUrl.hashCode()) * 31
        return result + this.baladUrl.hashCode()
    }

    override fun toString(): String {
        return "MapNavigationDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ", googleUrl=" + this.googleUrl + ", neshanUrl=" + this.neshanUrl + ", wazeUrl=" + this.wazeUrl + ", baladUrl=" + this.baladUrl + ")"
    }


    companion object {
    }

    constructor(
        seenMask: Int,
        latitude: Double,
        longitude: Double,
        googleUrl: String?,
        neshanUrl: String?,
        wazeUrl: String?,
        baladUrl: String?
    ) {
        // "latitude" and "longitude" are required
        if (seenMask and 3 != 3) {
            // Mask 3 covers bit 1 (latitude) and bit 2 (longitude); e.g. seenMask 0x3D lacks bit
            // 2, so 0x3D and 3 is 1 and the exception names longitude.
            throwMissingFieldException(seenMask, 3, MapNavigationDtoSerializer.descriptor)
        }
        this.latitude = latitude
        this.longitude = longitude
        // Bits 4, 8, 0x10 and 0x20 mark the four URL fields in order. An unread URL becomes "",
        // and a set bit with a null argument throws at !!.
        if (seenMask and 4 == 0) {
            this.googleUrl = ""
        } else {
            this.googleUrl = googleUrl!!
        }
        if (seenMask and 8 == 0) {
            this.neshanUrl = ""
        } else {
            this.neshanUrl = neshanUrl!!
        }
        if (seenMask and 0x10 == 0) {
            this.wazeUrl = ""
        } else {
            this.wazeUrl = wazeUrl!!
        }
        if (seenMask and 0x20 == 0) {
            this.baladUrl = ""
        } else {
            this.baladUrl = baladUrl!!
        }
    }
}
