package app.dashboard;

import app.map.ComposableLambda;

/**
 * Shared composable lambdas created once at class load. The integer is each lambda's key and must
 * stay distinct and unchanged.
 */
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
        lambda3 = new ComposableLambda(HomeItemContent.HeaderItem, false, 1948832909);
        lambda4 = new ComposableLambda(HomeItemContent.ErrorItem, false, 2066616778);
        lambda5 = new ComposableLambda(HomeItemContent.CourseItem, false, -433881151);
        lambda6 = new ComposableLambda(HomeItemContent.TagItem, false, 1855595266);
        lambda7 = new ComposableLambda(HomeItemContent.SubjectItem, false, -149895613);
        // Wraps DashboardContentLambda kind 1, the reminders-card body.
        reminderListContent = new ComposableLambda(DashboardContentLambda.oneInstance, false, 753485430);
        buttonItemContent = new ComposableLambda(HomeItemContent.ButtonItem, false, 2139580804);
        emptyItemContent = new ComposableLambda(HomeItemContent.EmptyItem, false, 134089925);
        new ComposableLambda(DashboardContentLambda.zeroInstance, false, -1957603786);
    }
}
