package app.contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import network.dto.ContractDetailDto

/** The header chips of a contract: piece 0 its status, any other piece its type. */
class ContractDetailLambda(private val contract: ContractDetailDto, private val piece: Int) {
    @Composable
    operator fun invoke() {
        Text(if (piece == 0) contract.statusLabel.ifBlank { contract.status } else contract.contractTypeLabel.ifBlank { contract.contractType })
    }
}
