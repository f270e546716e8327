/*
 * Repeats one of two composable calls with stored arguments, and the constructor used decides
 * which. The form with strings and Function1 callbacks records an AppNavigation.RangeField call,
 * and the form with Function0 callbacks records an InfoCard.render call. Both forms share the same
 * loosely typed fields, and invoke casts them back to the types its branch expects. Because each
 * constructor fixes kind, the casts match what was stored.
 */
package app.sheet;

import app.filter.ui.AppNavigation;
import app.ui.listing.InfoCard;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamCallable implements Function2 {
    /**
     * Set to 0 by the RangeField constructor and to 1 by the InfoCard constructor; no other value
     * is ever assigned.
     */
    public final int kind;
    public final String text;
    /**
     * Its meaning depends on kind: the InfoCard id when kind is 1, and the changed flags when kind
     * is 0.
     */
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final boolean selected;
    public final Function fifth;
    /**
     * Holds the changed flags when kind is 1; when kind is 0 it holds a second flags value that
     * RangeField receives unchanged.
     */
    public final int size;

    /**
     * onFabClick, onNewFolder and onNewProperty go to first, second and third, rowContent to
     * fourth, expanded to enabled and onToggleExpand to fifth.
     */
    public ParamCallable(String name, int id, Function0 onFabClick, Function0 onNewFolder, Function0 onNewProperty, ImageVector rowContent, boolean expanded, boolean selected, Function3 onToggleExpand, int changed) {
        this.kind = 1;
        this.text = name;
        this.count = id;
        this.first = onFabClick;
        this.second = onNewFolder;
        this.third = onNewProperty;
        this.fourth = rowContent;
        this.enabled = expanded;
        this.selected = selected;
        this.fifth = onToggleExpand;
        this.size = changed;
    }

    /**
     * Here the three strings fill first to third, onChangeAnnualRate goes to fourth and
     * onChangeCapitalAppreciation to fifth, so fourth and fifth hold different types than in the
     * other constructor.
     */
    public ParamCallable(String text, String annualRate, String returnRate, String capitalAppreciation, boolean enabled, Function1 onChangeAnnualRate, Function1 onChangeCapitalAppreciation, boolean selected, int flags, int changed2) {
        this.kind = 0;
        this.text = text;
        this.first = annualRate;
        this.second = returnRate;
        this.third = capitalAppreciation;
        this.enabled = enabled;
        this.fourth = onChangeAnnualRate;
        this.fifth = onChangeCapitalAppreciation;
        this.selected = selected;
        this.count = flags;
        this.size = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String title = this.text;
                String annualRate = (String) this.first;
                String returnRate = (String) this.second;
                String capitalAppreciation = (String) this.third;
                boolean enabled = this.enabled;
                Function1 onChangeAnnualRate = (Function1) this.fourth;
                Function1 onChangeCapitalAppreciation = (Function1) this.fifth;
                boolean selected = this.selected;
                // Only the first flags value gets bit 0 set and passes through updateChangedFlags;
                // the second value goes through untouched.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                int defaultFlags = this.size;
                AppNavigation.RangeField(title, annualRate, returnRate, capitalAppreciation, enabled, onChangeAnnualRate, onChangeCapitalAppreciation, selected, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String name = this.text;
                int id = this.count;
                Function0 onFabClick = (Function0) this.first;
                Function0 onNewFolder = (Function0) this.second;
                Function0 onNewProperty = (Function0) this.third;
                ImageVector rowContent = (ImageVector) this.fourth;
                boolean expanded = this.enabled;
                boolean selected2 = this.selected;
                Function3 onToggleExpand = (Function3) this.fifth;
                // For kind 1 the recomposition flags come from size, because count holds the id in
                // this form.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                InfoCard.render(name, id, onFabClick, onNewFolder, onNewProperty, rowContent, expanded, selected2, onToggleExpand, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
