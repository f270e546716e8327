package app.tools

import androidx.compose.ui.graphics.Color
import app.util.IconResource

/**
 * The id is an ExtractUiState rather than a plain key, so tools are identified by that state
 * value.
 */
data class SmartTool(
    val id: ExtractUiState, val number: Int, val title: String, val subtitle: String, val icon: IconResource,
    val tint: Color, val background: Color,
)
