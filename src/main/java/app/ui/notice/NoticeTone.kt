package app.ui.notice

/** The tone of a notice card: information or a warning. */
enum class NoticeTone { Info, Warning }
