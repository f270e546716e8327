/*
 * Suspend block that fills blank form values from a chosen contact and property: it reports a
 * generated title through onMessage and a price string through onAmount. The two steps are
 * independent, so one run can fire both callbacks. It contains no suspension points, so each call
 * runs to completion at once.
 */
package app.sheet;

import app.futures.HashUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import network.dto.ContactDto;
import network.dto.PropertyDto;

public final class PaymentNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final ContactDto transaction;
    public final PropertyDto payment;
    public final Function1 onMessage;
    public final String amountLabel;
    public final Function1 onAmount;

    public PaymentNotifyCoroutine(String str, ContactDto contactDto, PropertyDto propertyDto, Function1 valueCallback, String str2, Function1 valueCallback2, Continuation continuation) {
        super(2, continuation);
        this.label = str;
        this.transaction = contactDto;
        this.payment = propertyDto;
        this.onMessage = valueCallback;
        this.amountLabel = str2;
        this.onAmount = valueCallback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentNotifyCoroutine(this.label, this.transaction, this.payment, this.onMessage, this.amountLabel, this.onAmount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The result of invokeSuspend is dropped and Unit is
        // returned.
        PaymentNotifyCoroutine coroutine = (PaymentNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, before any callback runs.
        ResultKt.throwOnFailure(obj);
        PropertyDto propertyDto = this.payment;
        // A title is produced only when label is blank and a contact exists. If the property has a
        // title, the text is that title, a dash and the contact's full name; otherwise a fixed
        // prefix takes the title's place.
        if (StringsKt.isBlank(this.label)) {
            ContactDto contactDto = this.transaction;
            if (contactDto != null) {
                this.onMessage.invoke(propertyDto != null && propertyDto.getTitle() != null ? propertyDto.getTitle() + " — " + contactDto.getFullName() : "معامله — " + contactDto.getFullName());
            }
        }
        if (StringsKt.isBlank(this.amountLabel) && propertyDto != null) {
            // Sale price takes precedence over rent. With salePrice null and rent 1500000,
            // onAmount receives "1500000"; a value of zero or below, or both prices null, sends
            // nothing.
            Long l = propertyDto.getSalePrice();
            if (l == null) {
                l = propertyDto.getRent();
            }
            if (l != null && l.longValue() > 0) {
                this.onAmount.invoke(l.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
