package app.filing

/**
 * A section of the listing detail that FilingActionHandler (kind 1) opens. Its sections are not
 * named by any file of the tree; no built screen opens one.
 */
enum class DetailSection
