package network.dto;

public final class DeviceFcmPatchRequestCompanion {
    /**
     * Returns the serializer that this type's companion hands out.
     */
    public final Q4.a_2 serializer() {
        return DeviceFcmPatchRequestSerializer.instance;
    }
}
