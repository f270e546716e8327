/*
 * Request body carrying a single property id, with value equality on that id. One constructor
 * checks a seen bitmask; the other takes the id directly.
 */
package network.dto;

import kotlinx.serialization.Serializable;
@Serializable
public final class AiSummarizePropertyRequest {
    /**
     * The companion type is AiSummarizePropertyRequestCompanion, whose serializer() returns
     * AiSummarizePropertyRequestSerializer.
     */
    public static final AiSummarizePropertyRequestCompanion Companion = new AiSummarizePropertyRequestCompanion();
    public final long propertyId;

    /**
     * propertyId is required. If bit 1 of seen is clear, throwMissingFieldException raises an
     * error built from the serializer's descriptor before the field is set. The throw null keeps
     * control from falling through to the assignment.
     */
    public AiSummarizePropertyRequest(long propertyId, int seen) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, AiSummarizePropertyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.propertyId = propertyId;
    }

    /**
     * Skips any presence check, so any long is accepted, including 0 or a negative value.
     */
    public AiSummarizePropertyRequest(long propertyId) {
        this.propertyId = propertyId;
    }

    public static void getPropertyId$annotations() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AiSummarizePropertyRequest)) {
            return false;
        } else {
            AiSummarizePropertyRequest that = (AiSummarizePropertyRequest) other;
            return this.propertyId == that.propertyId;
        }
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so propertyId 1 hashes to 1.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.propertyId);
    }

    @Override
    public final String toString() {
        return "AiSummarizePropertyRequest(propertyId=" + this.propertyId + ")";
    }
}
