package app.contract;

import app.filter.ui.AppNavigation;
import T1.MemberComposables;
import U1.ContentBuilder;
import app.ui.screens2.ComposeUi;
import x4.LayoutDirectionUtils;

import network.dto.MemberDto;

/**
 * Same deferred call pattern as DeferredCall, for composables that take more arguments plus one
 * boolean that is passed through unchanged.
 */
public final class DeferredStringCall implements v4.e_2 {
    public final Object fifth;
    public final Object first;
    public final int flags;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final boolean flag;
    /**
     * Kinds 0 to 4 are named cases; any other value, including 5 set by its constructor, runs
     * ActionButtonRow.
     */
    public final int kind;

    public DeferredStringCall(v4.a_2 fifth, v4.c_2 first, v4.e_2 third, v4.c_2 second, boolean flag, v4.a_2 sixth, ContractViewModel2 fourth, int flags) {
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

    public DeferredStringCall(v4.a_2 fifth, v4.a_2 sixth, v4.a_2 first, v4.a_2 second, boolean flag, v4.a_2 third, androidx.compose.ui.Modifier fourth, int flags) {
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

    public DeferredStringCall(String sixth, v4.c_2 first, v4.a_2 fifth, boolean flag, androidx.compose.ui.Modifier second, String third, String fourth, int flags) {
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
     * Kind 3 stores its two leading strings in fifth and sixth, and showLabelPair reads them back
     * in that order.
     */
    public DeferredStringCall(String fifth, String sixth, v4.c_2 first, String third, String fourth, v4.c_2 second, boolean flag, int flags) {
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

    public DeferredStringCall(String first, String second, String third, String fourth, v4.a_2 fifth, v4.a_2 sixth, boolean flag, int flags) {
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
     * Kind 2 keeps the member in sixth, and MemberPermissionDialog receives it first.
     */
    public DeferredStringCall(MemberDto sixth, boolean flag, String fourth, v4.c_2 first, v4.e_2 third, v4.c_2 second, v4.a_2 fifth, int flags) {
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

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags = O.d_2.b0(this.flags | 1);
                AppNavigation.MainScreen((v4.a_2) this.fifth, (v4.c_2) this.first, (v4.e_2) this.third, (v4.c_2) this.second, this.flag, (v4.a_2) this.sixth, (ContractViewModel2) this.fourth, composer, iChangedFlags);
                return h4.B_2.a;
            case 1:
                O.q_2 composer2 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags2 = O.d_2.b0(this.flags | 1);
                LayoutDirectionUtils.ShowPriceFields((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (v4.a_2) this.fifth, (v4.a_2) this.sixth, this.flag, composer2, iChangedFlags2);
                return h4.B_2.a;
            case 2:
                O.q_2 composer3 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags3 = O.d_2.b0(this.flags | 1);
                MemberComposables.MemberPermissionDialog((MemberDto) this.sixth, this.flag, (String) this.fourth, (v4.c_2) this.first, (v4.e_2) this.third, (v4.c_2) this.second, (v4.a_2) this.fifth, composer3, iChangedFlags3);
                return h4.B_2.a;
            case 3:
                O.q_2 composer4 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags4 = O.d_2.b0(this.flags | 1);
                AppNavigation.showLabelPair((String) this.fifth, (String) this.sixth, (v4.c_2) this.first, (String) this.third, (String) this.fourth, (v4.c_2) this.second, this.flag, composer4, iChangedFlags4);
                return h4.B_2.a;
            case 4:
                O.q_2 composer5 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags5 = O.d_2.b0(this.flags | 1);
                ContentBuilder.buildSection((v4.a_2) this.fifth, (v4.a_2) this.sixth, (v4.a_2) this.first, (v4.a_2) this.second, this.flag, (v4.a_2) this.third, (androidx.compose.ui.Modifier) this.fourth, composer5, iChangedFlags5);
                return h4.B_2.a;
            default:
                O.q_2 composer6 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags6 = O.d_2.b0(this.flags | 1);
                ComposeUi.ActionButtonRow((String) this.sixth, (v4.c_2) this.first, (v4.a_2) this.fifth, this.flag, (androidx.compose.ui.Modifier) this.second, (String) this.third, (String) this.fourth, composer6, iChangedFlags6);
                return h4.B_2.a;
        }
    }
}
