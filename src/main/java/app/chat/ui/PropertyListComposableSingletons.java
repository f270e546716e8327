/*
 * Creates a fixed set of ComposableLambda instances once, during class initialization, and exposes
 * most of them as static fields so every caller shares the same objects. Each instance wraps a
 * lambda taken from ComposeContentLambda, FilterLabelLambda or DividerItemContent, with an integer
 * key and false as the tracked argument of composableLambdaInstance.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


 /**
  * Declared abstract, it holds only static fields and static initializers.
  */
 public abstract class PropertyListComposableSingletons {
    /**
     * Field names do not follow the lambdas they wrap: stateOption wraps saveTextButton and
     * typeOption wraps dismissTextButton, so the third argument tells you what a field draws.
     */
    public static final ComposableLambda stateOption = ComposableLambdaKt.composableLambdaInstance(1617583176, false, ComposeContentLambda.saveTextButton);
    public static final ComposableLambda typeOption = ComposableLambdaKt.composableLambdaInstance(-1774463542, false, ComposeContentLambda.dismissTextButton);
    public static final ComposableLambda statusOption = ComposableLambdaKt.composableLambdaInstance(-748793329, false, FilterLabelLambda.statusLabel);
    public static final ComposableLambda publishOption = ComposableLambdaKt.composableLambdaInstance(970769898, false, FilterLabelLambda.publishLabel);
    public static final ComposableLambda ownerOption = ComposableLambdaKt.composableLambdaInstance(-822298069, false, FilterLabelLambda.ownerLabel);
    public static final ComposableLambda rankOption = ComposableLambdaKt.composableLambdaInstance(1278267686, false, ComposeContentLambda.divider);
    public static final ComposableLambda sortOption = ComposableLambdaKt.composableLambdaInstance(-157423310, false, ComposeContentLambda.clearFilterTextButton);
    public static final ComposableLambda sizeOption = ComposableLambdaKt.composableLambdaInstance(-1290398323, false, ComposeContentLambda.smallSpacer);
    public static final ComposableLambda areaOption = ComposableLambdaKt.composableLambdaInstance(-490837238, false, ComposeContentLambda.syncingProgressRow);
    public static final ComposableLambda priceOption = ComposableLambdaKt.composableLambdaInstance(-281307144, false, ComposeContentLambda.largeSpacer);
    public static final ComposableLambda dateOption = ComposableLambdaKt.composableLambdaInstance(-203561887, false, ComposeContentLambda.emptyStateMessage);
    /**
     * floorOption wraps the DividerItemContent singleton instead of a named lambda field.
     */
    public static final ComposableLambda floorOption = ComposableLambdaKt.composableLambdaInstance(1626169405, false, DividerItemContent.INSTANCE);
    public static final ComposableLambda roomOption = ComposableLambdaKt.composableLambdaInstance(-744787048, false, FilterLabelLambda.roomLabel);
    public static final ComposableLambda ageOption = ComposableLambdaKt.composableLambdaInstance(529299087, false, FilterLabelLambda.ageLabel);
    public static final ComposableLambda parkingOption = ComposableLambdaKt.composableLambdaInstance(-1676343280, false, FilterLabelLambda.parkingLabel);
    public static final ComposableLambda storageOption = ComposableLambdaKt.composableLambdaInstance(412981649, false, FilterLabelLambda.storageLabel);
    public static final ComposableLambda elevatorOption = ComposableLambdaKt.composableLambdaInstance(-1792660718, false, FilterLabelLambda.elevatorLabel);

    static {
        // Created but not kept
        ComposableLambdaKt.composableLambdaInstance(-322854759, false, ComposeContentLambda.progressIndicator);
        ComposableLambdaKt.composableLambdaInstance(872896208, false, ComposeContentLambda.contactFilterTabs);
    }

    /**
     * Static initializers run in source order, so this field is set after the first static block
     * and before the second; moving a declaration changes when its instance is created.
     */
    public static final ComposableLambda viewOption = ComposableLambdaKt.composableLambdaInstance(-675160404, false, FilterLabelLambda.viewLabel);

    static {
        ComposableLambdaKt.composableLambdaInstance(170300369, false, ComposeContentLambda.contactsListSection);
    }

}
