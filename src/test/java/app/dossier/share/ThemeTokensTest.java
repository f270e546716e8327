/*
 * Checks shared formatting and theme pieces under Robolectric: which text styles the typography
 * slots hold, price grouping with localized digits, the digit round trip, Gregorian-to-Jalali
 * conversion and month lengths, and that a drawable resource resolves.
 */
package app.dossier.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Triple;

/**
 * The plain framework Application replaces the manifest's, so no app start-up code runs before the
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeTokensTest {
  @Test
  public void typographyDigitsJalaliAndPlaceholders() {
    // The material3 typography fills the slots in order, displaySmall left at its default.
    assertEquals(TextStyles.HeadlineStyle, ThemeDefaults.Typography.getTitleLarge());
    assertEquals(TextStyles.InputStyle, ThemeDefaults.Typography.getLabelSmall());
    assertEquals("۱۲٬۳۴۵".replace('٬', ','), TextFormatter.formatPrice("12345"));
    // localizeDigits followed by normalize must give back the ASCII digits it started from.
    assertEquals("123", TextFormatter.normalize(TextFormatter.localizeDigits(123)));
    // Nowruz 1405 falls on 21 March 2026.
    assertEquals(new Triple<>(1405, 1, 1), TextFormatter.toJalali(2026, 3, 21));
    assertEquals(30, TextFormatter.daysInMonth(1403, 12));
    assertNotNull(RuntimeEnvironment.getApplication().getDrawable(ir.ellezo.mobile.R.drawable.v2_ic_home));
  }
}
