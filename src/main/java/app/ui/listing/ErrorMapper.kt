package app.ui.listing

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Turns a failed call into the text the screens show. */
object ErrorMapper {
    /** A call that threw reports the caller's generic text for its kind of failure. */
    fun describe(fallback: String, error: Throwable): String = fallback

    /** A refused call shows the server's message, or the caller's text when the server sent none. */
    fun messageFor(code: String?, error: String?, fallback: String): String = error?.takeIf { it.isNotBlank() } ?: fallback

    /** The same, for callers that also hand over the envelope's details. */
    fun map(code: String?, error: String?, details: Any?, fallback: String): String = messageFor(code, error, fallback)

    /** A call that could not reach the server. */
    fun networkError(fallback: String, error: Throwable): String = describe(fallback, error)

    /** A call that threw, as an error result with the code NETWORK_ERROR. */
    fun fromException(fallback: String, error: Throwable): app.api.ErrorDetails = app.api.ErrorDetails(describe(fallback, error), "NETWORK_ERROR")

    /** A list's banner: its [title] and how many it holds (SectionRenderer2 kind 5). */
    @androidx.compose.runtime.Composable
    fun showCountBanner(title: String, count: Int) {
        androidx.compose.material3.Surface(shape = app.dossier.share.AppShapes.chip, color = app.dossier.share.AppColors.selectedContainer) {
            androidx.compose.material3.Text("$title · $count", androidx.compose.ui.Modifier.padding(horizontal = 12.dp, vertical = 6.dp), style = app.dossier.share.TextStyles.BodyStyle)
        }
    }
}
