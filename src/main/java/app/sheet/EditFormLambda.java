/*
 * Captures every argument of the contact edit form so Compose can call ContactScreens.EditForm
 * again during recomposition. The constructor only copies its parameters into same-named final
 * fields, and invoke passes them back in that order, followed by the composer and seven
 * changed-flag words. Those words come from flagsW through flagsC via updateChangedFlags, with bit
 * 0 set only on the first. Nothing here reads the captured values, so any change to EditForm's
 * parameter list has to be mirrored in the fields, the constructor and the call.
 */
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
public final class EditFormLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Twelve text arguments, together with the next two lines, forwarded to EditForm as its first
     * twelve parameters in the declared order. None of them is checked for null or blank here.
     */
    public final String title, subtitle, hint, prefix, suffix, placeholder;
    public final String errorText, supportingText, helperText, tag, description;
    public final String actionLabel;
    /**
     * Forwarded as the thirteenth argument exactly as given; no range is enforced in this class.
     */
    public final int maxLines;
    /**
     * colors, shape and typography hold a ContactEditMoneyState, a ContactEditPrefsState and a
     * ContactEditBuilderState, passed on as arguments 14 to 16.
     */
    public final ContactEditMoneyState colors;
    public final ContactEditPrefsState shape;
    public final ContactEditBuilderState typography;
    public final String contentDescription;
    /**
     * options, extras and items are raw Set, Map and List values. No element type is checked in
     * this class, and they are forwarded as arguments 18 to 20.
     */
    public final Set options;
    public final Map extras;
    public final List items;
    public final boolean enabled;

    /**
     * This line and the next five hold 41 Function1 callbacks, forwarded in declaration order.
     * Swapping two of them still compiles but hands EditForm the wrong callback, so the field,
     * constructor and call orders must stay aligned.
     */
    public final kotlin.jvm.functions.Function1 slotC, slotD, slotE, slotF, slotG, slotH, slotI;
    public final kotlin.jvm.functions.Function1 slotJ, slotK, slotL, slotM, slotN, slotO, slotP;
    public final kotlin.jvm.functions.Function1 slotQ, slotR, slotS, slotT, slotU, slotV, slotW;
    public final kotlin.jvm.functions.Function1 slotX, slotY, slotZ, actionA, actionB, actionC, actionD;
    public final kotlin.jvm.functions.Function1 actionE, stateF, stateG, stateH, actionI, actionJ, actionK;
    public final kotlin.jvm.functions.Function1 actionL, actionM, actionN, actionO, actionP, actionQ;
    /**
     * The only two Function2 values. In the EditForm call they sit between actionQ and slotT0.
     */
    public final kotlin.jvm.functions.Function2 contentR, contentS;
    public final kotlin.jvm.functions.Function1 slotT0;
    /**
     * The only Function0 fields. invoke copies them to locals before the call, and the copy has no
     * other effect.
     */
    public final kotlin.jvm.functions.Function0 onCancel, onConfirm;
    /**
     * Seven raw changed-flag words, one for each flags parameter of EditForm. They are stored
     * unmodified and adjusted only in invoke.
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
                   kotlin.jvm.functions.Function1 slotC, kotlin.jvm.functions.Function1 slotD, kotlin.jvm.functions.Function1 slotE,
                   kotlin.jvm.functions.Function1 slotF, kotlin.jvm.functions.Function1 slotG, kotlin.jvm.functions.Function1 slotH,
                   kotlin.jvm.functions.Function1 slotI, kotlin.jvm.functions.Function1 slotJ, kotlin.jvm.functions.Function1 slotK,
                   kotlin.jvm.functions.Function1 slotL, kotlin.jvm.functions.Function1 slotM, kotlin.jvm.functions.Function1 slotN,
                   kotlin.jvm.functions.Function1 slotO, kotlin.jvm.functions.Function1 slotP, kotlin.jvm.functions.Function1 slotQ,
                   kotlin.jvm.functions.Function1 slotR, kotlin.jvm.functions.Function1 slotS, kotlin.jvm.functions.Function1 slotT,
                   kotlin.jvm.functions.Function1 slotU, kotlin.jvm.functions.Function1 slotV, kotlin.jvm.functions.Function1 slotW,
                   kotlin.jvm.functions.Function1 slotX, kotlin.jvm.functions.Function1 slotY, kotlin.jvm.functions.Function1 slotZ,
                   kotlin.jvm.functions.Function1 actionA, kotlin.jvm.functions.Function1 actionB, kotlin.jvm.functions.Function1 actionC,
                   kotlin.jvm.functions.Function1 actionD, kotlin.jvm.functions.Function1 actionE, kotlin.jvm.functions.Function1 stateF,
                   kotlin.jvm.functions.Function1 stateG, kotlin.jvm.functions.Function1 stateH, kotlin.jvm.functions.Function1 actionI,
                   kotlin.jvm.functions.Function1 actionJ, kotlin.jvm.functions.Function1 actionK, kotlin.jvm.functions.Function1 actionL,
                   kotlin.jvm.functions.Function1 actionM, kotlin.jvm.functions.Function1 actionN, kotlin.jvm.functions.Function1 actionO,
                   kotlin.jvm.functions.Function1 actionP, kotlin.jvm.functions.Function1 actionQ,
                   kotlin.jvm.functions.Function2 contentR, kotlin.jvm.functions.Function2 contentS,
                   kotlin.jvm.functions.Function1 slotT0, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm,
                   int flagsW, int flagsX, int flagsY, int flagsZ, int flagsA, int flagsB, int flagsC) {
        // These are plain field copies in parameter order; no argument is validated.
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
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 ORed in, so flagsW 0 becomes 1 before updateChangedFlags.
        // The other six words pass through updateChangedFlags as stored.
        int k = RecomposeScopeImplKt.updateChangedFlags(flagsW | 1);
        int l = RecomposeScopeImplKt.updateChangedFlags(flagsX),
            m = RecomposeScopeImplKt.updateChangedFlags(flagsY),
            n = RecomposeScopeImplKt.updateChangedFlags(flagsZ),
            m2 = RecomposeScopeImplKt.updateChangedFlags(flagsA),
            n2 = RecomposeScopeImplKt.updateChangedFlags(flagsB),
            m3 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        kotlin.jvm.functions.Function0 onC = onCancel, onF = onConfirm;
        // Re-runs the form with all stored arguments, then the composer, then k, l, m, n, m2, n2
        // and m3, matching flagsW through flagsC in order.
        contacts.ContactScreens.EditForm(title, subtitle, hint, prefix, suffix, placeholder, errorText,
                supportingText, helperText, tag, description, actionLabel, maxLines, colors,
                shape, typography, contentDescription, options, extras, items, enabled,
                slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
                slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW, slotX,
                slotY, slotZ, actionA, actionB, actionC, actionD, actionE, stateF, stateG,
                stateH, actionI, actionJ, actionK, actionL, actionM, actionN, actionO, actionP,
                actionQ, contentR, contentS, slotT0, onC, onF, c, k, l, m, n, m2, n2, m3);
        // Function2 must return an Object, so Unit stands for the absence of a result.
        return kotlin.Unit.INSTANCE;
    }
}
