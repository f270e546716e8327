package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui2.render
import app.chat.ui.ContractDetails

/** A chip's or field's label: the text alone ([kind] names the caller's slot; the text is the same for all). */
class LabelText(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Text(text) }
}

/** A feature's value typed in the property form (FormContentLambda kind 9): the details with [key] set to it. */
class FeatureValueChange(
    private val details: ContractDetails,
    private val key: String,
    private val onChange: Function1<*, *>,
    private val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (onChange as (ContractDetails) -> Unit).invoke(details.copy(featureValues = details.featureValues + (key to value)))
    }
}

/** The change handler of a read-only field (the contract's start and end dates, set by the date picker alone): does nothing. */
class NoOpValueChange(private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
