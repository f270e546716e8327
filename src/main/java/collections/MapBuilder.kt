package collections

/** Collects a component's map entries, in the order they are put. */
class MapBuilder(expectedSize: Int) {
    @JvmField
    val entries: MutableMap<Any?, Any?> = LinkedHashMap(expectedSize)
}
