package app.sheet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

/** The cabinet row's icons (ItemCardContent3 mode 0): the first-commit LambdaSingleton 16-19 (up, down, edit, delete). */
object CabinetRowIcons {
    val leading: @Composable () -> Unit = { LambdaSingleton.singleton16.invoke(currentComposer, 0) }
    val trailing: @Composable () -> Unit = { LambdaSingleton.singleton17.invoke(currentComposer, 0) }
    val middle: @Composable () -> Unit = { LambdaSingleton.singleton18.invoke(currentComposer, 0) }
    val bottom: @Composable () -> Unit = { LambdaSingleton.singleton19.invoke(currentComposer, 0) }
}

/** The folder row's icons (ItemCardContent3's other mode): the first-commit OptionLabelContent 3-6 (up, down, edit, delete). */
object FolderRowIcons {
    val leading: @Composable () -> Unit = { OptionLabelContent.Option3.invoke(currentComposer, 0) }
    val trailing: @Composable () -> Unit = { OptionLabelContent.Option4.invoke(currentComposer, 0) }
    val middle: @Composable () -> Unit = { OptionLabelContent.Option5.invoke(currentComposer, 0) }
    val bottom: @Composable () -> Unit = { OptionLabelContent.Option6.invoke(currentComposer, 0) }
}

/**
 * The row's pin button (kind 4 a cabinet, 5 a folder): the pin in the row's colour while pinned, muted otherwise. A function giving the
 * content (a class implementing a composable function type is not given the Function2 form that IconButton calls).
 */
fun ItemActionIcon(kind: Int, color: Color, item: Any): @Composable () -> Unit = {
    val pinned = if (kind == 4) (item as PropertyCabinetDto).isPinned else (item as PropertyFolderDto).isPinned
    Icon(AppIcons.pin, if (pinned) "برداشتن سنجاق" else "سنجاق", Modifier.size(18.dp), if (pinned) color else AppColors.textSecondary)
}
