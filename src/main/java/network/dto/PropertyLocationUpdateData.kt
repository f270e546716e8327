/*
 * Carries a coordinate pair, an optional navigation block and an optional property, with value
 * equality, hashing and toString over all four. Decoding goes through the seenMask constructor,
 * which requires both coordinates and sets to null whichever of the other two was not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = PropertyLocationUpdateDataSerializer::class)
class PropertyLocationUpdateData {

    val latitude: Double

    val longitude: Double

    val mapNavigation: MapNavigationDto?

    val property: PropertyDto?
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PropertyLocationUpdateData) {
            return false
        }
        val that = other
        // compareTo treats NaN as equal to itself and separates 0.0 from -0.0, which is consistent
        // with the Double hashes below.
        if (this.latitude.compareTo(that.latitude) != 0) {
            return false
        }
        if (this.longitude.compareTo(that.longitude) != 0) {
            return false
        }
        if (this.mapNavigation != that.mapNavigation) {
            return false
        }
        if (this.property != that.property) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result: Int
        // A four-field fold with multiplier 31 in declaration order; a null mapNavigation or
        // property adds 0.
        result = ((this.latitude.hashCode() * 31 + this.longitude.hashCode()) * 31 +
                (if (this.mapNavigation != null) {
                    this.mapNavigation.hashCode()
                } else {
                    0
                })) * 31
        var propertyHashCode = if (this.property != null) {
            this.property.hashCode()
        } else {
            0
        }
        return result + propertyHashCode
    }

    override fun toString(): String {
        return "PropertyLocationUpdateData(latitude=" + this.latitude + ", longitude=" + this.longitude + ", mapNavigation=" + this.mapNavigation + ", property=" + this.property + ")"
    }


    companion object {
    }

    constructor(
        seenMask: Int,
        latitude: Double,
        longitude: Double,
        mapNavigation: MapNavigationDto?,
        property: PropertyDto?
    ) {
        // "latitude" and "longitude" are required
        if (seenMask and 3 != 3) {
            // Required mask 3 is latitude (bit 1) plus longitude (bit 2); e.g. seenMask 0xB has
            // both plus property, while seenMask 4 throws and names both coordinates.
            throwMissingFieldException(seenMask, 3, PropertyLocationUpdateDataSerializer.descriptor)
        }
        this.latitude = latitude
        this.longitude = longitude
        // These fields have no !!, so a set bit with a null argument simply stores null.
        if (seenMask and 4 == 0) {
            this.mapNavigation = null
        } else {
            this.mapNavigation = mapNavigation
        }
        if (seenMask and 8 == 0) {
            this.property = null
        } else {
            this.property = property
        }
    }
}
