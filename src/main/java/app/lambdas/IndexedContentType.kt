package app.lambdas

/** A lazy list's content type for index i: the class of element i ([kind] 26: the plans screen's licences). */
class IndexedContentType(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.javaClass?.name
}
