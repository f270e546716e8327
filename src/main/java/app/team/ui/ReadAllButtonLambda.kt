/*
 * A composable row slot that draws one fixed text label in gold.
 */
package app.team.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.AppColors

val readAllButton: @Composable RowScope.() -> Unit = {
    Text("همه خوانده شد", color = AppColors.Gold)
}
