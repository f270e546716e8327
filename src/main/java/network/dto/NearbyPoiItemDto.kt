/*
 * Holds one nearby-place entry as ten read-only values: six text fields, three display labels, a
 * found flag and an optional Int distanceM. The bitmask constructor makes every field optional.
 * Absent text becomes empty, found becomes false and distanceM becomes null, so seen0 = 0 gives an
 * entry with found false and no distance. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package network.dto

@kotlinx.serialization.Serializable(with = NearbyPoiItemSerializer::class)
class NearbyPoiItemDto : Any {
    public val key: String

    public val label: String

    public val icon: String

    public val color: String

    public val found: Boolean

    public val name: String

    /**
     * Null both when absent and when the input gives null, so readers must handle a missing
     * distance before using it.
     */
    public val distanceM: Int?

    public val distanceLabel: String

    public val walkLabel: String

    public val emptyLabel: String

    // Each set bit of seen0 marks a field present in the decoded input; the others get their defaults.
    public constructor(
        seen0: Int,
        key: String?,
        label: String?,
        icon: String?,
        color: String?,
        found: Boolean,
        name: String?,
        distanceM: Int?,
        distanceLabel: String?,
        walkLabel: String?,
        emptyLabel: String?,
    ) {
        // Bits run in field order from key (0x1) to emptyLabel (0x200). For example, seen0 = 0x31
        // keeps key, found and name, and leaves distanceM null.
        val tmp0_key = key
        if ((seen0 and 0x1) == 0) {
            this.key = ""
        } else {
            // A set bit with a null argument throws NullPointerException here and in every other
            // String branch.
            this.key = tmp0_key!!
        }
        val tmp1_label = label
        if ((seen0 and 0x2) == 0) {
            this.label = ""
        } else {
            this.label = tmp1_label!!
        }
        val tmp2_icon = icon
        if ((seen0 and 0x4) == 0) {
            this.icon = ""
        } else {
            this.icon = tmp2_icon!!
        }
        val tmp3_color = color
        if ((seen0 and 0x8) == 0) {
            this.color = ""
        } else {
            this.color = tmp3_color!!
        }
        // found is a primitive, so when its bit is clear the passed value is ignored and false is
        // used.
        val tmp4_found = found
        if ((seen0 and 0x10) == 0) {
            this.found = false
        } else {
            this.found = tmp4_found
        }
        val tmp5_name = name
        if ((seen0 and 0x20) == 0) {
            this.name = ""
        } else {
            this.name = tmp5_name!!
        }
        val tmp6_distanceM = distanceM
        if ((seen0 and 0x40) == 0) {
            this.distanceM = null
        } else {
            this.distanceM = tmp6_distanceM
        }
        val tmp7_distanceLabel = distanceLabel
        if ((seen0 and 0x80) == 0) {
            this.distanceLabel = ""
        } else {
            this.distanceLabel = tmp7_distanceLabel!!
        }
        val tmp8_walkLabel = walkLabel
        if ((seen0 and 0x100) == 0) {
            this.walkLabel = ""
        } else {
            this.walkLabel = tmp8_walkLabel!!
        }
        val tmp9_emptyLabel = emptyLabel
        if ((seen0 and 0x200) == 0) {
            this.emptyLabel = ""
        } else {
            this.emptyLabel = tmp9_emptyLabel!!
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearbyPoiItemDto) return false
        val it = other as NearbyPoiItemDto
        // distanceM is compared with ==, so two entries that both lack a distance are equal on
        // that field.
        return this.key == it.key && this.label == it.label && this.icon == it.icon && this.color == it.color && this.found == it.found && this.name == it.name && this.distanceM == it.distanceM && this.distanceLabel == it.distanceLabel && this.walkLabel == it.walkLabel && this.emptyLabel == it.emptyLabel
    }

    public override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + color.hashCode()
        result = result * 31 + found.hashCode()
        result = result * 31 + name.hashCode()
        // A null distance adds 0, which keeps hashCode consistent with equals for entries without
        // a distance.
        result = result * 31 + (distanceM?.hashCode() ?: 0)
        result = result * 31 + distanceLabel.hashCode()
        result = result * 31 + walkLabel.hashCode()
        result = result * 31 + emptyLabel.hashCode()
        return result
    }

    public override fun toString(): String =
        "NearbyPoiItemDto(key=" + key + ", label=" + label + ", icon=" + icon + ", color=" + color + ", found=" + found + ", name=" + name + ", distanceM=" + distanceM + ", distanceLabel=" + distanceLabel + ", walkLabel=" + walkLabel + ", emptyLabel=" + emptyLabel + ")"

    public companion object : Any()
}
