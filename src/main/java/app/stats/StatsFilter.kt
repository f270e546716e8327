package app.stats

/** Which count of app.dashboard.ContactStatsSummary is picked: today's contacts, new, in progress, all of them. */
enum class StatsFilter { Today, New, InProgress, All }
