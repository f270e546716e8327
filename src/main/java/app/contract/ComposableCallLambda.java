/*
 * Each instance holds four argument slots, a boolean and a stored changed mask. Its
 * invoke(Composer, Integer) calls one composable, chosen by id, with those slots cast back to the
 * types that composable takes. The constructors only decide which value lands in which slot, so
 * what a slot means depends on the id. Two constructors take the id from the caller; the other two
 * fix it to 1 or 7 and arrange their arguments to match those cases. The Integer passed to invoke
 * is type-checked but its value is unused; the stored mask goes to the call instead.
 */
package app.contract;

import java.util.List;

import app.crypto.aes.LinkContactComposables;
import app.extract.ContactFormState;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AppNavigation;
import app.scheduling.ContentBuilder;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.UiComponents;
import app.ui.screens2.DealFormContent;
import network.dto.ContractAttachmentDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Composable call lambdas that forward four stored arguments and a flag, selected by id.
public final class ComposableCallLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Slots are read only through casts in invoke, so each must hold what the chosen case expects.
     * Otherwise invoke throws ClassCastException when it runs, not when the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every case passes this as a plain boolean, though where it goes in the argument list differs
     * by case.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * The caller's mask; invoke sets its lowest bit on a local copy before each call, so this
     * field never changes.
     */
    public final int changed;
    /**
     * Ids 0 to 7 each have their own target. Id 8 and any other value, negatives included, fall to
     * the default.
     */
    public final int id;

    public ComposableCallLambda(Object first, Object second, Object third, boolean flag, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Same slot layout as the first constructor. Typing second and third as kotlin.Function lets
     * callers with lambda arguments pick this overload, and the values land in the same fields.
     */
    public ComposableCallLambda(Object first, boolean flag, kotlin.Function second, kotlin.Function third, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes id 1, so invoke calls SearchableDropdown with label, items, flag, onSelect and
     * onChange in that order.
     */
    public ComposableCallLambda(String label, List items, boolean flag, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.id = 1;
        this.first = label;
        this.second = items;
        this.flag = flag;
        this.third = onSelect;
        this.fourth = onChange;
        this.changed = changed;
    }

    /**
     * Fixes id 7 and puts the icon in third and onClick in second. Case 7 reads second as
     * Function0 and third as ImageVector, so SavedFilterChip still receives label, icon, flag,
     * onClick and modifier in that order.
     */
    public ComposableCallLambda(String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.id = 7;
        this.first = label;
        this.third = icon;
        this.flag = flag;
        this.second = onClick;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.id;
        switch (id) {
            case 0: {
                // The Integer argument is unboxed and dropped: a null there throws
                // NullPointerException, and its value plays no further part.
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                // ORing in 1 sets the lowest changed bit, which Compose uses to force the call,
                // before updateChangedFlags adjusts the mask. For example, a stored mask of 6
                // becomes 7 before that step.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppNavigation.PropertyRow((ContractAttachmentDto) first, flag, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComponents.SearchableDropdown((String) first, (List) second, flag, (kotlin.jvm.functions.Function1) third, (kotlin.jvm.functions.Function1) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkContactComposables.ContactListSection((List) first, flag, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) third, (androidx.compose.ui.Modifier) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Case 3 reads third as a Boolean and passes it ahead of flag, so here third must
                // hold a boxed Boolean rather than a callback.
                DealFormContent.DealFormField((String) first, (androidx.compose.ui.graphics.vector.ImageVector) second, (Boolean) third, flag, (kotlin.jvm.functions.Function1) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUi.ContactFormSection((ContactFormState) first, flag, (kotlin.jvm.functions.Function1) second, (kotlin.jvm.functions.Function2) third, (androidx.compose.ui.Modifier) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentBuilder.SchedulingPanel((String) first, flag, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, (androidx.compose.ui.Modifier) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Case 6 reads first and second both as String, so passing them swapped would not
                // fail a cast.
                LinkContactComposables.TextListRow((String) first, (String) second, (List) third, flag, (kotlin.jvm.functions.Function1) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SavedFilterSheetContent.SavedFilterChip((String) first, (androidx.compose.ui.graphics.vector.ImageVector) third, flag, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
            // Reached by id 8 and by any id outside 0 to 7, so an unexpected id still calls
            // FilteredList with its slots cast as below.
            default: {
                Composer $composer = (Composer) composer;
                ((Integer) flags).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUi.FilteredList((List) first, (String) second, (kotlin.jvm.functions.Function1) third, flag, (androidx.compose.ui.Modifier) fourth, (Composer) $composer, (int) $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
