/*
 * Base task with a name, daemon flag and queue; runOnce returns a nanosecond wait or -1L.
 */
package app.net.task

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(
    @JvmField val name: String,
    @JvmField val daemon: Boolean,
) {
    abstract fun runOnce() : Long
    final override fun toString(): String = name

    var  queue: TaskQueue? = null
    var nextExecuteNanos: Long = -1L

}
