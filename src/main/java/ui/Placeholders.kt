package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.listing.LoadingPlaceholder
import app.ui2.render

/** The loading placeholders as lowered callers draw them, with their own Composer. Written from its caller (the support list). */
object Placeholders {
    /** [count] placeholder rows ([LoadingPlaceholder]); [itemHeight] 0 keeps their own height. */
    @Suppress("UNUSED_PARAMETER")
    fun SkeletonItems(count: Int, modifier: Modifier?, itemHeight: Float, composer: Composer, changed: Int, defaults: Int) =
        render(composer) { LoadingPlaceholder(count, modifier ?: Modifier) }
}
