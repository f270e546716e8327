/*
 * Holds one titled group of dossier rows with an accent color and an optional drawable resource or
 * vector icon.
 */
package app.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.data.model.DossierRow

data class ContactDossierSection(
    val title: String,
    val rows: List<DossierRow>,
    val iconRes: Int? = null,
    val icon: ImageVector? = null,
    val accent: Color
)
