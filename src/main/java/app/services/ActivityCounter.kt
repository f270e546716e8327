package app.services

import java.util.concurrent.atomic.AtomicInteger

/** How many of the app's activities are started (between onStart and onStop). */
object ActivityCounter {
    @JvmField
    val count = AtomicInteger()
}
