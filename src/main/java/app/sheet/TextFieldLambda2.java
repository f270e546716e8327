package app.sheet;

import java.util.List;

import core.Unit;
import app.filter.ui.AppNavigation;
import functions.SuspendFunction2;
import functions.ValueCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback for PurchaseFormSections, which takes two flag words because of its many
 * parameters.
 */
public final class TextFieldLambda2 implements SuspendFunction2 {
    public final String title;
    public final ContactEditMoneyState style;
    public final ContactEditBuilderState shape;
    public final boolean enabled;
    public final ValueCallback leading;
    public final ValueCallback trailing;
    public final ValueCallback overline;
    public final ValueCallback caption;
    public final ValueCallback prefix;
    public final ValueCallback suffix;
    public final ValueCallback hint;
    public final ValueCallback helper;
    public final ValueCallback counter;
    public final ValueCallback actions;
    public final ValueCallback background;
    public final ValueCallback decoration;
    public final List options;
    public final int changedFlags;
    public final int changedFlagsAlt;

    public TextFieldLambda2(String title, ContactEditMoneyState style, ContactEditBuilderState shape, boolean enabled, ValueCallback leading, ValueCallback trailing, ValueCallback overline, ValueCallback caption, ValueCallback prefix, ValueCallback suffix, ValueCallback hint, ValueCallback helper, ValueCallback counter, ValueCallback actions, ValueCallback background, ValueCallback decoration, List options, int changedFlags, int changedFlagsAlt) {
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
        // Only the first word gets bit 0; setting it once is enough to force the recompose.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word is updated but passed on unchanged in meaning, without the force bit.
        int updatedFlagsAlt = RecomposeScopeImplKt.updateChangedFlags(changedFlagsAlt);
        ValueCallback decoration = this.decoration;
        List options = this.options;
        // The argument order must match PurchaseFormSections exactly; most parameters share the
        // ValueCallback type, so a swap would still compile.
        AppNavigation.PurchaseFormSections(title, style, shape, enabled, leading, trailing, overline, caption, prefix, suffix, hint, helper, counter, actions, background, decoration, options, composer, updatedFlags, updatedFlagsAlt);
        return Unit.INSTANCE;
    }
}
