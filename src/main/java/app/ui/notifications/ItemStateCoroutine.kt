package app.ui.notifications

/** Which part of the notification list an item falls in, by its age. */
enum class ItemStateCoroutine { Today, Earlier, Older }
