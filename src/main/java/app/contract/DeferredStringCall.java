/*
 * Stores the arguments of one of six composable calls and replays it with the Composer given to
 * invoke; each target takes six slot values plus the boolean flag. Each constructor fixes kind
 * from 0 to 5 and fills the slots first to sixth in its own order. The matching case casts them
 * back in the target's parameter order, so each kind's slots have the right types only when set by
 * its own constructor. The Integer argument of invoke is only dereferenced, and the stored flags,
 * with bit 1 set, go through updateChangedFlags.
 */
package app.contract;

import app.filter.ui.AppNavigation;
import T1.MemberComposables;
import app.scheduling.ContentBuilder;
import app.ui.screens2.ComposeUi;
import layout.LayoutDirectionUtils;

import network.dto.MemberDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredStringCall implements kotlin.jvm.functions.Function2 {
    public final Object fifth;
    public final Object first;
    /**
     * Changed flags from the original call; for example 4 is passed on as 5 after the OR with 1.
     */
    public final int flags;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;
    /**
     * Passed unchanged to every target as its boolean parameter.
     */
    public final boolean flag;
    /**
     * Set only by the constructors, from 0 to 5; kind 5 is served by the default branch.
     */
    public final int kind;

    /**
     * Kind 0: stores the ContractDetailViewModel in fourth, the slot case 0 casts to that type and
     * passes as MainScreen's last argument.
     */
    public DeferredStringCall(kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function1 second, boolean flag, kotlin.jvm.functions.Function0 sixth, ContractDetailViewModel fourth, int flags) {
        this.kind = 0;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.sixth = sixth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 4: every callback is a Function0 and the Modifier goes to fourth, which buildSection
     * takes last.
     */
    public DeferredStringCall(kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, boolean flag, kotlin.jvm.functions.Function0 third, androidx.compose.ui.Modifier fourth, int flags) {
        this.kind = 4;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 5, handled by the default branch: the Modifier sits in second and the String in sixth
     * leads the ActionButtonRow call.
     */
    public DeferredStringCall(String sixth, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 fifth, boolean flag, androidx.compose.ui.Modifier second, String third, String fourth, int flags) {
        this.kind = 5;
        this.sixth = sixth;
        this.first = first;
        this.fifth = fifth;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 3: Strings in fifth, sixth, third and fourth, with Function1 callbacks in first and
     * second.
     */
    public DeferredStringCall(String fifth, String sixth, kotlin.jvm.functions.Function1 first, String third, String fourth, kotlin.jvm.functions.Function1 second, boolean flag, int flags) {
        this.kind = 3;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Kind 1: the only constructor whose parameters map straight to first through sixth, the same
     * order ShowPriceFields takes them.
     */
    public DeferredStringCall(String first, String second, String third, String fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, boolean flag, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Kind 2: the MemberDto in sixth becomes the first argument of MemberPermissionDialog,
     * followed by the flag.
     */
    public DeferredStringCall(MemberDto sixth, boolean flag, String fourth, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function0 fifth, int flags) {
        this.kind = 2;
        this.sixth = sixth;
        this.flag = flag;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Picks the target by kind and casts each slot it reads, so a slot holding the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppNavigation.MainScreen((kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function1) this.second, this.flag, (kotlin.jvm.functions.Function0) this.sixth, (ContractDetailViewModel) this.fourth, composer, iChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LayoutDirectionUtils.ShowPriceFields((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, this.flag, composer2, iChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MemberComposables.MemberPermissionDialog((MemberDto) this.sixth, this.flag, (String) this.fourth, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.fifth, composer3, iChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The boolean flag comes last among the data arguments, after the Function1 taken
                // from second.
                AppNavigation.showLabelPair((String) this.fifth, (String) this.sixth, (kotlin.jvm.functions.Function1) this.first, (String) this.third, (String) this.fourth, (kotlin.jvm.functions.Function1) this.second, this.flag, composer4, iChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.buildSection((kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, this.flag, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.fourth, composer5, iChangedFlags5);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reads the String from sixth first and the Modifier from second, mirroring the
                // kind 5 constructor.
                ComposeUi.ActionButtonRow((String) this.sixth, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function0) this.fifth, this.flag, (androidx.compose.ui.Modifier) this.second, (String) this.third, (String) this.fourth, composer6, iChangedFlags6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
