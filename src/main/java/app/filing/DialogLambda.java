package app.filing;

import app.bridge.Material3Bridge;
import O.q_2;
import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.Typography;
import app.ui.listing.ListingScreens;
import h4.Unit;
import v4.Function2;

/**
 * One class serves as 22 composable lambdas, chosen by index. Each shared instance below fixes one
 * index, so callers reuse them instead of allocating new ones.
 */
public final class DialogLambda implements Function2 {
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
     * Fixed at construction. Values 0 to 20 pick their own case, and any other value falls through
     * to the default case.
     */
    public final int index;

    public DialogLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case starts with the same guard: when the low two bits of obj2 equal 2 and C()
        // returns true, only R() is called and nothing is emitted. Otherwise the case emits its
        // element.
        switch (this.index) {
            // Case 0 and case 7 pass the same text. Case 2 and case 8 also match, as do case 3 and
            // case 9, and case 6 and case 12. The duplicated text lets two separate item specs
            // share wording. Change both cases together if the wording must stay in step.
            case 0:
                q_2 composer = (q_2) obj;
                // obj2 arrives as a Number and is masked with 3, so only its two lowest bits
                // decide the skip. For example, 6 & 3 = 2 takes the skip branch when C() is true,
                // while 7 & 3 = 3 always emits.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                // Every text call passes the same trailing integers (6, 0, 131070) and only the
                // text literal changes between cases. Keep that argument shape if you add a case.
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور پنهان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("آگهی\u200cهای مشاور پنهان از این فایل حذف می\u200cشوند. این عمل قابل بازگشت نیست.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                q_2 composer3 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("ذخیره فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                q_2 composer4 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                q_2 composer5 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.R();
                    return Unit.INSTANCE;
                }
                // This is the only case that emits an icon rather than text. Its tint switches on
                // the dark-theme check, so it is recomposed when the theme changes.
                app.bridge.Material3Bridge.Icon(Typography.MenuIcon, "عملیات فایل", null, ListingScreens.isDarkTheme(composer5) ? ColorPalette.ColorFocus : AppColors.IconTint, composer5, 54, 4);
                return Unit.INSTANCE;
            case 5:
                q_2 composer6 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تغییر نام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                q_2 composer7 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                q_2 composer8 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.C()) {
                    composer8.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور پنهان", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                q_2 composer9 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.C()) {
                    composer9.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("ذخیره فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                q_2 composer10 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.C()) {
                    composer10.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فیلتر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                q_2 composer11 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.C()) {
                    composer11.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تغییر نام فایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                q_2 composer12 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.C()) {
                    composer12.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام فایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                q_2 composer13 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.C()) {
                    composer13.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حذف آگهی\u200cهای مشاور", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                q_2 composer14 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.C()) {
                    composer14.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("آگهی\u200cهای مشاور از این فایل حذف می\u200cشوند. این عمل قابل بازگشت نیست.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                q_2 composer15 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.C()) {
                    composer15.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("نام محله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                q_2 composer16 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.C()) {
                    composer16.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حداقل قیمت (تومان)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                q_2 composer17 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.C()) {
                    composer17.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("حداکثر قیمت (تومان)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                return Unit.INSTANCE;
            case 17:
                q_2 composer18 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.C()) {
                    composer18.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("متراژ از", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                return Unit.INSTANCE;
            case 18:
                q_2 composer19 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.C()) {
                    composer19.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("متراژ تا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                return Unit.INSTANCE;
            case 19:
                q_2 composer20 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.C()) {
                    composer20.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("تعداد اتاق", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                return Unit.INSTANCE;
            case 20:
                q_2 composer21 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.C()) {
                    composer21.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("سال از", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                return Unit.INSTANCE;
            // The default case serves index 21 and any index outside 0 to 20.
            default:
                q_2 composer22 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.C()) {
                    composer22.R();
                    return Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text("سال تا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
