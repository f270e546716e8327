package app.common

/** Gives its current value. */
interface ValueProvider {
    fun current(): Any?
}
