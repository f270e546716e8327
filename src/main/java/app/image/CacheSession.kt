/*
 * Hands out a buffered image source until it is closed; both methods are synchronized, so a close
 * can never interleave with a source() call.
 */
package app.image

import app.io.ImageRegistry
import okio.BufferedSource
import coil.decode.ImageSource
import coil.decode.ImageSource.Metadata
import app.util.Closeables

class CacheSession(
    private val source: BufferedSource?,
    private val metadata: Metadata
) : ImageSource() {

    private var closed = false

    override fun getMetadata(): Metadata = metadata

    @Synchronized
    override fun source(): BufferedSource {
        // Once close() has run, every call here throws IllegalStateException with the message
        // closed.
        check(!closed) { "closed" }
        // Without a source there is nothing to reopen; this fails with a NullPointerException
        return source ?: ImageRegistry.shared.open(null!!)
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let(Closeables::closeQuietly)
    }

}
