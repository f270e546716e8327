package app.ui.listing

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors

// Pieces the team's lowered items draw with their own Composer, under the names they call
// (ButtonRow and Closeables themselves stay in ButtonRow.kt and Closeables.kt).

/**
 * `ButtonRow.DangerButton(text, onClick, modifier, enabled, loading, ...)`: a red action. The
 * default mask's bits 3 and 4 leave [enabled] true and [loading] false.
 */
fun ButtonRow.DangerButton(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) {
        val isEnabled = if (defaults and 8 != 0) true else enabled
        val isLoading = if (defaults and 16 != 0) false else loading
        Button(onClick, modifier ?: Modifier, enabled = isEnabled && !isLoading, colors = ButtonDefaults.buttonColors(containerColor = AppColors.Danger)) {
            Text(text)
        }
    }

/** `Closeables.enum(kind, modifier, height, ...)`: the loading rows of a list while it loads. */
@Suppress("UNUSED_PARAMETER")
fun Closeables.enum(kind: Int, modifier: Modifier?, height: Float, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) { LoadingPlaceholder(3, modifier ?: Modifier) }

/**
 * `ButtonRow.RefreshBox(refreshing, onRefresh, modifier, content, ...)`: [content] (a composable
 * lambda instance) in a [RefreshableBox]; a pull runs [onRefresh].
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonRow.RefreshBox(refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
    app.ui2.render(composer) {
        RefreshableBox(refreshing, onRefresh, modifier ?: Modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
