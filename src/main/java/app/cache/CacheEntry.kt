/*
 * Holds the send and receive times, TLS flag and headers of an HTTP response, and converts them to
 * and from a newline-separated text record. The Response constructor copies these values from
 * OkHttp, and writeTo emits them. The BufferedSource constructor reads them back in the same
 * order: sent time, received time, TLS flag, header count, then one "name: value" line per header.
 */
package app.cache

import okhttp3.Headers
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry {
    /**
     * Both lazy values are computed on first access without synchronization, so each should be
     * used from only one thread at a time.
     */
    val lazyCacheControl = lazy(LazyThreadSafetyMode.NONE, ResponseBodySupplier(this, 0))
    val lazyContentType = lazy(LazyThreadSafetyMode.NONE, ResponseBodySupplier(this, 1))
    val sentAtMillis: Long
    val receivedAtMillis: Long
    val isTls: Boolean
    val responseHeaders: Headers

    constructor(source: BufferedSource) {
        this.sentAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        this.receivedAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as TLS, while writeTo only ever writes 1 or 0.
        this.isTls = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        // The count decides how many header lines are read, so having fewer lines than the count
        // ends in an EOFException from readUtf8LineStrict.
        val size = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val headersBuilder = Headers.Builder()
        for (i in 0 until size) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            // Each line is "name: value"; the name is trimmed, the value is kept as is
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            headersBuilder.add(line.substring(0, index).trim(), line.substring(index + 1))
        }
        this.responseHeaders = headersBuilder.build()
    }

    constructor(response: Response) {
        this.sentAtMillis = response.sentRequestAtMillis
        this.receivedAtMillis = response.receivedResponseAtMillis
        this.isTls = response.handshake != null
        this.responseHeaders = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentAtMillis)
        // Byte 10 is '\n', the terminator that readUtf8LineStrict looks for when the record is
        // read back.
        sink.writeByte(10)
        sink.writeDecimalLong(receivedAtMillis)
        sink.writeByte(10)
        sink.writeDecimalLong(if (isTls) 1L else 0L)
        sink.writeByte(10)
        val headers = responseHeaders
        sink.writeDecimalLong(headers.size.toLong())
        sink.writeByte(10)
        val size = headers.size
        for (i in 0 until size) {
            sink.writeUtf8(headers.name(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(headers.value(i))
            sink.writeByte(10)
        }
    }
}
