/*
 * Base type for color spaces that checks its name and id when constructed and leaves value ranges,
 * packing, luminance and conversion to subclasses; two spaces are equal when id, name and model
 * all match.
 */
package app.color

/**
 * A named color space identified by an id and a color model.
 */
abstract class ColorSpace(
        val name: String,
        val id: Int,
        val model: Long
) {

    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain " +
                    "at least 1 character"
        }
        // Accepted ids run from -1 to 63 inclusive, so an id of 64 or -2 throws
        // IllegalArgumentException.
        require(id in -1..63) {
            "The id must be between -1 and 63"
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isWideGamut(): Boolean {
        return false
    }

    abstract fun packRgb(
        r: Float,
        g: Float,
        b: Float
    ): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    /**
     * Requires the exact same runtime class, so two different subclasses with equal id, name and
     * model are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        return id == other.id && name == other.name && AuthStep.areEqual(model, other.model)
    }

    abstract fun toColor(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        destination: ColorSpace
    ): Long

    /**
     * Mixes name, model and id, the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String {
        return name + " (id=" + id + ", model=" + AuthStep.format(model) + ")"
    }
}
