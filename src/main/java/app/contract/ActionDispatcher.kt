/*
 * Routes one untyped argument to one of many fixed callbacks, chosen by the integer kind given at
 * construction, so a single class can serve as many small one-argument functions. Each branch
 * casts receiver and the argument to the types it expects, then calls one method or builds one
 * value. A kind paired with the wrong receiver or argument type fails with a ClassCastException
 * when invoked. The serialization branches fill a ClassSerialDescriptorBuilder or format one
 * element of a descriptor as its name plus serial name.
 */
package app.contract

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.api.ProgressInfo
import app.extract.DashboardViewModel
import app.filing.FilingSearchViewModel
import app.filing.FilterState
import app.chat.ui.PropertyDetailViewModel
import app.filing.ui.PropertyDocumentsViewModel
import app.support.SupportViewModel
import app.team.ui.MessageItem
import app.team.ui.TeamThreadUiState
import app.update.AppUpdateHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Single-argument callbacks; [kind] selects which one runs against [receiver].
 */
@OptIn(InternalSerializationApi::class)
class ActionDispatcher(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Any? {

    /**
     * Returns whatever the chosen branch yields: the called method's result, a formatted string
     * for kinds 6 and 8, or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            12 -> {
                (receiver as AppUpdateHolder).handleStage(p1 as ProgressInfo)
            }

            10 -> {
                // A null Uri, such as a cancelled pick, ends the call with Unit before the view
                // model is touched; kinds 2, 0 and 1 follow the same rule.
                val uri = p1 as Uri? ?: return Unit
                (receiver as SupportViewModel).uploadAttachment(uri)
            }

            2 -> {
                val uri = p1 as Uri? ?: return Unit
                (receiver as PropertyDocumentsViewModel).uploadPropertyDocument(uri)
            }

            11 -> {
                // Messages are read from the state each time the list scope runs, and items are
                // keyed by id so Compose keeps each row's state when messages shift.
                val messages = (receiver as State<TeamThreadUiState>).value.messages
                (p1 as LazyListScope).items(messages, key = { it.id }) { message ->
                    MessageItem(message)
                }
            }

            7 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                Unit
            }

            0 -> {
                val uri = p1 as Uri? ?: return Unit
                (receiver as ContractViewModel).uploadExternalContract(uri)
            }

            4 -> {
                (receiver as FilingSearchViewModel).setFilters(p1 as FilterState)
            }

            9 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = receiver as kotlinx.serialization.internal.TripleSerializer<*, *, *>
                // Adding the elements in the order first, second, third fixes their indices at 0,
                // 1 and 2 for encoding and decoding.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }

            6 -> {
                // For index 0, an element named id whose descriptor is kotlin.String yields "id:
                // kotlin.String". An index outside the element range throws.
                val index = p1 as Int
                val descriptor = receiver as kotlinx.serialization.descriptors.SerialDescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            1 -> {
                val uri = p1 as Uri? ?: return Unit
                (receiver as PropertyDetailViewModel).uploadOccupancyDocument(uri)
            }

            5 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // The polymorphic value is described as two elements: the type name as a string,
                // then the value. The value gets a contextual descriptor named after the base
                // class, for example kotlinx.serialization.Polymorphic<Shape> for base class
                // Shape.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            (receiver as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                Unit
            }

            8 -> {
                val index = p1 as Int
                val descriptor = receiver as PluginGeneratedSerialDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }

            // Passes the string argument unchanged to lookupSuggestions.
            3 -> {
                (receiver as DashboardViewModel).lookupSuggestions(p1 as String)
            }

            else -> {
                (receiver as j2.f_2).r = true
                Unit
            }
        }
    }
}
