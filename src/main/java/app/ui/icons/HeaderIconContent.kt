package app.ui.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppIcons

/** The glyph inside the tinted 36dp badge of a sheet header (HeaderLines); only the sheets use it. */
val HeaderIconContent: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(AppIcons.Info, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
    }
}
