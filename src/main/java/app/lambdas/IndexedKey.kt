package app.lambdas

/** A lazy list's key for index i: the selector applied to the list's element i ([kind] 21: the plans screen's licences). */
class IndexedKey(private val kind: Int, private val list: List<*>, private val selector: (Any?) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])
}
