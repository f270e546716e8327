package app.dashboard2

/** A count joined to its suffix ("3+"), for lowered callers. */
object UiHelpers {
    @JvmStatic
    fun concat(value: Int, suffix: String): String = value.toString() + suffix
}
