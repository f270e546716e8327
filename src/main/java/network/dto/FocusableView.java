package network.dto;

public final class FocusableView {
    /**
     * Companion of AgencyAdvisorPermissionsDto; returns that DTO's shared static serializer.
     */
    public final Q4.a_2 serializer() {
        return AgencyAdvisorPermissionsDtoSerializer.INSTANCE;
    }
}
