/*
 * Holds a feedback text and a user correction read from the wire. Its only constructor takes a
 * presence mask from AdvertiserFeedbackResponseDtoSerializer, and equals, hashCode and toString
 * all use both fields.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = AdvertiserFeedbackResponseDtoSerializer::class)
public class AdvertiserFeedbackResponseDto {
    public companion object

    public val feedback: String


    public val userCorrection: String


    /** Used by the serializer; each bit of [seen1] marks a field that was present in the input. */
    public constructor(
            seen1: Int,
            feedback: String?,
            userCorrection: String?,
    ) {
        if ((seen1 and 1) == 0) {

            this.feedback = ""

        } else {
            // A set bit requires a non-null argument. A null here with bit 1 set throws
            // NullPointerException rather than falling back to the empty string.
            this.feedback = feedback!!
        }

        if ((seen1 and 2) == 0) {

            this.userCorrection = ""

        } else {
            this.userCorrection = userCorrection!!
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertiserFeedbackResponseDto) return false
        if (feedback != other.feedback) return false
        if (userCorrection != other.userCorrection) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = feedback.hashCode()
        // The 31-multiplier combination gives equal hashes for equal field pairs, which keeps it
        // consistent with equals.
        result = 31 * result + userCorrection.hashCode()
        return result
    }

    public override fun toString(): String = "AdvertiserFeedbackResponseDto(feedback=" + feedback + ", userCorrection=" + userCorrection + ")"
}
