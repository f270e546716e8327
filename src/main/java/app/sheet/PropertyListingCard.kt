/*
 * Renders one property listing as a card: a 3dp gradient strip sits above a row that pairs a
 * weighted text column with a fixed 112dp square thumbnail. All listing data comes from a
 * PropertyDto, while the colours, title label text, location subtitle and image description come
 * from the caller, so the composable keeps no state of its own. Most optional fields drop their
 * element when they are null or blank, but the price block always renders a line. onOpenImages is
 * the only callback, and when it is absent the image button is not drawn.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.AppSpace
import app.dossier.share.ColorPalette
import app.dossier.share.IconResource
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.filter.ui.AppNavigation
import app.ui.listing.KeyEventUtils
import network.dto.PropertyDto

/**
 * Listing card content: a thin gradient strip on top, then a row with the
 * text column (labels, title, folders, location, specs, price) beside a
 * square thumbnail with a status dot and an image-count badge.
 */
@Composable
private fun PropertyListingCard(
    property: PropertyDto,
    gradientStart: Color,
    gradientEnd: Color,
    title: String,
    titleColor: Color,
    subtitle: String,
    imageDescription: String,
    onOpenImages: (() -> Unit)? = null,
) {

    // Status dot colour (top-start of image)
    val statusValue = property.status.orEmpty()
    val statusBadgeColor = when (statusValue) {
        "منتشرشده"   -> AppColors.success
        "پیش\u200cنویس"  -> AppColors.warning
        else                   -> AppColors.textMuted
    }

    // The strip and the content row stack vertically, so the strip always spans the card's full
    // width, thumbnail included.
    Column(modifier = Modifier.fillMaxWidth()) {
        // ── Gradient strip ───────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            gradientStart,
                            gradientEnd.copy(alpha = 0.55f),
                        )
                    ),
                ),
        )

        // Content row: text column ... image thumbnail.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpace.sm),
            horizontalArrangement = Arrangement.spacedBy(AppSpace.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column whatever width is left after the fixed 112dp thumbnail
            // and the sm spacing, so long text wraps or ellipsizes instead of pushing the image
            // out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppSpace.xs),
            ) {
                // Labels row: code, title pill, type pill, image-view button
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The code label appears only when the DTO has a code; it reuses gradientStart
                    // for the text and a 12% alpha tint of it for the background.
                    property.code?.let { code ->
                        Label(
                            text = code,
                            color = gradientStart,
                            bg = gradientStart.copy(alpha = 0.12f),
                        )
                    }
                    // Always drawn, using the caller's title string with gradientEnd as text
                    // colour and titleColor as background.
                    Label(
                        text = title,
                        color = gradientEnd,
                        bg = titleColor,
                    )
                    // The property type label is skipped when propertyType is null; it uses
                    // neutral chip colours so it reads as secondary to the title label.
                    property.propertyType?.let { ptype ->
                        Label(
                            text = ptype,
                            color = AppColors.textSecondary,
                            bg = AppColors.chipBackground,
                        )
                    }

                    // Image-view affordance.
                    if (onOpenImages != null) {
                        // Sized down to 28dp so the button fits the label row's height; it exists
                        // only when the caller passes onOpenImages.
                        IconButton(onClick = onOpenImages, modifier = Modifier.size(28.dp)) {
                            Icon(
                                imageVector = IconResource.images,
                                contentDescription = "مشاهده تصاویر",
                                tint = AppColors.textMuted,
                            )
                        }
                    }
                }

                // Title
                Text(
                    text = property.title,
                    style = TextStyles.title,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = AppColors.textPrimary,
                )

                // Folder badges: the first three, then a "+n" label for the rest
                if (property.folders.isNotEmpty()) {
                    // The whole row is skipped for an empty folder list, so no empty spacing is
                    // left behind.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // At most three folders get their own chip, which bounds the row's width
                        // regardless of list size.
                        property.folders.take(3).forEach { folder -> FolderChip(folder) }
                        // Example: with 5 folders, three chips are drawn and then a "+2" label (5
                        // - 3); with exactly 3 folders no overflow label appears.
                        if (property.folders.size > 3) {
                            Label(
                                text = "+" + (property.folders.size - 3),
                                color = AppColors.textMuted,
                                bg = AppColors.chipBackground
                            )
                        }
                    }
                }

                // Location (hidden when it is just a dash)
                if (subtitle != "—") {
                    // Shown only when the subtitle is not exactly the em dash "—"; an empty string
                    // or a hyphen still produces this row with its pin icon.
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Icon(imageVector = IconResource.location, contentDescription = null, modifier = Modifier.size(12.dp), tint = AppColors.textMuted)
                        Text(subtitle, style = TextStyles.caption, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }

                // Spec chips — area · rooms · floor
                val specs = buildList {
                    // Each spec is added only when its source yields a value, so the order is
                    // always area, rooms, floor, with missing entries closed up rather than left
                    // as gaps.
                    AppNavigation.formatMeters(property.area)?.let { add(it) }
                    // Null or blank rooms are skipped; otherwise the raw string gets the room word
                    // appended, e.g. "3" becomes "3 اتاق".
                    property.rooms.takeIf { !it.isNullOrBlank() }?.let { add("$it اتاق") }
                    // Floor and floorCount are passed together, and the helper decides the text or
                    // returns null to omit the entry.
                    AppNavigation.formatFloor(property.floor, property.floorCount)?.let { add(it) }
                }
                // When all three specs are missing the row is not emitted at all.
                if (specs.isNotEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        specs.forEach { BulletText(it) }
                    }
                }

                // Horizontal rule
                HorizontalDivider(color = if (KeyEventUtils.isDarkTheme()) ColorPalette.dividerDark else AppColors.divider)

                // Price + timestamp
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Price / rent block.
                    // Falls back to deposit and rent when there is no sale price.
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        // The fields are copied into locals so the null checks below smart-cast
                        // them to non-null for formatToman.
                        val sale = property.salePrice
                        val rentAmount = property.rent
                        val deposit = property.deposit
                        // Declared without initial values; Kotlin's definite-assignment rule makes
                        // every branch below set both vals exactly once.
                        val priceText: String
                        val labelText: String
                        // Precedence runs sale, then deposit with rent, then deposit alone, then
                        // rent alone. Example: salePrice null, deposit and rent both set gives the
                        // combined deposit-plus-rent text; if salePrice is set, deposit and rent
                        // are ignored.
                        if (sale != null) {
                            priceText = sale.formatToman() + " تومان"
                            labelText = "فروش"
                        } else if (deposit != null && rentAmount != null) {
                            priceText = "رهن " + deposit.formatToman() +
                                " + اجاره " + rentAmount.formatToman()
                            labelText = "رهن و اجاره"
                        } else if (deposit != null) {
                            priceText = "رهن " + deposit.formatToman()
                            labelText = "رهن"
                        } else if (rentAmount != null) {
                            priceText = "اجاره " + rentAmount.formatToman()
                            labelText = "اجاره"
                        } else {
                            priceText = "قیمت ثبت نشده"
                            labelText = ""
                        }

                        // One line with ellipsis, because the combined deposit-plus-rent text can
                        // be long and shares the row with the timestamp.
                        Text(
                            text = priceText,
                            style = TextStyles.price,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                            color = gradientStart,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Skips the caption only in the no-price fallback, the one branch that
                        // leaves labelText empty.
                        if (labelText.isNotBlank()) {
                            Text(
                                text = labelText,
                                style = TextStyles.caption,
                                color = AppColors.textMuted,
                            )
                        }
                    }

                    // Timestamp
                    val cardDate = property.createdAt?.let { TextFormatter.formatRelativeDate(it) }
                    // A null createdAt shows no timestamp; SpaceBetween then still keeps the price
                    // block at the start edge.
                    if (cardDate != null) {
                        Text(
                            text = cardDate,
                            style = TextStyles.caption,
                            color = AppColors.textMuted,
                            maxLines = 1,
                        )
                    }
                }
            }

            // Thumbnail with status dot and image count.
            Box(
                modifier = Modifier
                    .size(width = 112.dp, height = 112.dp)
                    .clip(AppShapes.thumbnail),
                contentAlignment = Alignment.TopStart,
            ) {
                // Arguments are positional: description, modifier, image list, crop scaling and
                // the same thumbnail shape used by the outer clip.
                AppImage(
                    imageDescription,
                    Modifier.fillMaxSize(),
                    property.images,
                    ContentScale.Crop,
                    AppShapes.thumbnail,
                )

                // Gradient overlay at bottom of image
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(28.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.45f))
                            )
                        )
                )

                // Status dot
                if (statusValue.isNotBlank()) {
                    // Declared after the image and overlay, so the Box draws it on top of them; it
                    // is placed at TopStart with 6dp inset.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(6.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(statusBadgeColor),
                    )
                }

                // Image-count badge — only on tiles with 2+ images
                // so single-image tiles stay clean.
                if (property.images.size > 1) {
                    // Drawn last, over the dark bottom gradient, which gives the white text
                    // contrast against bright photos; the count shows only when images.size is 2
                    // or more.
                    Text(
                        text = "${property.images.size} عکس",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(6.dp),
                        style = TextStyles.caption,
                        color = androidx.compose.ui.graphics.Color.White,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    )
                }

            }

        }
    }
}
