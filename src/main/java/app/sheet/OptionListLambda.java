/*
 * Replays one of three list composables that take identical arguments. The order is flags,
 * Composer, a Modifier, a text, two lists, a Function1 and a selected flag. The first constructor
 * fixes variant 1 (StageSelector); the second takes variant from the caller, where 0 gives
 * OptionList and any other value gives StageTabs. The incoming changed value is only cast and then
 * discarded.
 */
package app.sheet;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.ui.screens2.DealFormContent;
import app.futures.SessionGateComposables;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OptionListLambda implements Function2 {
    /**
     * 0 selects OptionList, 1 selects StageSelector, and anything else selects StageTabs.
     */
    public final int variant;
    public final List items;
    public final String text;
    public final Function1 icon;
    public final boolean selected;
    public final Modifier style;
    public final List options;
    public final int changedFlags;

    /**
     * Takes icon before selected and always yields variant 1. The other constructor swaps those
     * two parameters; apart from variant, that is the only difference between the two overloads.
     */
    public OptionListLambda(List items, String text, Function1 icon, boolean selected, Modifier style, List options, int changedFlags) {
        this.variant = 1;
        this.items = items;
        this.text = text;
        this.icon = icon;
        this.selected = selected;
        this.style = style;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    /**
     * Passing 1 here gives the same StageSelector path as the first constructor. Any value other
     * than 0 or 1 gives StageTabs.
     */
    public OptionListLambda(List items, String text, boolean selected, Function1 icon, Modifier style, List options, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.text = text;
        this.selected = selected;
        this.icon = icon;
        this.style = style;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Every case sets the low bit on the saved flags before updateChangedFlags and
                // ignores the changed value passed in.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier style = this.style;
                List options = this.options;
                List items = this.items;
                String text = this.text;
                boolean selected = this.selected;
                DealFormContent.OptionList(updatedFlags, composer, style, text, items, options, icon, selected);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier style = this.style;
                List options = this.options;
                List items = this.items;
                // Unlike its siblings, this case reads text and selected straight from the fields.
                // The arguments passed are the same.
                SessionGateComposables.StageSelector(updatedFlags, composer, style, this.text, items, options, icon, this.selected);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier style = this.style;
                List options = this.options;
                List items = this.items;
                String text = this.text;
                boolean selected = this.selected;
                SessionGateComposables.StageTabs(updatedFlags, composer, style, text, items, options, icon, selected);
                return Unit.INSTANCE;
            }
        }
    }
}
