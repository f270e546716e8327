package app.contract

import network.dto.ContractAttachmentDto
import network.dto.ContractDetailDto
import network.dto.ContractTimelineItemDto

/**
 * State of the contract detail screen, in the order ContractDetailViewModel builds it: loading
 * flags, the contract with its attachments and timeline, the error and messages, a pending web
 * bridge URL and PDF request, the upload flag and the attachment being downloaded.
 */
data class ContractDetailUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val contract: ContractDetailDto? = null,
    val attachments: List<ContractAttachmentDto> = emptyList(),
    val activities: List<ContractTimelineItemDto> = emptyList(),
    val error: String? = null,
    val errorMessage: String? = null,
    val message: String? = null,
    val webBridgeUrl: String? = null,
    val openPdf: Boolean = false,
    val isUploading: Boolean = false,
    val downloadingAttachmentId: Long? = null,
) {
    companion object {
        /** Copy as the compiled default-argument copy takes it from Java: a set bit of [mask] keeps that field of [s]. */
        @JvmStatic
        fun copy(
            s: ContractDetailUiState, isLoading: Boolean, isRefreshing: Boolean, contract: ContractDetailDto?, attachments: List<ContractAttachmentDto>?,
            activities: List<ContractTimelineItemDto>?, error: String?, errorMessage: String?, message: String?, webBridgeUrl: String?,
            openPdf: Boolean, isUploading: Boolean, downloadingAttachmentId: Long?, mask: Int,
        ): ContractDetailUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ContractDetailUiState(
                if (keep(0)) s.isLoading else isLoading, if (keep(1)) s.isRefreshing else isRefreshing, if (keep(2)) s.contract else contract,
                if (keep(3)) s.attachments else attachments!!, if (keep(4)) s.activities else activities!!, if (keep(5)) s.error else error,
                if (keep(6)) s.errorMessage else errorMessage, if (keep(7)) s.message else message, if (keep(8)) s.webBridgeUrl else webBridgeUrl,
                if (keep(9)) s.openPdf else openPdf, if (keep(10)) s.isUploading else isUploading, if (keep(11)) s.downloadingAttachmentId else downloadingAttachmentId,
            )
        }
    }
}
