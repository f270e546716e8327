package network.dto;

public final class ApplyFolderFilterTask {
    /**
     * Companion of DealCommissionSplitSaveRow; returns that row's shared static serializer.
     */
    public final Q4.a_2 serializer() {
        return DealCommissionSplitSaveRowSerializer.Instance;
    }
}
