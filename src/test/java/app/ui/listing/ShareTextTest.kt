package app.ui.listing

import app.dossier.share.DossierShareOptions
import network.dto.ListingDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The share text of a listing (WhatsAppSender's formatCompactListing) follows the chosen disclosure options. */
class ShareTextTest {
    private val listing = ListingDto(
        token = "t1", title = "  ", price = 5_000_000_000L, area = 120, rooms = 0, floor = "3",
        city = "تهران", district = "ونک", hasParking = true,
        featureHighlights = listOf("پارکینگ", " ", "لابی", "بالکن", "استخر", "سونا"),
    )

    @Test
    fun compactListingText() {
        val text = ListingComponents.formatCompactListing(listing, DossierShareOptions(customNote = " بازدید آزاد ", footer = "مشاور شما"))
        val lines = text.lines()
        assertEquals("🏠 پرونده املاک", lines[0])
        assertEquals("📍 تهران، ونک", lines[1])
        assertTrue(text.contains("💰 قیمت کل: 5٬000٬000٬000 تومان"))
        assertTrue(text.contains("📐 120 متر · بدون اتاق · طبقه 3"))
        // Parking once, then the first four non-blank highlights: the fifth (سونا) is dropped.
        assertTrue(text.contains("✨ پارکینگ · لابی · بالکن · استخر"))
        assertFalse(text.contains("سونا"))
        assertTrue(text.contains("\n✍️ بازدید آزاد"))
        assertEquals("— مشاور شما", lines.last())
        // Without amenities the features line goes.
        assertFalse(ListingComponents.formatCompactListing(listing, DossierShareOptions(includeAmenities = false)).contains("✨"))
    }
}
