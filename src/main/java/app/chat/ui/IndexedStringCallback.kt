package app.chat.ui

// Moves the item one step back (mode 0) or one step forward (any other mode).
class IndexedStringCallback(
    private val owner: FilterViewModel,
    private val mode: Int
) : (String) -> Unit {
    /**
     * Any mode other than 0, not only 1, moves the item forward.
     */
    override fun invoke(id: String) {
        when (mode) {
            0 -> owner.moveItem(-1, id)
            else -> owner.moveItem(1, id)
        }
    }
}
