/*
 * Holds an OTP challenge's phone, display phone, purpose, expiresIn and resendIn values, and
 * challenge token, all nullable, with value equality, hashing and toString. Instances come only
 * from the mask-taking constructor, so no field is required.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = OtpChallengeDataSerializer::class)
class OtpChallengeData {
    // Used by the serializer; fields whose bit is missing in seenMask stay null.
    constructor(seenMask: Int, phone: String?, phoneDisplay: String?, purpose: String?, expiresIn: Int?, resendIn: Int?, challengeToken: String?) {
        // Bit i gates the i-th field regardless of the value passed. For example, mask 40 (8 + 32)
        // keeps expiresIn and challengeToken and sets the other four to null.
        this.phone = if ((seenMask and 1) == 0) null else phone
        this.phoneDisplay = if ((seenMask and 2) == 0) null else phoneDisplay
        this.purpose = if ((seenMask and 4) == 0) null else purpose
        this.expiresIn = if ((seenMask and 8) == 0) null else expiresIn
        this.resendIn = if ((seenMask and 16) == 0) null else resendIn
        this.challengeToken = if ((seenMask and 32) == 0) null else challengeToken
    }

    val phone: String?
        get
    val phoneDisplay: String?
        get
    val purpose: String?
        get
    val expiresIn: Int?
        get
    val resendIn: Int?
        get
    val challengeToken: String?
        get

    /**
     * Two instances are equal only when all six nullable fields match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OtpChallengeData) {
            return false
        } else {
            val op = other
            if (this.phone != op.phone) {
                return false
            } else if (this.phoneDisplay != op.phoneDisplay) {
                return false
            } else if (this.purpose != op.purpose) {
                return false
            } else if (this.expiresIn != op.expiresIn) {
                return false
            } else if (this.resendIn != op.resendIn) {
                return false
            } else if (this.challengeToken != op.challengeToken) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Starts from phone's hash, or 0 when phone is null, then folds in the other five fields with
     * factor 31, a null one adding 0. Objects that equals treats as equal therefore hash the same.
     */
    override fun hashCode(): Int {
        val phoneValue = this.phone
        var result = if (phoneValue != null) phoneValue.hashCode() else 0
        val displayValue = this.phoneDisplay
        result = result * 31 + if (displayValue != null) displayValue.hashCode() else 0
        val purposeValue = this.purpose
        result = result * 31 + if (purposeValue != null) purposeValue.hashCode() else 0
        val expiresValue = this.expiresIn
        result = result * 31 + if (expiresValue != null) expiresValue.hashCode() else 0
        val resendValue = this.resendIn
        result = result * 31 + if (resendValue != null) resendValue.hashCode() else 0
        val tokenValue = this.challengeToken
        result = result * 31 + if (tokenValue != null) tokenValue.hashCode() else 0
        return result
    }

    /**
     * Prints every field in declaration order, and a null field appears as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("OtpChallengeData(phone=").append(this.phone).append(", phoneDisplay=").append(this.phoneDisplay).append(", purpose=").append(this.purpose).append(", expiresIn=").append(this.expiresIn).append(", resendIn=").append(this.resendIn).append(", challengeToken=").append(this.challengeToken).append(")")
        return sb.toString()
    }

    companion object
}
