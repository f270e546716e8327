/*
 * Captures a fixed set of form values, callbacks and four Compose change-flag words. When invoked
 * with a Composer, it forwards them all to UiComponents.DealEditDialog. Its integer argument is
 * only type-checked and otherwise ignored. Every field is final and set once in the constructor,
 * so repeated calls pass identical arguments, and different values need a new instance.
 */
package app.sheet;

import app.ui.screens2.UiComponents;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileFormContent implements Function2 {
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    /**
     * list1, list2 and list3 keep the caller's List references, not copies, so later changes to
     * those lists reach the next invoke.
     */
    public final List list1;
    public final String value5;
    public final List list2;
    /**
     * A boxed Long that is forwarded without unboxing, so a null value does not fail here.
     */
    public final Long number;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final boolean flag1;
    public final boolean flag2;
    /**
     * The Function1 and Function0 callbacks are only forwarded. This class never calls any of
     * them.
     */
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final Function1 onChange3;
    public final Function1 onChange4;
    public final Function1 onChange5;
    public final Function1 onChange6;
    public final Function1 onChange7;
    public final Function1 onChange8;
    public final Function1 onChange9;
    public final Function1 onChange10;
    public final Function1 onChange11;
    public final Function1 onChange12;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final List list3;
    public final Function1 onChange13;
    /**
     * Stored exactly as given. Only invoke adjusts them, on the way into the call, so the stored
     * words stay the same between calls.
     */
    public final int changed0;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores every parameter one to one. Many parameters share the String or Function1 type, so a
     * swapped argument still compiles and only shows up as a field holding the wrong value.
     */
    public ProfileFormContent(String value1, String value2, String value3, String value4, List list1, String value5,
            List list2, Long number, String value6, String value7, String value8, String value9, String value10,
            String value11, boolean flag1, boolean flag2, Function1 onChange1, Function1 onChange2, Function1 onChange3,
            Function1 onChange4, Function1 onChange5, Function1 onChange6, Function1 onChange7, Function1 onChange8,
            Function1 onChange9, Function1 onChange10, Function1 onChange11, Function1 onChange12, Function0 onAction1,
            Function0 onAction2, List list3, Function1 onChange13, int changed0, int changed1, int changed2, int changed3) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.list1 = list1;
        this.value5 = value5;
        this.list2 = list2;
        this.number = number;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.onChange3 = onChange3;
        this.onChange4 = onChange4;
        this.onChange5 = onChange5;
        this.onChange6 = onChange6;
        this.onChange7 = onChange7;
        this.onChange8 = onChange8;
        this.onChange9 = onChange9;
        this.onChange10 = onChange10;
        this.onChange11 = onChange11;
        this.onChange12 = onChange12;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.list3 = list3;
        this.onChange13 = onChange13;
        this.changed0 = changed0;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * The argument list mirrors field order, with the composer placed after onChange13 and the
     * four flag words last, so it must stay aligned with DealEditDialog's parameter order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are checked before the call. obj must be a Composer, and obj2 must be a
        // non-null Integer, because the following cast and getClass throw otherwise. After that
        // check, obj2's value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // `changed0 | 1` forces the lowest bit on. For example, 0 becomes 1 and 6 becomes 7, while
        // `changed1` to `changed3` pass through `RecomposeScopeImplKt.updateChangedFlags` unchanged.
        UiComponents.DealEditDialog(this.value1, this.value2, this.value3, this.value4, this.list1, this.value5, this.list2, this.number, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.flag1, this.flag2, this.onChange1, this.onChange2, this.onChange3, this.onChange4, this.onChange5, this.onChange6, this.onChange7, this.onChange8, this.onChange9, this.onChange10, this.onChange11, this.onChange12, this.onAction1, this.onAction2, this.list3, this.onChange13, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3));
        // Returned after DealEditDialog finishes, for every successful call.
        return Unit.INSTANCE;
    }
}
