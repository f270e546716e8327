/*
 * Draws a home screen in one of three modes. Mode 1 wraps a mode-0 copy of itself in a remembered
 * composable lambda and hands it to ButtonRow.groupContainer. Mode 0 then draws three
 * ButtonRow.selectionGroup rows, each pairing a label, a list and a click handler. Mode 2 is
 * always set by the second constructor: it reads a MainUiState from a State and shows either a
 * loading skeleton or a LazyColumn whose item content is a remembered HomeListContent. The fields
 * are typed Object or kotlin.Function because each mode stores different types in them, and each
 * branch casts them back.
 */
package app.sheet;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import app.dossier.share.Spacing;
import app.license.screen.HomeListContent;
import app.license.screen.MainViewModel2;
import app.license.screen.MainUiState;
import app.ui.listing.ActionButton;
import app.ui.listing.ButtonRow;
import app.ui.listing.ComposeScreensKt;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HomeContent implements kotlin.jvm.functions.Function2 {
    /**
     * What each field holds depends on the constructor, so any change to the casts in invoke has
     * to follow the mapping in that constructor.
     */
    public final Object items;
    public final Object title;
    public final Object tags;
    public final kotlin.Function onRefresh;
    public final kotlin.Function onTagClick;
    public final kotlin.Function onSectionClick;
    public final Object state;
    public final Object sections;
    public final Object subtitle;
    public final int mode;

    /**
     * Used for modes 0 and 1. The three rows come from title with items and onRefresh, subtitle
     * with tags and onTagClick, and state with sections and onSectionClick.
     */
    public HomeContent(String title, ArrayList items, kotlin.jvm.functions.Function1 onRefresh, String subtitle, ArrayList tags, kotlin.jvm.functions.Function1 onTagClick, String state, ArrayList sections, kotlin.jvm.functions.Function1 onSectionClick, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.onRefresh = onRefresh;
        this.subtitle = subtitle;
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.state = state;
        this.sections = sections;
        this.onSectionClick = onSectionClick;
    }

    /**
     * Fixes mode to 2. title holds the screen State, state the view model and tags the Context,
     * while subtitle, items, sections and the three on fields all hold Function0 callbacks.
     */
    public HomeContent(State screenState, MainViewModel2 viewModel, Context context, kotlin.jvm.functions.Function0 subtitle, kotlin.jvm.functions.Function0 items, kotlin.jvm.functions.Function0 sections, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onTagClick, kotlin.jvm.functions.Function0 onSectionClick) {
        this.mode = 2;
        this.title = screenState;
        this.subtitle = subtitle;
        this.state = viewModel;
        this.items = items;
        this.tags = context;
        this.sections = sections;
        this.onRefresh = onRefresh;
        this.onTagClick = onTagClick;
        this.onSectionClick = onSectionClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every field is copied to a local first, so all three branches read the same values.
        int mode = this.mode;
        Object tags = this.tags;
        Object sections = this.sections;
        Object subtitle = this.subtitle;
        kotlin.Function onTagClick = this.onTagClick;
        kotlin.Function onSectionClick = this.onSectionClick;
        Object items = this.items;
        kotlin.Function onRefresh = this.onRefresh;
        Object title = this.title;
        Object state = this.state;
        switch (mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            // The group is skipped only when the low two bits of the flags equal 2 and the
            // composer allows skipping. For example, flags 6 gives 6 & 3 = 2 and skips, while
            // flags 7 gives 3 and draws.
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Each call passes 0 as its changed mask and null as the first argument; the three
                // rows are drawn in this order.
                ButtonRow.selectionGroup(0, composer, null, (String) title, (List) items, (kotlin.jvm.functions.Function1) onRefresh);
                ButtonRow.selectionGroup(0, composer, null, (String) subtitle, (List) tags, (kotlin.jvm.functions.Function1) onTagClick);
                ButtonRow.selectionGroup(0, composer, null, (String) state, (List) sections, (kotlin.jvm.functions.Function1) onSectionClick);
            }
            return unit;
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The nested instance gets mode 0 and the same nine values, cast to String,
                // ArrayList and Function1. This works only because mode 1 can come only from the
                // first constructor. rememberComposableLambda keeps a single lambda under its key
                // across recompositions and updates its block.
                ButtonRow.groupContainer(null, ComposableLambdaKt.rememberComposableLambda(-405998931, true, new HomeContent((String) title, (ArrayList) items, (kotlin.jvm.functions.Function1) onRefresh, (String) subtitle, (ArrayList) tags, (kotlin.jvm.functions.Function1) onTagClick, (String) state, (ArrayList) sections, (kotlin.jvm.functions.Function1) onSectionClick, 0), composer, 54), composer, 48);
            }
            return unit;
        }
        default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The loading check and the skeleton sit inside this replace group. Each path ends
                // the group exactly once: after the skeleton, or at once in the else branch,
                // before the list is built.
                composer.startReplaceGroup(-787101234);
                // Show the skeleton only while loading with no data yet
                if (((MainUiState) ((State) title).getValue()).loading && ((MainUiState) ((State) title).getValue()).data == null) {
                    ComposeScreensKt.LoadingSkeleton(null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    // Padding and spacing come from the Spacing values; they are built only when
                    // there is data or no load is running.
                    PaddingValues contentPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.screenPadding());
                    Arrangement.HorizontalOrVertical verticalArrangement = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
                    composer.startReplaceGroup(-787077353);
                    // The view model and the Context are compared with changedInstance, meaning by
                    // identity, and the other seven values with changed. Any difference rebuilds
                    // the list content.
                    boolean changed = composer.changed(title) | composer.changed(subtitle) | composer.changedInstance(state) | composer.changed(items) | composer.changedInstance(tags) | composer.changed(sections) | composer.changed(onRefresh) | composer.changed(onTagClick) | composer.changed(onSectionClick);
                    Object remembered = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot with nothing stored yet, so the
                    // first composition always builds the HomeListContent and later ones rebuild
                    // it only on change.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomeListContent((State) title, (MainViewModel2) state, (Context) tags, (kotlin.jvm.functions.Function0) subtitle, (kotlin.jvm.functions.Function0) items, (kotlin.jvm.functions.Function0) sections, (kotlin.jvm.functions.Function0) onRefresh, (kotlin.jvm.functions.Function0) onTagClick, (kotlin.jvm.functions.Function0) onSectionClick);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered HomeListContent is used as the Function1 that fills the lazy
                    // list.
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // Only the padding, arrangement and content are set; the other slots get null
                    // or false. The two trailing masks are passed as they stand.
                    app.bridge.FoundationBridge.LazyColumn(null, null, contentPadding, false, verticalArrangement, null, null, false, listContent, composer, 24960, 235);
                }
            }
            return unit;
        }
        }
    }
}
