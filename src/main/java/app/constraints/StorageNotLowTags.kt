/*
 * Holds the prefixed log tag that storage-not-low code uses.
 */
package app.constraints

import androidx.work.Logger

internal object StorageNotLowTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
