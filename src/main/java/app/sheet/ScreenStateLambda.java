package app.sheet;

import app.chat.ui.Section;
import java.util.List;
import network.dto.NearbyPoisPayloadDto;
import network.dto.PropertyDetailData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stores 36 arguments of screenState along with four changed-bit words, which are needed because
 * one int cannot hold the bits for that many parameters.
 */
public final class ScreenStateLambda implements v4.e_2 {
    public final PropertyDetailData theme;

    public final Section layoutConfig;

    public final boolean visible;

    public final String contentDescription;

    public final v4.a_2 onActionA;

    public final v4.c_2 colorA;

    public final v4.a_2 onActionB;

    public final v4.a_2 onActionC;

    public final v4.a_2 onActionD;

    public final v4.a_2 onActionE;

    public final v4.a_2 onActionF;

    public final v4.c_2 colorB;

    public final v4.a_2 onActionG;

    public final v4.a_2 onActionH;

    public final v4.a_2 onActionI;

    public final v4.a_2 onActionJ;

    public final v4.a_2 onActionK;

    public final v4.a_2 onActionL;

    public final v4.c_2 colorC;

    public final v4.c_2 colorD;

    public final v4.a_2 onActionM;

    public final v4.a_2 onActionN;

    public final v4.c_2 colorE;

    public final v4.e_2 content;

    public final v4.a_2 onActionO;

    public final v4.c_2 colorF;

    public final NearbyPoisPayloadDto appearance;

    public final boolean isLoading;

    public final String tag;

    public final boolean isEnabled;

    public final boolean isVisibleFlag;

    public final String subtitle;

    public final List entries;

    public final String footer;

    public final v4.a_2 actionP;

    public final v4.a_2 actionQ;

    /**
     * Only this first word has bit 1 forced on in invoke(); changedFlags2 to changedFlags4 pass
     * through RecomposeScopeImplKt.updateChangedFlags unchanged.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int changedFlags3;

    public final int changedFlags4;

    public ScreenStateLambda(PropertyDetailData theme, app.chat.ui.Section layoutConfig, boolean visible, String contentDescription, v4.a_2 onActionA, v4.c_2 colorA, v4.a_2 onActionB, v4.a_2 onActionC, v4.a_2 onActionD, v4.a_2 onActionE, v4.a_2 onActionF, v4.c_2 colorB, v4.a_2 onActionG, v4.a_2 onActionH, v4.a_2 onActionI, v4.a_2 onActionJ, v4.a_2 onActionK, v4.a_2 onActionL, v4.c_2 colorC, v4.c_2 colorD, v4.a_2 onActionM, v4.a_2 onActionN, v4.c_2 colorE, v4.e_2 content, v4.a_2 onActionO, v4.c_2 colorF, NearbyPoisPayloadDto appearance, boolean isLoading, String tag, boolean isEnabled, boolean isVisibleFlag, String subtitle, List entries, String footer, v4.a_2 actionP, v4.a_2 actionQ, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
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
        // Argument order must match the constructor and screenState exactly; many neighbours share
        // a type, so a swap would still compile and pass the wrong callback or colour.
        app.crypto.aes.LinkContactComposables.screenState(this.theme, this.layoutConfig, this.visible, this.contentDescription, this.onActionA, this.colorA, this.onActionB, this.onActionC, this.onActionD, this.onActionE, this.onActionF, this.colorB, this.onActionG, this.onActionH, this.onActionI, this.onActionJ, this.onActionK, this.onActionL, this.colorC, this.colorD, this.onActionM, this.onActionN, this.colorE, this.content, this.onActionO, this.colorF, this.appearance, this.isLoading, this.tag, this.isEnabled, this.isVisibleFlag, this.subtitle, this.entries, this.footer, this.actionP, this.actionQ, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4));
        return h4.B_2.a;
    }
}
