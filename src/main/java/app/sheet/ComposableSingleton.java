/*
 * Provides thirty shared callback objects, each fixed to one index, that take a Composer and a
 * change-flags number and draw one unchanging piece of UI: either a single Text with a
 * Persian-script literal or a single Icon from Typography. invoke casts its two arguments and
 * sends the index to one of thirty private static bodies. Every body begins with the same skip
 * check and then makes its one bridge call. The objects keep no state beyond their index, so a
 * static LambdaN can be handed to any number of call sites. The Composer passed in must be the one
 * for the current composition, since each body reads and writes it.
 */
package app.sheet;

import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.Typography;
import app.ui.listing.ListingScreens;
import androidx.compose.runtime.Composer;

//noinspection all
public final class ComposableSingleton implements kotlin.jvm.functions.Function2 { public static final ComposableSingleton Lambda0;
    /**
     * LambdaN always holds the instance whose index is N. The fields are listed here in name
     * order, but the static block assigns them in numeric order, and since all thirty are assigned
     * in that one block, the listing order has no effect.
     */
    public static final ComposableSingleton Lambda10;
    public static final ComposableSingleton Lambda11;
    public static final ComposableSingleton Lambda12;
    public static final ComposableSingleton Lambda13;
    public static final ComposableSingleton Lambda14;
    public static final ComposableSingleton Lambda15;
    public static final ComposableSingleton Lambda16;
    public static final ComposableSingleton Lambda17;
    public static final ComposableSingleton Lambda18;
    public static final ComposableSingleton Lambda19;
    public static final ComposableSingleton Lambda1;
    public static final ComposableSingleton Lambda20;
    public static final ComposableSingleton Lambda21;
    public static final ComposableSingleton Lambda22;
    public static final ComposableSingleton Lambda23;
    public static final ComposableSingleton Lambda24;
    public static final ComposableSingleton Lambda25;
    public static final ComposableSingleton Lambda26;
    public static final ComposableSingleton Lambda27;
    public static final ComposableSingleton Lambda28;
    public static final ComposableSingleton Lambda29;
    public static final ComposableSingleton Lambda2;
    public static final ComposableSingleton Lambda3;
    public static final ComposableSingleton Lambda4;
    public static final ComposableSingleton Lambda5;
    public static final ComposableSingleton Lambda6;
    public static final ComposableSingleton Lambda7;
    public static final ComposableSingleton Lambda8;
    public static final ComposableSingleton Lambda9;

    /**
     * Set once by the constructor and read by invoke on every call, so an instance always draws
     * the same body.
     */
    public final int index;

    /**
     * Public, so instances beyond the thirty shared ones can be built; any index other than 0 to
     * 28 falls to the default branch of invoke.
     */
    public ComposableSingleton(int index) { this.index = index; }

    static {
        // Each instance gets the number in its field name, e.g. Lambda17 gets index 17, which
        // invoke sends to noteIcon.
        Lambda0 = new ComposableSingleton(0);
        Lambda1 = new ComposableSingleton(1);
        Lambda2 = new ComposableSingleton(2);
        Lambda3 = new ComposableSingleton(3);
        Lambda4 = new ComposableSingleton(4);
        Lambda5 = new ComposableSingleton(5);
        Lambda6 = new ComposableSingleton(6);
        Lambda7 = new ComposableSingleton(7);
        Lambda8 = new ComposableSingleton(8);
        Lambda9 = new ComposableSingleton(9);
        Lambda10 = new ComposableSingleton(10);
        Lambda11 = new ComposableSingleton(11);
        Lambda12 = new ComposableSingleton(12);
        Lambda13 = new ComposableSingleton(13);
        Lambda14 = new ComposableSingleton(14);
        Lambda15 = new ComposableSingleton(15);
        Lambda16 = new ComposableSingleton(16);
        Lambda17 = new ComposableSingleton(17);
        Lambda18 = new ComposableSingleton(18);
        Lambda19 = new ComposableSingleton(19);
        Lambda20 = new ComposableSingleton(20);
        Lambda21 = new ComposableSingleton(21);
        Lambda22 = new ComposableSingleton(22);
        Lambda23 = new ComposableSingleton(23);
        Lambda24 = new ComposableSingleton(24);
        Lambda25 = new ComposableSingleton(25);
        Lambda26 = new ComposableSingleton(26);
        Lambda27 = new ComposableSingleton(27);
        Lambda28 = new ComposableSingleton(28);
        Lambda29 = new ComposableSingleton(29);
    }

    /**
     * p1 must be the current Composer and p2 a boxed number carrying the change flags; anything
     * else throws ClassCastException before a body runs. p2 is cut to an int with intValue, and
     * every branch returns kotlin.Unit.INSTANCE as the Function2 result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
            descriptionLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 1:
            deleteIcon((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 2:
            searchNeighborhoodsLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 3:
            customNeighborhoodLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 4:
            neighborhoodPlaceholder((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 5:
            addNeighborhoodIcon((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 6:
            fullNameLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 7:
            fullNameOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 8:
            regionLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 9:
            regionOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 10:
            jobLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 11:
            jobOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 12:
            companyNameLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 13:
            companyNameOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 14:
            nationalCodeLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 15:
            nationalCodeOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 16:
            noteLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 17:
            noteIcon((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 18:
            notePlaceholder((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 19:
            mainMobileLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 20:
            phoneIcon((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 21:
            secondPhoneLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 22:
            secondPhoneOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 23:
            emailLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 24:
            emailOptional((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 25:
            cityLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 26:
            propertyTypesLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 27:
            propertyTypesPlaceholder((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            case 28:
            roomDescriptionLabel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            // Covers index 29 and also any unlisted index such as -1 or 30, so such an instance
            // draws roomPlaceholder instead of failing.
            default:
            roomPlaceholder((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Draws one Text whose first argument is the literal and whose other positional arguments are
     * all null, zero or false. All 26 text bodies in this class make exactly this call and differ
     * only in the literal.
     */
    private static final void descriptionLabel(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer says skipping is
        // allowed. For example, $changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
        // always redraws. On the skip path skipToGroupEnd lets the composer keep what this body
        // emitted on an earlier pass. Every other body in this class repeats this exact check.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("توضیحات", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Draws Typography.Delete with its literal as the second argument and a modifier made by
     * FoundationBridge.size(Modifier.Companion, 14). It is the only icon body that passes a
     * modifier, and its color argument is 0L rather than a named color.
     */
    private static final void deleteIcon(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Icon(Typography.Delete, "حذف", app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 14), 0L, $composer, 438, 8);
    }

    private static final void searchNeighborhoodsLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("جستجو در محله\u200cهای فایلینگ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 3. A plain text body with no inputs besides the composer, so Lambda3 draws identical
     * output at every call site.
     */
    private static final void customNeighborhoodLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("محله دلخواه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 4. The example in the text is a fixed literal, so changing it means editing this
     * string.
     */
    private static final void neighborhoodPlaceholder(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("مثلاً ونک", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Draws Typography.Add tinted with AppColors.ColorAccent(), which is called again on each pass
     * that is not skipped. The modifier argument is null, unlike in deleteIcon.
     */
    private static final void addNeighborhoodIcon(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Icon(Typography.Add, "افزودن محله", null, AppColors.ColorAccent(), $composer, 3126, 4);
    }

    /**
     * Index 6. The first of seven label bodies that are each followed at the next index by an
     * Optional body, e.g. jobLabel at 10 with jobOptional at 11.
     */
    private static final void fullNameLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("نام و نام خانوادگی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Draws the same literal as regionOptional, jobOptional, companyNameOptional,
     * nationalCodeOptional, secondPhoneOptional and emailOptional. Each is a separate copy, so a
     * wording change must be made in all seven.
     */
    private static final void fullNameOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 8; partner of regionOptional at index 9.
     */
    private static final void regionLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("منطقه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 9; same literal as fullNameOptional.
     */
    private static final void regionOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 10; partner of jobOptional at index 11.
     */
    private static final void jobLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("شغل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 11; same literal as fullNameOptional.
     */
    private static final void jobOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 12; partner of companyNameOptional at index 13.
     */
    private static final void companyNameLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("نام شرکت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 13; same literal as fullNameOptional.
     */
    private static final void companyNameOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 14; partner of nationalCodeOptional at index 15.
     */
    private static final void nationalCodeLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("کد ملی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 15; same literal as fullNameOptional.
     */
    private static final void nationalCodeOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 16; noteIcon and notePlaceholder follow at 17 and 18.
     */
    private static final void noteLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("یادداشت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * The tint comes from ListingScreens.isDarkTheme($composer): ColorPalette.ColorDisabled when
     * it returns true, AppColors.ColorDisabled otherwise. The description argument is null, where
     * deleteIcon and addNeighborhoodIcon pass a literal.
     */
    private static final void noteIcon(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Icon(Typography.Note, null, null, ListingScreens.isDarkTheme($composer) ? ColorPalette.ColorDisabled : AppColors.ColorDisabled, $composer, 54, 4);
    }

    /**
     * The literal holds two zero-width non-joiners and ends in the single ellipsis character, not
     * three dots.
     */
    private static final void notePlaceholder(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("نیازها، محدودیت\u200cها، زمان\u200cبندی بازدید، نکات مذاکره…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 19. Unlike secondPhoneLabel it has no Optional partner, and phoneIcon follows at index
     * 20.
     */
    private static final void mainMobileLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("شماره موبایل اصلی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Uses the same theme test and the same two colors as noteIcon, applied to Typography.Phone.
     * The theme is read each time the body is not skipped, so the tint follows a theme change on
     * the next such pass.
     */
    private static final void phoneIcon(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Icon(Typography.Phone, null, null, ListingScreens.isDarkTheme($composer) ? ColorPalette.ColorDisabled : AppColors.ColorDisabled, $composer, 54, 4);
    }

    /**
     * Index 21; partner of secondPhoneOptional at index 22.
     */
    private static final void secondPhoneLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("شماره تماس دوم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 22; same literal as fullNameOptional.
     */
    private static final void secondPhoneOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 23; partner of emailOptional at index 24.
     */
    private static final void emailLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("ایمیل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 24; same literal as fullNameOptional.
     */
    private static final void emailOptional(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 25; a lone label with no placeholder or Optional body after it.
     */
    private static final void cityLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("شهر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 26; propertyTypesPlaceholder follows at index 27.
     */
    private static final void propertyTypesLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("انواع ملک هدف خرید", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * The literal separates its three words with an ASCII comma and space, not the Arabic-script
     * comma.
     */
    private static final void propertyTypesPlaceholder(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("ویلا, کلنگی, زمین", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Index 28, the last index with its own case in invoke.
     */
    private static final void roomDescriptionLabel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("توضیح اتاق", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    /**
     * Reached through the default branch of invoke, so it serves index 29 and any unlisted index.
     * Its literal uses an em dash and Extended Arabic-Indic digits, not ASCII digits.
     */
    private static final void roomPlaceholder(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        app.bridge.Material3Bridge.Text("اختیاری — مثلاً ۲+۱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}
