package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme
import app.ui.listing.secondaryTextColor

/** Shared screen helpers that the lowered actions call. */
object ComposeUi {
    /** Sets a flag state (a dialog or option shown or not). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Sets whether an expandable part is open. */
    @JvmStatic
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }

    /** The padding around a screen's list. */
    @JvmStatic
    fun listContentPadding(): PaddingValues = PaddingValues(horizontal = Spacing.medium, vertical = Spacing.small)

    /** The screen's background colour behind its content, filling [modifier]'s box. */
    @JvmStatic
    @Composable
    fun ScreenBackdrop(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().background(if (isDarkTheme()) DarkColors.Background else AppColors.Background))
    }

    /** The same background under another name the screens use. */
    @JvmStatic
    @Composable
    fun screenBackground(modifier: Modifier?) = ScreenBackdrop(modifier)

    /** One entry of a map legend: a dot of [color] and its [label]. */
    @JvmStatic
    @Composable
    fun legendItem(label: String, color: Color) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Text(label, color = secondaryTextColor(), style = TextStyles.caption)
        }
    }
}
