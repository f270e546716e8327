package handlers

import app.dashboard2.FilterOption

/**
 * A scope row's click (app/chat/ui/ScreenContentLambda kind 3, [kind] 0): hands the option's value to [onSelect] while
 * the settings are [enabled].
 */
class OptionSelectAction(
    private val kind: Int,
    private val onSelect: Function1<*, *>,
    private val option: FilterOption,
    private val enabled: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) (onSelect as (Any?) -> Any?).invoke(option.value)
    }
}

/**
 * A field check box's change (ScreenContentLambda kind 4): hands the [selection] and the new checked value to
 * [onToggle] while the settings are [enabled].
 */
class CheckToggleAction(
    private val enabled: Boolean,
    private val onToggle: Function2<*, *, *>,
    private val selection: Any?,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        if (enabled) (onToggle as (Any?, Any?) -> Any?).invoke(selection, checked)
    }
}
