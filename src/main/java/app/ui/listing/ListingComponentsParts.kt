package app.ui.listing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextFormatter
import app.ui2.render

// The pieces ListingComponents' lowered members call (content lambdas, click actions, styles),
// written from those calls.

/** The rows of [ListingComponents.showItemList]'s card. */
class ItemListContent(private val kind: Int, private val items: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        render(composer) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (item in items) Text(item.toString(), color = primaryTextColor())
            }
        }
    }
}

/** A filter chip's label; the selected chip's text is bold. */
class FilterChipContent(private val text: String, private val kind: Int, private val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        render(composer) {
            Text(
                text,
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = primaryTextColor(),
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/** An action card's body: its icon in [iconColor], then its title and subtitle. */
class ActionCardContent(
    private val imageVector: ImageVector,
    private val iconColor: Long,
    private val title: String,
    private val subtitle: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        render(composer) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(imageVector, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(iconColor.toULong()))
                Column {
                    Text(title, color = primaryTextColor(), fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = secondaryTextColor())
                }
            }
        }
    }
}

/** A status as [ListingComponents.showStatusLabel] shows it: its kind picks the colours. */
class StatusInfo(
    @JvmField val kind: Int,
    @JvmField val title: String,
    @JvmField val message: String?,
    @JvmField val onClick: () -> Unit,
)

/** A status label's colours (sRGB colours as their long values). */
class StatusStyle(@JvmField val background: Long, @JvmField val border: Long, @JvmField val content: Long)

/** The colours of each status kind: 0 neutral, 1 success, 2 warning, any other an error. */
object StatusStyles {
    @JvmStatic
    fun styleFor(kind: Int, composer: Composer): StatusStyle {
        val dark = ListingScreens.isDarkTheme(composer)
        val accent = when (kind) {
            0 -> if (dark) 0xFF8AB4F8 else 0xFF1E88E5
            1 -> if (dark) 0xFF81C995 else 0xFF2E7D32
            2 -> if (dark) 0xFFFDD663 else 0xFFF9A825
            else -> if (dark) 0xFFF28B82 else 0xFFD32F2F
        }
        val background = if (dark) 0xFF1E1E1E else 0xFFFFFFFF
        return StatusStyle(Color(background).value.toLong(), Color(accent).value.toLong(), Color(accent).value.toLong())
    }
}

/** A status label's body: the title, and the message unless [compact]. */
class StatusLabelContent(
    private val compact: Boolean,
    private val status: StatusInfo,
    private val style: StatusStyle,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        render(composer) {
            Column(Modifier.padding(if (compact) 8.dp else 12.dp)) {
                Text(status.title, color = Color(style.content.toULong()), fontWeight = FontWeight.SemiBold)
                val message = status.message
                if (!compact && !message.isNullOrBlank()) Text(message, color = secondaryTextColor())
            }
        }
    }
}

/** Opens [url] in the browser from [context]; a device without one does nothing. */
class LinkCardAction(private val context: Context, private val kind: Int, private val url: String) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app handles the link.
        }
    }
}

/** One choice of [ListingComponents.showSelectableChips]: its [value] and the [label] shown. */
class SelectOption(@JvmField val value: Any?, @JvmField val label: String)

/** Picks [option]'s value through [onSelect]. */
class SelectOptionAction(private val onSelect: (Any?) -> Any?, private val option: SelectOption, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onSelect(option.value)
    }
}

/** A grey placeholder square's (empty) content. */
object PlaceholderContent {
    @JvmField
    val content: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}

/** The lowered layout's node helpers. */
object LayoutSupport {
    /** Stores the new composite key hash in the node being built. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setKeyHash: Any) {
        composer.updateRememberedValue(keyHash)
        app.bridge.RuntimeBridge.set(composer, value, setKeyHash as Function2<Any?, Int, Unit>)
    }
}

/** Path and node helpers of the lowered icons and rows. */
object Outlines {
    /** A stroke from ([x1], [y1]) to ([x2], [y2]) added to [path]. */
    @JvmStatic
    fun addLineSegment(x1: Float, y1: Float, path: MutableList<Any>, x2: Float, y2: Float) {
        path.add(PathNode.MoveTo(x1, y1))
        path.add(PathNode.LineTo(x2, y2))
    }

    /**
     * Sets the node's [modifier], opens the children's group [key] and returns the iterator over
     * [items] whose rows go in it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun beginChildren(composer: Composer, modifier: Modifier, setModifier: Any, key: Int, items: List<*>): Iterator<*> {
        app.bridge.RuntimeBridge.set(composer, modifier, setModifier as Function2<Any?, Modifier, Unit>)
        composer.startReplaceGroup(key)
        return items.iterator()
    }
}

/** A region key's Persian title. */
class RegionAlias(@JvmField val key: String, @JvmField val title: String)

/**
 * The region titles [ListingComponents.localizeRegion] looks keys up in. The tree holds no such
 * table; with none, a key is shown as it is (a Latin hyphenated identifier is dropped).
 */
object Regions {
    @JvmField
    val aliases: List<RegionAlias> = emptyList()
}

/** Amounts in tomans with grouped local digits. */
object MoneyFormat {
    @JvmStatic
    fun format(amount: Long): String = TextFormatter.formatDigits(String.format(java.util.Locale.US, "%,d", amount).replace(',', '\u066c')) + " تومان"
}


/** A border of [width] dp in the sRGB colour [color] (its long value), as the lowered cards draw it. */
fun borderStrokeOf(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))

/** A data set as [ListingComponents.datasetLabel] names it. */
class Dataset(
    @JvmField val label: String?,
    @JvmField val province: String?,
    @JvmField val city: String?,
    @JvmField val district: String?,
    @JvmField val name: String,
)
