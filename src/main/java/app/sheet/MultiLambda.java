/*
 * Replays one of seven composables from a shared set of untyped slots, with kind choosing both the
 * target and how each slot is cast. The general constructor takes kind directly. Four other
 * constructors fix it at 2, 3, 4 or 5 and place their arguments into the slots in the order the
 * matching branch reads them. invoke casts the slots back, sets bit 0 of the stored mask, passes
 * it through updateChangedFlags and calls the target with the Composer. A slot's meaning depends
 * entirely on kind, so each constructor and its branch must agree on placement.
 */
package app.sheet;

import app.extraction.schedule.ScheduleScreenKt;
import app.filter.ui.AppNavigation;
import app.ui.listing.KeyEventUtils;
import app.ui.listing.SharedWidgets;
import app.ui.screens2.DealFormContent;
import app.ui2.ScreenComponentsKt;
import kotlin.Function;
import kotlin.Unit;
import app.deal.components.DealComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import network.dto.DatasetDto;
import network.dto.DealNextActionDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

// ── MultiLambda ──
public final class MultiLambda implements Function2 {
    /**
     * The caller sets this only through the general constructor. The other constructors hard-code
     * it to match their argument types.
     */
    public final int kind;
    /**
     * Typed String in the general constructor, but kinds 2 and 4 store a DTO here. Only their
     * dedicated constructors can build those kinds without a ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * Holds a Function1, Function2, Function0 or ComposableLambda depending on kind, and invoke
     * casts it to the type its branch needs.
     */
    public final Function callback;
    /**
     * Usually the Modifier, but kind 1 stores a Function2 here and the default branch a Function0.
     */
    public final Object last;
    public final int changedBits;

    /**
     * Used for kinds 0, 1 and the default. The caller must supply slot types that the chosen
     * branch casts to; for kind 1 that means a Set in second and a Map in third.
     */
    public MultiLambda(String first, Object second, Object third, boolean flag, Function callback, Object last, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.last = last;
        this.changedBits = changedBits;
    }

    /**
     * For kind 3, onManage goes into third and onAdd into callback, matching the positions
     * ManageAddSection reads.
     */
    public MultiLambda(String first, ImageVector icon, boolean flag, Function0 onManage, Function0 onAdd, Modifier modifier3, int changedBits) {
        this.kind = 3;
        this.first = first;
        this.second = icon;
        this.flag = flag;
        this.third = onManage;
        this.callback = onAdd;
        this.last = modifier3;
        this.changedBits = changedBits;
    }

    /**
     * For kind 5, the subtitle goes into second and the content lambda into callback. ToggleRow
     * receives both after the Modifier, not in field order.
     */
    public MultiLambda(String first, boolean flag, Function0 onToggle, Modifier modifier3, String subtitle, ComposableLambda content, int changedBits) {
        this.kind = 5;
        this.first = first;
        this.flag = flag;
        this.third = onToggle;
        this.last = modifier3;
        this.second = subtitle;
        this.callback = content;
        this.changedBits = changedBits;
    }

    public MultiLambda(DatasetDto dataset, Function0 onOpen, Function0 onEdit, Function0 onDelete, boolean flag, Modifier modifier3, int changedBits) {
        this.kind = 4;
        this.first = dataset;
        this.second = onOpen;
        this.third = onEdit;
        this.callback = onDelete;
        this.flag = flag;
        this.last = modifier3;
        this.changedBits = changedBits;
    }

    /**
     * Uses the same slot layout as the dataset constructor, with a different DTO and kind 2. The
     * Modifier comes before flag here, which is the order nextActionRow takes them.
     */
    public MultiLambda(DealNextActionDto action, Function0 onOpen, Function0 onEdit, Function0 onDelete, Modifier modifier3, boolean flag, int changedBits) {
        this.kind = 2;
        this.first = action;
        this.second = onOpen;
        this.third = onEdit;
        this.callback = onDelete;
        this.last = modifier3;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int kind = this.kind;
        ((Number) changed).intValue();
        // Kinds 0 and 6 pass the same first four values. They differ only in that kind 6 takes a
        // Function0 as last, where kind 0 takes a Modifier.
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenComponentsKt.neighborhoodPicker((String) this.first, (String) this.second, (List) this.third, this.flag, (Function1) this.callback, (Modifier) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AppNavigation.ContactSection((String) this.first, (Set) this.second, (Map) this.third, this.flag, (Function2) this.callback, (Function2) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DealComponents.nextActionRow((DealNextActionDto) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.callback, (Modifier) this.last, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FileComposables.ManageAddSection((String) this.first, (ImageVector) this.second, this.flag, (Function0) this.third, (Function0) this.callback, (Modifier) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DealFormContent.datasetRow((DatasetDto) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.callback, this.flag, (Modifier) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SharedWidgets.ToggleRow((String) this.first, this.flag, (Function0) this.third, (Modifier) this.last, (String) this.second, (ComposableLambda) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 5, not only 6.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                KeyEventUtils.pickerRow((String) this.first, (String) this.second, (List) this.third, this.flag, (Function1) this.callback, (Function0) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
