package app.dossier.share;

import I0.I;

import K.l4_2;

import N0.E_2;
import N0.q_2;
import N0.y_2;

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
                    r0.c_2.j(2131230722, y_2.l),
                    r0.c_2.j(2131230721, y_2.m),
                    r0.c_2.j(2131230723, y_2.n),
                    r0.c_2.j(2131230720, y_2.o)}));

    /**
     * Typography scale: the larger styles are defined here, the rest
     * come from {@link TextStyles}.
     */
    public static final l4_2 Typography = new l4_2(
            new I(0L,
                    t5.f_2.x0(32),
                    y_2.o,
                    IconSet,
                    t5.f_2.w0(-0.5),
                    0, t5.f_2.x0(40), 16645977),

            new I(0L,
                    t5.f_2.x0(28),
                    y_2.o,
                    IconSet, 0L,
                    0, t5.f_2.x0(36), 16646105),

            TextStyles.OverlineStyle,

            new I(0L,
                    t5.f_2.x0(20),
                    y_2.o,
                    IconSet, 0L,
                    0, t5.f_2.x0(28), 16646105),

            new I(0L,
                    t5.f_2.x0(18),
                    y_2.n,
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
