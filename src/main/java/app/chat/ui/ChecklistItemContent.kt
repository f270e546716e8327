/*
 * Renders one of two composable bodies for a DealDto, chosen by kind: the deal's checklist form or
 * the finance sheet. Both branches skip when the changed flags allow it and the composer is
 * skipping. Otherwise they remember a callback bound to the view model inside a replace group,
 * recreating it only when the view-model instance changes. The callback and a modifier padded with
 * Spacing.standard are then passed to the content function.
 */
package app.chat.ui

import androidx.compose.ui.Modifier.Companion
import app.bridge.FoundationBridge
import app.dispatch.ReferenceInvoker
import app.dossier.share.Spacing
import app.sheet.FinanceSheetContent
import app.ui.screens2.DealFormContent
import network.dto.DealDto
import androidx.compose.runtime.Composer

class ChecklistItemContent(
    val state: DealDto,
    val viewModel: ChecklistViewModel,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The first argument is ignored; the composer and changed flags arrive as Any? and are cast,
     * so a changedArg that is not a Number throws.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Only kind 0 shows the checklist; any other value shows the finance sheet.
        if (kind == 0) {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val checklist = state.checklist
                composer.startReplaceGroup(2082614846)
                val viewModel = this.viewModel
                val invalid = composer.changedInstance(viewModel)
                var onToggle = composer.rememberedValue()
                // the bound reference is remembered per view model
                if (invalid || onToggle === Composer.Empty) {
                    // The reference binds toggleChecklistItem(String, Boolean) to the view model
                    // and is cast to (String, Boolean) -> Unit below, so ReferenceInvoker must
                    // implement that function type or the cast fails.
                    val reference = ReferenceInvoker(
                        2, viewModel, ChecklistViewModel::class.java, "toggleChecklistItem",
                        "toggleChecklistItem(Ljava/lang/String;Z)V", 0, 5
                    )
                    composer.updateRememberedValue(reference)
                    onToggle = reference
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                DealFormContent(
                    checklist,
                    onToggle as (String, Boolean) -> Unit,
                    app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.standard.value, 0.0f, 2),
                    composer,
                    384
                )
            }
        } else {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2082518118)
                val viewModel = this.viewModel
                val invalid = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // ClickHandler is remembered under the same rule as the toggle reference, so
                    // recomposing with the same view model reuses the same instance.
                    onClick = ClickHandler(viewModel, 12)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val modifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.standard.value, 0.0f, 2)
                @Suppress("UNCHECKED_CAST")
                FinanceSheetContent.render(state, onClick as () -> Unit, modifier, composer, 384)
            }
        }
        return Unit
    }
}
