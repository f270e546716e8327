package app.sheet;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import app.dossier.share.Spacing;
import app.license.screen.HomeListContent;
import app.license.screen.MainViewModel;
import app.license.screen.ScreenState;
import app.ui.listing.ActionButton;
import app.ui.listing.ButtonRow;
import app.ui.listing.ComposeScreensKt;
import java.util.ArrayList;
import java.util.List;
import lambdas.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutParams;
import androidx.compose.ui.layout.MeasurePolicy;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import runtime.StateHolder;

/**
 * Composable body with three uses: mode 0 draws three selection groups, mode 1 wraps mode 0 in a
 * container, and mode 2 draws the home screen from state.
 */
public final class HomeContent implements v4.SuspendFunction2 {
    public final Object items;
    public final Object title;
    public final Object tags;
    public final core.Function onRefresh;
    public final core.Function onTagClick;
    public final core.Function onSectionClick;
    public final Object state;
    public final Object sections;
    public final Object subtitle;
    public final int mode;

    /**
     * Used for modes 0 and 1: fields hold three title, list and callback triples, and the mode
     * argument picks the branch.
     */
    public HomeContent(String title, ArrayList items, v4.ValueCallback onRefresh, String subtitle, ArrayList tags, v4.ValueCallback onTagClick, String state, ArrayList sections, v4.ValueCallback onSectionClick, int mode) {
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
     * The second constructor always gives mode 2. Fields are reused with other types: title holds
     * the screen state, state the view model and tags the context.
     */
    public HomeContent(MutableState screenState, MainViewModel viewModel, Context context, v4.Function0 subtitle, v4.Function0 items, v4.Function0 sections, v4.Function0 onRefresh, v4.Function0 onTagClick, v4.Function0 onSectionClick) {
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

    @Override // v4.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        core.Unit unit = core.Unit.INSTANCE;
        int mode = this.mode;
        Object tags = this.tags;
        Object sections = this.sections;
        Object subtitle = this.subtitle;
        core.Function onTagClick = this.onTagClick;
        core.Function onSectionClick = this.onSectionClick;
        Object items = this.items;
        core.Function onRefresh = this.onRefresh;
        Object title = this.title;
        Object state = this.state;
        switch (mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            // When the low two bits equal 2, nothing the caller passed has changed, so while
            // skipping is allowed the group is skipped and not redrawn.
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Each group pairs one label with one list and one callback: title with items,
                // subtitle with tags, and state with sections.
                ButtonRow.selectionGroup(0, composer, null, (String) title, (List) items, (v4.ValueCallback) onRefresh);
                ButtonRow.selectionGroup(0, composer, null, (String) subtitle, (List) tags, (v4.ValueCallback) onTagClick);
                ButtonRow.selectionGroup(0, composer, null, (String) state, (List) sections, (v4.ValueCallback) onSectionClick);
            }
            return unit;
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The inner HomeContent is built with mode 0, so the container draws the three
                // groups; 48 is the changed mask passed with the lambda argument.
                ButtonRow.groupContainer(null, ComposableLambdaFactory.rememberLambda(-405998931, new HomeContent((String) title, (ArrayList) items, (v4.ValueCallback) onRefresh, (String) subtitle, (ArrayList) tags, (v4.ValueCallback) onTagClick, (String) state, (ArrayList) sections, (v4.ValueCallback) onSectionClick, 0), composer), composer, 48);
            }
            return unit;
        }
        default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The replace group keeps the skeleton and content branches apart in the slot
                // table; end(false) must run on both paths to close it.
                composer.startReplaceGroup(-787101234);
                // Show the skeleton only while loading with no data yet
                if (((ScreenState) ((StateHolder) title).getValue()).loading && ((ScreenState) ((StateHolder) title).getValue()).data == null) {
                    ComposeScreensKt.LoadingSkeleton(null, composer, 0);
                    composer.end(false);
                } else {
                    composer.end(false);
                    LayoutParams contentPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.screenPadding);
                    MeasurePolicy verticalArrangement = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing);
                    composer.startReplaceGroup(-787077353);
                    // Uses non-short-circuit OR so every input's changed check runs on each pass,
                    // as the composer expects.
                    boolean changed = composer.changed(title) | composer.changed(subtitle) | composer.changedInstance(state) | composer.changed(items) | composer.changedInstance(tags) | composer.changed(sections) | composer.changed(onRefresh) | composer.changed(onTagClick) | composer.changed(onSectionClick);
                    Object remembered = composer.rememberedValue();
                    // The list content is rebuilt only when an input changed or nothing is
                    // remembered yet; otherwise the cached instance is reused.
                    if (changed || remembered == ComposerDefaults.Empty) {
                        // The fields hold mode-2 types here, so this path must only run for
                        // instances made by the second constructor.
                        remembered = new HomeListContent((MutableState) title, (MainViewModel) state, (Context) tags, (v4.Function0) subtitle, (v4.Function0) items, (v4.Function0) sections, (v4.Function0) onRefresh, (v4.Function0) onTagClick, (v4.Function0) onSectionClick);
                        composer.updateRememberedValue(remembered);
                    }
                    v4.ValueCallback listContent = (v4.ValueCallback) remembered;
                    composer.end(false);
                    // 24960 and 235 are the changed and defaults masks for lazyColumn's argument
                    // list; they must follow any change to which arguments are passed.
                    ActionButton.lazyColumn(null, null, contentPadding, false, verticalArrangement, null, null, false, listContent, composer, 24960, 235);
                }
            }
            return unit;
        }
        }
    }
}
