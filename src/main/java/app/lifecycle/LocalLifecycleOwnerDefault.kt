package app.lifecycle

/** Default for LocalLifecycleOwner when no owner is provided. */
object LocalLifecycleOwnerDefault: Function0<Nothing> {
    /**
     * Returns Nothing: reading the local without a provided owner always throws.
     */
    override fun invoke(): Nothing {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
