package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors

/** A round avatar with the first letter of a name, or «؟» (a team thread's row, app/sheet/ChatComposable kind 7). */
object AvatarView {
    @Composable
    fun show(name: String) {
        Box(Modifier.size(40.dp).background(AppColors.ColorPrimary, CircleShape), contentAlignment = Alignment.Center) {
            // The letter is the first-commit LabelTextContent's initial (its two-argument form, style 8: the first letter or «؟»).
            app.sheet.LabelTextContent(name, false).invoke(currentComposer, 0)
        }
    }
}
