package tokens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

/*
 * The design tokens the export sheet and its pieces read under these names (app/sheet ExportSheetContent): the app's own
 * colours, shapes, spacing and text styles of app.dossier.share, and the Material icons of the three export formats and the
 * gallery.
 */

object DfColors {
    val hint: Color get() = AppColors.hint
}

object DfIcons {
    val xlsxFormat: ImageVector get() = Icons.Filled.TableChart
    val csvFormat: ImageVector get() = Icons.Filled.Description
    val jsonFormat: ImageVector get() = Icons.Filled.Code
    val gallery: ImageVector get() = Icons.Filled.PhotoLibrary
}

object DfShapes {
    val card: Shape get() = AppShapes.card
}

object DfSpacing {
    val small: Dp get() = Spacing.Small
    val medium: Dp get() = Spacing.Medium
}

object DfTextStyles {
    val hint: TextStyle get() = TextStyles.HintStyle
    val sectionTitle: TextStyle get() = TextStyles.sectionTitle
}
