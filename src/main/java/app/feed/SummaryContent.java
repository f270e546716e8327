/*
 * Composable body that shows a LazyColumn filling the maximum width, with padding and item gaps
 * taken from Spacing. Its content lambda is a DraftListContent built from the captured padding,
 * state, context, summary, action, view model and two flags. That lambda is kept in the Composer's
 * remembered slot and is rebuilt only when one of those inputs changes, so recompositions with
 * equal inputs reuse it.
 */
package app.feed;


import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dossier.share.Spacing;
import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SummaryContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // When the low two bits of changed equal 2, for example changed = 6 gives 6 & 3 = 2, and
        // the composer is skipping, nothing new is emitted and the existing group is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = app.bridge.FoundationBridge.FillWholeMaxWidth;
            PaddingValues contentPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.screenPadding());
            Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacing = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
            // The remember logic sits inside a replace group keyed by this fixed number, so its
            // slot keeps the same place across passes.
            composer.startReplaceGroup(-1403941220);
            Function0 action = this.onAction;
            State holder = this.state;

            // The non-short-circuit | makes every changed call run on each pass, so every input's
            // slot is compared and updated; changedInstance compares owner and context by
            // identity.
            boolean invalid = (composer.changed(action) | composer.changed(holder)
                    | composer.changed(this.padding) | composer.changed(this.expanded)
                    | composer.changed(this.active) | composer.changedInstance(this.owner)
                    | composer.changedInstance(this.context) | composer.changed(this.summary));
            Object remembered = composer.rememberedValue();
            // The Empty marker means that nothing has been remembered yet, as on the first
            // composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ReplyDraftViewModel owner = this.owner;
                MutableState mutableState = (MutableState) holder;
                boolean expanded = this.expanded;
                boolean active = this.active;
                Function0 onAction = this.onAction;
                float padding = this.padding;
                Context context = this.context;
                String summary = this.summary;
                remembered = new DraftListContent(padding, mutableState, context, summary, onAction, owner, expanded,
                        active);
                composer.updateRememberedValue(remembered);
            }

            // The group must end after the remembered value is read and before LazyColumn runs, so
            // that the start and end calls stay balanced.
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(fill, null, contentPadding, false, spacing, null,
                    null, false, content, composer, 24966, 234);
        }

        return Unit.INSTANCE;
    }

    public final float padding;
    public final State state;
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
