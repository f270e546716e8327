package app.chat.ui;

import W.ComposableLambda;

 /**
  * Shared composable lambdas built once when the class loads; each number is the key passed with
  * its lambda and must stay unique and stable for the lambda to be recognised across
  * recompositions.
  */
 public abstract class Options {
    /**
     * The false argument is passed the same way for every lambda in this class.
     */
    public static final ComposableLambda stateOption = new ComposableLambda(ComposeContentLambda.saveTextButton, false, 1617583176);
    public static final ComposableLambda typeOption = new ComposableLambda(ComposeContentLambda.dismissTextButton, false, -1774463542);
    public static final ComposableLambda statusOption = new ComposableLambda(FilterLabelLambda.statusLabel, false, -748793329);
    public static final ComposableLambda publishOption = new ComposableLambda(FilterLabelLambda.publishLabel, false, 970769898);
    public static final ComposableLambda ownerOption = new ComposableLambda(FilterLabelLambda.ownerLabel, false, -822298069);
    public static final ComposableLambda rankOption = new ComposableLambda(ComposeContentLambda.divider, false, 1278267686);
    public static final ComposableLambda sortOption = new ComposableLambda(ComposeContentLambda.clearFilterTextButton, false, -157423310);
    public static final ComposableLambda sizeOption = new ComposableLambda(ComposeContentLambda.smallSpacer, false, -1290398323);
    public static final ComposableLambda areaOption = new ComposableLambda(ComposeContentLambda.syncingProgressRow, false, -490837238);
    public static final ComposableLambda priceOption = new ComposableLambda(ComposeContentLambda.largeSpacer, false, -281307144);
    public static final ComposableLambda dateOption = new ComposableLambda(ComposeContentLambda.emptyStateMessage, false, -203561887);
    public static final ComposableLambda floorOption = new ComposableLambda(DividerItemContent.INSTANCE, false, 1626169405);
    public static final ComposableLambda roomOption = new ComposableLambda(FilterLabelLambda.roomLabel, false, -744787048);
    public static final ComposableLambda ageOption = new ComposableLambda(FilterLabelLambda.ageLabel, false, 529299087);
    public static final ComposableLambda parkingOption = new ComposableLambda(FilterLabelLambda.parkingLabel, false, -1676343280);
    public static final ComposableLambda storageOption = new ComposableLambda(FilterLabelLambda.storageLabel, false, 412981649);
    public static final ComposableLambda elevatorOption = new ComposableLambda(FilterLabelLambda.elevatorLabel, false, -1792660718);

    static {
        // Created but not kept
        new ComposableLambda(ComposeContentLambda.progressIndicator, false, -322854759);
        new ComposableLambda(ComposeContentLambda.contactFilterTabs, false, 872896208);
    }

    /**
     * Static fields and static blocks run in source order, so this field is created between the
     * two unkept lambdas.
     */
    public static final ComposableLambda viewOption = new ComposableLambda(FilterLabelLambda.viewLabel, false, -675160404);

    static {
        new ComposableLambda(ComposeContentLambda.contactsListSection, false, 170300369);
    }

}
