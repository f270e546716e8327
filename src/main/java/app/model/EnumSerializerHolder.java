package app.model;

import app.serial.KSerializer;

/**
 * Every call returns the shared AuthUiState.INSTANCE.
 */
public final class EnumSerializerHolder {
    public final KSerializer serializer() {
        return AuthUiState.INSTANCE;
    }
}
