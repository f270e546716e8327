package app.dispatch;

/** The tail of a generated toString: appends the last value and the suffix, then builds. */
public final class HashUtils {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
