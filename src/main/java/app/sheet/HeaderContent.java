/*
 * Holds the arguments of a chip and replays them into one of five chip composables when Compose
 * invokes it with a Composer. Each target takes the same eight arguments in the same order: text,
 * ImageVector, two long colours, click callback, modifier, Composer and changed mask. Mode picks
 * the target: 0 is TabsComposable.tabChip, 1 is DealFormContent.dealFormChip, 2 is
 * LayoutDirectionUtils.layoutChip, 3 is ComposeUi.screenChip, and any other value is
 * AbstractCollection2.collectionChip. This lets one class serve as the restart block for all five
 * chips.
 */
package app.sheet;

import layout.LayoutDirectionUtils;
import app.filter.ui.AbstractCollection2;
import app.tabs.TabsComposable;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.DealFormContent;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ImageVector style;
    /**
     * Both colour values are longs passed straight through; invoke neither reads nor changes them.
     */
    public final long color;
    public final long background;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final int changedBits;
    /**
     * Selects the target chip composable; only 0 to 3 are matched explicitly.
     */
    public final int mode;

    public HeaderContent(String text, ImageVector style, long color, long background, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changedBits, int mode) {
        this.mode = mode;
        this.text = text;
        this.style = style;
        this.color = color;
        this.background = background;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Values outside 0 to 3, negatives included, all reach AbstractCollection2.collectionChip.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The flags argument is unboxed and dropped. OR-ing 1 into the saved mask forces the
            // chip to compose, e.g. 0 becomes 1.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Modifier modifier = this.modifier;
            // The callback and modifier are read into locals before the call, and the other fields
            // are read inline; the values passed are the same either way.
            TabsComposable.tabChip(this.text, this.style, this.color, this.background, onClick, modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Modifier modifier = this.modifier;
            DealFormContent.dealFormChip(this.text, this.style, this.color, this.background, onClick, modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Modifier modifier = this.modifier;
            LayoutDirectionUtils.layoutChip(this.text, this.style, this.color, this.background, onClick, modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        case 3: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Modifier modifier = this.modifier;
            ComposeUi.screenChip(this.text, this.style, this.color, this.background, onClick, modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Modifier modifier = this.modifier;
            // Same argument list as the four cases above, so a change to one chip's signature has
            // to be matched here.
            AbstractCollection2.collectionChip(this.text, this.style, this.color, this.background, onClick, modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
