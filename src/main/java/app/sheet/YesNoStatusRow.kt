/*
 * Stacks a badge, a label and a three-way status word in one centred column inside app.ui2.render.
 * All four values come from the constructor and are only read. The caller, not the flag, decides
 * the colour of the status word.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

/**
 * Column with a badge, a single-line label and a tri-state status:
 * true shows "دارد", false "ندارد" and null "نامشخص", drawn in [color].
 */
class YesNoStatusRow(
    private val percent: Int,
    private val label: String,
    private val flag: Boolean?,
    private val color: Color,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // percent is passed to percentBadge as is, with no clamping here, and completionParts
            // is fixed at 18.
            percentBadge(
                progress = percent,
                completionParts = 18,
            )
            Text(
                text = label,
                color = AppColors.TextMuted,
                maxLines = 1,
                style = TextStyles.InputStyle,
            )
            // A when over Boolean? with true, false and null branches is exhaustive, so no else
            // branch is needed.
            val statusText: String = when (flag) {
                true -> "دارد"
                false -> "ندارد"
                null -> "نامشخص"
            }
            // The status word uses the caller's colour for every flag value.
            Text(
                text = statusText,
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.BodyStyle,
            )
        }
    }
}
