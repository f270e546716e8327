package app.dossier.share;

import I0.I;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * App font family and the typography scale built on it.
 */
public abstract class ThemeDefaults {

    /**
     * Each entry pairs a font resource id with a weight from l to o; the order here matches the
     * weights used by the styles.
     */
    public static final q_2 IconSet = new q_2(
            kotlin.collections.ArraysKt.asList(new E_2[] {
                    app.bridge.UiBridge.font(2131230722, y_2.l),
                    app.bridge.UiBridge.font(2131230721, y_2.m),
                    app.bridge.UiBridge.font(2131230723, y_2.n),
                    app.bridge.UiBridge.font(2131230720, y_2.o)}));

    /**
     * Typography scale: the larger styles are defined here, the rest
     * come from {@link TextStyles}.
     */
    public static final androidx.compose.material3.Typography Typography = new androidx.compose.material3.Typography(
            new I(0L,
                    t5.f_2.x0(32),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet,
                    t5.f_2.w0(-0.5),
                    0, t5.f_2.x0(40), 16645977),

            new I(0L,
                    t5.f_2.x0(28),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet, 0L,
                    0, t5.f_2.x0(36), 16646105),

            TextStyles.OverlineStyle,

            new I(0L,
                    t5.f_2.x0(20),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet, 0L,
                    0, t5.f_2.x0(28), 16646105),

            new I(0L,
                    t5.f_2.x0(18),
                    androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                    IconSet, 0L,
                    0, t5.f_2.x0(26), 16646105),

            TextStyles.HeadlineStyle,
            TextStyles.SubtitleStyle,
            TextStyles.TitleStyle,
            TextStyles.BodyStyle,
            TextStyles.CaptionStyle,
            TextStyles.LabelStyle,
            TextStyles.HintStyle,
            TextStyles.ButtonStyle,
            TextStyles.InputStyle,
            4
    );
}
