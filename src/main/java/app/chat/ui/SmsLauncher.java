package app.chat.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import network.dto.ContactDto;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that sends a Bale message or opens
 * an SMS intent for a contact.
 */
public final class SmsLauncher implements kotlin.jvm.functions.Function0 {

    /** The contact whose phone number is checked and used in the SMS URI. */
    public final ContactDto contact;

    /** Context used to start the Android intent. */
    public final Context context;

    /** ViewModel that records the filing action. */
    public final ContactDetailViewModel viewModel;

    /** Identifies which action to perform (0=Bale message, other=SMS). */
    public final int kind;

    /**
     * Constructs a launcher for the given {@code contact} and action {@code kind}.
     *
     * @param contact   contact whose phone number is used
     * @param context   Android context for starting the intent
     * @param viewModel ViewModel that records the filing
     * @param kind      0=Bale message, other=SMS
     */
    public SmsLauncher(ContactDto contact, Context context, ContactDetailViewModel viewModel, int kind) {
        this.contact = contact;
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Sends a Bale message (0) or opens the SMS app (other) when the contact
     * has a phone number, and records the filing action.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The phone number is only checked, never sent: the Bale message goes out without
                // a recipient.
                if (contact.getPhone() != null) {
                    app.messaging.MessengerLinks.sendBale(context, "سلام", null);
                    viewModel.addFiling("بله", "پیام بله", "");
                }
                return kotlin.Unit.INSTANCE;
            default:
                {
                    String phone = contact.getPhone();
                    if (phone != null) {
                        // Unlike the Bale branch, the SMS intent does not dismiss any popover; it
                        // does nothing if no app handles smsto.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("smsto:".concat(phone)));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            return kotlin.Unit.INSTANCE;
                        }
                        // The filing is recorded once the SMS app is opened, even if no message is
                        // sent.
                        viewModel.addFiling("پیامک", "ارسال پیامک", "");
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
