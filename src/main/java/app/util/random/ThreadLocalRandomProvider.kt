package app.util.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Hands out the calling thread's generator, so callers should not share the returned instance
 * across threads.
 */
class ThreadLocalRandomProvider : RandomProvider() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
