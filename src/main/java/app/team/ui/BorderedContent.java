/*
 * Renders a padded LazyColumn with large spacing whose items come from a LazyListContent lambda
 * built from the four captured values. Compose calls invoke() with a Composer and changed flags.
 * Unless it can skip, it remembers that content lambda keyed on all four inputs, so the list gets
 * the same lambda instance across recompositions until one of them changes.
 */
package app.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.ui.screens2.ComposeUi;
import app.dossier.share.Spacing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BorderedContent implements Function2 {
    public final Function0 action;
    public final TeamViewModel holder;
    /**
     * Passed through to LazyListContent and part of the remember key, so a new value rebuilds the
     * list content.
     */
    public final float pressBreakdown;
    public final State visible;

    public BorderedContent(float f, MutableState mutableState, TeamViewModel teamViewModel, Function0 function0) {
        this.visible = mutableState;
        this.action = function0;
        this.pressBreakdown = f;
        this.holder = teamViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // previous output stands and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaddingValues layoutParamsFillMaxSize = ComposeUi.listContentPadding();
            Arrangement arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            HorizontalOrVertical measurePolicyM = app.bridge.FoundationBridge.spacedBy(Spacing.large());
            composer.startReplaceGroup(-609484291);
            // Bitwise | makes every changed() call run, so each input's slot is compared and
            // refreshed on every pass; with || an early true would leave later slots unread and
            // out of step.
            boolean zChanged = composer.changed(this.visible) | composer.changed(this.action) | composer.changed(this.pressBreakdown) | composer.changedInstance(this.holder);
            Object rememberedValue = composer.rememberedValue();
            if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // A new lambda replaces the stored one only when an input changed or nothing is
                // remembered yet; the trailing 0 is passed as given.
                rememberedValue = new LazyListContent(this.action, (MutableState) this.visible, this.pressBreakdown, this.holder, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 content = (Function1) rememberedValue;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(null, null, layoutParamsFillMaxSize, false, measurePolicyM, null, null, false, content, composer, 24576, 235);
        }
        return Unit.INSTANCE;
    }
}
