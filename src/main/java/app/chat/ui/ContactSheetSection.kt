package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.sheet.TorvaZaFormContent

/** The contact field set (TorvaZaFormContent 1: name, mobile, lead source) as the body of TorvaZaFormContent 0's section. */
class ContactSheetSection(
    private val title: String,
    private val readOnly: Boolean,
    private val onTitleChange: (String) -> Unit,
    private val subtitle: String,
    private val onSubtitleChange: (String) -> Unit,
    private val note: String,
    private val onNoteChange: (String) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        TorvaZaFormContent(readOnly, title, onTitleChange, subtitle, onSubtitleChange, note, onNoteChange, 1).invoke(scope, composer, changed)
}
