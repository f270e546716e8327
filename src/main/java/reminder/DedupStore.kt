package reminder

import android.content.Context

/**
 * Remembers the last message ids handled, since a push may be delivered more than once.
 */
class DedupStore(context: Context) {
    private val prefs = context.getSharedPreferences("push_dedup", Context.MODE_PRIVATE)

    /** True the first time [messageId] is seen; false for a repeat. */
    @Synchronized
    fun markIfNew(messageId: String): Boolean {
        val seen = prefs.getString("ids", "").orEmpty().split('\n').filter { it.isNotEmpty() }
        if (messageId in seen) return false
        prefs.edit().putString("ids", (seen + messageId).takeLast(200).joinToString("\n")).apply()
        return true
    }
}
