package app.dossier.share;

import I0.I;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles built on the app font family from {@link ThemeDefaults}.
 */
public final class TextStyles {

    /**
     * The arguments are 22 sp size, 32 sp line height, and 16646105 as the mask of arguments left
     * at their defaults.
     */
    public static final I HeadlineStyle = new I(0L, t5.f_2.x0(22),
            androidx.compose.ui.text.font.FontWeight.Companion.getBold(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(32), 16646105);

    public static final I TitleStyle = new I(0L, t5.f_2.x0(16),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(24), 16646105);

    /**
     * This has the same arguments as TitleStyle, so the two are equal but separate instances.
     */
    public static final I SubtitleStyle = new I(0L, t5.f_2.x0(16),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(24), 16646105);

    public static final I BodyStyle = new I(0L, t5.f_2.x0(15),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(24), 16646105);

    public static final I CaptionStyle = new I(0L, t5.f_2.x0(13),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(20), 16646105);

    public static final I LabelStyle = new I(0L, t5.f_2.x0(12),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(18), 16646105);

    /**
     * This is larger than HeadlineStyle at 24 sp over 32 sp, and it is used as the third slot of
     * Typography.
     */
    public static final I OverlineStyle = new I(0L, t5.f_2.x0(24),
            androidx.compose.ui.text.font.FontWeight.Companion.getBold(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(32), 16646105
    );

    public static final I ButtonStyle = new I(0L, t5.f_2.x0(11),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(16), 16646105);

    /**
     * This matches ButtonStyle at 11 sp over 16 sp.
     */
    public static final I InputStyle = new I(0L, t5.f_2.x0(11),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(16), 16646105);

    public static final I HintStyle = new I(0L, t5.f_2.x0(13),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(18), 16646105
    );

    static {
        // Style that is built but not kept.
        new I(0L, t5.f_2.x0(12),
                androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(18), 16646105
        );
    }

    /**
     * This field initialises after the static block, so textual order sets when it is built.
     */
    public static final I StatValueStyle = new I(0L, t5.f_2.x0(15),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), ThemeDefaults.IconSet, 0L, 0, t5.f_2.x0(22), 16646105
    );
}
