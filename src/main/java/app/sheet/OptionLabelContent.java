/*
 * Provides thirty shared Compose content lambdas, each a Function2 that takes a Composer and an
 * int flag word. Its single invoke switches on a kind number fixed at construction and shows one
 * label or icon. Most kinds pass one fixed escaped string literal to Material3Bridge.Text. Kinds 3
 * to 6 pass an AppIcons icon, a description literal, a sized modifier and an optional AppColors
 * tint to Material3Bridge.Icon, and kinds 0 and 11 draw nothing. Every kind applies the same skip
 * test to the flag word and Composer, and ComposableCache2 wraps Option0, Option1 and Option2.
 */
package app.sheet;

import app.bridge.Material3Bridge;
import androidx.compose.ui.Modifier.Companion;
import androidx.compose.foundation.layout.SizeKt;
import app.dossier.share.AppColors;
import app.dossier.share.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Instances hold no state besides kind, so two instances with the same kind behave the same way.
 * Reusing one of the constants below avoids allocating a new object for each use.
 */
public final class OptionLabelContent implements Function2 {
    /**
     * Each constant's name suffix equals the kind it passes, from Option0 to Option29.
     */
    public static final OptionLabelContent Option0 = new OptionLabelContent(0);
    public static final OptionLabelContent Option1 = new OptionLabelContent(1);
    public static final OptionLabelContent Option2 = new OptionLabelContent(2);
    public static final OptionLabelContent Option3 = new OptionLabelContent(3);
    public static final OptionLabelContent Option4 = new OptionLabelContent(4);
    public static final OptionLabelContent Option5 = new OptionLabelContent(5);
    public static final OptionLabelContent Option6 = new OptionLabelContent(6);
    public static final OptionLabelContent Option7 = new OptionLabelContent(7);
    public static final OptionLabelContent Option8 = new OptionLabelContent(8);
    public static final OptionLabelContent Option9 = new OptionLabelContent(9);
    public static final OptionLabelContent Option10 = new OptionLabelContent(10);
    public static final OptionLabelContent Option11 = new OptionLabelContent(11);
    public static final OptionLabelContent Option12 = new OptionLabelContent(12);
    public static final OptionLabelContent Option13 = new OptionLabelContent(13);
    public static final OptionLabelContent Option14 = new OptionLabelContent(14);
    public static final OptionLabelContent Option15 = new OptionLabelContent(15);
    public static final OptionLabelContent Option16 = new OptionLabelContent(16);
    public static final OptionLabelContent Option17 = new OptionLabelContent(17);
    public static final OptionLabelContent Option18 = new OptionLabelContent(18);
    public static final OptionLabelContent Option19 = new OptionLabelContent(19);
    public static final OptionLabelContent Option20 = new OptionLabelContent(20);
    public static final OptionLabelContent Option21 = new OptionLabelContent(21);
    public static final OptionLabelContent Option22 = new OptionLabelContent(22);
    public static final OptionLabelContent Option23 = new OptionLabelContent(23);
    public static final OptionLabelContent Option24 = new OptionLabelContent(24);
    public static final OptionLabelContent Option25 = new OptionLabelContent(25);
    public static final OptionLabelContent Option26 = new OptionLabelContent(26);
    public static final OptionLabelContent Option27 = new OptionLabelContent(27);
    public static final OptionLabelContent Option28 = new OptionLabelContent(28);
    /**
     * Kind 29 has no case label of its own, so it falls into the default branch.
     */
    public static final OptionLabelContent Option29 = new OptionLabelContent(29);

    // Selects which label or icon this instance renders.
    public final int kind;

    /**
     * Accepts any int without a range check. A kind below 0 or above 28 reaches the same default
     * branch as Option29.
     */
    public OptionLabelContent(int kind) {
        this.kind = kind;
    }

    /**
     * This is called with a `Composer` and a `Number` flag word, and it always returns `Unit.INSTANCE`.
     * Every branch follows one pattern: if the low two bits of the flags equal 2 and `C()` returns
     * true, only `R()` is called and nothing is drawn. Otherwise the branch's text or icon is
     * emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch and used only by kinds 3 to 6, as the base passed to
        // FoundationBridge.size. Text cases ignore it.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Kept as the shared result so every case can break out of the switch and reach the single
        // return.
        Object obj3 = Unit.INSTANCE;
        int i = this.kind;
        // Both casts run before the switch, so for every kind a first argument that is not a
        // Composer, or a second that is not a Number, throws ClassCastException. A null second
        // argument throws NullPointerException at intValue.
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Case 0 uses the values cast above. The other cases cast obj and obj2 again into local
        // names, which yields the same objects and numbers, so those casts cannot fail once the
        // ones above succeeded.
        switch (i) {
            case 0:
                // ComposableCache2.cache1 wraps this kind, so its content draws nothing. For
                // example, flags 6 give 6 & 3 = 2, and a skipping composer then jumps to the group
                // end. Flags 7 give 3 and go straight to break.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // The negated test draws unless both conditions hold. Flags 2 or 6 with
                // getSkipping true skip, and flags 2 with getSkipping false still draw. Flags 0, 1
                // or 3 draw without asking the composer, because || stops at the first true
                // operand.
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // Option1, wrapped by ComposableCache2.cache3, ends here. Every Text call in
                    // this switch differs only in its string literal and Composer variable. The
                    // other arguments, including the trailing 6, 0 and 131070, are the same in all
                    // Text cases, so a new text kind can copy this call and swap the literal.
                    app.bridge.Material3Bridge.Text("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u200c\u0647\u0627\u06cc \u0645\u0639\u0631\u0641\u06cc \u0648 \u067e\u06cc\u06af\u06cc\u0631\u06cc\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    // Reached only when the low bits are 2 and the composer is skipping. The Text
                    // call is not made, so this kind adds no new content on this pass.
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) != 2 || !composer3.getSkipping()) {
                    // Option2, wrapped by ComposableCache2.cache7, takes this branch.
                    app.bridge.Material3Bridge.Text("\u0646\u0627\u0645 \u0645\u0627\u0644\u06a9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) != 2 || !composer4.getSkipping()) {
                    // Kinds 3 and 4 pass a 16 size to FoundationBridge.size, 0L where kinds 5 and
                    // 6 pass a color, and the trailing ints 438 and 8.
                    app.bridge.Material3Bridge.Icon(AppIcons.upIcon, "\u0628\u0627\u0644\u0627", app.bridge.FoundationBridge.size(modifier, 16), 0L, composer4, 438, 8);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if ((iIntValue5 & 3) != 2 || !composer5.getSkipping()) {
                    // Same call as kind 3, but with AppIcons.downIcon and its own description
                    // literal, and the size stays 16.
                    app.bridge.Material3Bridge.Icon(AppIcons.downIcon, "\u067e\u0627\u06cc\u06cc\u0646", app.bridge.FoundationBridge.size(modifier, 16), 0L, composer5, 438, 8);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) != 2 || !composer6.getSkipping()) {
                    // Kinds 5 and 6 differ from 3 and 4 in three ways: size 18, an AppColors tint
                    // fetched on each call of this branch, and trailing ints 3510 and 0. When
                    // editing an icon case, copy a whole call from the matching pair instead of
                    // changing one argument.
                    app.bridge.Material3Bridge.Icon(AppIcons.editIcon, "\u0648\u06cc\u0631\u0627\u06cc\u0634", app.bridge.FoundationBridge.size(modifier, 18), AppColors.primary(), composer6, 3510, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if ((iIntValue7 & 3) != 2 || !composer7.getSkipping()) {
                    // Same shape as kind 5, with AppIcons.deleteIcon and AppColors.error() in
                    // place of editIcon and primary().
                    app.bridge.Material3Bridge.Icon(AppIcons.deleteIcon, "\u062d\u0630\u0641", app.bridge.FoundationBridge.size(modifier, 18), AppColors.error(), composer7, 3510, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                // Kinds 7 to 10 and 23 read the flag word inline instead of into a local, which
                // leaves the test unchanged.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0646\u0627\u0645 \u0632\u0648\u0646\u06a9\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0645\u062b\u0644\u0627\u064b \u0628\u0631\u062c \u0633\u067e\u0647\u0631\u060c \u0627\u062c\u0627\u0631\u0647 \u0634\u0645\u0627\u0644 \u062a\u0647\u0631\u0627\u0646\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u062a\u0648\u0636\u06cc\u062d (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u062a\u0648\u0636\u06cc\u062d \u06a9\u0648\u062a\u0627\u0647 \u0628\u0631\u0627\u06cc \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                // Kind 11 behaves like kind 0: neither branch draws, so the only effect is the
                // possible skipToGroupEnd.
                if ((iIntValue8 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                if ((iIntValue9 & 3) != 2 || !composer13.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0639\u0646\u0648\u0627\u0646 \u0645\u0644\u06a9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if ((iIntValue10 & 3) != 2 || !composer14.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0622\u062f\u0631\u0633", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if ((iIntValue11 & 3) != 2 || !composer15.getSkipping()) {
                    // Kinds 14, 16, 18, 20 and the default pass the same string literal, so one
                    // text shows for several kinds. Editing one of these cases does not change the
                    // others.
                    app.bridge.Material3Bridge.Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if ((iIntValue12 & 3) != 2 || !composer16.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0634\u0647\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                if ((iIntValue13 & 3) != 2 || !composer17.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue14 = ((Number) obj2).intValue();
                if ((iIntValue14 & 3) != 2 || !composer18.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0645\u0646\u0637\u0642\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                if ((iIntValue15 & 3) != 2 || !composer19.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                if ((iIntValue16 & 3) != 2 || !composer20.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0645\u062d\u0644\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                if ((iIntValue17 & 3) != 2 || !composer21.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int iIntValue18 = ((Number) obj2).intValue();
                if ((iIntValue18 & 3) != 2 || !composer22.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                if ((iIntValue19 & 3) != 2 || !composer23.getSkipping()) {
                    // Kinds 22 and 25 share one literal with each other.
                    app.bridge.Material3Bridge.Text("\u0627\u0632 \u0646\u0642\u0634\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0645\u062b\u0644\u0627\u064b \u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646 \u06f1\u06f2\u06f0 \u0645\u062a\u0631\u06cc \u0648\u0646\u06a9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int iIntValue20 = ((Number) obj2).intValue();
                if ((iIntValue20 & 3) != 2 || !composer25.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0637\u0648\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                if ((iIntValue21 & 3) != 2 || !composer26.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0627\u0632 \u0646\u0642\u0634\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int iIntValue22 = ((Number) obj2).intValue();
                if ((iIntValue22 & 3) != 2 || !composer27.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0645\u062a\u0631\u0627\u0698 (\u0645\u062a\u0631)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                if ((iIntValue23 & 3) != 2 || !composer28.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int iIntValue24 = ((Number) obj2).intValue();
                if ((iIntValue24 & 3) != 2 || !composer29.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0633\u0627\u0644 \u0633\u0627\u062e\u062a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Covers kind 29 and any kind without a case label. All of them show the literal
            // shared with kinds 14, 16, 18 and 20.
            default:
                Composer composer30 = (Composer) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                if ((iIntValue25 & 3) != 2 || !composer30.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // No case returns early, so every kind, drawn or skipped, ends here.
        return obj3;
    }
}
