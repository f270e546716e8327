/*
 * Renders one of five pairs of input controls over two string values held by the caller.
 * sectionKind picks the pair, and transactionType and valueType each arrive as text and leave
 * through their own change callback. Kind 0 shows status and priority button rows, 1 a date field
 * and a note, 2 deal-type and commission-model rows that translate between stored keys and shown
 * labels, 3 base and final price fields, and any other value name and phone fields. Every control
 * is enabled only while isReadOnly is false.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ui.CrmOptions
import app.ui.listing.ButtonRow
import app.ui.listing.invoke
import app.ui.listing.DateInputField
import app.ui.sheet.TitledTextField

class FinancialSheetSection(
    private val transactionType: String,
    private val onTransactionTypeChange: (String) -> Unit,
    private val isReadOnly: Boolean,
    private val valueType: String,
    private val onValueTypeChange: (String) -> Unit,
    private val sectionKind: Int,
) {
    /**
     * Takes the same parameters as the primary constructor, with isReadOnly and
     * onTransactionTypeChange in swapped positions; their differing types make this overload
     * distinct.
     */
    constructor(
        transactionType: String,
        isReadOnly: Boolean,
        onTransactionTypeChange: (String) -> Unit,
        valueType: String,
        onValueTypeChange: (String) -> Unit,
        sectionKind: Int,
    ) : this(transactionType, onTransactionTypeChange, isReadOnly, valueType, onValueTypeChange, sectionKind)

    /**
     * Takes isReadOnly first and fixes sectionKind at 3, which selects the two price fields.
     */
    constructor(
        isReadOnly: Boolean,
        transactionType: String,
        onTransactionTypeChange: (String) -> Unit,
        valueType: String,
        onValueTypeChange: (String) -> Unit,
    ) : this(transactionType, onTransactionTypeChange, isReadOnly, valueType, onValueTypeChange, 3)

    @Composable
    fun ColumnScope.content() {
        // Any sectionKind outside 0 to 3, such as -1 or 7, falls through to the name and phone
        // fields.
        when (sectionKind) {
            0 -> {
                val readOnly  = !this@FinancialSheetSection.isReadOnly
                // A blank transactionType is shown as the first status, so CrmOptions.statuses
                // must not be empty, since first() throws on an empty list. Choosing an option
                // passes the label itself to the callback.
                ButtonRow(
                    title              = "وضعیت پیگیری",
                    selected           = transactionType.ifBlank { CrmOptions.statuses.first() },
                    options            = CrmOptions.statuses,
                    enabled            = readOnly,
                    onSelect           = onTransactionTypeChange,
                )
                // A blank priority is displayed as the second priority option, at index 1, so
                // priceLevels must hold at least two entries.
                ButtonRow(
                    title              = "اولویت",
                    selected           = valueType.ifBlank { CrmOptions.priceLevels[1] },
                    options            = CrmOptions.priceLevels,
                    enabled            = readOnly,
                    onSelect           = onValueTypeChange,
                )
            }
            1 -> {
                val readOnly = !this@FinancialSheetSection.isReadOnly
                // The date is held as plain text in transactionType, and the note reuses
                // valueType, so this kind stores both as raw strings without conversion.
                DateInputField(
                    value        = transactionType,
                    onValueChange = onTransactionTypeChange,
                    label        = "تاریخ تخمینی بستن",
                    enabled      = readOnly,
                )
                TitledTextField(
                    value         = valueType,
                    onValueChange = onValueTypeChange,
                    label         = "یادداشت",
                    enabled       = readOnly,
                    singleLine    = false,
                    minLines      = 3,
                )
            }
            2 -> {
                val readOnly = !this@FinancialSheetSection.isReadOnly
                // Any transactionType other than "rent", blank included, is shown as "فروش".
                // Picking "اجاره" sends "rent", and any other label sends "sale".
                ButtonRow(
                    title              = "نوع معامله",
                    selected           = if (transactionType == "rent") "اجاره" else "فروش",
                    options            = FinancialSheetContent.TRANSACTION_TYPES,
                    enabled            = readOnly,
                    // Maps the shown label back to the stored key
                    onSelect           = remember(onTransactionTypeChange) {
                        { selected: String -> onTransactionTypeChange(if (selected == "اجاره") "rent" else "sale") }
                    },
                )
                // Likewise, only "fixed" shows "مبلغ ثابت", and every other value, blank included,
                // shows "درصد از ارزش". Each onSelect lambda is remembered per callback, so
                // ButtonRow gets the same instance across recompositions until that callback
                // changes.
                ButtonRow(
                    title              = "مدل کمیسیون",
                    selected           = if (valueType == "fixed") "مبلغ ثابت" else "درصد از ارزش",
                    options            = FinancialSheetContent.VALUE_TYPES,
                    enabled            = readOnly,
                    onSelect           = remember(onValueTypeChange) {
                        { selected: String -> onValueTypeChange(if (selected == "مبلغ ثابت") "fixed" else "percent") }
                    },
                )
            }
            3 -> {
                val readOnly         = !this@FinancialSheetSection.isReadOnly
                // The price text goes to the callback unchanged, with no digit filtering or
                // formatting in this section.
                OutlinedTextField(
                    value         = transactionType,
                    onValueChange = onTransactionTypeChange,
                    modifier      = Modifier.fillMaxWidth(),
                    enabled       = readOnly,
                    label         = { Text("قیمت پایه (تومان)") },
                    singleLine    = true,
                )
                OutlinedTextField(
                    value         = valueType,
                    onValueChange = onValueTypeChange,
                    modifier      = Modifier.fillMaxWidth(),
                    enabled       = readOnly,
                    label         = { Text("قیمت نهایی (تومان)") },
                    singleLine    = true,
                )
            }
            else -> {
                val readOnly = !this@FinancialSheetSection.isReadOnly
                // Beyond label and enabled, these two fields keep TitledTextField's defaults, so
                // unlike the note field they set neither singleLine nor minLines.
                TitledTextField(
                    value         = transactionType,
                    onValueChange = onTransactionTypeChange,
                    label         = "نام کامل",
                    enabled       = readOnly,
                )
                TitledTextField(
                    value         = valueType,
                    onValueChange = onValueTypeChange,
                    label         = "تلفن",
                    enabled       = readOnly,
                )
            }
        }
    }
}
