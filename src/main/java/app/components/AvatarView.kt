package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

/** A round avatar with the first letter of a name (a team thread's row, app/sheet/ChatComposable kind 7). */
object AvatarView {
    @Composable
    fun show(name: String) {
        Box(Modifier.size(40.dp).background(AppColors.ColorPrimary, CircleShape), contentAlignment = Alignment.Center) {
            Text(name.firstOrNull()?.toString() ?: "؟", color = Color.White, style = TextStyles.BodyStyle)
        }
    }
}
