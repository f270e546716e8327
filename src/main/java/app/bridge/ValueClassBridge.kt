/*
 * Turns the app's Java-side calls into Compose calls. Each function forwards its arguments to one
 * library function or constructor and returns the result, and the only state is three read-only
 * lookup maps. The file-level JvmName makes all these top-level functions static methods of one
 * JVM class, so Java reaches them as ValueClassBridge.name. Colours travel as packed longs, and
 * colorOf, boxColor, colorBits and colorValue convert between that long and a Color, boxed or not.
 * Some inputs arrive as ints and become library values through the maps, and textStyle takes a bit
 * mask that puts chosen arguments back to their defaults.
 */
@file:JvmName("ValueClassBridge")

package app.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Library members whose JVM names are mangled for value classes (Color = Long, Dp = Float), given
// plain names with @JvmName so the Java bridges (FoundationBridge, UiBridge, Material3Bridge) can
// call them. The @Composable ones keep the library's parameters and defaults, so a caller's
// changed and default flags mean the same here as in the library.

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Sets an exact height. A Java caller passes the Dp as its raw float, so 48f here means 48.dp.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Puts the same padding on all four sides. The two overloads below share the JVM name padding, and
 * the JVM tells the three apart by their parameter counts.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * The horizontal value applies to both start and end, and the vertical value applies to both top
 * and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end follow layout direction, so in a right-to-left layout start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

/** Foundation's `Modifier.heightIn(min, max)` with the two Dp as floats (R8's `SizeKt.e`, app/auth/ActivityLambda). */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(androidx.compose.ui.unit.Dp(min), androidx.compose.ui.unit.Dp(max))

/**
 * Moves drawing and input by x and y without changing the measured size. Offset x follows layout
 * direction, so a positive x moves content right in a left-to-right layout and left in a
 * right-to-left one.
 */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/**
 * The Kotlin name is lowercase but the JVM name matches the library's factory, so Java calls
 * ValueClassBridge.PaddingValues(8f) to get 8 dp on every side.
 */
@JvmName("PaddingValues")
fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/**
 * Sets a fixed gap between the children of a Row or a Column. The returned arrangement works on
 * either axis.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * Fills the area inside shape with one colour. The colour crosses to Java as its packed long,
 * because Color is a value class over a 64-bit number.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Wraps a single Color as a Brush, which is the type addPath takes for both fill and stroke.
 */
@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)

/**
 * Starts a vector image. defaultWidth and defaultHeight are the drawn size in dp, and the viewport
 * sizes define the coordinate space of the path data. For example, a 24 by 24 viewport drawn at 48
 * dp scales every path coordinate by 2.
 */
@JvmName("imageVectorBuilder")
fun imageVectorBuilder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float, tintColor: Color, tintBlendMode: BlendMode, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)

/**
 * Returns Color.Unspecified, the value that library parameters read as "use the default", for
 * example as tintColor in imageVectorBuilder.
 */
@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

/**
 * SrcIn keeps the tint only where the image's paths are drawn, which makes a single-colour icon
 * take the tint colour.
 */
@JvmName("srcInBlendMode")
fun srcInBlendMode(): BlendMode = BlendMode.SrcIn

/**
 * Appends one path and returns the same builder, so calls can be chained. A null fill or stroke
 * leaves that part of the path undrawn. strokeLineWidth and strokeLineMiter are in viewport units.
 */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, stroke: Brush?, strokeLineWidth: Float, strokeLineCap: StrokeCap, strokeLineJoin: StrokeJoin, strokeLineMiter: Float): ImageVector.Builder =
    builder.addPath(pathData, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth, strokeLineCap = strokeLineCap, strokeLineJoin = strokeLineJoin, strokeLineMiter = strokeLineMiter)

/**
 * Forwards all 17 arguments by position, in the order the call lists them, so reordering a
 * parameter here would silently swap values such as maxLines and minLines. The default of style
 * reads LocalTextStyle from the composition where the call runs.
 */
@Composable
@JvmName("Text")
fun TextBridge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * Draws an indeterminate spinner, because no progress value is passed. Its colour, stroke width,
 * track and cap defaults all come from ProgressIndicatorDefaults.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * The tint defaults to LocalContentColor, so inside a Surface the icon takes that surface's
 * contentColor unless a tint is passed.
 */
@Composable
@JvmName("Icon")
fun IconBridge(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * A plain, non-clickable Surface. contentColor is derived from color through contentColorFor, so
 * changing color without passing contentColor also changes the text and icon colour inside; for
 * example, the surface colour gives onSurface.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * The clickable form. Its leading onClick lambda sets it apart from the plain Surface above, which
 * shares the JVM name. enabled set to false keeps the surface drawn but ignores clicks, and
 * interactionSource is passed through as given, null included.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content)

/** Kotlin: a packed color value as a Color. */
fun colorOf(value: Long): Color = Color(value.toULong())

/** The packed value of a boxed Color (what lowered code passes as the long of a Color). */
@JvmName("colorBits")
fun colorBits(color: Any): Long = (color as Color).value.toLong()

/**
 * Holds the same bits as colorOf, but the Color? return type makes the JVM return a boxed Color
 * object instead of a raw long. It never returns null.
 */
@JvmName("boxColor")
fun boxColor(value: Long): Color? = Color(value.toULong())

/**
 * Uses Color's own toString, which describes the colour's components and colour space rather than
 * printing the packed number.
 */
@JvmName("colorToString")
fun colorToString(color: Color): String = color.toString()

/**
 * Replaces only the alpha, keeping red, green, blue and the colour space. Alpha comes first here,
 * so withAlpha(0.5f, black()) gives black at half opacity.
 */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/**
 * Exposes Color.White under a plain name; black below does the same for Color.Black.
 */
@JvmName("white")
fun white(): Color = Color.White

@JvmName("black")
fun black(): Color = Color.Black

/**
 * Makes a font from an Android font resource id at the given weight, ready to be placed in a
 * FontFamily.
 */
@JvmName("font")
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/**
 * Finds the TextAlign whose toString equals the name stored for value. For example, 3 looks up
 * "Center" and returns TextAlign.Center. A code with no entry, such as 0, looks up null, no name
 * matches, and the result is null.
 */
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = TextAlign.values().firstOrNull { it.toString() == TextAlignNames[value] }

/**
 * Covers only codes 1 to 6. The lookup above matches by name, so it depends on TextAlign.toString
 * returning exactly these words.
 */
private val TextAlignNames = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")

/**
 * Rounds all four corners by the same radius; for example, 12f gives 12 dp on every corner.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Corners go clockwise from top start. Start and end flip with layout direction, so topStart is
 * the top right corner in a right-to-left layout.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** KeyboardOptions(keyboardType, imeAction) by their values (null = the default), the rest at their defaults. */
@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: Int?, imeAction: Int?): KeyboardOptions = KeyboardOptions(
    keyboardType = if (keyboardType == null) KeyboardType.Unspecified else KeyboardTypes.getValue(keyboardType),
    imeAction = if (imeAction == null) ImeAction.Unspecified else ImeActions.getValue(imeAction)
)

/**
 * Maps int codes to ImeAction values. getValue throws NoSuchElementException for a code that is
 * not listed, such as 8, so callers may pass only -1 to 7, or null. Both null and -1 give
 * Unspecified.
 */
private val ImeActions = mapOf(
    -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
    4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done
)

/**
 * Maps codes 0 to 9 to KeyboardType. As with ImeActions, an unlisted code such as 10 throws
 * instead of falling back. A null keyboardType and a code of 0 both end up as
 * KeyboardType.Unspecified.
 */
private val KeyboardTypes = mapOf(
    0 to KeyboardType.Unspecified, 1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number,
    4 to KeyboardType.Phone, 5 to KeyboardType.Uri, 6 to KeyboardType.Email, 7 to KeyboardType.Password,
    8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal
)

/**
 * Builds a ripple indication. bounded set to true clips the ripple to the component's bounds, and
 * radius and color go straight to material3, where Dp.Unspecified and Color.Unspecified select its
 * defaults.
 */
@JvmName("ripple")
fun ripple(bounded: Boolean, radius: Dp, color: Color): IndicationNodeFactory = androidx.compose.material3.ripple(bounded, radius, color)

/**
 * Forwards by position to Modifier.clickable with the role fixed to null, so no accessibility role
 * is set. onClickLabel becomes the accessibility label of the click action.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

/**
 * Returns the same Color.Unspecified as unspecifiedColor, under a second JVM name.
 */
@JvmName("unspecifiedColorValue")
fun unspecifiedColorValue(): Color = Color.Unspecified

/** TextStyle's constructor with the arguments the lowered style tables pass; a set bit of defaults leaves that argument at its default (bits as in TextStyle's constructor: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight). */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: Int, lineHeight: TextUnit, defaults: Int): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else letterSpacing,
    textAlign = textAlign(textAlign) ?: TextAlign.Unspecified,
    lineHeight = if (defaults and 131072 != 0) TextUnit.Unspecified else lineHeight
)

/** lightColorScheme with the 28 colours the lowered call passes; surfaceTint and the surface-container slots (the bits of the call's defaults mask, 0xe0080000 and 0xf) stay at their defaults. */
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color,
    tertiary: Color, onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color,
    inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color, errorContainer: Color, onErrorContainer: Color,
    outline: Color, outlineVariant: Color, scrim: Color, defaults: Int
): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer, onPrimaryContainer = onPrimaryContainer,
    inversePrimary = inversePrimary, secondary = secondary, onSecondary = onSecondary, secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer, tertiary = tertiary, onTertiary = onTertiary, tertiaryContainer = tertiaryContainer,
    onTertiaryContainer = onTertiaryContainer, background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface, error = error, onError = onError, errorContainer = errorContainer,
    onErrorContainer = onErrorContainer, outline = outline, outlineVariant = outlineVariant, scrim = scrim
)

/**
 * ColorScheme's constructor with the 29 colours up to scrim (the form that R8 inlined into the
 * lowered call, which then passed material3's internal colour tokens for the rest): the one caller
 * is ButtonDefaults.ContentColors, the dark scheme that Decorate picks when the system is dark
 * (an inlined darkColorScheme), so surfaceBright to surfaceDim take the dark-token values, read
 * from darkColorScheme()'s defaults.
 */
@JvmName("colorScheme")
fun colorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color,
    tertiary: Color, onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color,
    surfaceTint: Color, inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color, errorContainer: Color,
    onErrorContainer: Color, outline: Color, outlineVariant: Color, scrim: Color
): androidx.compose.material3.ColorScheme {
    // darkColorScheme is called with no arguments only to take its seven surface slots. Its other
    // colours are not used, and it is rebuilt on every call.
    val dark = androidx.compose.material3.darkColorScheme()
    // The 29 passed colours go in by position in ColorScheme's parameter order, so swapping two
    // parameters of this function would swap theme roles without any error. The surface slots
    // follow as named arguments taken from dark.
    return androidx.compose.material3.ColorScheme(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
        onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
        onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
        onErrorContainer, outline, outlineVariant, scrim, surfaceBright = dark.surfaceBright, surfaceDim = dark.surfaceDim,
        surfaceContainer = dark.surfaceContainer, surfaceContainerHigh = dark.surfaceContainerHigh,
        surfaceContainerHighest = dark.surfaceContainerHighest, surfaceContainerLow = dark.surfaceContainerLow,
        surfaceContainerLowest = dark.surfaceContainerLowest
    )
}

/** CircularProgressIndicator with its colour as an sRGB long ([useDefaultColor]: the library's default colour). */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(modifier: Modifier, color: Long, useDefaultColor: Boolean) {
    // The two branches call different overloads. When useDefaultColor is true, the library's own
    // default colour applies and color is ignored; otherwise the long is unpacked with colorOf.
    // For example, useDefaultColor false with the packed bits of a red Color draws a red spinner.
    if (useDefaultColor) androidx.compose.material3.CircularProgressIndicator(modifier)
    else androidx.compose.material3.CircularProgressIndicator(modifier, colorOf(color))
}

/** A colour given as an sRGB long or as a (boxed) Color, as an sRGB long. */
@JvmName("colorValue")
fun colorValue(color: Any?): Long = if (color is Color) color.value.toLong() else color as Long

/** HapticFeedback.performHapticFeedback with the HapticFeedbackType given as its int value (0 long press, 9 text handle move). */
@JvmName("performHapticFeedback")
fun performHapticFeedback(feedback: androidx.compose.ui.hapticfeedback.HapticFeedback, type: Int) =
    feedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
