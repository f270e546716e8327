/*
 * Wraps a single refresh flag as an immutable, serializable request body. The bitmask constructor
 * reads the flag only when bit 0 is set and treats a missing flag as false. The plain constructor
 * stores the given value directly. equals and hashCode depend on the flag alone, so there are only
 * two distinct values.
 */
package network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class PropertyNearbyPoisRequest {

    public static final PropertyNearbyPoisRequestCompanion Companion = new PropertyNearbyPoisRequestCompanion();
    public final boolean refresh;

    // Deserialization constructor: bit 0 of seen0 marks whether refresh was present.
    public PropertyNearbyPoisRequest(final int seen0, final boolean refresh) {
        if ((seen0 & 1) == 0) {
            this.refresh = false;
        } else {
            this.refresh = refresh;
        }
    }

    /**
     * Stores the flag as given, with no presence mask, for code that builds a request directly.
     */
    public PropertyNearbyPoisRequest(final boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyNearbyPoisRequest)) {
            return false;
        }
        PropertyNearbyPoisRequest that = (PropertyNearbyPoisRequest)other;
        return this.refresh == that.refresh;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields one fixed value for true and another for false.
        int result = Boolean.hashCode(this.refresh);
        return result;
    }

    @Override
    public final String toString() {
        return "PropertyNearbyPoisRequest(refresh=" + this.refresh + ")";
    }

}
