package app.dashboard2;

/** The step of a data class's hash code: the hash so far plus a field's hash, times the multiplier. */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int hash, int multiplier, long field) {
        return (hash + Long.hashCode(field)) * multiplier;
    }
}
