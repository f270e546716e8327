package network.dto;

import Q4.a_2;

public final class MessageTemplateDtoCompanion {
    /**
     * Returns the one serializer instance shared by all callers.
     */
    public final a_2 serializer() {
        return MessageTemplateDtoSerializer.INSTANCE;
    }
}
