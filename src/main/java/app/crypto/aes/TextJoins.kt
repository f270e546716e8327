package app.crypto.aes

/** String concatenations the lowered callers make through one helper. */
object TextJoins {
    @JvmStatic
    fun join(value: Any?, suffix: String): String = value.toString() + suffix
}
