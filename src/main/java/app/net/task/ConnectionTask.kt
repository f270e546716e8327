package app.net.task

import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.closeQuietly
import java.io.IOException

class ConnectionTask(name: String, val target: Any, val kind: Int) : Task(name, true) {

    /**
     * Kind 1 is the connection pool cleanup run.
     */
    constructor(connectionPool: RealConnectionPool, name: String) : this(name, connectionPool, 1)

    override fun runOnce(): Long {


        when (kind) {
            0 -> {
                // Runs the wrapped callback once.
                var call = target as Function0<*>
                call.invoke()
                return -1L
            }

            1 ->{
                val connectionPool = target as RealConnectionPool
                val now = System.nanoTime()
                var idleConnectionCount = 0
                // Starts below any real duration, so the first idle connection always becomes the
                // candidate.
                var longestIdleDurationNs = Long.Companion.MIN_VALUE
                var longestIdleConnection: RealConnection? = null

                var inUseConnectionCount = 0
                for (connection in connectionPool.connections) {
                    synchronized(connection) {
                        if (connectionPool.pruneAndGetAllocationCount(connection, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs = now - connection.idleAtNs
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }

                var waitNanos: Long

                when {
                    longestIdleDurationNs >= connectionPool.keepAliveDurationNs || idleConnectionCount > connectionPool.maxIdleConnections -> {
                        // We've found a connection to evict. Remove it from the list, then close it below (outside
                        // of the synchronized block).
                        val connection = longestIdleConnection!!
                        synchronized(connection) {
                            // Returning 0 reruns the scan immediately with fresh state.
                            if (connection.calls.isNotEmpty()) return 0L // No longer idle.
                            // Checks that idleAtNs is unchanged since the scan; with idleAtNs 100
                            // and now 500 the duration is 400, but if it went idle again at 450,
                            // 450 + 400 ≠ 500.
                            if (connection.idleAtNs + longestIdleDurationNs != now) return 0L // No longer oldest.
                            connection.noNewExchanges = true
                            connectionPool.connections.remove(connection)
                        }

                        // Closed outside the lock so slow socket I/O doesn't block other users of
                        // the connection.
                        connection.socket!!.closeQuietly()

                        // Clean up the Task if it is no longer needed.
                        if (connectionPool.connections.isEmpty()) {
                            (connectionPool.cleanupQueue as TaskQueue).cancelAll()
                        }

                        // Clean up RealConnections immediately after they're evicted.
                        waitNanos = 0L

                    }

                    // With a 300 s keep-alive and 120 s longest idle, the wait is 180 s.
                    idleConnectionCount > 0 -> {
                        // A connection will be ready to evict soon.
                        waitNanos = connectionPool.keepAliveDurationNs - longestIdleDurationNs
                    }

                    inUseConnectionCount > 0 -> {
                        // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                        waitNanos = connectionPool.keepAliveDurationNs
                    }

                    else -> {
                        // No connections, idle or in use.
                        waitNanos = -1L
                    }
                }

                return waitNanos
            }
            else ->{
                // Any kind other than 0 or 1 is treated as an HTTP/2 ping task.
                val dis = target as Http2Connection
                try {
                    // Sends a ping frame; a failed write closes the connection.
                    dis.writer.ping(2, false, 0)

                } catch (e: IOException) {
                    dis.close(2, 2, e)
                }
                return -1L
            }

        }


    }
}
