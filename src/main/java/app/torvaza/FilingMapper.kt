package app.torvaza

/**
 * The first commit's merged Int mappers, one per [i]. Written from its callers: kind 10 is the slide-in
 * offset of the dashboard overview (app/auth/DashboardItemRenderer slot 16), a quarter of the item's
 * height from below (the value is not in the code; a quarter was picked). Other kinds are their callers'.
 */
class FilingMapper(private val i: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = when (i) {
        10 -> fullHeight / 4
        else -> throw IllegalArgumentException("FilingMapper kind $i")
    }
}
