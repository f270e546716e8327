/*
 * Renders a task form made of a contact picker, a single-line title field and a date picker, all
 * fed by values and callbacks passed in at construction. Mode 0 draws these fields straight into
 * the column. Any other mode wraps the same fields under a section title by building a second
 * instance with mode 0, so the nesting stops after one level. No text or date is held here: edits
 * leave through valueChange and trailingSlot, and the caller must pass the new values back in.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.ui.listing.SectionBar
import app.ui.listing.DatePickerField
import app.ui.listing.SectionTitle

class SheetSectionContent2 {


    val mode: Int
    val contacts: List<*>
    val contactName: String
    val items: List<*>
    val enabled: Boolean
    val rowContent: Function1<*, *>
    val title: String
    val valueChange: (String) -> Unit
    val spacing: Long
    /**
     * Must accept a Long, since invoke casts it to (Long) -> Unit for the date picker, where it is
     * paired with spacing.
     */
    val trailingSlot: Function1<*, *>


    constructor(
        contacts: List<*>,
        contactName: String,
        items: ArrayList<*>,
        enabled: Boolean,
        rowContent: Function1<*, *>,
        title: String,
        valueChange: (String) -> Unit,
        spacing: Long,
        trailingSlot: Function1<*, *>,
        mode: Int
    ) {
        this.mode = mode
        this.contacts = contacts
        this.contactName = contactName
        this.items = items
        this.enabled = enabled
        this.rowContent = rowContent
        this.title = title
        this.valueChange = valueChange
        this.spacing = spacing
        this.trailingSlot = trailingSlot
    }


    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (mode) {

            0 -> {

                // With no contacts, a message asking the user to add a contact first replaces the
                // picker. The title and date fields below still render.
                if (contacts.isEmpty()) {

                    Text(
                        "ابتدا یک مخاطب در CRM ثبت کنید",
                        color = AppColors.secondaryText,
                        style = TextStyles.body
                    )

                } else {

                    // A blank contactName shows the placeholder label instead of an empty
                    // selection.
                    val selection = if (contactName.isBlank()) "انتخاب مخاطب" else contactName

                    // Keyed on contacts and rowContent, so the selection handler is rebuilt only
                    // when one of them changes and is reused on other recompositions.
                    val onContactSelected = remember(contacts, rowContent) {
                        NameLookup(0, contacts, rowContent)
                    }

                    // items is cast to List<String> without checking its elements, so any
                    // non-String entry fails only when it is read.
                    SectionBar(
                        "مخاطب",
                        selection,
                        items as List<String>,
                        !enabled,
                        onContactSelected
                    )

                }

                // The field shows title and reports each edit to valueChange, so typed text
                // appears only after the caller updates title.
                OutlinedTextField(
                    value = title,
                    onValueChange = valueChange,
                    modifier = Modifier.fillMaxWidth(1f),
                    enabled = !enabled,
                    readOnly = false,
                    label = SheetFieldSlots.label,
                    placeholder = SheetFieldSlots.placeholder,
                    isError = false,
                    singleLine = true
                )
                DatePickerField(
                    spacing,
                    trailingSlot as (Long) -> Unit,
                    enabled = !enabled
                )

            }


            else -> {


                // Non-zero modes wrap the mode-0 content in a section titled for task details.
                SectionTitle("جزئیات کار", null) {


                    // items was stored from an ArrayList parameter, so this cast holds. Passing
                    // mode 0 stops the nested instance from wrapping again.
                    SheetSectionContent2(
                        contacts,
                        contactName,
                        items as ArrayList<*>,
                        enabled,
                        rowContent,
                        title,
                        valueChange,
                        spacing,
                        trailingSlot,
                        0
                    )(this)

                }

            }

        }
    }


}
