package app.sheet;

import app.ui.screens2.DealFormContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every argument of one dealForm call, including seven flag words, so the call can be run
 * again with a new composer.
 */
public final class FormWrapper implements v4.e_2 {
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
    public final ContactEditMoneyState config;
    public final ContactEditPrefsState style;
    public final ContactEditBuilderState shape;
    public final int maxLength;
    public final java.util.Set allowedChars;
    public final java.util.Map options;
    public final java.util.List choices;
    public final boolean enabled;
    public final v4.c_2 onEventB;
    public final v4.c_2 onEventC;
    public final v4.c_2 onEventD;
    public final v4.c_2 onEventE;
    public final v4.c_2 onEventF;
    public final v4.c_2 onEventG;
    public final v4.c_2 onEventH;
    public final v4.c_2 onEventI;
    public final v4.c_2 onEventJ;
    public final v4.c_2 onEventK;
    public final v4.c_2 onEventL;
    public final v4.c_2 onEventM;
    public final v4.c_2 onEventN;
    public final v4.c_2 onEventO;
    public final v4.c_2 onEventP;
    public final v4.c_2 onEventQ;
    public final v4.c_2 onEventR;
    public final v4.c_2 onEventS;
    public final v4.c_2 onEventT;
    public final v4.c_2 onEventU;
    public final v4.c_2 onEventV;
    public final v4.c_2 onEventW;
    public final v4.c_2 onEventX;
    public final v4.c_2 onEventY;
    public final v4.c_2 onEventZ;
    public final v4.c_2 onEventA0;
    public final v4.c_2 onEventB0;
    public final v4.c_2 onEventC0;
    public final v4.c_2 onEventD0;
    public final v4.c_2 onEventE0;
    public final v4.c_2 onEventF0;
    public final v4.c_2 onEventG0;
    public final v4.c_2 onEventH0;
    public final v4.c_2 onEventI0;
    public final v4.c_2 onEventJ0;
    public final v4.c_2 onEventK0;
    public final v4.c_2 onEventL0;
    public final v4.c_2 onEventM0;
    public final v4.c_2 onEventN0;
    public final v4.e_2 leadingContent;
    public final v4.e_2 trailingContent;
    public final v4.a_2 leadingIcon;
    public final v4.a_2 trailingIcon;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;
    public final int extraFlags2;
    public final int extraFlags3;
    public final int extraFlags4;
    public final int extraFlags5;

    /**
     * Order matches dealForm exactly; the thirty-nine onEvent callbacks are all v4.c_2, so a
     * reordering compiles but sends events to the wrong handler.
     */
    public FormWrapper(String title, String subtitle, String hint, String error, String prefix, String suffix, String placeholder, String label, String helper, String caption, String tooltip, String description, ContactEditMoneyState config, ContactEditPrefsState style, ContactEditBuilderState shape, int maxLength, java.util.Set allowedChars, java.util.Map options, java.util.List choices, boolean enabled, v4.c_2 onEventB, v4.c_2 onEventC, v4.c_2 onEventD, v4.c_2 onEventE, v4.c_2 onEventF, v4.c_2 onEventG, v4.c_2 onEventH, v4.c_2 onEventI, v4.c_2 onEventJ, v4.c_2 onEventK, v4.c_2 onEventL, v4.c_2 onEventM, v4.c_2 onEventN, v4.c_2 onEventO, v4.c_2 onEventP, v4.c_2 onEventQ, v4.c_2 onEventR, v4.c_2 onEventS, v4.c_2 onEventT, v4.c_2 onEventU, v4.c_2 onEventV, v4.c_2 onEventW, v4.c_2 onEventX, v4.c_2 onEventY, v4.c_2 onEventZ, v4.c_2 onEventA0, v4.c_2 onEventB0, v4.c_2 onEventC0, v4.c_2 onEventD0, v4.c_2 onEventE0, v4.c_2 onEventF0, v4.c_2 onEventG0, v4.c_2 onEventH0, v4.c_2 onEventI0, v4.c_2 onEventJ0, v4.c_2 onEventK0, v4.c_2 onEventL0, v4.c_2 onEventM0, v4.c_2 onEventN0, v4.e_2 leadingContent, v4.e_2 trailingContent, v4.a_2 leadingIcon, v4.a_2 trailingIcon, int changedFlags, int defaultFlags, int extraFlags, int extraFlags2, int extraFlags3, int extraFlags4, int extraFlags5) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags gets the low bit set; the other six flag words pass through RecomposeScopeImplKt.updateChangedFlags
        // unchanged, in the same order they are stored.
        DealFormContent.dealForm(this.title, this.subtitle, this.hint, this.error, this.prefix, this.suffix, this.placeholder, this.label, this.helper, this.caption, this.tooltip, this.description, this.config, this.style, this.shape, this.maxLength, this.allowedChars, this.options, this.choices, this.enabled, this.onEventB, this.onEventC, this.onEventD, this.onEventE, this.onEventF, this.onEventG, this.onEventH, this.onEventI, this.onEventJ, this.onEventK, this.onEventL, this.onEventM, this.onEventN, this.onEventO, this.onEventP, this.onEventQ, this.onEventR, this.onEventS, this.onEventT, this.onEventU, this.onEventV, this.onEventW, this.onEventX, this.onEventY, this.onEventZ, this.onEventA0, this.onEventB0, this.onEventC0, this.onEventD0, this.onEventE0, this.onEventF0, this.onEventG0, this.onEventH0, this.onEventI0, this.onEventJ0, this.onEventK0, this.onEventL0, this.onEventM0, this.onEventN0, this.leadingContent, this.trailingContent, this.leadingIcon, this.trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags2), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags3), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags4), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags5));
        return h4.Unit.a;
    }
}
