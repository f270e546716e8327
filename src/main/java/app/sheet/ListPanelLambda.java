/*
 * Composable body that builds four remembered callbacks over a shared MutableState and the
 * captured lists, then hands them, together with list sizes and flags, to a list panel. Kind 0
 * renders DealComponents.ListPanel with the sizes of items and options. Kind 1 renders
 * SessionGateComposables.ContactSelectionSection with the size of items and the options list
 * itself. Each callback is cached in its own replace group and rebuilt only when a value it
 * captures changes, so recompositions reuse the same instances.
 */
package app.sheet;

import app.auth.StatefulActionLambda;
import app.chat.ui.NavDispatcher;
import app.futures.SessionGateComposables;
import app.contract.ActionRunner;
import app.contract.UiActionTask;
import app.deal.components.DealComponents;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable content that remembers the selection callbacks and then renders the list panel.
public final class ListPanelLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    /**
     * Shared with every remembered callback; each cache block lists it as a key, so a new state
     * object rebuilds the callbacks.
     */
    public final MutableState state;
    public final List options;
    public final List extras;
    public final kotlin.jvm.functions.Function2 content;
    public final int index;
    public final List tags;
    public final boolean enabled;
    public final boolean selectable;
    public final int kind;
    public final boolean multiSelect;

    /**
     * Parameter order differs between the two constructors although several parameters are Lists.
     * Here options follows items, while the kind-1 constructor takes options after multiSelect and
     * tags last, so a swapped List argument compiles and silently mixes up the panel's data.
     */
    public ListPanelLambda(int index, List items, List options, boolean enabled, boolean selectable, boolean multiSelect, List extras, MutableState state, List tags, kotlin.jvm.functions.Function2 content) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.options = options;
        this.enabled = enabled;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.extras = extras;
        this.state = state;
        this.tags = tags;
        this.content = content;
    }

    public ListPanelLambda(int index, List items, boolean enabled, boolean selectable, boolean multiSelect, List options, MutableState state, List extras, kotlin.jvm.functions.Function2 content, List tags) {
        this.kind = 1;
        this.index = index;
        this.items = items;
        this.enabled = enabled;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.options = options;
        this.state = state;
        this.extras = extras;
        this.content = content;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // kind 0 feeds DealComponents.ListPanel and any other kind feeds
        // SessionGateComposables.ContactSelectionSection; the two constructors differ only in which
        // kind they set.
        switch (this.kind) {
            case 0: {
                // When the low two bits of the incoming value equal 2 and the composer reports it
                // may skip, the body is skipped and the previous output kept. For example, 6 & 3 =
                // 2 can skip, while 7 & 3 = 3 always renders.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int size = this.items.size();
                    int size2 = this.options.size();
                    // Each startReplaceGroup/endReplaceGroup pair holds one remembered slot, and
                    // slots are matched by position. The four blocks must keep their order and
                    // pairing, or cached callbacks would be read back as the wrong type.
                    composer.startReplaceGroup(-1416198922);
                    boolean changed = composer.changed(this.state);
                    // The checks are joined with non-short-circuit | so every changed call runs on
                    // each pass. changed also records the current value, and skipping one would
                    // leave it stale for the next comparison.
                    boolean changed2 = changed | composer.changed(this.enabled) | composer.changedInstance(this.options);
                    // On first composition rememberedValue yields the Composer empty marker, which
                    // forces the callback to be created.
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The keys cover exactly the values this callback captures (enabled, options,
                    // state); a captured value left out of the keys would keep an old callback
                    // working on stale data.
                    if (changed2 || rememberedValue == emptyMarker) {
                        rememberedValue = new SetSelectionAction(this.enabled, this.options, this.state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1416187368);
                    // The tags list is keyed by identity through changedInstance, so mutating it
                    // in place keeps the old callback; only a new list instance rebuilds it.
                    boolean changed3 = composer.changed(this.state) | composer.changedInstance(this.tags);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new SelectionSetUpdater(0, this.state, this.tags);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1416182747);
                    boolean changed4 = composer.changed(this.content) | composer.changedInstance(this.items) | composer.changed(this.state);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ActionRunner(this.content, this.items, this.state, 7);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1416177389);
                    boolean changed5 = composer.changed(this.content) | composer.changedInstance(this.items) | composer.changed(this.state);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed5 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new StatefulActionLambda(this.content, this.items, this.state, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) rememberedValue4;
                    composer.endReplaceGroup();
                    // Items and options reach the panel only as counts, while extras is passed as
                    // a list.
                    DealComponents.ListPanel(this.index, size, size2, this.enabled, this.selectable, this.multiSelect, this.extras, function0, function02, function03, callback, composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 passes only the size of items. options goes to the section as a list,
                    // and extras feeds only the second callback.
                    int size = this.items.size();
                    composer.startReplaceGroup(-1073135259);
                    boolean changed = composer.changed(this.state);
                    boolean changed2 = changed | composer.changed(this.enabled) | composer.changedInstance(this.items);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue == emptyMarker) {
                        rememberedValue = new SetSelectionAction(this.enabled, this.items, this.state, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1073129532);
                    boolean changed3 = composer.changed(this.state) | composer.changedInstance(this.extras);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new SelectionSetUpdater(1, this.state, this.extras);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1073124963);
                    // UiActionTask and NavDispatcher both capture only content and tags, so both
                    // are keyed on those two values alone.
                    boolean changed4 = composer.changed(this.content) | composer.changedInstance(this.tags);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new UiActionTask(this.content, 15, this.tags);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1073122261);
                    boolean changed5 = composer.changed(this.content) | composer.changedInstance(this.tags);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed5 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new NavDispatcher(this.content, 5, this.tags);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) rememberedValue4;
                    composer.endReplaceGroup();
                    SessionGateComposables.ContactSelectionSection(this.index, size, this.enabled, this.selectable, this.multiSelect, this.options, function0, function02, function03, callback, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
