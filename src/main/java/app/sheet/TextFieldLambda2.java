/*
 * Captures every argument of AppNavigation.PurchaseFormSections and replays that call when invoked
 * with a Composer. The arguments are a title, two state objects, an enabled flag, twelve Function1
 * slots and a List, plus two words of saved changed flags. The second argument of invoke is only
 * cast to Integer and then ignored.
 */
package app.sheet;

import java.util.List;

import kotlin.Unit;
import app.filter.ui.AppNavigation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda2 implements Function2 {
    public final String title;
    /**
     * Passed second to PurchaseFormSections; shape is passed third.
     */
    public final ContactEditMoneyState style;
    public final ContactEditBuilderState shape;
    public final boolean enabled;
    public final Function1 leading;
    public final Function1 trailing;
    public final Function1 overline;
    public final Function1 caption;
    public final Function1 prefix;
    public final Function1 suffix;
    public final Function1 hint;
    public final Function1 helper;
    public final Function1 counter;
    public final Function1 actions;
    public final Function1 background;
    public final Function1 decoration;
    public final List options;
    /**
     * Changed flags for the first group of parameters. Only this word gets the low bit set before
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second word of changed flags. It passes through updateChangedFlags without any OR and is
     * handed over as the last argument.
     */
    public final int changedFlagsAlt;

    public TextFieldLambda2(String title, ContactEditMoneyState style, ContactEditBuilderState shape, boolean enabled, Function1 leading, Function1 trailing, Function1 overline, Function1 caption, Function1 prefix, Function1 suffix, Function1 hint, Function1 helper, Function1 counter, Function1 actions, Function1 background, Function1 decoration, List options, int changedFlags, int changedFlagsAlt) {
        this.title = title;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.overline = overline;
        this.caption = caption;
        this.prefix = prefix;
        this.suffix = suffix;
        this.hint = hint;
        this.helper = helper;
        this.counter = counter;
        this.actions = actions;
        this.background = background;
        this.decoration = decoration;
        this.options = options;
        this.changedFlags = changedFlags;
        this.changedFlagsAlt = changedFlagsAlt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word is adjusted without OR-ing in 1, so only the primary word carries the
        // low bit.
        int updatedFlagsAlt = RecomposeScopeImplKt.updateChangedFlags(changedFlagsAlt);
        Function1 decoration = this.decoration;
        List options = this.options;
        // The argument order must match PurchaseFormSections exactly; most parameters share the
        // Function1 type, so a swap would still compile.
        AppNavigation.PurchaseFormSections(title, style, shape, enabled, leading, trailing, overline, caption, prefix, suffix, hint, helper, counter, actions, background, decoration, options, composer, updatedFlags, updatedFlagsAlt);
        return Unit.INSTANCE;
    }
}
