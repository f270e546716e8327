package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.chat.ui.FilterViewModel
import network.dto.DealStageDefDto

/**
 * The deal stage editor's open stage (DealsRoute, "ویرایش مراحل"): the first-commit SheetSectionBody (name, description, colour) on
 * the stage, its two fields through the first-commit ItemCallbackLambda (kinds 0 and 1: the stage's id and the text) into the view
 * model's editor, the colour as the "#rrggbb" the stage keeps. Saved with the stages ("ذخیره مراحل").
 */
@Composable
fun StageDetailsSection(scope: ColumnScope, viewModel: FilterViewModel, stage: DealStageDefDto, saving: Boolean) {
    val onName = remember(viewModel, stage) { ItemCallbackLambda({ id, v -> viewModel.onEditorNameChange(id, v as String) }, stage, 0) }
    val onDescription = remember(viewModel, stage) { ItemCallbackLambda({ id, v -> viewModel.onEditorDescriptionChange(id, v as String) }, stage, 1) }
    val color = runCatching { Color(android.graphics.Color.parseColor(stage.color)) }.getOrDefault(Color.Unspecified)
    SheetSectionBody(saving, stage.name, onName, stage.description, onDescription, color,
        { c -> viewModel.onEditorColorChange(stage.id, String.format("#%06x", c.toArgb() and 0xFFFFFF)) }).invoke(scope)
}
