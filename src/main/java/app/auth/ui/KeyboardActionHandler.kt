/*
 * Keyboard action callback that sends action 0 to the view model's primary handler and any other
 * value to its secondary one.
 */
package app.auth.ui

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionHandler(private val owner: ExportSecurityViewModel, private val action: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope): Unit {
        when (action) {
            0 -> owner.onPrimaryKeyboardAction()
            else -> owner.onSecondaryKeyboardAction()
        }
    }
}
