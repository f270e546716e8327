package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A box's content (app/chat/ui/ScreenContentLambda's last kind: the body of a pull-to-refresh box): draws [content]
 * on the box's composer. [kind] 0 is the only one called.
 */
class ContentWrapper(private val content: ComposableLambda, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer as Composer, (changed as Number).toInt())
}
