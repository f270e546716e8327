/*
 * A holder whose serializer() returns the AuthUiState.INSTANCE singleton as its serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EnumSerializerHolder {
    public final KSerializer serializer() {
        return AuthUiState.INSTANCE;
    }
}
