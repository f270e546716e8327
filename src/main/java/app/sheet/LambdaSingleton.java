/*
 * Provides thirty stateless composable bodies, each a Function2 over a Composer and a
 * changed-flags Number, chosen by the int fixed at construction. When invoked, a body either
 * skips, if Compose reports no change and the composer allows skipping, or draws its content. In
 * every case except 23 that content is one Text or Icon through Material3Bridge. The shared
 * instances singleton0 to singleton29 carry indices 0 to 29 and are created once during class
 * initialization, so other code can hand the same object to Compose on every composition.
 */
package app.sheet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.dossier.share.AppColors;
import app.dossier.share.AppIcons;
import app.dossier.share.Spacing;
import app.dossier.share.Typography;
import kotlin.Unit;
import app.bridge.Material3Bridge;
import app.sheet.PaintDefaults;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda bodies shared by several sheets; {@link #index} selects the body.
 */
public final class LambdaSingleton implements Function2 {
    /**
     * Indices 0 to 8 are assigned inline and 9 to 29 in the static block below. Java runs both in
     * textual order during class initialization, so all thirty fields are set by the time
     * initialization completes.
     */
    public static final LambdaSingleton singleton0 = new LambdaSingleton(0);
    public static final LambdaSingleton singleton1 = new LambdaSingleton(1);
    public static final LambdaSingleton singleton2 = new LambdaSingleton(2);
    public static final LambdaSingleton singleton3 = new LambdaSingleton(3);
    public static final LambdaSingleton singleton4 = new LambdaSingleton(4);
    public static final LambdaSingleton singleton5 = new LambdaSingleton(5);
    public static final LambdaSingleton singleton6 = new LambdaSingleton(6);
    public static final LambdaSingleton singleton7 = new LambdaSingleton(7);
    public static final LambdaSingleton singleton8 = new LambdaSingleton(8);
    /**
     * Declared without an initializer; the static block assigns each of these exactly once, as a
     * final static field requires.
     */
    public static final LambdaSingleton singleton9;
    public static final LambdaSingleton singleton10;
    public static final LambdaSingleton singleton11;
    public static final LambdaSingleton singleton12;
    public static final LambdaSingleton singleton13;
    public static final LambdaSingleton singleton14;
    public static final LambdaSingleton singleton15;
    public static final LambdaSingleton singleton16;
    public static final LambdaSingleton singleton17;
    public static final LambdaSingleton singleton18;
    public static final LambdaSingleton singleton19;
    public static final LambdaSingleton singleton20;
    public static final LambdaSingleton singleton21;
    public static final LambdaSingleton singleton22;
    public static final LambdaSingleton singleton23;
    public static final LambdaSingleton singleton24;
    public static final LambdaSingleton singleton25;
    public static final LambdaSingleton singleton26;
    public static final LambdaSingleton singleton27;
    public static final LambdaSingleton singleton28;
    public static final LambdaSingleton singleton29;
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and every other
     * value, including 29 and negative numbers, falls to the default back icon.
     */
    public final int index;

    /**
     * Public, so callers can create further instances; an index outside 0 to 28 still renders the
     * default branch.
     */
    public LambdaSingleton(int i) {
        this.index = i;
    }

    static {
        // Each temporary local is assigned straight to its matching field and has no other use.
        LambdaSingleton lambdaSingleton = new LambdaSingleton(9);
        singleton9 = lambdaSingleton;
        LambdaSingleton lambdaSingleton2 = new LambdaSingleton(10);
        singleton10 = lambdaSingleton2;
        LambdaSingleton lambdaSingleton3 = new LambdaSingleton(11);
        singleton11 = lambdaSingleton3;
        LambdaSingleton lambdaSingleton4 = new LambdaSingleton(12);
        singleton12 = lambdaSingleton4;
        LambdaSingleton lambdaSingleton5 = new LambdaSingleton(13);
        singleton13 = lambdaSingleton5;
        LambdaSingleton lambdaSingleton6 = new LambdaSingleton(14);
        singleton14 = lambdaSingleton6;
        LambdaSingleton lambdaSingleton7 = new LambdaSingleton(15);
        singleton15 = lambdaSingleton7;
        LambdaSingleton lambdaSingleton8 = new LambdaSingleton(16);
        singleton16 = lambdaSingleton8;
        LambdaSingleton lambdaSingleton9 = new LambdaSingleton(17);
        singleton17 = lambdaSingleton9;
        LambdaSingleton lambdaSingleton10 = new LambdaSingleton(18);
        singleton18 = lambdaSingleton10;
        LambdaSingleton lambdaSingleton11 = new LambdaSingleton(19);
        singleton19 = lambdaSingleton11;
        LambdaSingleton lambdaSingleton12 = new LambdaSingleton(20);
        singleton20 = lambdaSingleton12;
        LambdaSingleton lambdaSingleton13 = new LambdaSingleton(21);
        singleton21 = lambdaSingleton13;
        LambdaSingleton lambdaSingleton14 = new LambdaSingleton(22);
        singleton22 = lambdaSingleton14;
        LambdaSingleton lambdaSingleton15 = new LambdaSingleton(23);
        singleton23 = lambdaSingleton15;
        LambdaSingleton lambdaSingleton16 = new LambdaSingleton(24);
        singleton24 = lambdaSingleton16;
        LambdaSingleton lambdaSingleton17 = new LambdaSingleton(25);
        singleton25 = lambdaSingleton17;
        LambdaSingleton lambdaSingleton18 = new LambdaSingleton(26);
        singleton26 = lambdaSingleton18;
        LambdaSingleton lambdaSingleton19 = new LambdaSingleton(27);
        singleton27 = lambdaSingleton19;
        LambdaSingleton lambdaSingleton20 = new LambdaSingleton(28);
        singleton28 = lambdaSingleton20;
        LambdaSingleton lambdaSingleton21 = new LambdaSingleton(29);
        singleton29 = lambdaSingleton21;
    }

    /**
     * Every branch returns Unit, so the result carries no data; all drawing goes through the
     * composer passed in obj.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case repeats the same skip test before drawing, so a change to that test must be
        // made in all thirty branches.
        switch (this.index) {
            case 0:
                // obj must be a Composer and obj2 a Number; any other type throws
                // ClassCastException before anything is drawn.
                Composer composer = (Composer) obj;
                // The low two bits of the changed value equal 2 when Compose reports no change for
                // this call, and together with getSkipping that lets skipToGroupEnd reuse the
                // previous output. For example, 6 has low bits 2 and skips when allowed, while 7
                // has low bits 3 and always redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the plain label pattern used by most text cases: only the string and
                    // the composer are supplied and every other Text parameter stays null or zero.
                    // The three trailing ints are the same across these label cases; supplying a
                    // styling argument means changing them, as case 24 does.
                    app.bridge.Material3Bridge.Text("مبلغ کمیسیون فروشنده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("سهم مشاور (٪)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("سهم املاک (٪)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("هزینه\u200cهای معامله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مبلغ وصول\u200cشده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("یادداشت مالی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("نام مرحله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Icon with a null modifier and a 0L tint; its two trailing ints differ from
                    // case 9, which also supplies a color.
                    app.bridge.Material3Bridge.Icon(AppIcons.up, "بالا", null, 0L, composer8, 54, 12);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same call as case 7 but with the dropdown vector; only the vector and the
                    // content description, which accessibility services read out, differ.
                    app.bridge.Material3Bridge.Icon(AppIcons.dropdown, "پایین", null, 0L, composer9, 54, 12);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Same delete vector as case 19 but at the default size, tinted with
                    // AppColors.redEnd.
                    app.bridge.Material3Bridge.Icon(AppIcons.delete, "حذف", null, AppColors.redEnd, composer10, 3126, 4);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("توضیح کوتاه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مهلت کهنگی (روز)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("یادداشت (اختیاری)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مثلا\u064b: بازدید فردا ساعت ۱۶", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("شهر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مثلا\u064b تهران، مشهد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Here androidx.compose.foundation.layout.SizeKt.size-3ABfNKs is applied to Modifier.Companion.INSTANCE with 16, and the flag value 438
                    // marks the modifier as supplied. Changing the number only changes this icon's
                    // modifier.
                    app.bridge.Material3Bridge.Icon(AppIcons.up, "بالا", app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 16), 0L, composer17, 438, 8);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Mirrors case 16 with the dropdown vector; both use size 16 and the same
                    // trailing ints.
                    app.bridge.Material3Bridge.Icon(AppIcons.dropdown, "پایین", app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 16), 0L, composer18, 438, 8);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Cases 18 and 19 pass a size 18 modifier and a tint, so their trailing ints
                    // become 3510 and 0, compared with 438 and 8 for the sized arrows without a
                    // tint.
                    app.bridge.Material3Bridge.Icon(AppIcons.edit, "ویرایش", app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 18), AppColors.blueAccent, composer19, 3510, 0);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Icon(AppIcons.delete, "حذف", app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 18), AppColors.redEnd, composer20, 3510, 0);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("نام کمد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مثلا\u064b فروش، اجاره، پروژه\u200cها\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("توضیح (اختیاری)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    // Case 23 has no else branch: when it is not skipping it emits nothing and
                    // only returns Unit, so any slot given this instance stays empty.
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Adds bottom padding from Spacing.bottomRadius, the gray1 color and the
                    // appBody style. With these arguments supplied, the trailing ints become 438,
                    // 1572864 and 65528 instead of the label values.
                    app.bridge.Material3Bridge.Text("موقعیت دقیق روی نقشه ثبت نشده است.", app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, Spacing.bottomRadius), AppColors.gray1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.appBody, composer25, 438, 1572864, 65528);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // Unlike case 24, the color comes from calling AppColors.muted() during
                    // composition rather than from a stored constant.
                    app.bridge.Material3Bridge.Text("برای محاسبه امکانات اطراف، ابتدا موقعیت ملک را روی نقشه ثبت کنید.", app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, Spacing.bottomRadius), AppColors.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.appBody, composer26, 438, 1572864, 65528);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("مثلا\u064b علی محمدی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("شماره تماس مالک", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // The digits in this literal are ordinary characters and Text shows them
                    // exactly as written, with no number formatting applied.
                    app.bridge.Material3Bridge.Text("مثلا\u064b ۰۹۱۲۱۲۳۴۵۶۷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // Reached by index 29 and by any index not listed above; the tint comes from
                    // PaintDefaults.backTint.
                    app.bridge.Material3Bridge.Icon(AppIcons.back, "بازگشت", null, PaintDefaults.backTint, composer30, 3126, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
