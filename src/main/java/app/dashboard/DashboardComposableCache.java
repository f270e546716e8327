/*
 * Holds Compose lambda singletons, created once when the class loads. Each one wraps a
 * HomeItemContent or DashboardContentLambda body under a fixed integer key, so composition reuses
 * the same instances instead of allocating a lambda on every recomposition. The keys must stay
 * unique and unchanged for the runtime to match groups.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class DashboardComposableCache {
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda reminderListContent;
    public static final ComposableLambda buttonItemContent;
    public static final ComposableLambda emptyItemContent;

    static {
        // The false argument is composableLambdaInstance's tracked flag. It fits bodies that
        // capture no state and so never need to be re-invoked on their own.
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1948832909, false, HomeItemContent.HeaderItem);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(2066616778, false, HomeItemContent.ErrorItem);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-433881151, false, HomeItemContent.CourseItem);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1855595266, false, HomeItemContent.TagItem);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-149895613, false, HomeItemContent.SubjectItem);
        // Wraps the kind-1 DashboardContentLambda, which draws a reminders card from one fixed
        // sample row.
        reminderListContent = ComposableLambdaKt.composableLambdaInstance(753485430, false, DashboardContentLambda.oneInstance);
        buttonItemContent = ComposableLambdaKt.composableLambdaInstance(2139580804, false, HomeItemContent.ButtonItem);
        emptyItemContent = ComposableLambdaKt.composableLambdaInstance(134089925, false, HomeItemContent.EmptyItem);
        ComposableLambdaKt.composableLambdaInstance(-1957603786, false, DashboardContentLambda.zeroInstance);
    }
}
