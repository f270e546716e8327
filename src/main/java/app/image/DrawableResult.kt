/*
 * Holds a decoded drawable together with a cache flag and gives value equality over both.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Wraps a decoded drawable together with its provenance. */
class DrawableResult(
    drawable: BitmapDrawable,
    val fromCache: Boolean
) {
    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult &&
            drawable == other.drawable &&
            fromCache == other.fromCache
    }

    /**
     * Combines the same two fields that equals compares, so equal results always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + fromCache.hashCode()
    }
}
