/*
 * Holds a deal follow-up request: a required type and note plus three optional next-action fields,
 * with value equality, hashing and a readable toString over all five. The public constructor takes
 * values directly. The mask-taking constructor exists for DealFollowUpRequestSerializer and
 * enforces that both required fields were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable(with = DealFollowUpRequestSerializer::class)
class DealFollowUpRequest {
    constructor(type: String, note: String, nextActionType: String?, nextActionAt: String?, nextActionNote: String?) {
        this.type = type
        this.note = note
        this.nextActionType = nextActionType
        this.nextActionAt = nextActionAt
        this.nextActionNote = nextActionNote
    }

    // Used by the serializer; each bit of seenMask marks a field present in the input.
    constructor(seenMask: Int, type: String?, note: String?, nextActionType: String?, nextActionAt: String?, nextActionNote: String?) {
        // The low two bits stand for type and note. For example, mask 1 (only type read) gives 1
        // and 3 = 1, which is not 3, so throwMissingFieldException reports the gap against the
        // serializer's descriptor.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, DealFollowUpRequestSerializer.descriptor)
        }
        // After the check above, these !! calls can throw only if a set bit arrives with a null
        // value.
        this.type = type!!
        this.note = note!!
        // An optional field whose bit is clear becomes null even if a value was passed. For
        // example, mask 7 keeps nextActionType but drops nextActionAt and nextActionNote.
        this.nextActionType = if ((seenMask and 4) == 0) null else nextActionType
        this.nextActionAt = if ((seenMask and 8) == 0) null else nextActionAt
        this.nextActionNote = if ((seenMask and 16) == 0) null else nextActionNote
    }

    val type: String
        get
    val note: String
        get
    val nextActionType: String?
        get
    val nextActionAt: String?
        get
    val nextActionNote: String?
        get

    /**
     * Compares all five fields in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DealFollowUpRequest) {
            return false
        } else {
            val op = other
            if (this.type != op.type) {
                return false
            } else if (this.note != op.note) {
                return false
            } else if (this.nextActionType != op.nextActionType) {
                return false
            } else if (this.nextActionAt != op.nextActionAt) {
                return false
            } else if (this.nextActionNote != op.nextActionNote) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null optional field adds 0. This
     * keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = result * 31 + this.note.hashCode()
        val actionType = this.nextActionType
        result = result * 31 + if (actionType != null) actionType.hashCode() else 0
        val actionAt = this.nextActionAt
        result = result * 31 + if (actionAt != null) actionAt.hashCode() else 0
        val actionNote = this.nextActionNote
        result = result * 31 + if (actionNote != null) actionNote.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("DealFollowUpRequest(type=").append(this.type).append(", note=").append(this.note).append(", nextActionType=").append(this.nextActionType).append(", nextActionAt=").append(this.nextActionAt).append(", nextActionNote=").append(this.nextActionNote).append(")")
        return sb.toString()
    }

    companion object
}
