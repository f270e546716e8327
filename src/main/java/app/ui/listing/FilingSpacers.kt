package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [ShortVerticalSpacers] (the loading placeholder of a detail) as lowered callers call it with their Composer (app/filing/SearchDialogLambdas). */
@Suppress("UNUSED_PARAMETER")
fun ShortVerticalSpacers(count: Int, changed: Int, composer: Composer, modifier: Modifier) =
    app.ui2.render(composer) { ShortVerticalSpacers(modifier) }

/** A loading placeholder of [count] blocks [height] dp high, as lowered callers call it (app/filing/SearchDialogLambdas). */
@Suppress("UNUSED_PARAMETER")
fun VerticalSpacers(count: Int, modifier: Modifier, height: Float, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(count) { ShimmerPlaceholder(Modifier.fillMaxWidth().height(height.dp)) }
        }
    }

/**
 * The loading placeholder under the name the first commit's filing search gives it (app/filing/FilingContent: the map's
 * loading markers, `VerticalSpacers.loadingPlaceholder(count, modifier, height, …)`): [VerticalSpacers] with an Int height.
 */
object VerticalSpacers {
    @JvmStatic
    fun loadingPlaceholder(count: Int, modifier: Modifier, height: Int, composer: Composer, changed: Int, defaults: Int) =
        VerticalSpacers(count, modifier, height.toFloat(), composer, changed, defaults)
}
