package app.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The id is a ToolType rather than a plain key, so tools are identified by their kind.
 */
data class SmartTool(
    val id: ToolType, val number: Int, val title: String, val subtitle: String, val icon: ImageVector,
    val tint: Color, val background: Color,
)
