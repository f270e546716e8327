package standin

import android.os.Looper
import app.api.StandInLogin
import network.dto.ApiService
import org.robolectric.Shadows.shadowOf

/** A new user on the API stand-in (through StandInLogin), and a wait for view models that resume on the main looper. */
object StandInUser {
    fun api(): ApiService = StandInLogin.api(StandInLogin.newToken())

    /** Runs the main looper until [done] holds, at most 5 s. */
    fun until(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }
}
