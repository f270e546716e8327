/*
 * Holds eight read-only values decoded for one feature field: seven strings and a list of string
 * choices. The bitmask constructor fills absent fields with defaults. Most default to empty text,
 * but input falls back to text, choices to an empty list and state to unknown. The companion's
 * childSerializers table supplies the list serializer for choices by field index. equals, hashCode
 * and toString cover all eight fields.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ListingFeatureFieldDtoSerializer::class)
class ListingFeatureFieldDto : Any {
    public val key: String

    public val label: String

    public val value: String

    public val groupId: String

    public val groupTitle: String

    public val input: String

    public val choices: List<String>

    public val state: String

    // Each set bit of seen0 marks a field present in the decoded input; the others get their defaults.
    public constructor(
        seen0: Int,
        key: String?,
        label: String?,
        value: String?,
        groupId: String?,
        groupTitle: String?,
        input: String?,
        choices: List<String>?,
        state: String?,
    ) {
        // Bits run in field order from key (0x1) to state (0x80). For example, seen0 = 0x41 keeps
        // key and choices, while input becomes text, state becomes unknown and the rest stay
        // empty.
        val tmp0_key = key
        if ((seen0 and 0x1) == 0) {
            this.key = ""
        } else {
            this.key = tmp0_key!!
        }
        val tmp1_label = label
        if ((seen0 and 0x2) == 0) {
            this.label = ""
        } else {
            this.label = tmp1_label!!
        }
        val tmp2_value = value
        if ((seen0 and 0x4) == 0) {
            this.value = ""
        } else {
            this.value = tmp2_value!!
        }
        val tmp3_groupId = groupId
        if ((seen0 and 0x8) == 0) {
            this.groupId = ""
        } else {
            this.groupId = tmp3_groupId!!
        }
        val tmp4_groupTitle = groupTitle
        if ((seen0 and 0x10) == 0) {
            this.groupTitle = ""
        } else {
            this.groupTitle = tmp4_groupTitle!!
        }
        val tmp5_input = input
        if ((seen0 and 0x20) == 0) {
            // An absent input becomes text, and an absent state below becomes unknown, so neither
            // is empty unless the input itself sends an empty value.
            this.input = "text"
        } else {
            this.input = tmp5_input!!
        }
        val tmp6_choices = choices
        if ((seen0 and 0x40) == 0) {
            // Absent choices get an empty list. Present choices store the list passed in, and a
            // null one throws NullPointerException.
            this.choices = emptyList()
        } else {
            this.choices = tmp6_choices!!
        }
        val tmp7_state = state
        if ((seen0 and 0x80) == 0) {
            this.state = "unknown"
        } else {
            this.state = tmp7_state!!
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingFeatureFieldDto) return false
        val it = other as ListingFeatureFieldDto
        // choices is compared by list contents, so two fields with equal choice lists in the same
        // order are equal.
        return this.key == it.key && this.label == it.label && this.`value` == it.`value` && this.groupId == it.groupId && this.groupTitle == it.groupTitle && this.input == it.input && this.choices == it.choices && this.state == it.state
    }

    public override fun hashCode(): Int {
        // Uses the same eight fields as equals, in the same order, with multiplier 31. The list's
        // own hashCode depends on its elements.
        var result = key.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + groupId.hashCode()
        result = result * 31 + groupTitle.hashCode()
        result = result * 31 + input.hashCode()
        result = result * 31 + choices.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    public override fun toString(): String =
        "ListingFeatureFieldDto(key=" + key + ", label=" + label + ", value=" + value + ", groupId=" + groupId + ", groupTitle=" + groupTitle + ", input=" + input + ", choices=" + choices + ", state=" + state + ")"

    /**
     * Index 6 in this table matches choices, the seventh field, whose presence bit is 0x40. The
     * eight slots must stay in field order.
     */
    public companion object {
        // Element serializers by field index; only the choices list needs one.
        @JvmField
        public val childSerializers = ChildSerializers(null, null, null, null, null, null, ListSerializer(String.serializer()), null)
    }
}
