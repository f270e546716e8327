/*
 * Opens a messenger with a fixed greeting addressed to the contact's phone: mode 0 sends it by SMS
 * and every other mode sends it by WhatsApp.
 */
package app.chat.ui;

import android.content.Context;
import kotlin.Unit;
import network.dto.ContactDto;
import app.messaging.MessengerLinks;
import kotlin.jvm.functions.Function0;

public final class GreetingSender implements Function0 {
    public final int mode;
    public final ContactDto data;
    public final Context context;
    public GreetingSender(ContactDto data, Context ctx, int mode) {
        this.mode = mode;
        this.data = data;
        context = ctx;
    }


    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                String phone2 = this.data.getPhone();
                // With no phone number nothing is sent, and the action still returns Unit.
                if (phone2 != null) {
                    MessengerLinks.sendSms(this.context, "سلام", phone2);
                }
                return Unit.INSTANCE;
            default:
                // This branch uses the same greeting text and the same null check as the SMS
                // branch; only the MessengerLinks method differs.
                String phone3 = this.data.getPhone();
                if (phone3 != null) {
                    MessengerLinks.sendWhatsApp(this.context, "سلام", phone3);
                }
                return Unit.INSTANCE;
        }
    }
}
