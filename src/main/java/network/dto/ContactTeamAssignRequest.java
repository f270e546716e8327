package network.dto;

import kotlinx.serialization.Serializable;
@Serializable
public final class ContactTeamAssignRequest {
    public static final ContactTeamAssignRequestCompanion Companion = new ContactTeamAssignRequestCompanion();
    public final long memberId;

    public ContactTeamAssignRequest(long memberId) {
        this.memberId = memberId;
    }

    /**
     * memberId is required, so bit 1 of seen must be set. If it is clear, throwMissingFieldException is called
     * before any field is set. The throw null then ends that path with a NullPointerException if
     * the call returns.
     */
    public ContactTeamAssignRequest(long memberId, int seen) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, ContactTeamAssignRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.memberId = memberId;
    }

    public static void getMemberId$annotations() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactTeamAssignRequest)) {
            return false;
        } else {
            ContactTeamAssignRequest that = (ContactTeamAssignRequest) other;
            return this.memberId == that.memberId;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.memberId);
    }

    @Override
    public final String toString() {
        return "ContactTeamAssignRequest(memberId=" + this.memberId + ")";
    }
}
