package common

/** Selection updates the sheets' toggles send on (app/sheet ToggleItemAction). */
object SelectionHelpers {
    /** Hands the new selection to [onChange]. */
    fun updateSelection(onChange: (Collection<String>) -> Unit, updated: Collection<String>) = onChange(updated)
}
