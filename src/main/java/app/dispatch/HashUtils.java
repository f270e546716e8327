package app.dispatch;

/** The tail of a generated toString: appends the last value and the suffix, then builds. */
public final class HashUtils {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A label of a count between a prefix and a suffix, "prefix" + value + "suffix" (app/filing/FilingContent: "فیلتر (n)"). */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The closing of lowered groups in order, each flag naming one: true ends a node, false a replace group
     * (app/filing/FilingContent's map: the preview card's group, the box node, the map branch's group).
     */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) composer.endNode(); else composer.endReplaceGroup();
        }
    }
}
