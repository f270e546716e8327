package app.torvaza

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import app.attachments.AttachmentViewModel
import app.chat.ui.TermLists

/**
 * The values of a listing's feature fields as they are edited (FormContentLambda kind 13 reads a field's
 * value by its key; a key with none shows the field's own value). Observable, so the fields redraw.
 */
class TorvaZaViewModel : ViewModel() {
    val values = mutableStateMapOf<String, Any?>()

    fun setValue(key: String, value: Any?) {
        values[key] = value
    }
}

/**
 * The choices a feature key offers: the field's own when it lists some, else the app's term lists for the
 * keys that name them (property type, deal kind, deal status, publish status, owner type).
 */
object FieldOptions {
    @Suppress("UNCHECKED_CAST")
    val known: Map<String, List<String>> = mapOf(
        "نوع ملک" to TermLists.PROPERTY_TYPE_TERMS as List<String>,
        "نوع معامله" to TermLists.PROPERTY_RENT_KEYWORDS as List<String>,
        "وضعیت معامله" to TermLists.DEAL_STATUS_TERMS as List<String>,
        "وضعیت انتشار" to TermLists.PUBLISH_STATUS_TERMS as List<String>,
        "نوع مالک" to TermLists.OWNER_TYPE_TERMS as List<String>,
    )

    fun optionsFor(key: String, given: List<String>): List<String> = given.ifEmpty { known[key].orEmpty() }
}

/** The attachment row's «pick» (FormContentLambda kind 14): opens the file picker the screen gave the view model. */
class PickAttachmentAction(private val context: Context, private val kind: Int, private val viewModel: AttachmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openPicker?.invoke(context)
    }
}
