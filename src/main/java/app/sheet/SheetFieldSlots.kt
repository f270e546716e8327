package app.sheet

import androidx.compose.runtime.Composable

/** The task title field's label and placeholder in SheetSectionContent2 (LabelContentLambda 20 and 21). */
object SheetFieldSlots {
    val label: @Composable () -> Unit = { LabelContentLambda.ROW_20() }
    val placeholder: @Composable () -> Unit = { LabelContentLambda.ROW_21() }
}
