package app.common

/**
 * The error callback of a bridge load (ActionRunner's default kind makes it with kind 19): it
 * receives the load's error message and leaves the screen as it is.
 */
class ResultCallback(val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) = Unit
}
