/*
 * Stores the arguments of one of six composables in a shared set of untyped fields and replays
 * that call when invoked with a Composer. Four constructors fix variant at 2, 3, 4 or 5, and a
 * fifth takes variant from the caller. invoke switches on variant and casts each field back to the
 * type its target expects, so the constructor and the variant must agree or a cast throws at
 * invoke time. The incoming changed value is only cast to Integer; the saved flags with the low
 * bit set drive updateChangedFlags.
 */
package app.sheet;

import java.util.List;

import network.dto.ShopDiscountPreviewData;
import network.dto.PropertyFolderDto;
import network.dto.PropertyCabinetDto;
import app.chat.ui.ContractDetails;
import androidx.compose.ui.Modifier;
import layout.LayoutDirectionUtils;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.screens2.DealFormContent;
import app.filing.SavedFilterSheetContent;
import app.ui.listing.ComposeScreensKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiModeLambda2 implements Function2 {
    /**
     * 0 selects CabinetItem, 1 personCard, 2 EditDealForm, 3 askCorrectnessPanel and 4
     * SavedFilterRow. Any other value falls through to DateSelectorField.
     */
    public final int variant;
    /**
     * The type depends on variant: a PropertyCabinetDto for 0, a PropertyFolderDto for 1, an
     * EditMode for 2 and a String for 3, 4 and 5.
     */
    public final Object subject;
    /**
     * target, content, extra and action also change type with the variant. Read the matching
     * constructor before changing any of them.
     */
    public final Object target;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds a Function0 for every variant except 5, where it holds the Function1 handed to
     * DateSelectorField.
     */
    public final Function handler;
    public final Object action;
    public final Object content;
    public final Object extra;
    public final int changedFlags;

    /**
     * Variant 2 (EditDealForm) stores content and extra as Function1 values and handler and action
     * as Function0 values, matching the casts in case 2.
     */
    public MultiModeLambda2(EditMode subject, ContractDetails target, boolean enabled, boolean selected, Function1 content, Function1 extra, Function0 handler, Function0 action, int changedFlags) {
        this.variant = 2;
        this.subject = subject;
        this.target = target;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.extra = extra;
        this.handler = handler;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * The only constructor that takes variant from the caller, and it receives all five callbacks
     * as Function0 values. That layout fits cases 0 and 1, which cast subject to
     * PropertyCabinetDto or PropertyFolderDto respectively. Any other value routes these fields to
     * cases that cast them to other types.
     */
    public MultiModeLambda2(Object subject, boolean enabled, boolean selected, Function0 handler, Function0 action, Function0 target, Function0 content, Function0 extra, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.selected = selected;
        this.handler = handler;
        this.action = action;
        this.target = target;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 5 is the default case (DateSelectorField). Here handler is a Function1, action a
     * Modifier, target and content Strings, and extra a List.
     */
    public MultiModeLambda2(String subject, Function1 handler, Modifier action, String target, String content, boolean enabled, boolean selected, List extra, int changedFlags) {
        this.variant = 5;
        this.subject = subject;
        this.handler = handler;
        this.action = action;
        this.target = target;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public MultiModeLambda2(String subject, Function1 target, Function0 handler, Function0 action, boolean enabled, boolean selected, ShopDiscountPreviewData content, Modifier extra, int changedFlags) {
        // Variant 4 is SavedFilterRow, with target as a Function1.
        this.variant = 4;
        this.subject = subject;
        this.target = target;
        this.handler = handler;
        this.action = action;
        this.enabled = enabled;
        this.selected = selected;
        // content holds the ShopDiscountPreviewData and extra the Modifier that case 4 passes on
        // after the two flags.
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public MultiModeLambda2(String subject, boolean enabled, String content, boolean selected, Function0 handler, Function0 action, Function1 extra, Function0 target, int changedFlags) {
        // Variant 3 is askCorrectnessPanel, with target as a Function0 and extra as a
        // Function1.
        this.variant = 3;
        this.subject = subject;
        this.enabled = enabled;
        // For this variant content is a String, unlike the function or data types it holds for
        // other variants.
        this.content = content;
        this.selected = selected;
        this.handler = handler;
        this.action = action;
        this.extra = extra;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields hold different kinds of values per variant; each case casts them for its composable.
        switch (variant) {
            // Cases 0 and 1 share an argument layout: subject, the two flags, then five Function0
            // callbacks in the order handler, action, target, content, extra.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LayoutDirectionUtils.CabinetItem((PropertyCabinetDto) subject, enabled, this.selected, (Function0) this.handler, (Function0) this.action, (Function0) target, (Function0) this.content, (Function0) this.extra, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenComposablesKt.personCard((PropertyFolderDto) subject, enabled, this.selected, (Function0) this.handler, (Function0) this.action, (Function0) target, (Function0) this.content, (Function0) this.extra, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // getClass on the boxed changed value works only as a cast check here, as intValue
            // does in the other cases. The value itself is never used.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 handler = (Function0) this.handler;
                Function0 action = (Function0) this.action;
                DealFormContent.EditDealForm((EditMode) subject, (ContractDetails) target, enabled, this.selected, (Function1) this.content, (Function1) this.extra, handler, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // askCorrectnessPanel takes content right after enabled and takes extra as its
                // only Function1. Its argument order therefore differs from the field order used
                // elsewhere.
                ScreenComposablesKt.askCorrectnessPanel((String) subject, enabled, (String) this.content, this.selected, (Function0) this.handler, (Function0) this.action, (Function1) this.extra, (Function0) target, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ShopDiscountPreviewData content = (ShopDiscountPreviewData) this.content;
                Modifier extra = (Modifier) this.extra;
                SavedFilterSheetContent.SavedFilterRow((String) subject, (Function1) target, (Function0) this.handler, (Function0) this.action, enabled, this.selected, content, extra, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 5 and for any value not matched above, including one passed
            // through the caller-variant constructor.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean selected = this.selected;
                List extra = (List) this.extra;
                ComposeScreensKt.DateSelectorField((String) subject, (Function1) this.handler, (Modifier) this.action, (String) target, (String) this.content, enabled, selected, extra, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
