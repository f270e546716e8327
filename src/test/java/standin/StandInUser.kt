package standin

import android.os.Looper
import app.api.StandInLogin
import network.dto.ApiService
import org.robolectric.Shadows.shadowOf

/** A new user signed up on the API stand-in (through StandInLogin), and the app's ApiService carrying its token. */
object StandInUser {
    /** The access token of the user api() signed up last. */
    var token: String = ""

    fun api(): ApiService {
        token = StandInLogin.newToken()
        return StandInLogin.api(token)
    }

    /** Runs the main looper until [done] holds (view models resume there), at most 10 s. */
    fun until(done: () -> Boolean) {
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }
}
