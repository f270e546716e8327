/*
 * Emits a single Material3 Text whose string is chosen by isSaving, with one text while saving and
 * another otherwise; the scope argument is not used.
 */
package app.sheet

import androidx.compose.runtime.Composer

/** Label of the note save button; shows a progress text while the note is being saved. */
internal class SaveButtonLabel(val isSaving: Boolean) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // Skips recomposition when the changed flags show no change and the composer allows
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            app.bridge.Material3Bridge.Text(
                if (isSaving) "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u2026"
                else "\u0630\u062e\u06cc\u0631\u0647 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
        return kotlin.Unit
    }
}
