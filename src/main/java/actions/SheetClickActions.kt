package actions

/** A chip's tap (app/sheet ExportSheetContent kind 2): hands the chip to [onClick] while [enabled] ([kind] names the caller). */
class ChipClickAction(private val kind: Int, private val onClick: (Any?) -> Unit, private val chip: Any?, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick(chip)
    }
}

/** A tap that runs [action] only while [enabled] (the chip list's add chip). */
class GuardedClickAction(private val enabled: Boolean, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) action()
    }
}
