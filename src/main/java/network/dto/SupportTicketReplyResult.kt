/*
 * Holds an optional ticket and an optional message. Its only constructor takes a presence mask
 * from SupportTicketReplyResultSerializer. A clear bit yields null, so an absent field and an
 * explicit null end up the same.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = SupportTicketReplyResultSerializer::class)
public class SupportTicketReplyResult {
    public companion object

    public val ticket: SupportTicketDto?


    public val message: SupportTicketMessageDto?


    /** Used by the serializer; each bit of [seen1] marks a field that was present in the input. */
    public constructor(
            seen1: Int,
            ticket: SupportTicketDto?,
            message: SupportTicketMessageDto?,
    ) {
        if ((seen1 and 1) == 0) {

            this.ticket = null

        } else {
            this.ticket = ticket
        }

        if ((seen1 and 2) == 0) {

            this.message = null

        } else {
            this.message = message
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportTicketReplyResult) return false
        if (ticket != other.ticket) return false
        if (message != other.message) return false

        return true
    }

    public override fun hashCode(): Int {
        // Starting at 0 and adding 0 for each null field means a result with both fields null
        // hashes to 0. This keeps it consistent with equals, which compares both fields.
        var result = 0
        result = 31 * result + (ticket?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "SupportTicketReplyResult(ticket=" + ticket + ", message=" + message + ")"
}
