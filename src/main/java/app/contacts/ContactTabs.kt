package app.contacts

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The contact tab chip app/chat/ui/ComposeContentLambda kind 3 (a preview) draws: [name], clickable when [onClick] is given. */
object ContactTabs {
    @JvmStatic
    fun contactFilterTabs(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, name: String, onClick: (() -> Unit)?) =
        app.ui2.render(composer) {
            val m = modifier ?: Modifier
            Text(name, if (onClick != null) m.clickable(onClick = onClick) else m)
        }
}
