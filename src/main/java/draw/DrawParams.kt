/*
 * Holds the state a CanvasDrawScope draws with: density, layout direction, target canvas and
 * packed size. Two instances are equal when all four match, with size compared through
 * Size.isEqual, and hashCode combines the four values using factor 31.
 */
package draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    /**
     * These lateinit fields throw if they are read before being set, and equals, hashCode and
     * toString read all of them. CanvasDrawScope's init sets every one.
     */
    lateinit var density: Density

    lateinit var layoutDirection: LayoutDirection

    lateinit var canvas: Canvas

    /**
     * Width and height are packed into a single Long. Zero is the starting value.
     */
    @JvmField
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DrawParams) {
            return false
        }
        if (density != other.density || layoutDirection != other.layoutDirection || canvas != other.canvas) {
            return false
        }
        return Size.isEqual(size, other.size)
    }

    override fun hashCode(): Int {
        return size.hashCode() + ((canvas.hashCode() + ((layoutDirection.hashCode() + (density.hashCode() * 31)) * 31)) * 31)
    }

    override fun toString(): String {
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + Size.asString(size) + ")"
    }
}
