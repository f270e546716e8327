/*
 * Renders one fixed Persian label, or in one case a tinted menu icon, into a Compose composer,
 * choosing the content by the integer index given at construction. Twenty-two shared instances,
 * Variant0 through Variant21, are created once as static fields, and MenuItems and MenuItemsExtra
 * wrap them in ComposableLambda objects so that dialogs and menus can use them as content slots.
 * Every branch takes the same two steps: skip if nothing changed and the composer allows it,
 * otherwise emit exactly one Text or Icon call and return Unit. Several indices render the same
 * text as others, for example 0 and 7, 2 and 8, 3 and 9, and 6 and 12.
 */
package app.filing;

import app.bridge.Material3Bridge;
import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.Typography;
import app.ui.listing.ListingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogLambda implements Function2 {
    /**
     * Shared singletons whose constructor argument is the index that invoke switches on, so
     * Variant5 renders the "rename" label and Variant4 the menu icon. They hold no other state, so
     * one instance per index serves every caller and can be reused across compositions.
     */
    public static final DialogLambda Variant0 = new DialogLambda(0);
    public static final DialogLambda Variant1 = new DialogLambda(1);
    public static final DialogLambda Variant2 = new DialogLambda(2);
    public static final DialogLambda Variant3 = new DialogLambda(3);
    public static final DialogLambda Variant4 = new DialogLambda(4);
    public static final DialogLambda Variant5 = new DialogLambda(5);
    public static final DialogLambda Variant6 = new DialogLambda(6);
    public static final DialogLambda Variant7 = new DialogLambda(7);
    public static final DialogLambda Variant8 = new DialogLambda(8);
    public static final DialogLambda Variant9 = new DialogLambda(9);
    public static final DialogLambda Variant10 = new DialogLambda(10);
    public static final DialogLambda Variant11 = new DialogLambda(11);
    public static final DialogLambda Variant12 = new DialogLambda(12);
    public static final DialogLambda Variant13 = new DialogLambda(13);
    public static final DialogLambda Variant14 = new DialogLambda(14);
    public static final DialogLambda Variant15 = new DialogLambda(15);
    public static final DialogLambda Variant16 = new DialogLambda(16);
    public static final DialogLambda Variant17 = new DialogLambda(17);
    public static final DialogLambda Variant18 = new DialogLambda(18);
    public static final DialogLambda Variant19 = new DialogLambda(19);
    public static final DialogLambda Variant20 = new DialogLambda(20);
    public static final DialogLambda Variant21 = new DialogLambda(21);
    /**
     * Selects the branch in invoke. Values 0 to 20 each have their own case, and any other value,
     * including 21, falls to the default "year to" label.
     */
    public final int index;

    public DialogLambda(int i) {
        this.index = i;
    }

    /**
     * The first argument must be the Composer and the second a Number holding packed change flags.
     * A different type in either position fails with ClassCastException. The result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Index 0 is a title meaning "delete hidden consultant listings". Index 1 is its
            // matching body text.
            case 0:
                Composer composer = (Composer) obj;
                // This is the skip test repeated in every branch. It uses the low two bits of the
                // change flags, and 2 (binary 10) means nothing changed. If the composer also
                // reports that skipping is allowed, the group is skipped and the earlier output
                // stays. Example: flags 6 is binary 110, and 6 & 3 = 2, so a skip happens whenever
                // the composer permits it. Flags 7 gives 3, so the text is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The 6 and 0 go as change flags. The mask 131070 is 0x1FFFE, which leaves only
                // bit 0 (the text) clear. Under Compose's default-mask convention, every later
                // null or zero argument is therefore taken as "use the default" and not as a real
                // value.
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور پنهان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            // Body text for the index 0 dialog. It says the hidden consultant listings will be
            // removed from this file and that the action cannot be undone.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("آگهی\u200cهای مشاور پنهان از این فایل حذف می\u200cشوند. این عمل قابل بازگشت نیست.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            // Index 2 means "save filter" and index 3 means "filter name", a title and field label
            // pair. Indices 8 and 9 render these same two strings.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("ذخیره فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            // Index 4 is the only branch that draws an icon instead of text. It uses
            // Typography.MenuIcon with the content description "file actions".
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The tint is read again on every composition. It is ColorPalette.ColorFocus when
                // ListingScreens.isDarkTheme reports a dark theme and AppColors.IconTint
                // otherwise, so a theme change recolors the icon at the next recomposition.
                app.bridge.Material3Bridge.Icon(Typography.MenuIcon, "عملیات فایل", null, ListingScreens.isDarkTheme(composer5) ? ColorPalette.ColorFocus : AppColors.IconTint, composer5, 54, 4);
                return Unit.INSTANCE;
            // Index 5 means "rename". Index 6, like index 12, means "delete consultant listings".
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تغییر نام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            // Indices 7, 8 and 9 repeat the strings of indices 0, 2 and 3 word for word, so either
            // instance of each pair produces the same output.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور پنهان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("ذخیره فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return Unit.INSTANCE;
            // Index 10 means "rename file" and index 11 means "file name". They form the title and
            // field label of a rename dialog.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تغییر نام فایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                return Unit.INSTANCE;
            // Index 13 is body text warning that the consultant listings will be removed from this
            // file and cannot be restored. It is the counterpart of index 1 without the "hidden"
            // qualifier and pairs with the index 12 title.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("آگهی\u200cهای مشاور از این فایل حذف می\u200cشوند. این عمل قابل بازگشت نیست.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                return Unit.INSTANCE;
            // Indices 14 through 21 label filter fields: neighborhood name, minimum and maximum
            // price in toman, area from and to, room count, and year from and to. MenuItemsExtra
            // wraps exactly these eight.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام محله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حداقل قیمت (تومان)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حداکثر قیمت (تومان)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("متراژ از", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("متراژ تا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تعداد اتاق", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("سال از", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                return Unit.INSTANCE;
            // Reached by index 21 and by any index outside 0 to 20. A wrongly numbered instance
            // therefore still renders "year to" and does not throw.
            default:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("سال تا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
