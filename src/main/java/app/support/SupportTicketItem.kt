package app.support

/**
 * The labels of one money section of the contact form (app/sheet/DetailSectionContent): its [title] and the from/to labels
 * of its three range rows (budget, deposit, rent), each a pair as DetailSectionContent reads them (first, second).
 */
data class SupportTicketItem(
    val title: String,
    val primaryLabels: Pair<String?, String?>,
    val secondaryLabels: Pair<String?, String?>,
    val tertiaryLabels: Pair<String?, String?>,
)
