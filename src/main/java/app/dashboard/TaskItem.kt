package app.dashboard

/**
 * One of the latest datasets shown on the dashboard.
 */
data class TaskItem(
    val id: String,
    val city: String?,
    val district: String?,
    val type: String?,
    val count: Int,
    val createdAt: String?,
    val thumbnailUrl: String?,
    val thumbnailUrls: List<String>,
)
