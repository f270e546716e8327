/*
 * Defines one font family from four font resources, one per weight, and builds each named text
 * style on it once, at class load. The first group of fields are distinct style objects.
 * ThemeDefaults.Typography passes ten of them into the Material typography, and
 * ThemeDefaults.IconSet reads the family from here. The long tail of fields are aliases that hold
 * the very same object as one base style, so a change to a base reaches every alias of it and no
 * alias can be restyled on its own. Field order matters: each initialiser reads only fields
 * declared above it.
 */
package app.dossier.share;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles built on the app font family.
 */
public final class TextStyles {

    /**
     * Each Font pairs a resource id with a weight (Normal, Medium, SemiBold, Bold); Compose picks
     * the member whose weight best matches a style's FontWeight.
     */
    public static final androidx.compose.ui.text.font.FontFamily IconSet = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(
            kotlin.collections.ArraysKt.asList(new androidx.compose.ui.text.font.Font[] {
                    app.bridge.UiBridge.font(2131230722, androidx.compose.ui.text.font.FontWeight.Companion.getNormal()),
                    app.bridge.UiBridge.font(2131230721, androidx.compose.ui.text.font.FontWeight.Companion.getMedium()),
                    app.bridge.UiBridge.font(2131230723, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold()),
                    app.bridge.UiBridge.font(2131230720, androidx.compose.ui.text.font.FontWeight.Companion.getBold())}));


    /**
     * Bold, with 22 sp and 32 sp. It is passed to ThemeDefaults.Typography and aliased by
     * Headline, heading and headline.
     */
    public static final androidx.compose.ui.text.TextStyle HeadlineStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(22),
            androidx.compose.ui.text.font.FontWeight.Companion.getBold(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(32), 16646105);

    /**
     * TitleStyle has the most aliases, twelve, including Subtitle, subtitle and itemSubtitle,
     * which therefore do not use SubtitleStyle.
     */
    public static final androidx.compose.ui.text.TextStyle TitleStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 16646105);

    /**
     * Built from exactly the same arguments as TitleStyle but as its own object. Within this file
     * it only reaches ThemeDefaults.Typography, so editing it leaves every subtitle-named alias
     * unchanged.
     */
    public static final androidx.compose.ui.text.TextStyle SubtitleStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 16646105);

    /**
     * BodyStyle backs six aliases, among them emoji.
     */
    public static final androidx.compose.ui.text.TextStyle BodyStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(15),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 16646105);

    /**
     * CaptionStyle backs ten aliases, including bodySmall, description and warning, so a change
     * here affects all of them.
     */
    public static final androidx.compose.ui.text.TextStyle CaptionStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(13),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), 16646105);

    /**
     * LabelStyle backs eight aliases, including FieldHint, badge and navLabel; HintStyle below is
     * a separate style with Medium weight.
     */
    public static final androidx.compose.ui.text.TextStyle LabelStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12),
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), 16646105);

    /**
     * Bold, with 24 sp and 32 sp, which is larger than HeadlineStyle. No alias here points at it,
     * and ThemeDefaults.Typography passes it in third place.
     */
    public static final androidx.compose.ui.text.TextStyle OverlineStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24),
            androidx.compose.ui.text.font.FontWeight.Companion.getBold(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(32), 16646105
    );

    /**
     * ButtonStyle and InputStyle use identical arguments (11 sp, Medium, 16 sp) but stay separate
     * objects, so Button and input can be restyled apart.
     */
    public static final androidx.compose.ui.text.TextStyle ButtonStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(11),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16646105);

    public static final androidx.compose.ui.text.TextStyle InputStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(11),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16646105);

    /**
     * Reached by the hint alias and by ThemeDefaults.Typography.
     */
    public static final androidx.compose.ui.text.TextStyle HintStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(13),
            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), 16646105
    );

    static {
        // Style that is built but not kept.
        app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12),
                androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), 16646105
        );
    }

    /**
     * Backs five aliases: AmountStyle, TotalStyle, emphasis, price and rowValue. It is not among
     * the styles that ThemeDefaults.Typography takes.
     */
    public static final androidx.compose.ui.text.TextStyle StatValueStyle = app.bridge.ValueClassBridge.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(15),
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), IconSet, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(22), 16646105
    );

    /** Names the screens read; each is one of the styles above. */
    public static final androidx.compose.ui.text.TextStyle AmountStyle = StatValueStyle;
    /**
     * Each alias stores its base style's reference at class load. Moving an alias above its base
     * would not compile, since Java rejects a simple-name forward reference in a static
     * initialiser.
     */
    public static final androidx.compose.ui.text.TextStyle Body = BodyStyle;
    public static final androidx.compose.ui.text.TextStyle Button = ButtonStyle;
    public static final androidx.compose.ui.text.TextStyle Caption = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle CardCaption = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle CardTitle = TitleStyle;
    /**
     * FieldHint uses LabelStyle rather than HintStyle.
     */
    public static final androidx.compose.ui.text.TextStyle FieldHint = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle FooterStyle = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle Headline = HeadlineStyle;
    public static final androidx.compose.ui.text.TextStyle Label = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle SectionTitle = TitleStyle;
    /**
     * Points at TitleStyle, not SubtitleStyle.
     */
    public static final androidx.compose.ui.text.TextStyle Subtitle = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle Title = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle TotalStyle = StatValueStyle;
    public static final androidx.compose.ui.text.TextStyle badge = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle body = BodyStyle;
    public static final androidx.compose.ui.text.TextStyle bodyMedium = BodyStyle;
    /**
     * bodySmall reaches CaptionStyle, not BodyStyle.
     */
    public static final androidx.compose.ui.text.TextStyle bodySmall = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle bodyStyle = BodyStyle;
    public static final androidx.compose.ui.text.TextStyle caption = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle captionStyle = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle chipLabel = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle description = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle emoji = BodyStyle;
    public static final androidx.compose.ui.text.TextStyle emphasis = StatValueStyle;
    public static final androidx.compose.ui.text.TextStyle heading = HeadlineStyle;
    public static final androidx.compose.ui.text.TextStyle headline = HeadlineStyle;
    public static final androidx.compose.ui.text.TextStyle hint = HintStyle;
    public static final androidx.compose.ui.text.TextStyle i = BodyStyle;
    public static final androidx.compose.ui.text.TextStyle input = InputStyle;
    public static final androidx.compose.ui.text.TextStyle itemSubtitle = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle itemTitle = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle j = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle label = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle navLabel = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle price = StatValueStyle;
    public static final androidx.compose.ui.text.TextStyle rowLabel = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle rowValue = StatValueStyle;
    public static final androidx.compose.ui.text.TextStyle sectionLabel = LabelStyle;
    public static final androidx.compose.ui.text.TextStyle sectionTitle = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle small = CaptionStyle;
    public static final androidx.compose.ui.text.TextStyle subtitle = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle title = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle titleMedium = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle titleSmall = TitleStyle;
    public static final androidx.compose.ui.text.TextStyle titleStyle = TitleStyle;
    /**
     * warning is plain CaptionStyle; nothing in this field sets it apart from caption.
     */
    public static final androidx.compose.ui.text.TextStyle warning = CaptionStyle;
}
