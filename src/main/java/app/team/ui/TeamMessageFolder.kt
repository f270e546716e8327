package app.team.ui

/**
 * Folders of the team inbox; key is the folder query value of the messages endpoint.
 */
enum class TeamMessageFolder(val key: String, val label: String) {
    Inbox("inbox", "دریافتی"),
    Sent("sent", "ارسالی"),
    Starred("starred", "ستاره‌دار"),
    Archived("archived", "بایگانی"),
}
