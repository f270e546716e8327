package app.ui.listing

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.ui.common.BannerKind

// Shared pieces of the schedule screens (app/ui/screens RunStatsHeader, RunControlPanel), written from their calls.

/** A one-line notice on a tinted strip: blue for [BannerKind.Info], red for [BannerKind.Error]. */
@Composable
fun Banner(message: String, kind: BannerKind, modifier: Modifier = Modifier, icon: ImageVector? = null) {
    val tint = if (kind == BannerKind.Error) AppColors.Error else AppColors.Info
    Row(
        modifier.fillMaxWidth().background(tint.copy(alpha = 0.12f), AppShapes.IconContainer).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(icon, null, Modifier.padding(end = 8.dp).size(18.dp), tint = tint)
        Text(message, color = tint, style = TextStyles.CaptionStyle)
    }
}

/** A drawable of the app at [size] dp. */
@Composable
fun IconBadge(@DrawableRes resId: Int, size: Int, modifier: Modifier = Modifier) {
    Image(painterResource(resId), null, modifier.size(size.dp))
}

/** A destructive action (delete): the button in the error colour. */
@Composable
fun DangerButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = AppColors.Error, contentColor = androidx.compose.ui.graphics.Color.White)) { Text(label) }
}
