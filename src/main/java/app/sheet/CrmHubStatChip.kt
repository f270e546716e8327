package app.sheet

import androidx.compose.ui.graphics.vector.ImageVector

// Stat chip for the CRM hub: label and value, with an optional icon or icon resource id.

data class CrmHubStatChip(
    val label: String,
    val value: String,
    val icon: ImageVector? = null,
    val iconRes: Int? = null,
)
