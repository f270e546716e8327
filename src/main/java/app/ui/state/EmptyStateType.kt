package app.ui.state

/** What a status message stands for: an empty list or a failed load (StatusMessage draws the error's title in red). */
enum class EmptyStateType { Empty, Error }
