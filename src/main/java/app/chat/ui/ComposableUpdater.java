/*
 * Wraps a call to one of nine composable functions, so that the call can be replayed later with
 * the same arguments. The arguments are kept as up to seven generic fields plus a Compose change
 * bitmask. The constructors take different parameter types and orders, but each one writes into
 * the same seven fields. Which field a value lands in therefore depends on the constructor, and
 * the matching case in invoke must cast each field back to the type that constructor stored.
 * Constructors for kinds 1, 3, 6 and 8 fix the kind themselves, while the two general constructors
 * take it from the caller. When invoked with a Composer and an Integer, the object calls the
 * selected composable and returns Unit.
 */
package app.chat.ui;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.tabs.TabsComposable;
import app.crypto.aes.LinkContactComposables;
import app.extract.ExtractionViewModel;
import app.filter.ui.AppNavigation;
import app.license.screen.MainViewModel;
import app.listing.ListingViewModel;
import app.scheduling.ContentBuilder;
import app.screens.ListingScreen;
import app.ui.listing.ListingLabel;
import app.ui.screens2.DealFormContent;
import app.ui2.ScreenComponentsKt;
import network.dto.ContactDto;
import network.dto.ExtractionScheduleDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposes one of several screens with its stored arguments; {@code kind} selects the screen.
 */
public final class ComposableUpdater implements kotlin.jvm.functions.Function2 {

    /**
     * Cases 0 through 8 are handled explicitly. Any other value falls to the default branch, which
     * renders ListingLabel.Content.
     */
    public final int kind;
    public final Object first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * This is the caller's change bitmask. Every case ORs in the lowest bit and passes the result
     * through updateChangedFlags before calling the composable. The Integer given to invoke is
     * never used for this.
     */
    public final int changed;

    /**
     * A general constructor for kinds whose arguments fit plain Object fields, such as the
     * default, 4 and 7. The caller must pass values whose runtime types match the casts in that
     * kind's case; a mismatch throws ClassCastException at the first recomposition, not here.
     */
    public ComposableUpdater(Object first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Object fifth, Object sixth, Object seventh, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For kind 3 (PeriodCard), the two dates go into fourth and fifth, the Map into sixth and the
     * Function1 into first. invoke passes them back in the PeriodCard order: fourth, fifth, sixth,
     * second, third, first.
     */
    public ComposableUpdater(LocalDate fourth, LocalDate fifth, Map sixth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function1 first, androidx.compose.ui.Modifier seventh, int changed) {
        this.kind = 3;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.first = first;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For kind 6 (ScheduleCard), the schedule is stored in first and the List in fifth. invoke
     * passes those two ahead of the four callbacks.
     */
    public ComposableUpdater(ExtractionScheduleDto first, List fifth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 sixth, androidx.compose.ui.Modifier seventh, int changed) {
        this.kind = 6;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For kind 8, the parameter order second, third, fourth, first, fifth, sixth, seventh matches
     * the argument order of the LinkContactScreen call exactly, so the field names do not reflect
     * call position.
     */
    public ComposableUpdater(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, MainViewModel seventh, int changed) {
        this.kind = 8;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For kind 1, the parameter order matches the DealsContent call: second, then the Function1 in
     * first, then third to sixth and the view model.
     */
    public ComposableUpdater(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, CustomerFormViewModel seventh, int changed) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * This constructor serves kinds 0 and 2, whose calls share the argument order second, first,
     * fifth, third, fourth, sixth, seventh. Case 0 casts sixth to Function1 and seventh to
     * CrmViewModel, while case 2 casts them to Function0 and PropertyListViewModel. For that
     * reason sixth is declared as the common type kotlin.Function and seventh as ViewModel.
     */
    public ComposableUpdater(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.Function sixth, androidx.lifecycle.ViewModel seventh, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Every branch follows the same steps: cast the first argument to Composer, unbox the second
     * (which throws if it is not an Integer) and ignore it, compute the flags, call the
     * composable, and return Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final String sixth = (String) this.sixth;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.seventh;
                // String arguments for ListingLabel.Content come from first, fifth and sixth, and
                // seventh must hold a Modifier.
                ListingLabel.Content((String) first, second, third, (kotlin.jvm.functions.Function0) fourth, (String) fifth, sixth, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final MainViewModel viewModel = (MainViewModel) this.seventh;
                LinkContactComposables.LinkContactScreen(second, third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) fifth, sixth, viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingScreen.ListingContent((ListingViewModel) first, second, third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, (kotlin.jvm.functions.Function0) sixth, (kotlin.jvm.functions.Function0) seventh, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.seventh;
                // The List comes from fifth but is passed second, after the schedule, matching
                // ScheduleCard's parameters rather than field order.
                ContentBuilder.ScheduleCard((ExtractionScheduleDto) first, (List) fifth, second, third, (kotlin.jvm.functions.Function0) fourth, sixth, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final ExtractionViewModel viewModel = (ExtractionViewModel) this.seventh;
                AppNavigation.showDatasetScreen((kotlin.jvm.functions.Function1) first, second, third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, sixth, viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.seventh;
                TabsComposable.ContactTabs((ContactDto) first, second, third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, sixth, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The local shadows the field first with its Function1 type. PeriodCard takes it
                // as its sixth argument, after the two Function0 callbacks.
                final kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.seventh;
                ListingScreen.PeriodCard((LocalDate) fourth, (LocalDate) fifth, (Map) sixth, second, third, first, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final PropertyListViewModel viewModel = (PropertyListViewModel) this.seventh;
                // FoldersScreen receives two Function1 callbacks, from first and fifth, with sixth
                // narrowed to Function0.
                ScreenComponentsKt.FoldersScreen(second, (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) fifth, third, (kotlin.jvm.functions.Function0) fourth, sixth, viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function0 sixth = (kotlin.jvm.functions.Function0) this.sixth;
                final CustomerFormViewModel viewModel = (CustomerFormViewModel) this.seventh;
                ListingScreen.DealsContent(second, (kotlin.jvm.functions.Function1) first, third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, sixth, viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final kotlin.jvm.functions.Function1 sixth = (kotlin.jvm.functions.Function1) this.sixth;
                final CrmViewModel viewModel = (CrmViewModel) this.seventh;
                // This mirrors case 2 in argument positions, but here sixth is a Function1 and the
                // view model is a CrmViewModel.
                DealFormContent.CrmContent(second, (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) fifth, third, (kotlin.jvm.functions.Function0) fourth, sixth, viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
