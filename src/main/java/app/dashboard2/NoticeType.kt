package app.dashboard2

/** The kind of a notice box (its colour); written from its callers, which show information notices and the extract screen's daily-limit warning. */
enum class NoticeType { Info, Warning }
