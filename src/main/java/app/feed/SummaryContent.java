package app.feed;

import O.Composer;
import O.ComposerDefaults;
import O.MutableState;
import O.StateHolder;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dossier.share.Spacing;
import app.ui.listing.ActionButton;

import h4.Unit;

import androidx.compose.foundation.layout.Arrangement;
import v.LayoutParams;
import androidx.compose.ui.layout.MeasurePolicy;

import v4.Function0;
import v4.SuspendFunction2;
import v4.ValueCallback;

public final class SummaryContent implements SuspendFunction2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Bits 0-1 equal to 2 mean no parameter changed, so when the composer allows it the whole
        // body is skipped.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = app.bridge.FoundationBridge.FillWholeMaxWidth;
            LayoutParams contentPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.screenPadding);
            Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy spacing = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing);
            // The remembered-content group key must stay the same between compositions, or the
            // cached slot is lost and rebuilt.
            composer.startGroup(-1403941220);
            Function0 action = this.onAction;
            StateHolder holder = this.state;

            // Uses a non-short-circuit OR so every changed() call runs and records its slot on
            // each pass; a short-circuit would shift slot positions.
            boolean invalid = (composer.changed(action) | composer.changed(holder)
                    | composer.changed(this.padding) | composer.changed(this.expanded)
                    | composer.changed(this.active) | composer.changedInstance(this.owner)
                    | composer.changedInstance(this.context) | composer.changed(this.summary));
            Object remembered = composer.nextSlot();
            // Rebuilds the list content when any captured input changed or on first composition,
            // when the slot is still EMPTY.
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                ReplyDraftViewModel owner = this.owner;
                // The constructor only accepts a MutableState, so this cast holds for instances
                // built through it.
                MutableState mutableState = (MutableState) holder;
                boolean expanded = this.expanded;
                boolean active = this.active;
                Function0 onAction = this.onAction;
                float padding = this.padding;
                Context context = this.context;
                String summary = this.summary;
                remembered = new DraftListContent(padding, mutableState, context, summary, onAction, owner, expanded,
                        active);
                composer.updateValue(remembered);
            }

            ValueCallback content = (ValueCallback) remembered;
            composer.endGroup(false);
            // 24966 and 234 are fixed changed and default bitmasks for scrollingList; they must
            // match the argument order.
            ActionButton.scrollingList(fill, null, contentPadding, false, spacing, null,
                    null, false, content, composer, 24966, 234);
        }

        return Unit.INSTANCE;
    }

    public final float padding;
    public final StateHolder state;
    public final Function0 onAction;
    public final boolean expanded;
    public final boolean active;
    public final ReplyDraftViewModel owner;
    public final Context context;
    public final String summary;

    public SummaryContent(float padding, MutableState state, Context context, String summary, Function0 onAction,
            ReplyDraftViewModel owner, boolean expanded, boolean active) {
        this.onAction = onAction;
        this.state = state;
        this.padding = padding;
        this.expanded = expanded;
        this.active = active;
        this.owner = owner;
        this.context = context;
        this.summary = summary;
    }
}
