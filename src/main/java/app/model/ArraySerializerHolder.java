package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the shared SequenceFilter.INSTANCE, and no new serializer is made.
 */
public final class ArraySerializerHolder {
    public final KSerializer serializer() {
        return SequenceFilter.INSTANCE;
    }
}
