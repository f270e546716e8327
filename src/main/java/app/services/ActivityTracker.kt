/*
 * Counts started activities by pairing each onActivityStarted with an onActivityStopped; the
 * remaining callbacks do nothing.
 */
package app.services

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps [ActivityCounter.count] for the whole process. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        // The counter is atomic, so the count stays exact when it is read from other threads.
        ActivityCounter.count.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        // Moving to another activity starts the new one before stopping the old, so the count goes
        // 1, 2, 1 and never touches 0.
        ActivityCounter.count.decrementAndGet()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
