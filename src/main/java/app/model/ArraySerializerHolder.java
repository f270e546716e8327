package app.model;

import app.serial.KSerializer;

/**
 * Every call returns the shared SequenceFilter.INSTANCE, and no new serializer is made.
 */
public final class ArraySerializerHolder {
    public final KSerializer serializer() {
        return SequenceFilter.INSTANCE;
    }
}
