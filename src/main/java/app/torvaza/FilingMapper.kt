package app.torvaza

/**
 * The first commit's merged Int mappers, one per [i]. Written from its callers: kind 10 is the slide-in
 * offset of the dashboard overview (app/auth/DashboardItemRenderer slot 16), a quarter of the item's
 * height from below (the value is not in the code; a quarter was picked); kind 17 is a ticket message's key, its id
 * (app/support/TicketLazyColumnBuilder). Other kinds are their callers'.
 */
class FilingMapper(private val i: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = when (i) {
        10 -> (fullHeight as Int) / 4
        17 -> (fullHeight as network.dto.SupportTicketMessageDto).id
        else -> throw IllegalArgumentException("FilingMapper kind $i")
    }
}
