package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dossier.share.ActionHolder;
import network.dto.ContactDto;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that opens a communication channel
 * (WhatsApp or phone call) for a contact.
 */
public final class ContactChannelLauncher implements kotlin.jvm.functions.Function0 {

    /** Contact whose phone number is used for the channel. */
    public final ContactDto contact;

    /** Callback to dismiss the popover. */
    public final ActionHolder tracker;

    /** Context used to start the communication intent. */
    public final Context context;

    /** ViewModel that records the filing action. */
    public final ContactDetailViewModel viewModel;

    /** Identifies which channel (0=WhatsApp, other=phone call). */
    public final int kind;

    /**
     * Constructs a launcher for the given {@code contact} and channel {@code kind}.
     *
     * @param contact   contact whose phone number is used
     * @param tracker   callback to dismiss the popover
     * @param context   Android context for starting the intent
     * @param viewModel ViewModel that records the filing
     * @param kind      0=WhatsApp, other=phone call
     */
    public ContactChannelLauncher(ContactDto contact, ActionHolder tracker, Context context,
            ContactDetailViewModel viewModel, int kind) {
        this.contact = contact;
        this.tracker = tracker;
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Dismisses the popover, opens the channel, and records the filing action.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Only kind 0 opens WhatsApp; every other value, including negative ones, goes to the
        // dialer.
        switch (kind) {
            case 0: {
                String phone = contact.getPhone();
                // With no phone number nothing happens at all: the popover stays open and no
                // filing is recorded.
                if (phone != null) {
                    // The popover is dismissed before the external app is opened, and the filing
                    // is recorded only after the launch call has returned.
                    tracker.onDismiss();
                    app.messaging.MessengerLinks.sendWhatsApp(context, "سلام", phone);
                    viewModel.addFiling("واتساپ", "پیام واتساپ", "");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                return launch_inner();
            }
        }
    }

    /**
     * Opens the dialer for the contact's phone number and records the filing.
     *
     * @return {@link kotlin.Unit#INSTANCE}
     */
    private Object launch_inner() {
        String phone = contact.getPhone();
        if (phone != null) {
            tracker.onDismiss();
            // DIAL only fills in the number in the dialer and does not place the call, so no call
            // permission is needed; startActivity throws if no app can handle the intent.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phone)));
            context.startActivity(intent);
            // The filing is recorded when the dialer is opened, whether or not the user goes on to
            // call.
            viewModel.addFiling("تماس", "تماس تلفنی", "");
        }
        return kotlin.Unit.INSTANCE;
    }
}
