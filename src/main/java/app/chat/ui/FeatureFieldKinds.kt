package app.chat.ui

import androidx.compose.ui.graphics.Color

/**
 * How a property feature is edited, by its key (FormContentLambda kind 9 resolves toggle, date and select
 * first, then chips when FieldOptions knows options, then a number): the ticked features of the property
 * form (FeatureOptions) are switches, the vacancy date a date, the keys FieldOptions lists from the app's
 * term lists a choice.
 */
object FeatureFieldKinds {
    val toggleKeys: Set<String> = FeatureOptions.all.toSet()
    val dateKeys: Set<String> = setOf("تاریخ تخلیه")
    val selectKeys: Set<String> get() = app.torvaza.FieldOptions.known.keys
}

/** A feature field of [widget] kind under its key as label (FormContentLambda kind 9's three-argument form). */
fun FeatureFieldDef(key: String, widget: FilterInputType, choices: List<String>): FeatureFieldDef = FeatureFieldDef(key, key, widget, choices)

/** A contact type's colours (RoleMapper.fromLabel): the badge's accent and container. */
typealias RoleColors = ContactTypeVisual

/** The type card's fill (FormContentLambda kind 1): the badge's container colour. */
val ContactTypeVisual.container: Color get() = containerColor

/** A chip's or swatch's tap: hands its [value] to [onSelect] ([kind] names the caller: 6 a colour, 28 a tag). */
class SelectValueAction(private val kind: Int, private val value: Any?, private val onSelect: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Unit).invoke(value)
    }
}
