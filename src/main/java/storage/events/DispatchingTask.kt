/*
 * Groups several callbacks in one class, each casting payload to the type it needs, so every entry
 * point must get a matching payload. execute picks its work by kind: 0 reads dropped-event
 * metrics, 1 counts then deletes events older than the clean-up age, 2 clears dropped-event
 * records and stamps the upload time, and any other kind schedules transport contexts. Kind 1
 * passes a kind 4 instance as the cursor callback, which then runs apply. Each database branch
 * ends its transaction in finally.
 */
package storage.events

import android.content.Context
import android.database.Cursor
import app.crypto.aes.PlaceIndex
import app.dispatch.ParameterSpec
import defaults.DefaultValue
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import metrics.ClientMetrics
import metrics.DropReason
import persistence.ClientHealthMetricsStore
import persistence.CursorFunction
import persistence.EventStore
import persistence.SQLiteEventStore
import result.ResultCallback
import scheduling.StoreCallback
import snapshots.SnapshotRegistry
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
import sync.CriticalSection
import transport.TransportContext
import androidx.compose.runtime.State

class DispatchingTask(
    val kind: Int,
    val payload: Any,
) : CriticalSection, CursorFunction, Factory, ResultCallback {

    constructor() : this(7, DefaultValue.instance)

    // Removes only the first registered observer equal to the payload.
    fun removeFirstMatch() {
        val target = this.payload as Function2<*, *, *>
        // Read, filter and reassignment all happen under the registry lock, so a concurrent change
        // can't be lost between them.
        synchronized(SnapshotRegistry.lock) {
            val observers = SnapshotRegistry.applyObservers
            // The copy is presized to the observer count when observers is a Collection, otherwise
            // to 10.
            val arrayList = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            var removed = false
            for (t in observers) {
                // Matching uses ==, so observers a, b, a with target a become b, a.
                val keep = if (!removed && t == target) {
                    removed = true
                    false
                } else {
                    true
                }
                if (keep) {
                    arrayList.add(t)
                }
            }
            SnapshotRegistry.applyObservers = arrayList
        }
    }

    fun notifyListener(event: Any?) {
        // The listener is read from the State at call time, so the event goes to its current
        // value.
        val state = this.payload as State<Any?>
        val listener = state.value as (Any?) -> Any?
        listener.invoke(event)
    }

    override fun create(config: Configuration): SupportSQLiteOpenHelper {
        val context = payload as Context
        val callback = config.callback
        val name = config.name
        // A null or empty name throws IllegalArgumentException before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configurat" +
                    "ion that uses the no backup directory.".toString(),
            )
        }
        return FrameworkSQLiteOpenHelper(context, name, callback, true, true)
    }

    /**
     * Rows come from kind 1's grouped query as a count and a transport name, and each row is
     * recorded as dropped with MESSAGE_TOO_OLD. Always returns null.
     */
    override fun apply(cursor: Any?): Any? {
        val c = cursor as Cursor
        val k = payload as SQLiteEventStore
        while (c.moveToNext()) {
            val count = c.getInt(0)
            val transportName = c.getString(1)
            k.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    override fun execute(): Any? {
        val target = this.payload
        when (kind) {
            0 -> {
                val k = target as ClientHealthMetricsStore
                val metricsRepository = k as SQLiteEventStore
                val initMarker = ClientMetrics.defaultValue
                val placeIndex: PlaceIndex = PlaceIndex(1)
                val metricsMap = HashMap<Any?, Any?>()
                val db = metricsRepository.getDb()
                db.beginTransaction()
                try {
                    // Reads source, reason and count for every dropped-event row through a kind 3
                    // StoreCallback into metricsMap and returns its ClientMetrics.
                    val metrics = SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        StoreCallback(metricsRepository, metricsMap, placeIndex, 3),
                    ) as ClientMetrics
                    // Only reached when the read finishes; on an exception endTransaction runs
                    // without success, and the transaction rolls back.
                    db.setTransactionSuccessful()
                    return metrics
                } finally {
                    db.endTransaction()
                }
            }

            1 -> {
                val d = target as EventStore
                val k = d as SQLiteEventStore
                // The cutoff is now minus the clean-up age; at 10,000 ms with an age of 3,000,
                // events stamped before 7,000 go.
                val timestampMs = k.wallClock.getTime() - k.config.eventCleanUpAge
                val db = k.getDb()
                db.beginTransaction()
                try {
                    val array = arrayOf(timestampMs.toString())
                    // The count uses the same cutoff in the same transaction as the delete, so the
                    // recorded drops match the rows removed.
                    SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            array,
                        ),
                        DispatchingTask(4, k),
                    )
                    val n = db.delete("events", "timestamp_ms < ?", array)
                    db.setTransactionSuccessful()
                    return Integer.valueOf(n)
                } finally {
                    db.endTransaction()
                }
            }

            2 -> {
                val holder = target as StoreHolder
                val k = holder.store as SQLiteEventStore
                val db = k.getDb()
                db.beginTransaction()
                try {
                    // Clearing and timestamping share one transaction, so either both apply or
                    // neither does.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + k.wallClock.getTime()).execute()
                    db.setTransactionSuccessful()
                    return null
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val obj = target as ContractViewModel
                // Runs ParameterSpec(5) through the event store's inTransaction, iterates the
                // result as TransportContext values, and schedules each with 1 and false.
                val contexts = ((obj.eventStore as SQLiteEventStore).inTransaction(ParameterSpec(5)) as Iterable<*>).iterator()
                while (contexts.hasNext()) {
                    obj.workScheduler.schedule(contexts.next() as TransportContext, 1, false)
                }
                return null
            }
        }
    }
}
