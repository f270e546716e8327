/*
 * Supplies a Kotlin Random backed by the calling thread's ThreadLocalRandom.
 */
package app.util.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
