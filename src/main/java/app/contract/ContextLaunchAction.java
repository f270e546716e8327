/*
 * Wraps one of three launch requests for a contract attachment as a no-argument Kotlin function.
 * When invoked, it builds a handler from the stored context and passes it, with the stored
 * attachment, to the owning view model's launchTask. The kind chosen at construction decides which
 * handler is built.
 */
package app.contract;

import android.content.Context;

import network.dto.ContractAttachmentDto;

public final class ContextLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final ContractDetailViewModel owner;
    public final ContractAttachmentDto pending;

    public ContextLaunchAction(ContractDetailViewModel contractviewmodel, ContractAttachmentDto contractattachmentdto, Context context2, int i) {
        this.kind = i;
        this.owner = contractviewmodel;
        this.pending = contractattachmentdto;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch differ only in the flag given to FileOpener (0 versus 1);
        // kind 1 instead hands launchTask a ContractActionCallback that also holds the attachment
        // and this view model.
        switch (this.kind) {
        case 0: {
            Context context2 = this.context;
            FileOpener opener = new FileOpener(context2, 0);
            this.owner.launchTask(this.pending, opener);
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            ContractAttachmentDto attachment = this.pending;
            Context context2 = this.context;
            ContractDetailViewModel owner2 = this.owner;
            owner2.launchTask(attachment, new ContractActionCallback(attachment, context2, owner2, 0));
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Context context2 = this.context;
            FileOpener opener = new FileOpener(context2, 1);
            this.owner.launchTask(this.pending, opener);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
