package app.dashboard2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Lambda content wrapper. kind 0 = Box, anything else = direct. */
internal class PullRefreshContent(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    // scope is the receiver of the enclosing slot (pull-to-refresh box or header frame); it is not used.
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 wraps content in a full-size Box anchored top-start so it fills the slot. Any
            // other kind emits content directly and leaves layout to the caller.
            0 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) { content() }
            else -> content()
        }
    }
}
