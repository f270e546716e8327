/*
 * Captures the 36 arguments of one LinkContactComposables.screenState call, plus four changed
 * words, and makes that call again when invoked with a Composer and an Integer. Fields are
 * declared, assigned and forwarded in one order that matches the constructor, so the field list,
 * the constructor and the call must change together. Many adjacent parameters share a type, so a
 * misplaced argument still compiles and only shows up at runtime.
 */
package app.sheet;

import app.chat.ui.Section;
import java.util.List;
import network.dto.NearbyPoisPayloadDto;
import network.dto.PropertyDetailData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenStateLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Typed PropertyDetailData and forwarded as the first argument.
     */
    public final PropertyDetailData theme;

    /**
     * Typed app.chat.ui.Section and forwarded second, ahead of the visible flag.
     */
    public final Section layoutConfig;

    /**
     * visible, isLoading, isEnabled and isVisibleFlag are the four booleans. isEnabled and
     * isVisibleFlag are adjacent, so their order must match screenState.
     */
    public final boolean visible;

    public final String contentDescription;

    /**
     * onActionA to onActionO, actionP and actionQ are kotlin.jvm.functions.Function0 callbacks.
     * invoke() never calls them; it only passes them to screenState.
     */
    public final kotlin.jvm.functions.Function0 onActionA;

    /**
     * colorA to colorF are kotlin.jvm.functions.Function1 values, spread among the callbacks in
     * the order screenState takes them.
     */
    public final kotlin.jvm.functions.Function1 colorA;

    public final kotlin.jvm.functions.Function0 onActionB;

    public final kotlin.jvm.functions.Function0 onActionC;

    public final kotlin.jvm.functions.Function0 onActionD;

    public final kotlin.jvm.functions.Function0 onActionE;

    public final kotlin.jvm.functions.Function0 onActionF;

    public final kotlin.jvm.functions.Function1 colorB;

    public final kotlin.jvm.functions.Function0 onActionG;

    public final kotlin.jvm.functions.Function0 onActionH;

    public final kotlin.jvm.functions.Function0 onActionI;

    public final kotlin.jvm.functions.Function0 onActionJ;

    public final kotlin.jvm.functions.Function0 onActionK;

    public final kotlin.jvm.functions.Function0 onActionL;

    public final kotlin.jvm.functions.Function1 colorC;

    public final kotlin.jvm.functions.Function1 colorD;

    public final kotlin.jvm.functions.Function0 onActionM;

    public final kotlin.jvm.functions.Function0 onActionN;

    public final kotlin.jvm.functions.Function1 colorE;

    /**
     * The only kotlin.jvm.functions.Function2 field, passed as the 24th argument.
     */
    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function0 onActionO;

    public final kotlin.jvm.functions.Function1 colorF;

    /**
     * Typed NearbyPoisPayloadDto and forwarded 27th, between colorF and isLoading.
     */
    public final NearbyPoisPayloadDto appearance;

    public final boolean isLoading;

    public final String tag;

    public final boolean isEnabled;

    public final boolean isVisibleFlag;

    public final String subtitle;

    /**
     * The list reference is stored as given, so changes to it are seen at the next invoke().
     */
    public final List entries;

    public final String footer;

    public final kotlin.jvm.functions.Function0 actionP;

    public final kotlin.jvm.functions.Function0 actionQ;

    /**
     * Only this first word has bit 1 forced on in invoke(); changedFlags2 to changedFlags4 pass
     * through RecomposeScopeImplKt.updateChangedFlags unchanged.
     */
    public final int changedFlags;

    /**
     * changedFlags2, changedFlags3 and changedFlags4 follow the first word in this order when
     * passed to screenState.
     */
    public final int changedFlags2;

    public final int changedFlags3;

    public final int changedFlags4;

    public ScreenStateLambda(PropertyDetailData theme, app.chat.ui.Section layoutConfig, boolean visible, String contentDescription, kotlin.jvm.functions.Function0 onActionA, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function0 onActionB, kotlin.jvm.functions.Function0 onActionC, kotlin.jvm.functions.Function0 onActionD, kotlin.jvm.functions.Function0 onActionE, kotlin.jvm.functions.Function0 onActionF, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function0 onActionG, kotlin.jvm.functions.Function0 onActionH, kotlin.jvm.functions.Function0 onActionI, kotlin.jvm.functions.Function0 onActionJ, kotlin.jvm.functions.Function0 onActionK, kotlin.jvm.functions.Function0 onActionL, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function1 colorD, kotlin.jvm.functions.Function0 onActionM, kotlin.jvm.functions.Function0 onActionN, kotlin.jvm.functions.Function1 colorE, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onActionO, kotlin.jvm.functions.Function1 colorF, NearbyPoisPayloadDto appearance, boolean isLoading, String tag, boolean isEnabled, boolean isVisibleFlag, String subtitle, List entries, String footer, kotlin.jvm.functions.Function0 actionP, kotlin.jvm.functions.Function0 actionQ, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.theme = theme;
        this.layoutConfig = layoutConfig;
        this.visible = visible;
        this.contentDescription = contentDescription;
        this.onActionA = onActionA;
        this.colorA = colorA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.onActionD = onActionD;
        this.onActionE = onActionE;
        this.onActionF = onActionF;
        this.colorB = colorB;
        this.onActionG = onActionG;
        this.onActionH = onActionH;
        this.onActionI = onActionI;
        this.onActionJ = onActionJ;
        this.onActionK = onActionK;
        this.onActionL = onActionL;
        this.colorC = colorC;
        this.colorD = colorD;
        this.onActionM = onActionM;
        this.onActionN = onActionN;
        this.colorE = colorE;
        this.content = content;
        this.onActionO = onActionO;
        this.colorF = colorF;
        this.appearance = appearance;
        this.isLoading = isLoading;
        this.tag = tag;
        this.isEnabled = isEnabled;
        this.isVisibleFlag = isVisibleFlag;
        this.subtitle = subtitle;
        this.entries = entries;
        this.footer = footer;
        this.actionP = actionP;
        this.actionQ = actionQ;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With changedFlags 10, the first word becomes 11 before conversion, and the other three
        // words are converted as stored.
        app.crypto.aes.LinkContactComposables.screenState(this.theme, this.layoutConfig, this.visible, this.contentDescription, this.onActionA, this.colorA, this.onActionB, this.onActionC, this.onActionD, this.onActionE, this.onActionF, this.colorB, this.onActionG, this.onActionH, this.onActionI, this.onActionJ, this.onActionK, this.onActionL, this.colorC, this.colorD, this.onActionM, this.onActionN, this.colorE, this.content, this.onActionO, this.colorF, this.appearance, this.isLoading, this.tag, this.isEnabled, this.isVisibleFlag, this.subtitle, this.entries, this.footer, this.actionP, this.actionQ, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4));
        return kotlin.Unit.INSTANCE;
    }
}
