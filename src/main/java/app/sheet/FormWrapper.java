/*
 * Stores every argument of one DealFormContent.dealForm call, sixty-three values plus seven flag
 * words, and replays that call with the supplied Composer each time it is invoked. Twenty leading
 * values describe the form: twelve strings, three ContactEdit state objects, a length limit, three
 * collections and an enabled switch. After them come thirty-nine one-argument event handlers, two
 * two-argument functions and two no-argument icon functions. invoke forwards each field in
 * constructor order with no checks, so that order must stay aligned with dealForm's own. The
 * Integer passed to invoke is cast and unboxed but not used.
 */
package app.sheet;

import app.ui.screens2.DealFormContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * title through description are twelve strings passed on unchanged; nothing here checks any of
     * them for null.
     */
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String error;
    public final String prefix;
    public final String suffix;
    public final String placeholder;
    public final String label;
    public final String helper;
    public final String caption;
    public final String tooltip;
    public final String description;
    /**
     * Held by reference and handed to dealForm as the thirteenth argument.
     */
    public final ContactEditMoneyState config;
    public final ContactEditPrefsState style;
    /**
     * config, style and shape are the three ContactEdit state objects, passed in that order as
     * arguments thirteen to fifteen.
     */
    public final ContactEditBuilderState shape;
    /**
     * A plain int, so dealForm always receives a number, but no range is enforced here.
     */
    public final int maxLength;
    /**
     * allowedChars, options and choices are kept as raw Set, Map and List with no element types,
     * so mismatched contents are not caught by this class.
     */
    public final java.util.Set allowedChars;
    public final java.util.Map options;
    public final java.util.List choices;
    /**
     * The twentieth and last of the non-callback values; every field from onEventB on is a handler
     * or a function slot.
     */
    public final boolean enabled;
    /**
     * First of thirty-nine Function1 handlers, onEventB through onEventN0, stored and forwarded
     * strictly in declaration order.
     */
    public final kotlin.jvm.functions.Function1 onEventB;
    public final kotlin.jvm.functions.Function1 onEventC;
    public final kotlin.jvm.functions.Function1 onEventD;
    public final kotlin.jvm.functions.Function1 onEventE;
    public final kotlin.jvm.functions.Function1 onEventF;
    public final kotlin.jvm.functions.Function1 onEventG;
    public final kotlin.jvm.functions.Function1 onEventH;
    public final kotlin.jvm.functions.Function1 onEventI;
    public final kotlin.jvm.functions.Function1 onEventJ;
    public final kotlin.jvm.functions.Function1 onEventK;
    public final kotlin.jvm.functions.Function1 onEventL;
    public final kotlin.jvm.functions.Function1 onEventM;
    public final kotlin.jvm.functions.Function1 onEventN;
    public final kotlin.jvm.functions.Function1 onEventO;
    public final kotlin.jvm.functions.Function1 onEventP;
    public final kotlin.jvm.functions.Function1 onEventQ;
    public final kotlin.jvm.functions.Function1 onEventR;
    public final kotlin.jvm.functions.Function1 onEventS;
    public final kotlin.jvm.functions.Function1 onEventT;
    public final kotlin.jvm.functions.Function1 onEventU;
    public final kotlin.jvm.functions.Function1 onEventV;
    public final kotlin.jvm.functions.Function1 onEventW;
    public final kotlin.jvm.functions.Function1 onEventX;
    public final kotlin.jvm.functions.Function1 onEventY;
    /**
     * onEventZ is followed by onEventA0. The suffixed fields are still plain Function1 values and
     * keep their place in the same sequence.
     */
    public final kotlin.jvm.functions.Function1 onEventZ;
    public final kotlin.jvm.functions.Function1 onEventA0;
    public final kotlin.jvm.functions.Function1 onEventB0;
    public final kotlin.jvm.functions.Function1 onEventC0;
    public final kotlin.jvm.functions.Function1 onEventD0;
    public final kotlin.jvm.functions.Function1 onEventE0;
    public final kotlin.jvm.functions.Function1 onEventF0;
    public final kotlin.jvm.functions.Function1 onEventG0;
    public final kotlin.jvm.functions.Function1 onEventH0;
    public final kotlin.jvm.functions.Function1 onEventI0;
    public final kotlin.jvm.functions.Function1 onEventJ0;
    public final kotlin.jvm.functions.Function1 onEventK0;
    public final kotlin.jvm.functions.Function1 onEventL0;
    public final kotlin.jvm.functions.Function1 onEventM0;
    /**
     * onEventN0 is the fifty-ninth argument and the last one-argument handler.
     */
    public final kotlin.jvm.functions.Function1 onEventN0;
    /**
     * leadingContent and trailingContent take two arguments, unlike the handlers above, and reach
     * dealForm as the sixtieth and sixty-first values.
     */
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function2 trailingContent;
    /**
     * The two icon functions are the sixty-second and sixty-third arguments, the last before the
     * Composer.
     */
    public final kotlin.jvm.functions.Function0 leadingIcon;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    /**
     * First of seven changed words. At ten parameters a word, sixty-three parameters round up to
     * seven (63 / 10 = 6.3, so 7). This word covers title through caption.
     */
    public final int changedFlags;
    /**
     * Despite its name, this is the second changed word, covering tooltip through enabled
     * (parameters eleven to twenty).
     */
    public final int defaultFlags;
    /**
     * Third changed word, for onEventB through onEventK.
     */
    public final int extraFlags;
    /**
     * Fourth, for onEventL through onEventU.
     */
    public final int extraFlags2;
    /**
     * Fifth, for onEventV through onEventE0.
     */
    public final int extraFlags3;
    /**
     * Sixth, for onEventF0 through onEventN0 plus leadingContent.
     */
    public final int extraFlags4;
    /**
     * Seventh and last. Only three parameters remain for it: trailingContent, leadingIcon and
     * trailingIcon.
     */
    public final int extraFlags5;

    /**
     * Order matches dealForm exactly; the thirty-nine onEvent callbacks are all kotlin.jvm.functions.Function1, so a
     * reordering compiles but sends events to the wrong handler.
     */
    public FormWrapper(String title, String subtitle, String hint, String error, String prefix, String suffix, String placeholder, String label, String helper, String caption, String tooltip, String description, ContactEditMoneyState config, ContactEditPrefsState style, ContactEditBuilderState shape, int maxLength, java.util.Set allowedChars, java.util.Map options, java.util.List choices, boolean enabled, kotlin.jvm.functions.Function1 onEventB, kotlin.jvm.functions.Function1 onEventC, kotlin.jvm.functions.Function1 onEventD, kotlin.jvm.functions.Function1 onEventE, kotlin.jvm.functions.Function1 onEventF, kotlin.jvm.functions.Function1 onEventG, kotlin.jvm.functions.Function1 onEventH, kotlin.jvm.functions.Function1 onEventI, kotlin.jvm.functions.Function1 onEventJ, kotlin.jvm.functions.Function1 onEventK, kotlin.jvm.functions.Function1 onEventL, kotlin.jvm.functions.Function1 onEventM, kotlin.jvm.functions.Function1 onEventN, kotlin.jvm.functions.Function1 onEventO, kotlin.jvm.functions.Function1 onEventP, kotlin.jvm.functions.Function1 onEventQ, kotlin.jvm.functions.Function1 onEventR, kotlin.jvm.functions.Function1 onEventS, kotlin.jvm.functions.Function1 onEventT, kotlin.jvm.functions.Function1 onEventU, kotlin.jvm.functions.Function1 onEventV, kotlin.jvm.functions.Function1 onEventW, kotlin.jvm.functions.Function1 onEventX, kotlin.jvm.functions.Function1 onEventY, kotlin.jvm.functions.Function1 onEventZ, kotlin.jvm.functions.Function1 onEventA0, kotlin.jvm.functions.Function1 onEventB0, kotlin.jvm.functions.Function1 onEventC0, kotlin.jvm.functions.Function1 onEventD0, kotlin.jvm.functions.Function1 onEventE0, kotlin.jvm.functions.Function1 onEventF0, kotlin.jvm.functions.Function1 onEventG0, kotlin.jvm.functions.Function1 onEventH0, kotlin.jvm.functions.Function1 onEventI0, kotlin.jvm.functions.Function1 onEventJ0, kotlin.jvm.functions.Function1 onEventK0, kotlin.jvm.functions.Function1 onEventL0, kotlin.jvm.functions.Function1 onEventM0, kotlin.jvm.functions.Function1 onEventN0, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function0 leadingIcon, kotlin.jvm.functions.Function0 trailingIcon, int changedFlags, int defaultFlags, int extraFlags, int extraFlags2, int extraFlags3, int extraFlags4, int extraFlags5) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.error = error;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.label = label;
        this.helper = helper;
        this.caption = caption;
        this.tooltip = tooltip;
        this.description = description;
        this.config = config;
        this.style = style;
        this.shape = shape;
        this.maxLength = maxLength;
        this.allowedChars = allowedChars;
        this.options = options;
        this.choices = choices;
        this.enabled = enabled;
        this.onEventB = onEventB;
        this.onEventC = onEventC;
        this.onEventD = onEventD;
        this.onEventE = onEventE;
        this.onEventF = onEventF;
        this.onEventG = onEventG;
        this.onEventH = onEventH;
        this.onEventI = onEventI;
        this.onEventJ = onEventJ;
        this.onEventK = onEventK;
        this.onEventL = onEventL;
        this.onEventM = onEventM;
        this.onEventN = onEventN;
        this.onEventO = onEventO;
        this.onEventP = onEventP;
        this.onEventQ = onEventQ;
        this.onEventR = onEventR;
        this.onEventS = onEventS;
        this.onEventT = onEventT;
        this.onEventU = onEventU;
        this.onEventV = onEventV;
        this.onEventW = onEventW;
        this.onEventX = onEventX;
        this.onEventY = onEventY;
        this.onEventZ = onEventZ;
        this.onEventA0 = onEventA0;
        this.onEventB0 = onEventB0;
        this.onEventC0 = onEventC0;
        this.onEventD0 = onEventD0;
        this.onEventE0 = onEventE0;
        this.onEventF0 = onEventF0;
        this.onEventG0 = onEventG0;
        this.onEventH0 = onEventH0;
        this.onEventI0 = onEventI0;
        this.onEventJ0 = onEventJ0;
        this.onEventK0 = onEventK0;
        this.onEventL0 = onEventL0;
        this.onEventM0 = onEventM0;
        this.onEventN0 = onEventN0;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
        this.extraFlags2 = extraFlags2;
        this.extraFlags3 = extraFlags3;
        this.extraFlags4 = extraFlags4;
        this.extraFlags5 = extraFlags5;
    }

    /**
     * The Object parameters erase the Composer and Integer types, so callers get no compile-time
     * check on what they pass.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException here if the first argument is not a Composer, before any field
        // is read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags gets the low bit set; the other six flag words pass through RecomposeScopeImplKt.updateChangedFlags
        // unchanged, in the same order they are stored.
        DealFormContent.dealForm(this.title, this.subtitle, this.hint, this.error, this.prefix, this.suffix, this.placeholder, this.label, this.helper, this.caption, this.tooltip, this.description, this.config, this.style, this.shape, this.maxLength, this.allowedChars, this.options, this.choices, this.enabled, this.onEventB, this.onEventC, this.onEventD, this.onEventE, this.onEventF, this.onEventG, this.onEventH, this.onEventI, this.onEventJ, this.onEventK, this.onEventL, this.onEventM, this.onEventN, this.onEventO, this.onEventP, this.onEventQ, this.onEventR, this.onEventS, this.onEventT, this.onEventU, this.onEventV, this.onEventW, this.onEventX, this.onEventY, this.onEventZ, this.onEventA0, this.onEventB0, this.onEventC0, this.onEventD0, this.onEventE0, this.onEventF0, this.onEventG0, this.onEventH0, this.onEventI0, this.onEventJ0, this.onEventK0, this.onEventL0, this.onEventM0, this.onEventN0, this.leadingContent, this.trailingContent, this.leadingIcon, this.trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags2), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags3), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags4), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags5));
        // dealForm's result is not used, and Unit is returned to satisfy Function2.
        return kotlin.Unit.INSTANCE;
    }
}
