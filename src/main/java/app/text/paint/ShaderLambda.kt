package app.text.paint

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import app.ui.layout.HostHolder
import kotlin.jvm.internal.Lambda

/**
 * Shared zero-argument callback: kind 0 creates the shader of a [ShaderBrush] for the packed
 * size in [value], any other kind hands [value] to the root host of a [HostHolder].
 */
class ShaderLambda(val kind: Int, val value: Long, val target: Any) : Lambda<Any>(0), () -> Any {
	override fun invoke(): Any {
		when (kind) {
			// The packed long is passed as-is to Size, so the shader is built for exactly the size
			// the brush was cached under.
			0 -> return (target as ShaderBrush).createShader(Size(value))
			else -> {
				// Throws if the host has no root host; the dispatch result is dropped and Unit
				// returned.
				val rootHost = (target as HostHolder).host().rootHost()!!
				rootHost.dispatch(value)
				return Unit
			}
		}
	}
}
