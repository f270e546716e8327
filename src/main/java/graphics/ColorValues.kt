package graphics

import androidx.compose.ui.graphics.Color

/** The badge text colour (app/auth/ActivityLambda scene 22: a count in bold on a badge). */
object ColorValues {
    @JvmStatic
    val badgeText: Color = Color(0xFFFFFFFF)
}
