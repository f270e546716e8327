package app.team.ui

/** Maps a list index to [callback] applied on the item at that index. */
class IndexedListLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val callback: (Any?) -> Any?,
) : (Int) -> Any? {
    /**
     * Index must be within items; the callback receives the item, not its index.
     */
    override fun invoke(index: Int): Any? = callback.invoke(items[index])
}
