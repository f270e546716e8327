/*
 * Holds one WorkManager log tag, built with its prefix when loaded.
 */
package app.work

import androidx.work.Logger

object WorkTags {
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
