package app.torvaza.form

import app.torvaza.TorvaZaViewModel
import network.dto.ListingFeatureFieldDto

/**
 * A feature field's edit (FormContentLambda kind 13): [kind] 0 a tri-state answer (true "1", false "0",
 * none ""), 1 a picked option, 2 typed text. The value is kept in the view model under the field's key and
 * all values go to [onValueChange].
 */
class FieldValueChange(
    private val onValueChange: Function1<*, *>,
    private val viewModel: TorvaZaViewModel,
    private val field: ListingFeatureFieldDto,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val text = if (kind == 0) when (value as Boolean?) { true -> "1"; false -> "0"; null -> "" } else value as String
        viewModel.setValue(field.key, text)
        (onValueChange as (Map<String, Any?>) -> Unit).invoke(viewModel.values.toMap())
    }
}
