/*
 * Replays one of four container composables, each taking a modifier and a content lambda, whenever
 * Compose restarts this slot; kind picks the container.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.scheduling.ContentBuilder;
import app.ui.listing.ButtonRow;
import app.ui.listing.SharedWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenContentLambda3 implements Function2 {

    /**
     * 0 is FileComposables.ContentCard, 1 ContentBuilder.show, 2
     * SharedWidgets.BottomSheetContainer, and any other value ButtonRow.show.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Kinds 0, 1 and 3 and above cast this to ComposableLambda, so it must be one for them; kind 2
     * passes it on as a plain Function2.
     */
    public final Function2 content;
    public final int flags;

    public ScreenContentLambda3(Modifier modifier, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The force bit 1 is ORed into the stored mask on every run, and the mask passed
                // as obj2 is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FileComposables.ContentCard(this.modifier, (ComposableLambda) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // This inner switch reuses the flag setup from the outer default branch for the
                // remaining three kinds.
                switch (this.kind) {
                    case 1:
                        ContentBuilder.show(this.modifier, (ComposableLambda) this.content, composer2, updateChangedFlags2);
                        break;
                    case 2:
                        SharedWidgets.BottomSheetContainer(this.modifier, this.content, composer2, updateChangedFlags2);
                        break;
                    default:
                        ButtonRow.show(this.modifier, (ComposableLambda) this.content, composer2, updateChangedFlags2);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
