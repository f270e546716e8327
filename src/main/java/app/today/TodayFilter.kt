package app.today

/** Which of today's lists the today summary card has picked: tasks only, all, or follow-ups only. */
enum class TodayFilter { Tasks, All, FollowUps }
