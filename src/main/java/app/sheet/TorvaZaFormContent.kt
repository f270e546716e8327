/*
 * Draws the fields of one sheet section chosen by mode, binding three strings (title, subtitle,
 * note) and their change callbacks to the inputs that mode shows. In the branches that lay out
 * fields directly, readOnly is only read as its negation and passed as each field's enabled flag.
 * Modes 0 and 3 wrap their content in section titles, handing the values and callbacks to
 * ContactSheetSection or to three SheetSectionContent lambdas. The other modes lay out three
 * inputs directly. No state is held here: edits leave through the callbacks, and the fields keep
 * showing the constructor values until the caller builds a new instance with the updated strings.
 */
package app.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.ContactSheetSection
import app.chat.ui.CrmOptions
import app.ui.listing.AmountFields
import app.ui.listing.DateFields
import app.bridge.Material3Bridge
import app.bridge.FoundationBridge
import app.ui.listing.KeyEventUtils
import app.ui.listing.SelectFields
import app.ui.listing.SharedWidgets
import app.ui.listing.SectionTitle
import app.ui.screens2.ComposeUi
import app.bridge.RuntimeBridge

class TorvaZaFormContent(
    val readOnly: Boolean,
    val title: String,
    val onTitleChange: (String) -> Unit,
    val subtitle: String,
    val onSubtitleChange: (String) -> Unit,
    val note: String,
    val onNoteChange: (String) -> Unit,
    val mode: Int
) : (Any, Composer, Int) -> Unit {

    /**
     * This constructor takes title and onTitleChange before readOnly. It forwards every value,
     * mode included, to the primary constructor unchanged.
     */
    constructor(
        title: String,
        onTitleChange: (String) -> Unit,
        readOnly: Boolean,
        subtitle: String,
        onSubtitleChange: (String) -> Unit,
        note: String,
        onNoteChange: (String) -> Unit,
        mode: Int
    ) : this(readOnly, title, onTitleChange, subtitle, onSubtitleChange, note, onNoteChange, mode)

    /**
     * This variant puts readOnly between title and onTitleChange and takes no mode argument, so it
     * always builds mode 0, the section-titled contact layout.
     */
    constructor(
        title: String,
        readOnly: Boolean,
        onTitleChange: (String) -> Unit,
        subtitle: String,
        onSubtitleChange: (String) -> Unit,
        note: String,
        onNoteChange: (String) -> Unit
    ) : this(readOnly, title, onTitleChange, subtitle, onSubtitleChange, note, onNoteChange, 0)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each branch emits a fixed set of children. Because mode is a val, an instance always
        // shows the same layout, and a different layout needs a new instance.
        when (mode) {
            0 -> {
                // The section body is a remembered composable lambda around ContactSheetSection.
                // The title, the readOnly flag and all three value and callback pairs reach the
                // body through that object rather than through this one's fields.
                SharedWidgets.SectionTitle(
                    "\u0646\u0648\u0639 \u0648 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a", null,
                    RuntimeBridge.rememberComposableLambda(
                        1018460148, true,
                        ContactSheetSection(title, readOnly, onTitleChange, subtitle, onSubtitleChange, note, onNoteChange),
                        composer, 54
                    ),
                    composer, 390
                )
            }
            1 -> {
                // In this mode, title and subtitle go to outlined text fields whose label and icon
                // slots come from ContactFieldSlots. The note feeds a select field over
                // CrmOptions.leadSources.
                val enabled = !readOnly
                Material3Bridge.OutlinedTextField(
                    title, onTitleChange, Modifier.fillMaxWidth(1.0f), enabled, false, null, ContactFieldSlots.firstLabel, null,
                    ContactFieldSlots.firstIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 102236544, 12582912, 0, 8257200
                )
                // The second field alone gets KeyboardOptions, which is why its flag arguments differ
                // from the first call.
                val options = FoundationBridge.KeyboardOptions(4, 0, 123)
                Material3Bridge.OutlinedTextField(
                    subtitle, onSubtitleChange, Modifier.fillMaxWidth(1.0f), enabled, false, null, ContactFieldSlots.secondLabel, null,
                    ContactFieldSlots.secondIcon, null, null, null, null, false, null, options, null, true, 0, 0, null, null, null,
                    composer, 102236544, 12779520, 0, 8224432
                )
                // A blank note (empty or whitespace only) is shown as a fixed default value
                // instead. Nothing here writes that default back into note, so note stays blank
                // until onNoteChange reports a new value.
                SelectFields.SheetSelectField(
                    "\u0645\u0646\u0628\u0639 \u0622\u0634\u0646\u0627\u06cc\u06cc",
                    if (note.isBlank()) "\u0645\u0648\u0628\u0627\u06cc\u0644" else note,
                    CrmOptions.leadSources, enabled, onNoteChange, null, composer, 6, 32
                )
            }
            // The title drives an action-type field, the subtitle a date selector and the note a
            // free text input. Mode 4 repeats this layout, adding one extra string argument and
            // different flag values on the text input.
            2 -> {
                val enabled = !readOnly
                ComposeUi.ActionTypeField(title, onTitleChange, null, enabled, false, composer, 0)
                DateFields.DateSelectorField(
                    subtitle, onSubtitleChange, null,
                    "\u0632\u0645\u0627\u0646 \u0627\u0642\u062f\u0627\u0645 \u0628\u0639\u062f\u06cc",
                    null, enabled, false, null, composer, 3072
                )
                KeyEventUtils.TextInput(
                    note, onNoteChange, null,
                    "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u06a9\u0648\u062a\u0627\u0647", null, null,
                    null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
            }
            3 -> {
                // This mode uses three separate section titles, each with its own remembered
                // SheetSectionContent lambda. Modes 8, 9 and 10 receive the title, subtitle and
                // note pairs respectively, together with readOnly. The first instance takes
                // readOnly as its first argument, while the other two take the value first.
                SharedWidgets.SectionTitle(
                    "\u0646\u0648\u0639 \u0627\u0642\u062f\u0627\u0645", null,
                    RuntimeBridge.rememberComposableLambda(646566582, true, SheetSectionContent(readOnly, title, onTitleChange, 8), composer, 54),
                    composer, 390
                )
                SharedWidgets.SectionTitle(
                    "\u0632\u0645\u0627\u0646", null,
                    RuntimeBridge.rememberComposableLambda(57975661, true, SheetSectionContent(subtitle, onSubtitleChange, readOnly, 9), composer, 54),
                    composer, 390
                )
                SharedWidgets.SectionTitle(
                    "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a", null,
                    RuntimeBridge.rememberComposableLambda(-55634834, true, SheetSectionContent(note, onNoteChange, readOnly, 10), composer, 54),
                    composer, 390
                )
            }
            4 -> {
                val enabled = !readOnly
                ComposeUi.ActionTypeField(title, onTitleChange, null, enabled, false, composer, 0)
                DateFields.DateSelectorField(
                    subtitle, onSubtitleChange, null,
                    "\u0632\u0645\u0627\u0646 \u0627\u0642\u062f\u0627\u0645 \u0628\u0639\u062f\u06cc",
                    null, enabled, false, null, composer, 3072
                )
                // Unlike mode 2, this input gets a second string after its label, and its trailing
                // flag arguments differ to match.
                KeyEventUtils.TextInput(
                    note, onNoteChange, null,
                    "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u06a9\u0648\u062a\u0627\u0647",
                    "\u0645\u062b\u0644\u0627\u064b: \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0628\u0627\u0632\u062f\u06cc\u062f \u0641\u0631\u062f\u0627",
                    null, null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 27648, 0, 130916
                )
            }
            // The title is a plain text input, the subtitle an amount field and the note another
            // text input. The amount stays a String at this level.
            5 -> {
                val enabled = !readOnly
                KeyEventUtils.TextInput(
                    title, onTitleChange, null,
                    "\u0639\u0646\u0648\u0627\u0646 \u0645\u0639\u0627\u0645\u0644\u0647", null, null, null,
                    enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
                AmountFields.AmountField(
                    subtitle, onSubtitleChange, null, "\u0627\u0631\u0632\u0634 \u0645\u0639\u0627\u0645\u0644\u0647",
                    enabled, null, null, composer, 3072, 100
                )
                KeyEventUtils.TextInput(
                    note, onNoteChange, null,
                    "\u0646\u0631\u062e \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646 (\u066a)", null, null,
                    null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
            }
            // This has the same shape as mode 5, except the note is edited through a date input
            // field, so the date also travels as a plain string.
            6 -> {
                val enabled = !readOnly
                KeyEventUtils.TextInput(
                    title, onTitleChange, null,
                    "\u0634\u0645\u0627\u0631\u0647 \u0642\u0631\u0627\u0631\u062f\u0627\u062f", null, null,
                    null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
                AmountFields.AmountField(
                    subtitle, onSubtitleChange, null,
                    "\u0645\u0628\u0644\u063a \u0642\u0631\u0627\u0631\u062f\u0627\u062f", enabled, null, null,
                    composer, 3072, 100
                )
                DateFields.DateInputField(
                    note, onNoteChange, null,
                    "\u062a\u0627\u0631\u06cc\u062e \u0642\u0631\u0627\u0631\u062f\u0627\u062f", null, null,
                    enabled, false, null, composer, 3072, 436
                )
            }
            else -> {
                // Any mode above 6 or below 0 lands here. The title becomes a date input and the
                // subtitle and note become text inputs, putting the date field first where mode 6
                // puts it last.
                val enabled = !readOnly
                DateFields.DateInputField(
                    title, onTitleChange, null,
                    "\u062a\u0627\u0631\u06cc\u062e \u062a\u062e\u0645\u06cc\u0646\u06cc \u0628\u0633\u062a\u0646",
                    null, null, enabled, false, null, composer, 3072, 436
                )
                KeyEventUtils.TextInput(
                    subtitle, onSubtitleChange, null, "\u0634\u0646\u0627\u0633\u0647 \u0622\u06af\u0647\u06cc", null,
                    null, null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
                KeyEventUtils.TextInput(
                    note, onNoteChange, null,
                    "\u0627\u062d\u062a\u0645\u0627\u0644 \u0628\u0633\u062a\u0646 (\u066a)", null, null,
                    null, enabled, false, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 130932
                )
            }
        }
    }
}
