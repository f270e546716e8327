package app.contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the create screen, in the order PendingItemHandler's copy reads it: the picked type,
 * the busy flag, the created contract, the pending web bridge URL of its editor and the error.
 */
data class ContractCreateUiState(
    val selectedType: String? = null,
    val isCreating: Boolean = false,
    val createdContractId: Long? = null,
    @JvmField val webBridgeUrl: String? = null,
    val error: String? = null,
) {
    companion object {
        /** Copy as the compiled default-argument copy takes it from Java: a set bit of [mask] keeps that field of [s]. */
        @JvmStatic
        fun copy(
            s: ContractCreateUiState, selectedType: String?, isCreating: Boolean, createdContractId: Long?,
            webBridgeUrl: String?, error: String?, mask: Int,
        ): ContractCreateUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ContractCreateUiState(
                if (keep(0)) s.selectedType else selectedType, if (keep(1)) s.isCreating else isCreating,
                if (keep(2)) s.createdContractId else createdContractId, if (keep(3)) s.webBridgeUrl else webBridgeUrl,
                if (keep(4)) s.error else error,
            )
        }
    }
}

/**
 * The create screen ("crm/contracts/create?dealId="): creates a contract of the picked type,
 * linked to the deal when dealId > 0, then asks the workspace bridge for its editor's page
 * (the wizard path), whose URL PendingItemHandler hands to the screen once.
 */
class ContractCreateViewModel(
    val repository: ApiRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val dealId: Long = savedStateHandle.get<Long>("dealId") ?: 0L
    @JvmField val state = MutableStateFlow(ContractCreateUiState())

    fun selectType(key: String) {
        state.update { it.copy(selectedType = key, error = null) }
    }

    suspend fun createContract() {
        val type = state.value.selectedType
        if (type == null) {
            state.update { it.copy(error = "نوع قرارداد را انتخاب کنید") }
            return
        }
        if (state.value.isCreating) return
        state.update { it.copy(isCreating = true, error = null) }
        when (val created = repository.createContract(type, dealId.takeIf { it > 0L })) {
            is Success -> {
                val contract = created.data
                val path = contract.nextAction.webPath.ifBlank { contract.workspacePaths.wizard }
                when (val bridge = repository.workspaceBridge(path)) {
                    is Success -> state.update {
                        it.copy(isCreating = false, createdContractId = contract.id, webBridgeUrl = bridge.data.bridgeUrl)
                    }
                    is ErrorDetails -> state.update {
                        it.copy(isCreating = false, createdContractId = contract.id, error = bridge.message)
                    }
                }
            }
            is ErrorDetails -> state.update { it.copy(isCreating = false, error = created.message) }
        }
    }
}
