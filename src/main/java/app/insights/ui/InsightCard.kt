package app.insights.ui

/** One insight card: its headline parts, badges, tags and text sections. */
data class InsightCard(
    val number: Int?,
    val title: String,
    val subtitle: String,
    val highlight: String?,
    val status: String?,
    val label: String?,
    val description: String,
    val category: String?,
    val tags: List<Any>,
    val sections: List<InsightSection>,
)

/** A titled text section of an insight card. */
data class InsightSection(val title: String, val text: String)
