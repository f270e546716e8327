package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.listing.DateFields
import app.ui.listing.KeyEventUtils
import app.ui.screens2.ComposeUi
import app.ui2.render

/* The labels and section bodies TorvaZaFormContent's field sets draw. */

/** The labels and icons of the contact field set (TorvaZaFormContent 1): the name and the mobile. */
object ContactFieldSlots {
    @JvmField val firstLabel: ComposableLambda = composableLambdaInstance(-1510021001, false) { c: Composer, _: Int -> render(c) { Text("نام و نام خانوادگی") } }
    @JvmField val firstIcon: ComposableLambda = composableLambdaInstance(-1510021002, false) { c: Composer, _: Int -> render(c) { Icon(Icons.Filled.Person, null) } }
    @JvmField val secondLabel: ComposableLambda = composableLambdaInstance(-1510021003, false) { c: Composer, _: Int -> render(c) { Text("شماره موبایل") } }
    @JvmField val secondIcon: ComposableLambda = composableLambdaInstance(-1510021004, false) { c: Composer, _: Int -> render(c) { Icon(Icons.Filled.Phone, null) } }
}

/**
 * One field of the next-action set (TorvaZaFormContent 3) as a section body: 8 the action's type, 9 its time, 10 a short
 * note, as TorvaZaFormContent 2 draws them in one column.
 */
class SheetSectionContent private constructor(
    private val readOnly: Boolean,
    private val value: String,
    private val onChange: (String) -> Unit,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    constructor(readOnly: Boolean, value: String, onChange: (String) -> Unit, kind: Int) : this(readOnly, value, onChange, kind, Unit)
    constructor(value: String, onChange: (String) -> Unit, readOnly: Boolean, kind: Int) : this(readOnly, value, onChange, kind, Unit)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            8 -> ComposeUi.ActionTypeField(value, onChange, null, !readOnly, false, composer, 0)
            9 -> DateFields.DateSelectorField(value, onChange, null, "زمان اقدام بعدی", null, !readOnly, false, null, composer, 3072)
            else -> KeyEventUtils.TextInput(value, onChange, null, "یادداشت کوتاه", null, null, null, !readOnly, false, false, 0, 0,
                null, null, null, null, null, composer, 3072, 0, 130932)
        }
    }
}
