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
)
