package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.ui2.render
import network.dto.NearbyPoisContextDto
import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDto

/** The listing page's chips and nearby places (app/sheet ContactSectionContent), drawn with the composer their lowered caller holds. */
object ListingWidgets {
    /** A colour as the callers hand it: a Color, its packed bits (ULong, from Color.value) or an sRGB long. */
    private fun color(value: Any?): Color = when (value) {
        is Color -> value
        is ULong -> Color(value)
        is Long -> Color(value)
        else -> Color.Unspecified
    }

    /** A status as a chip of its colours. */
    fun StatusChip(label: String, textColor: Any?, containerColor: Any?, icon: Any?, modifier: Modifier?, composer: Composer, changed: Int) = render(composer) {
        Surface(modifier ?: Modifier, shape = AppShapes.chip, color = color(containerColor)) {
            Text(label, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = color(textColor), style = TextStyles.CaptionStyle)
        }
    }

    /** A status chip that can be tapped (to change the status). */
    fun ClickableStatusChip(label: String, textColor: Any?, containerColor: Any?, onClick: () -> Unit, composer: Composer, changed: Int) = render(composer) {
        AssistChip(onClick, { Text(label) }, colors = AssistChipDefaults.assistChipColors(containerColor = color(containerColor), labelColor = color(textColor)))
    }

    /**
     * The property's nearby places: the highlights of [payload] (or of the property's stored places) by kind, name and distance, «جستجوی اماکن نزدیک» to look them up
     * ([onLoad](true)) while the property can be edited and nothing is [loading].
     */
    fun NearbyPoisSection(property: PropertyDto?, context: NearbyPoisContextDto?, payload: NearbyPoisPayloadDto?, loading: Boolean, canEdit: Boolean,
                          onLoad: (Boolean) -> Unit, modifier: Modifier, composer: Composer, changed: Int) = render(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("اماکن نزدیک", style = TextStyles.sectionTitle)
            val places = payload ?: context?.initialPayload
            places?.highlights?.forEach { h ->
                Text(if (h.found) listOf(h.label, h.name, h.distanceLabel).joinToString(" · ") else listOf(h.label, h.emptyLabel).joinToString(" · "), style = TextStyles.CaptionStyle)
            }
            if (canEdit && property != null) TextButton({ onLoad(true) }, enabled = !loading) { Text("جستجوی اماکن نزدیک") }
        }
    }
}
