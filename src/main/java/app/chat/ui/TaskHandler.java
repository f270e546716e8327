/*
 * Re-runs one of three composables when called with a Composer, chosen by whichever constructor
 * built the object: a finance defaults dialog, a listing details card or an info card. Each
 * constructor stores its ten arguments in enabled plus nine shared slots, and invoke casts each
 * slot back to the type that constructor put there. Because the slot mapping differs for each
 * mode, a constructor and its branch in invoke must always be changed together.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.filing.AdDetails;
import app.crypto.aes.LinkContactComposables;
import app.ui.listing.ComposeScreensKt;
import app.ui.screens2.UiComponents;
import kotlin.Function;
import kotlin.Unit;
import network.dto.DealFinanceDefaultsDto;
import network.dto.ListingDetailDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaskHandler implements Function2 {
    public final int mode;

    /**
     * This is the only boolean slot; it holds enabled, commissionEnabled or isWide, depending on
     * the mode.
     */
    public final boolean enabled;
    public final Function0 fourth;
    public final Function1 fifth;
    public final Function0 seventh;
    public final Function eighth;
    /**
     * Slots typed Object or Function hold different argument types in each mode; for example,
     * eighth holds account, a Function1, in mode 0, but onSms, a Function0, in mode 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object sixth;
    public final Object ninth;
    public final int flags;

    /**
     * Sets mode 0; dismiss goes to fourth and save goes to seventh, while update stays in fifth.
     */
    public TaskHandler(DealFinanceDefaultsDto dto, boolean enabled, Function1 update, Function1 inheritBranding, Function1 inheritCommission, Function1 proratePrepayment, Function1 account, Function1 payoutMode, Function0 dismiss, Function0 save, int changed) {
        this.mode = 0;
        this.first = dto;
        this.enabled = enabled;
        this.fifth = update;
        this.second = inheritBranding;
        this.third = inheritCommission;
        this.sixth = proratePrepayment;
        this.eighth = account;
        this.ninth = payoutMode;
        this.fourth = dismiss;
        this.seventh = save;
        this.flags = changed;
    }

    /**
     * Sets mode 1; onCall goes to fourth, onWhatsapp to seventh and onSite to third, so the
     * callback slots do not follow the argument order.
     */
    public TaskHandler(ListingDetailDto detail, AdDetails ad, boolean commissionEnabled, Function1 update, Function0 onCall, Function0 onWhatsapp, Function0 onSite, Function0 onCallBack, Function0 onSms, Function0 onTelegram, int changed) {
        this.mode = 1;
        this.first = detail;
        this.second = ad;
        this.enabled = commissionEnabled;
        this.fifth = update;
        this.fourth = onCall;
        this.seventh = onWhatsapp;
        this.third = onSite;
        this.sixth = onCallBack;
        this.eighth = onSms;
        this.ninth = onTelegram;
        this.flags = changed;
    }

    /**
     * Sets mode 2 and fills first through ninth in argument order, with isWide stored in enabled.
     */
    public TaskHandler(String label1, String label2, boolean isWide, String value1, Function0 composable1, Function1 composable2, String value2, Function0 composable3, Function0 onClick, Modifier modifier, int changed) {
        this.mode = 2;
        this.first = label1;
        this.second = label2;
        this.enabled = isWide;
        this.third = value1;
        this.fourth = composable1;
        this.fifth = composable2;
        this.sixth = value2;
        this.seventh = composable3;
        this.eighth = onClick;
        this.ninth = modifier;
        this.flags = changed;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The constructor fixes the mode, so each cast below matches the type that constructor
        // stored, and each call rebuilds the constructor's argument order.
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Each branch sets the lowest stored flag bit first, so flags of 8 become 9 before
                // updateChangedFlags.
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object first = this.first;
                boolean z = this.enabled;
                Function1 update = this.fifth;
                Function1 valueCallback = (Function1) this.second;
                Function1 valueCallback2 = (Function1) this.third;
                Function1 valueCallback3 = (Function1) this.sixth;
                Function1 valueCallback4 = (Function1) this.eighth;
                Function1 valueCallback5 = (Function1) this.ninth;
                Function0 function0 = this.fourth;
                Function0 function02 = this.seventh;
                // The arguments go out in the constructor's order: dto, enabled, update, the five
                // Function1 slots, then dismiss and save.
                UiComponents.ConfirmSaveDialog((DealFinanceDefaultsDto) first, z, update, valueCallback, valueCallback2, valueCallback3, valueCallback4, valueCallback5, function0, function02, composer2, fl);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int fl2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object first = this.first;
                AdDetails adDetails = (AdDetails) this.second;
                boolean z2 = this.enabled;
                Function1 update2 = this.fifth;
                Function0 onCall = this.fourth;
                Function0 onWhatsapp = this.seventh;
                Function0 onSite = (Function0) this.third;
                Function0 onCallBack = (Function0) this.sixth;
                Function0 onSms = (Function0) this.eighth;
                Function0 onTelegram = (Function0) this.ninth;
                // The order is detail, ad, the commission flag and update, then onCall,
                // onWhatsapp, onSite, onCallBack, onSms and onTelegram, each read from its own
                // slot.
                LinkContactComposables.ListingDetailsCard((ListingDetailDto) first, adDetails, z2, update2, onCall, onWhatsapp, onSite, onCallBack, onSms, onTelegram, composer3, fl2);
                return Unit.INSTANCE;
            }
            // The default branch handles mode 2 and any other value; only the third constructor
            // reaches it.
            default: {
                Composer composer4 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int fl3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object first = this.first;
                String str = (String) this.second;
                boolean z3 = this.enabled;
                String value1 = (String) this.third;
                Function0 callback = this.fourth;
                Function1 valueCallback7 = this.fifth;
                String safeParse = (String) this.sixth;
                Function0 onClick = this.seventh;
                Function0 function05 = (Function0) this.eighth;
                Modifier modifier = (Modifier) this.ninth;
                ComposeScreensKt.InfoCardContent((String) first, str, z3, value1, callback, valueCallback7, safeParse, onClick, function05, modifier, composer4, fl3);
                return Unit.INSTANCE;
            }
        }
    }
}
