/*
 * Renders one of three sheet sections into a column, picked by kind: kind 0 shows title, subtitle
 * and status fields plus a lead-source button row, kind 1 shows two fields, a collection-status
 * button row and a note, and any other kind shows four plain fields with labels from SheetLambdas.
 * The secondary constructor fixes kind at 2. In kinds 0 and 1 some edit callbacks are wrapped in
 * TextChangeLambda objects kept in the composer's remembered slots and rebuilt only when the
 * wrapped callback changes. readOnly disables every field and button row.
 */
package app.sheet

import app.bridge.FoundationBridge
import app.chat.ui.CrmOptions
import app.ui.listing.ButtonRow
import app.ui.listing.invoke
import kotlin.collections.listOf
import app.ui.sheet.SheetLambdas
import androidx.compose.runtime.Composer

/**
 * status is nullable: kind 0 and the default branch pass it straight to a text field, while kind 1
 * only maps it to a display label.
 */
class SectionContentLambda(val readOnly: Boolean, val title: String, val titleContent: (String) -> Unit, val subtitle: String, val subtitleContent: (String) -> Unit, val status: String?, val statusContent: (String) -> Unit, val note: String, val noteContent: (String) -> Unit, val kind: Int) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    /** The four plain fields (kind 2), as the share sheet's advisor section (SheetScaffoldContent) builds it. */
    constructor(readOnly: Boolean, title: String, titleContent: (String) -> Unit, subtitle: String, subtitleContent: (String) -> Unit, status: String?, statusContent: (String) -> Unit, note: String, noteContent: (String) -> Unit) :
        this(readOnly, title, titleContent, subtitle, subtitleContent, status, statusContent, note, noteContent, 2)

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // kind selects which sheet section is rendered
        when (kind) {
            0 -> {
            // Every control in this branch shares this flag, so readOnly turns the whole section
            // read-only at once.
            val enabled = !readOnly
            app.bridge.Material3Bridge.OutlinedTextField(title, titleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda6, null, ComposableCache.lambda17, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 102236544, 12582912, 0, 8257200)
            val subtitleKeyboard = app.bridge.FoundationBridge.KeyboardOptions(4, 0, 123)
            // The group key keeps this slot separate from the status and note slots; a new
            // TextChangeLambda is built when subtitleContent differs from the one seen last time
            // or nothing is stored yet, otherwise the stored wrapper is reused so the field gets
            // the same callback instance.
            composer.startReplaceGroup(557292671)
            val subtitleChanged = composer.changed(subtitleContent)
            var onSubtitleChange = composer.rememberedValue()
            // Example: on first composition rememberedValue is Composer.Empty, so a wrapper is
            // created and stored; a later pass with the same subtitleContent finds it and skips
            // creation.
            if (subtitleChanged || onSubtitleChange === Composer.Empty) {
                onSubtitleChange = TextChangeLambda(0, subtitleContent)
                composer.updateRememberedValue(onSubtitleChange)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            app.bridge.Material3Bridge.OutlinedTextField(subtitle, onSubtitleChange as (String) -> Unit, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda19, null, ComposableCache.lambda20, null, null, null, null, false, null, subtitleKeyboard, null, true, 0, 0, null, null, null, composer, 102236544, 12779520, 0, 8224432)
            val statusKeyboard = app.bridge.FoundationBridge.KeyboardOptions(4, 0, 123)
            // Same remember pattern as the subtitle, keyed on statusContent inside its own group.
            composer.startReplaceGroup(557311298)
            val statusChanged = composer.changed(statusContent)
            var onStatusChange = composer.rememberedValue()
            if (statusChanged || onStatusChange === Composer.Empty) {
                onStatusChange = TextChangeLambda(1, statusContent)
                composer.updateRememberedValue(onStatusChange)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            app.bridge.Material3Bridge.OutlinedTextField(status, onStatusChange as (String) -> Unit, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda21, ComposableCache.lambda22, null, null, null, null, null, false, null, statusKeyboard, null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224560)
            // A blank note, whitespace included, is shown as the dash option, so the button row
            // always displays a value that is in its option list.
            val source = if (this.note.isBlank()) {
                "—"
            } else {
                this.note
            }
            // The dash is always the first option, ahead of every entry of CrmOptions.leadSources.
            val sourceOptions = (listOf("—")).plus(CrmOptions.leadSources)
            composer.startReplaceGroup(557331292)
            val noteChanged = composer.changed(noteContent)
            var onNoteChange = composer.rememberedValue()
            if (noteChanged || onNoteChange === Composer.Empty) {
                onNoteChange = TextChangeLambda(2, noteContent)
                composer.updateRememberedValue(onNoteChange)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            ButtonRow("منبع آشنایی", source, sourceOptions, enabled, onNoteChange as (String) -> Unit, null, composer, 6, 32)
            return
        }
            1 -> {
            val enabled = !readOnly
            // This branch takes its composable arguments from ComposableSingletons rather than
            // ComposableCache, and its title and subtitle edits go straight to the constructor
            // callbacks without wrapping.
            app.bridge.Material3Bridge.OutlinedTextField(this.title, this.titleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableSingletons.lambda6, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456)
            app.bridge.Material3Bridge.OutlinedTextField(this.subtitle, this.subtitleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableSingletons.lambda7, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456)
            FinanceSheetContent.options
            // Maps the stored status code to the label the button row shows; any value other than
            // paid, waived or partial, null included, falls to the last label. Example: partial
            // gives a label whose two words are joined by a zero-width non-joiner.
            val statusText = when (this.status) {
                "paid" -> {
                    "وصول شده"
                }
                "waived" -> {
                    "بخشوده"
                }
                "partial" -> {
                    "نیمه\u200cوصول"
                }
                else -> {
                    "وصول نشده"
                }
            }
            val statusOptions = FinanceSheetContent.collectionStatuses
            // Only the status callback is remembered and wrapped here; title, subtitle and note
            // pass their callbacks unchanged.
            composer.startReplaceGroup(597599950)
            val statusChanged = composer.changed(statusContent)
            var onStatusChange = composer.rememberedValue()
            if (statusChanged || onStatusChange === Composer.Empty) {
                onStatusChange = TextChangeLambda(7, statusContent)
                composer.updateRememberedValue(onStatusChange)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            ButtonRow("وضعیت وصول", statusText, statusOptions, enabled, onStatusChange as (String) -> Unit, null, composer, 6, 32)
            app.bridge.Material3Bridge.OutlinedTextField(this.note, this.noteContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableSingletons.lambda8, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer, 1573248, 805306368, 0, 7864240)
            return
        }
            else -> {
            // Reached for kind 2 from the secondary constructor and for any kind other than 0 or
            // 1; all four callbacks are passed through unwrapped.
            val enabled = !readOnly
            app.bridge.Material3Bridge.OutlinedTextField(title, titleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, SheetLambdas.titleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456)
            app.bridge.Material3Bridge.OutlinedTextField(subtitle, subtitleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, SheetLambdas.subtitleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456)
            // Status and note get both a label and a placeholder from SheetLambdas, while title
            // and subtitle get only a label.
            app.bridge.Material3Bridge.OutlinedTextField(status, statusContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, SheetLambdas.statusLabel, SheetLambdas.statusPlaceholder, null, null, null, null, null, false, null, null, null, false, 0, 3, null, null, null, composer, 14156160, 805306368, 0, 7864112)
            app.bridge.Material3Bridge.OutlinedTextField(note, noteContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, SheetLambdas.noteLabel, SheetLambdas.notePlaceholder, null, null, null, null, null, false, null, null, null, false, 0, 3, null, null, null, composer, 14156160, 805306368, 0, 7864112)
        }
        }
    }
}
