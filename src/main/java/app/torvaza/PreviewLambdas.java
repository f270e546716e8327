package app.torvaza;

/**
 * Shared composable holders; each pairs a content with a fixed key number.
 */
public abstract class PreviewLambdas {
    public static final W.a_2 titleLambda = new W.a_2(ActionContent.ViewListings, false, 1061940599);
    public static final W.a_2 subtitleLambda = new W.a_2(ActionContent.ExportData, false, -935338450);
    public static final W.a_2 iconLambda = new W.a_2(ActionContent.DeleteFile, false, -184028433);
}
