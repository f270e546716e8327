/*
 * Holds one next step for a contract as four non-null strings, with value equality over all four
 * and a readable toString. The no-argument constructor fills every field with an empty string. The
 * seenMask constructor lets a decoder set only the fields it actually read and leaves the rest
 * empty.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = ContractNextActionDtoSerializer::class)
class ContractNextActionDto {
    val label: String

    val action: String

    val webPath: String

    val nativeTarget: String
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContractNextActionDto) {
            return false
        }
        val that = other
        if (this.label != that.label) {
            return false
        }
        if (this.action != that.action) {
            return false
        }
        if (this.webPath != that.webPath) {
            return false
        }
        if (this.nativeTarget != that.nativeTarget) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        // Folds the four string hashes in declaration order with multiplier 31, over the same
        // fields equals compares, so equal objects hash alike.
        result = (this.label.hashCode() * 31 + this.action.hashCode()) * 31
        result = (result + this.webPath.hashCode()) * 31
        return result + this.nativeTarget.hashCode()
    }

    override fun toString(): String {
        return "ContractNextActionDto(label=" + this.label + ", action=" + this.action + ", webPath=" + this.webPath + ", nativeTarget=" + this.nativeTarget + ")"
    }


    companion object {
    }

    constructor() {
        this.label = ""
        this.action = ""
        this.webPath = ""
        this.nativeTarget = ""
    }

    constructor(
        seenMask: Int,
        label: String?,
        action: String?,
        webPath: String?,
        nativeTarget: String?
    ) {
        // Bits 1, 2, 4 and 8 mark label, action, webPath and nativeTarget; e.g. seenMask 5 keeps
        // label and webPath and blanks the other two. A set bit with a null argument makes !!
        // throw NullPointerException.
        if (seenMask and 1 == 0) this.label = "" else this.label = label!!
        if (seenMask and 2 == 0) this.action = "" else this.action = action!!
        if (seenMask and 4 == 0) this.webPath = "" else this.webPath = webPath!!
        if (seenMask and 8 == 0) this.nativeTarget = "" else this.nativeTarget = nativeTarget!!
    }
}
