package app.dossier.share;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * App font family and the typography scale built on it.
 */
public abstract class ThemeDefaults {

    /**
     * The font family lives in TextStyles, whose styles are built on it, so that building those
     * styles does not start this class (its Typography reads them) halfway through.
     */
    public static final androidx.compose.ui.text.font.FontFamily IconSet = TextStyles.IconSet;

    /**
     * Typography scale: the larger styles are defined here, the rest
     * come from {@link TextStyles}.
     */
    public static final androidx.compose.material3.Typography Typography = app.bridge.Material3Bridge.Typography(
            app.bridge.ValueClassBridge.textStyle(0L,
                    androidx.compose.ui.unit.TextUnitKt.getSp(32),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet,
                    androidx.compose.ui.unit.TextUnitKt.getSp(-0.5),
                    0, androidx.compose.ui.unit.TextUnitKt.getSp(40), 16645977),

            app.bridge.ValueClassBridge.textStyle(0L,
                    androidx.compose.ui.unit.TextUnitKt.getSp(28),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet, 0L,
                    0, androidx.compose.ui.unit.TextUnitKt.getSp(36), 16646105),

            TextStyles.OverlineStyle,

            app.bridge.ValueClassBridge.textStyle(0L,
                    androidx.compose.ui.unit.TextUnitKt.getSp(20),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    IconSet, 0L,
                    0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 16646105),

            app.bridge.ValueClassBridge.textStyle(0L,
                    androidx.compose.ui.unit.TextUnitKt.getSp(18),
                    androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                    IconSet, 0L,
                    0, androidx.compose.ui.unit.TextUnitKt.getSp(26), 16646105),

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
