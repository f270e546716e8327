/*
 * Stores every argument of DealComponents.dealEditor and replays them when invoked with a
 * Composer. The 0 case and the default make the identical call, so kind has no effect on the
 * outcome. dealEditor takes two change masks. The first gets bit 0 set before updateChangedFlags,
 * and the second is passed through updateChangedFlags as stored.
 */
package app.sheet;

import kotlin.Unit;
import app.deal.components.DealComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import network.dto.ContactMatchesData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── ParamsLambda ──
public final class ParamsLambda implements Function2 {
    public final int kind;
    public final boolean searching;
    public final ContactMatchesData config;
    public final boolean includeReasons;
    public final boolean trackCompletion;
    public final String title;
    public final List sections;
    public final Map itemActions;
    public final String summary;
    public final List guides;
    public final boolean includeCoverage;
    public final boolean includeSources;
    public final Function1 onSelect;
    public final Function1 onToggleCompletion;
    public final Function1 onSearch;
    public final Function0 onDismiss;
    public final Function2 onShare;
    /**
     * First mask passed to dealEditor, and the only one with bit 0 forced on; for example, 0x10
     * becomes updateChangedFlags(0x11).
     */
    public final int changedBits;
    /**
     * Second mask for dealEditor. It goes through updateChangedFlags without bit 0 being set, so
     * the forced flag appears in only one of the two masks.
     */
    public final int extraChangedBits;

    /**
     * Nineteen parameters, including five booleans and three Function1 values, so arguments are
     * matched only by position. Keep this order in step with dealEditor's.
     */
    public ParamsLambda(boolean searching, ContactMatchesData config, boolean includeReasons, boolean trackCompletion, String title, List sections, Map itemActions, String summary, List guides, boolean includeCoverage, boolean includeSources, Function1 onSelect, Function1 onToggleCompletion, Function1 onSearch, Function0 onDismiss, Function2 onShare, int changedBits, int extraChangedBits, int kind) {
        this.kind = kind;
        this.searching = searching;
        this.config = config;
        this.includeReasons = includeReasons;
        this.trackCompletion = trackCompletion;
        this.title = title;
        this.sections = sections;
        this.itemActions = itemActions;
        this.summary = summary;
        this.guides = guides;
        this.includeCoverage = includeCoverage;
        this.includeSources = includeSources;
        this.onSelect = onSelect;
        this.onToggleCompletion = onToggleCompletion;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                Function0 onDismiss = this.onDismiss;
                Function2 onShare = this.onShare;
                int changedBits = this.changedBits;
                Composer composer = (Composer) composerArg;
                // The locals for onDismiss, onShare and the mask hold the same values as the
                // fields. The call passes the stored fields in field order, then the Composer and
                // the two adjusted masks.
                DealComponents.dealEditor(this.searching, this.config, this.includeReasons, this.trackCompletion, this.title, this.sections, this.itemActions, this.summary, this.guides, this.includeCoverage, this.includeSources, this.onSelect, this.onToggleCompletion, this.onSearch, onDismiss, onShare, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedBits));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                Function0 onDismiss2 = this.onDismiss;
                Function2 onShare2 = this.onShare;
                int changedBits2 = this.changedBits;
                Composer composer2 = (Composer) composerArg;
                DealComponents.dealEditor(this.searching, this.config, this.includeReasons, this.trackCompletion, this.title, this.sections, this.itemActions, this.summary, this.guides, this.includeCoverage, this.includeSources, this.onSelect, this.onToggleCompletion, this.onSearch, onDismiss2, onShare2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedBits2 | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedBits));
                return Unit.INSTANCE;
            }
        }
    }
}
