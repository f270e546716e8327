package app.sheet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of the contact edit form: calls the form again with the captured
 * arguments and the updated changed flags.
 */
public final class EditFormLambda implements v4.e_2 {
    public final String title, subtitle, hint, prefix, suffix, placeholder;
    public final String errorText, supportingText, helperText, tag, description;
    public final String actionLabel;
    public final int maxLines;
    public final ContactEditMoneyState colors;
    public final ContactEditPrefsState shape;
    public final ContactEditBuilderState typography;
    public final String contentDescription;
    public final Set options;
    public final Map extras;
    public final List items;
    public final boolean enabled;

    public final v4.c_2 slotC, slotD, slotE, slotF, slotG, slotH, slotI;
    public final v4.c_2 slotJ, slotK, slotL, slotM, slotN, slotO, slotP;
    public final v4.c_2 slotQ, slotR, slotS, slotT, slotU, slotV, slotW;
    public final v4.c_2 slotX, slotY, slotZ, actionA, actionB, actionC, actionD;
    public final v4.c_2 actionE, stateF, stateG, stateH, actionI, actionJ, actionK;
    public final v4.c_2 actionL, actionM, actionN, actionO, actionP, actionQ;
    public final v4.e_2 contentR, contentS;
    public final v4.c_2 slotT0;
    public final v4.a_2 onCancel, onConfirm;
    /**
     * Changed and default bitmasks of the original call, in the order the form takes them; the
     * order must match its parameter list.
     */
    public final int flagsW, flagsX, flagsY, flagsZ, flagsA, flagsB, flagsC;

    public EditFormLambda(String title, String subtitle, String hint, String prefix, String suffix,
                   String placeholder, String errorText, String supportingText,
                   String helperText, String tag, String description, String actionLabel,
                   int maxLines, ContactEditMoneyState colors,
                   ContactEditPrefsState shape,
                   ContactEditBuilderState typography, String contentDescription,
                   Set options, Map extras,
                   List items, boolean enabled,
                   v4.c_2 slotC, v4.c_2 slotD, v4.c_2 slotE,
                   v4.c_2 slotF, v4.c_2 slotG, v4.c_2 slotH,
                   v4.c_2 slotI, v4.c_2 slotJ, v4.c_2 slotK,
                   v4.c_2 slotL, v4.c_2 slotM, v4.c_2 slotN,
                   v4.c_2 slotO, v4.c_2 slotP, v4.c_2 slotQ,
                   v4.c_2 slotR, v4.c_2 slotS, v4.c_2 slotT,
                   v4.c_2 slotU, v4.c_2 slotV, v4.c_2 slotW,
                   v4.c_2 slotX, v4.c_2 slotY, v4.c_2 slotZ,
                   v4.c_2 actionA, v4.c_2 actionB, v4.c_2 actionC,
                   v4.c_2 actionD, v4.c_2 actionE, v4.c_2 stateF,
                   v4.c_2 stateG, v4.c_2 stateH, v4.c_2 actionI,
                   v4.c_2 actionJ, v4.c_2 actionK, v4.c_2 actionL,
                   v4.c_2 actionM, v4.c_2 actionN, v4.c_2 actionO,
                   v4.c_2 actionP, v4.c_2 actionQ,
                   v4.e_2 contentR, v4.e_2 contentS,
                   v4.c_2 slotT0, v4.a_2 onCancel, v4.a_2 onConfirm,
                   int flagsW, int flagsX, int flagsY, int flagsZ, int flagsA, int flagsB, int flagsC) {
        this.title = title; this.subtitle = subtitle; this.hint = hint; this.prefix = prefix;
        this.suffix = suffix; this.placeholder = placeholder; this.errorText = errorText;
        this.supportingText = supportingText; this.helperText = helperText; this.tag = tag;
        this.description = description; this.actionLabel = actionLabel; this.maxLines = maxLines;
        this.colors = colors; this.shape = shape; this.typography = typography;
        this.contentDescription = contentDescription; this.options = options; this.extras = extras;
        this.items = items; this.enabled = enabled;
        this.slotC = slotC; this.slotD = slotD; this.slotE = slotE; this.slotF = slotF; this.slotG = slotG; this.slotH = slotH;
        this.slotI = slotI; this.slotJ = slotJ; this.slotK = slotK; this.slotL = slotL; this.slotM = slotM; this.slotN = slotN;
        this.slotO = slotO; this.slotP = slotP; this.slotQ = slotQ; this.slotR = slotR; this.slotS = slotS; this.slotT = slotT;
        this.slotU = slotU; this.slotV = slotV; this.slotW = slotW; this.slotX = slotX; this.slotY = slotY; this.slotZ = slotZ;
        this.actionA = actionA; this.actionB = actionB; this.actionC = actionC; this.actionD = actionD; this.actionE = actionE;
        this.stateF = stateF; this.stateG = stateG; this.stateH = stateH; this.actionI = actionI; this.actionJ = actionJ;
        this.actionK = actionK; this.actionL = actionL; this.actionM = actionM; this.actionN = actionN; this.actionO = actionO;
        this.actionP = actionP; this.actionQ = actionQ; this.contentR = contentR; this.contentS = contentS;
        this.slotT0 = slotT0; this.onCancel = onCancel; this.onConfirm = onConfirm;
        this.flagsW = flagsW; this.flagsX = flagsX; this.flagsY = flagsY; this.flagsZ = flagsZ;
        this.flagsA = flagsA; this.flagsB = flagsB; this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is read only as an Integer, and its value is not used.
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first changed mask gets bit 0 set before it goes through b0, which marks this
        // call as a forced restart. The other masks go through b0 unchanged.
        int k = RecomposeScopeImplKt.updateChangedFlags(flagsW | 1);
        int l = RecomposeScopeImplKt.updateChangedFlags(flagsX),
            m = RecomposeScopeImplKt.updateChangedFlags(flagsY),
            n = RecomposeScopeImplKt.updateChangedFlags(flagsZ),
            m2 = RecomposeScopeImplKt.updateChangedFlags(flagsA),
            n2 = RecomposeScopeImplKt.updateChangedFlags(flagsB),
            m3 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        // The two callbacks are read into locals before the call. They are passed through
        // unchanged.
        v4.a_2 onC = onCancel, onF = onConfirm;
        // The argument order must match EditForm's parameters exactly. A shifted slot would
        // compile, because most slots share one type, yet pass the wrong content.
        contacts.ContactScreens.EditForm(title, subtitle, hint, prefix, suffix, placeholder, errorText,
                supportingText, helperText, tag, description, actionLabel, maxLines, colors,
                shape, typography, contentDescription, options, extras, items, enabled,
                slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
                slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW, slotX,
                slotY, slotZ, actionA, actionB, actionC, actionD, actionE, stateF, stateG,
                stateH, actionI, actionJ, actionK, actionL, actionM, actionN, actionO, actionP,
                actionQ, contentR, contentS, slotT0, onC, onF, c, k, l, m, n, m2, n2, m3);
        // The lambda's result is ignored, so the shared unit value is returned.
        return h4.B_2.a;
    }
}
