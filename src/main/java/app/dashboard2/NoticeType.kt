package app.dashboard2

/** The kind of a notice box (its colour); written from its callers, which show information notices. */
enum class NoticeType { Info }
