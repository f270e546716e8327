package app.image

import app.io.ImageRegistry
import app.io.ImageSource
import app.ui.listing.ListingScreens
import app.util.Closeables

class CacheSession(
    private val source: ImageSource?,
    private val metadata: ListingScreens
) : CacheStore() {

    /**
     * Read and written only under the instance lock held by getSource and close.
     */
    private var closed = false

    override fun getMetadata(): ListingScreens = metadata

    @Synchronized
    override fun getSource(): ImageSource {
        check(!closed) { "closed" }
        // Without a source there is nothing to reopen; this fails with a NullPointerException
        return source ?: ImageRegistry.shared.open(null!!)
    }

    @Synchronized
    override fun close() {
        // Set before closing the source, so any later getSource throws IllegalStateException.
        closed = true
        source?.let(Closeables::closeQuietly)
    }

}
