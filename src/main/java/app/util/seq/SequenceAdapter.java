/*
 * Exposes three kinds of source as a Java Iterable, chosen by flag. Flag 0 takes a Sequence's
 * iterator, flag 1 wraps a SerialDescriptor in a SequenceIterable with mode 1, and any other flag
 * invokes a Function0 on every iterator() call and wraps the Iterator it returns in AuthStep.
 */
package app.util.seq;

import app.util.serial.SequenceIterable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceAdapter implements Iterable, KMappedMarker {
    public final int flag;
    public final Object source;

    public SequenceAdapter(int flag, Object toIterator) {
        this.flag = flag;
        this.source = toIterator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.flag) {
            case 0:
                return ((Sequence) this.source).iterator();
            case 1:
                return new SequenceIterable((SerialDescriptor) this.source, 1);
            default:
                return new AuthStep((Iterator) ((Function0) this.source).invoke());
        }
    }
}
