package strings

/** The string joins of lowered code (app/auth/ActivityLambda scene 26: a count and its unit). */
object StringHelpers {
    /** Appends [parts] to [builder] in order and returns the text. */
    @JvmStatic
    fun concat(builder: StringBuilder, vararg parts: String?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
