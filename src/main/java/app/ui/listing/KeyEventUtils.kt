/*
 * Provides the listing screens with theme-aware colors, several Compose helpers, two cached vector
 * icons, storage-volume discovery and a trie encoder for okio byte strings. Every color getter
 * reads ListingScreens.isDarkTheme() at call time, and showEditableTextField builds its field
 * colors from these getters. getUploadIcon and getSettingsIcon share state only through the
 * top-level uploadIcon and settingsIcon fields, which they fill on first use. findWritableStorage
 * selects a candidate list through getAppStorageVolumes and getExternalStorageVolumes, then probes
 * each candidate with isDirectoryWritable. writeTrie calls itself once for each child range and
 * collects the child output in a separate buffer before appending it.
 */
package app.ui.listing

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.bridge.Material3Bridge
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.VisualTransformation
import T1.y_2
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Scanner
import java.util.StringTokenizer
import java.util.UUID
import app.dispatch.ParameterSpec
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.foundation.BorderStroke
import storage.VolumeInfo
import theme.AppTypography
import theme.ColorBrightPalette
import app.dossier.share.ColorPalette
import theme.Dimens
import theme.SpacingTokens
import x.O_2
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.CompositionLocalProvider

// Cached icon vectors
@JvmField
var settingsIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Stays null until getUploadIcon first runs; after that it holds the instance that every later
 * call returns.
 */
@JvmField
var uploadIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@Composable
fun getPrimaryTextColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorPrimary else ColorBrightPalette.ColorPrimary

/**
 * showEditableTextField uses this color for its supporting text whenever no error is shown.
 */
@Composable
fun getSecondaryTextColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorOnPrimary else ColorBrightPalette.ColorOnPrimary

/**
 * showEditableTextField passes this color twice, as the first two arguments to
 * OutlinedTextFieldDefaults.colors.
 */
@Composable
fun getIconTintColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorSecondary else ColorBrightPalette.ColorVariant

@Composable
fun getDividerColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorOutline else ColorBrightPalette.ColorBorder

@Composable
fun getSurfaceColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorSurface else ColorBrightPalette.ColorSelected

@Composable
fun getBackgroundColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorBackground else ColorBrightPalette.ColorHint

/**
 * showEditableTextField uses this color in the field colors and also for supporting text when
 * isError is true.
 */
@Composable
fun getErrorColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorError else ColorBrightPalette.ColorError

@Composable
fun getAccentColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorFocus else ColorBrightPalette.ColorAccent

@Composable
fun getCardColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorDark else ColorBrightPalette.ColorSurface

@Composable
fun getTitleColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorText else ColorBrightPalette.ColorLabel

@Composable
fun getBodyColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorLabel else ColorBrightPalette.ColorForeground

@Composable
fun getCaptionColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorMuted else ColorBrightPalette.ColorDefault

@Composable
fun getWarningColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorWarning else ColorBrightPalette.ColorIcon

@Composable
fun getOnWarningColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorVariant else ColorBrightPalette.ColorScrim

/**
 * showEditableTextField passes this color twice to OutlinedTextFieldDefaults.colors, right after
 * the two icon-tint arguments.
 */
@Composable
fun getCheckedColor(): Long = if (ListingScreens.isDarkTheme()) ColorPalette.ColorSuccess else ColorBrightPalette.ColorTint

/**
 * Puts FilterBody inside a SharedWidgets.ScrollableSheet; onDismiss becomes the sheet's onClick,
 * and items and allowDeselect pass through unchanged, including a null list.
 */
@Composable
fun <T> showSelectionDialog(
    title: String?,
    subtitle: String?,
    items: List<T>?,
    allowDeselect: Boolean,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit
) {
    // trailingIcon takes a raw resource id integer rather than an R reference.
    SharedWidgets.ScrollableSheet(
        heading = title,
        description = subtitle,
        trailingIcon = 2131165221,
        onClick = onDismiss
    ) {
        FilterBody(
            items = items,
            allowDeselect = allowDeselect,
            onItemClick = onSelect
        )
    }
}

/**
 * The maxLines default is computed from singleLine: true gives 1 and false gives Int.MAX_VALUE, so
 * passing only singleLine = false makes the field grow without limit.
 */
@Composable
fun showEditableTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    label: String? = null,
    placeholder: String? = null,
    description: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // A whitespace-only errorText such as "  " gives false, so blank errors neither tint the field
    // nor replace the description.
    val isError = !(errorText == null || errorText.isBlank())

    // The caller's modifier applies only to the Column; the text field inside starts from a fresh
    // Modifier, so padding or size from the caller is not applied twice.
    Column(modifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)) {
        // A null label produces a null slot rather than an empty Text lambda, so the field draws
        // no label area.
        val labelContent: (@Composable () -> Unit)? = if (label != null) {
            { app.bridge.Material3Bridge.Text(label) }
        } else {
            null
        }

        val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
            { app.bridge.Material3Bridge.Text(placeholder) }
        } else {
            null
        }

        // The nine colors are passed by position, so swapping any two arguments changes which part
        // of the field each color paints.
        app.bridge.Material3Bridge.OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
            enabled = enabled,
            readOnly = readOnly,
            label = labelContent,
            placeholder = placeholderContent,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            shape = SpacingTokens.TextFieldShape,
            colors = OutlinedTextFieldDefaults.colors(
                getIconTintColor(),
                getIconTintColor(),
                getCheckedColor(),
                getCheckedColor(),
                getBodyColor(),
                getBodyColor(),
                if (ListingScreens.isDarkTheme()) ColorPalette.ColorContainer else ColorBrightPalette.ColorContainer,
                getErrorColor(),
                getBodyColor()
            )
        )

        // A non-blank error text takes the place of the description below the field
        val supportingText = (if (errorText != null && !errorText.isBlank()) errorText else null) ?: description
        // Example: errorText "" with description "Hint" shows "Hint" in the secondary color,
        // errorText "Bad" shows "Bad" in the error color, and a null or blank description with no
        // error shows nothing.
        if (supportingText != null && !supportingText.isBlank()) {
            // The padding adds horizontal and top spacing and no bottom spacing, so the text sits
            // directly under the field.
            androidx.compose.material3.Text(
                supportingText,
                app.bridge.FoundationBridge.paddingDefault(
                    androidx.compose.ui.Modifier,
                    Dimens.HorizontalSpacing,
                    Dimens.TopSpacing,
                    Dimens.HorizontalSpacing,
                    0.0f,
                    8
                ),
                if (isError) getErrorColor() else getSecondaryTextColor(),
                style = AppTypography.SupportingText
            )
        }
    }
}

@Composable
fun showStateIcon(
    state: ParameterSpec,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Because this when is an expression with no else branch, adding a ParameterSpec entry stops
    // compilation until a drawable is chosen for it here.
    val iconResId = when (state) {
        ParameterSpec.Upload -> R.drawable.ic_upload
        ParameterSpec.Downloads -> R.drawable.ic_favorites
        ParameterSpec.BackupRestore -> R.drawable.ic_capture
    }
    // The surface color is always ColorBrightPalette.ColorTint, whatever the theme, and enabled =
    // false turns off onClick.
    app.bridge.Material3Bridge.Surface(
        onClick = onClick,
        modifier = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
        enabled = enabled,
        shape = SpacingTokens.SpacingSmall,
        color = ColorBrightPalette.ColorTint,
        shadowElevation = 2.0f
    ) {
        StateIconContent(iconResId, state)
    }
}

@Composable
fun showProvidedContent(content: @Composable (LazySaveableStateHolder) -> Unit) {
    // Reads the registry that is current above this call; the holder is keyed on it and later
    // given the registry's place.
    val owner = androidx.compose.runtime.saveable.LocalSaveableStateRegistry.current
    // Because owner is in the inputs array, a different registry above makes rememberSaveable
    // create a new holder instead of reusing the one it remembered.
    val holder: LazySaveableStateHolder = androidx.compose.runtime.saveable.rememberSaveable(
        arrayOf<Any?>(owner),
        androidx.compose.runtime.saveable.Saver(O_2.h, x.N_2(owner, 1)),
        Y0.s_2(15, owner)
    )
    // content and all its descendants see the holder as LocalSaveableStateRegistry, and content
    // also gets the holder directly as its argument.
    CompositionLocalProvider(androidx.compose.runtime.saveable.LocalSaveableStateRegistry.provides(holder)) { content(holder) }
}

/**
 * Builds a 24 by 24 vector of three stroked paths on the first call, then returns the cached
 * uploadIcon.
 */
fun getUploadIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    // Copying the field into a local lets the null check smart-cast, so an early return needs no
    // !!.
    val existing = uploadIcon
    if (existing != null) return existing
    val builder = app.bridge.UiBridge.imageVectorBuilder("Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

    val stemFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val stemStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val stem = ArrayList<Any>(32)
    y_2.C(12.0f, 3.0f, stem, 12.0f)
    // Every path in both icons uses stroke width 2 and miter limit 4; paths are added in order, so
    // later paths draw over earlier ones.
    app.bridge.UiBridge.addPath(builder, stem, stemFill, stemStroke, 2.0f, 1, 1, 4.0f)

    val arrowFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val arrowStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val arrow = ArrayList<Any>(32)
    // From the start of a new path, the relative move lands at (17, 8); the two lines then reach
    // (12, 3) and (7, 8), which forms a chevron whose tip points up at (12, 3).
    arrow.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(17.0f, 8.0f))
    arrow.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-5.0f, -5.0f))
    arrow.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-5.0f, 5.0f))
    app.bridge.UiBridge.addPath(builder, arrow, arrowFill, arrowStroke, 2.0f, 1, 1, 4.0f)

    val trayFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val trayStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val tray = ArrayList<Any>(32)
    // Trace: (21, 15) down to (21, 19), a radius-2 arc to (19, 21), across to (5, 21), an arc to
    // (3, 19), then up to (3, 15), which gives a tray open at the top with rounded corners.
    tray.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(21.0f, 15.0f))
    tray.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(4.0f))
    tray.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f))
    tray.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(5.0f))
    tray.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f))
    tray.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-4.0f))
    app.bridge.UiBridge.addPath(builder, tray, trayFill, trayStroke, 2.0f, 1, 1, 4.0f)

    // The icon is stored before it is returned, so each later call gets this same ImageVector
    // object.
    uploadIcon = builder.build()
    return uploadIcon!!
}

/**
 * Same caching scheme as getUploadIcon, but it writes settingsIcon and draws an outline plus a
 * center circle.
 */
fun getSettingsIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val existing = settingsIcon
    if (existing != null) return existing
    val builder = app.bridge.UiBridge.imageVectorBuilder("Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

    val gearFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val gearStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val gear = y_2.h(9.671f, 4.136f)
    gear.e(2.34f, 2.34f, false, true, 4.659f, 0.0f)
    gear.e(2.34f, 2.34f, false, false, 3.319f, 1.915f)
    gear.e(2.34f, 2.34f, false, true, 2.33f, 4.033f)
    gear.e(2.34f, 2.34f, false, false, 0.0f, 3.831f)
    gear.e(2.34f, 2.34f, false, true, -2.33f, 4.033f)
    gear.e(2.34f, 2.34f, false, false, -3.319f, 1.915f)
    gear.e(2.34f, 2.34f, false, true, -4.659f, 0.0f)
    gear.e(2.34f, 2.34f, false, false, -3.32f, -1.915f)
    gear.e(2.34f, 2.34f, false, true, -2.33f, -4.033f)
    gear.e(2.34f, 2.34f, false, false, 0.0f, -3.831f)
    gear.d(2.34f, 2.34f, 6.35f, 6.051f, true)
    gear.e(2.34f, 2.34f, false, false, 3.319f, -1.915f)
    // The outline nodes gathered in gear.h become a single stroked path.
    app.bridge.UiBridge.addPath(builder, gear.h, gearFill, gearStroke, 2.0f, 1, 1, 4.0f)

    val centerFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val centerStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val center = ArrayList<Any>(32)
    // The move to (12, 12) followed by the relative move reaches (9, 12); two large-arc halves of
    // radius 3 go to (15, 12) and back, which closes a full circle centered at (12, 12), something
    // one arc cannot do because its end equals its start.
    center.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 12.0f))
    center.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-3.0f, 0.0f))
    center.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
    center.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
    app.bridge.UiBridge.addPath(builder, center, centerFill, centerStroke, 2.0f, 1, 1, 4.0f)

    settingsIcon = builder.build()
    return settingsIcon!!
}

/**
 * Tests writability by actually creating, writing and deleting a file, which covers permission and
 * mount problems a flag check could miss; any Throwable, including a SecurityException, yields
 * false.
 */
fun isDirectoryWritable(dir: File): Boolean {
    return try {
        // The random UUID name keeps the probe from overwriting a file that already exists in dir.
        val file = File(dir.absolutePath + File.separator + UUID.randomUUID().toString())
        val fos = FileOutputStream(file)
        try {
            fos.use { it.write("hi".toByteArray()) }
        } finally {
            // Deleting in finally removes the probe file even when the write throws; the result of
            // delete is ignored, so the probe decides the outcome alone.
            file.delete()
        }
        Log.i("StorageUtils", "${dir.absolutePath} is writable")
        true
    } catch (ex: Throwable) {
        Log.i("StorageUtils", "${dir.absolutePath} is NOT writable")
        false
    }
}

/**
 * true means the decor fits the system windows on every API level: newer levels use WindowCompat,
 * and older levels clear the full-screen layout flags.
 */
fun setLightStatusBar(window: Window, isLight: Boolean) {
    when {
        // VANILLA_ICE_CREAM is API 35 and R is API 30; from API 30 on, this call replaces the
        // flags used below.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, isLight)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, isLight)
        else -> {
            @Suppress("DEPRECATION")
            val decorView = window.decorView
            val currentSystemUiVisibility = decorView.systemUiVisibility
            val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Other visibility bits are kept: ANDing with the inverted mask clears only the three
            // layout flags, and ORing sets only them.
            decorView.systemUiVisibility = if (isLight) {
                currentSystemUiVisibility and layoutFlags.inv()
            } else {
                currentSystemUiVisibility or layoutFlags
            }
        }
    }
}

/**
 * Lists app-specific storage: the internal files directory first, then each mounted external files
 * directory, all with id -1.
 */
fun getAppStorageVolumes(context: Context): ArrayList<VolumeInfo> {
    val volumes = ArrayList<VolumeInfo>()

    // The internal directory is the only entry here given true in the position where
    // getExternalStorageVolumes passes nonRemovable.
    volumes.add(VolumeInfo(-1, context.filesDir.absolutePath, true, false))

    val externalFilesDirs = ArrayList<File>()
    // getExternalFilesDirs can return null entries for storage that is not available, and
    // read-only media fails the MEDIA_MOUNTED check, so neither is listed.
    for (dir in context.getExternalFilesDirs(null)) {
        if (dir != null && Environment.MEDIA_MOUNTED == Environment.getStorageState(dir)) {
            externalFilesDirs.add(dir)
        }
    }
    for (dir in externalFilesDirs) {
        volumes.add(VolumeInfo(-1, dir.absolutePath, false, false))
    }

    return volumes
}

/**
 * Returns the writable, non-read-only candidate with the most free space, or null when there is
 * none.
 */
fun findWritableStorage(context: Context?): VolumeInfo? {
    // From API 29 (Q), a context limits candidates to app-specific directories; with no context,
    // or on older levels, the external volumes are used.
    val volumes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (context != null) {
            getAppStorageVolumes(context)
        } else {
            getExternalStorageVolumes()
        }
    } else {
        val volumes = getExternalStorageVolumes()
        if (context != null) {
            val appVolumes = getAppStorageVolumes(context)
            // Removes app volumes that equal an external one before appending, so duplicates
            // depend on how VolumeInfo defines equality.
            appVolumes.removeAll(volumes)
            volumes.addAll(appVolumes)
        }
        volumes
    }
    // Pick the writable volume with the largest free space
    var maxSpaceFreeVolume: VolumeInfo? = null
    for (i in volumes.indices) {
        // Read-only volumes are skipped before the probe runs because of short-circuiting, and
        // every other candidate gets a real file write.
        if (!volumes[i].isReadOnly && isDirectoryWritable(File(volumes[i].path))) {
            // The strict < lets a tie keep the earlier volume; with free spaces 10 and 10, the
            // first one wins.
            if (maxSpaceFreeVolume == null || maxSpaceFreeVolume.freeSpace < volumes[i].freeSpace) maxSpaceFreeVolume = volumes[i]
        }
    }

    return maxSpaceFreeVolume
}

/**
 * Gathers external volumes in a fixed order: the primary external root, vold block devices from
 * /proc/mounts, paths from environment variables, the external storage directory, and mounts found
 * in both /proc/mounts and vold.fstab. An entry from the later sources is added only when its path
 * is not already listed.
 */
fun getExternalStorageVolumes(): ArrayList<VolumeInfo> {
    val volumes = ArrayList<VolumeInfo>()

    // A null directory or an exception gives "", but the root is only used once it is known to be
    // mounted.
    val externalRootPath = try {
        if (Environment.getExternalStorageDirectory() != null) {
            val file = Environment.getExternalStorageDirectory()
            file.path
        } else {
            ""
        }
    } catch (ex: Throwable) {
        ex.printStackTrace()
        ""
    }

    var nonRemovable = false
    try {
        nonRemovable = !Environment.isExternalStorageRemovable()
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }

    var externalRootMounted = false
    try {
        val state = Environment.getExternalStorageState()
        externalRootMounted =
            Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
    // Starts as true, so if reading the state throws, the root counts as read-only.
    var externalRootReadOnly = true
    try {
        externalRootReadOnly = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
    // A root mounted read-only is still listed, marked read-only, and findWritableStorage then
    // skips it.
    val externalRootVolumeInfo = if (externalRootMounted) {
        VolumeInfo(-1, externalRootPath, nonRemovable, externalRootReadOnly)
    } else {
        null
    }

    if (externalRootVolumeInfo != null) {
        volumes.add(externalRootVolumeInfo)
    }
    // Used by the scan below to skip the primary root, which has already been added.
    val rootPath = if (externalRootVolumeInfo != null) externalRootVolumeInfo.path else ""

    val volumeMap2 = ArrayList<VolumeInfo>()
    var readBufferedReader: BufferedReader? = null
    try {
        // Scan mounted drive points
        val mMountPointList = HashSet<String>()
        readBufferedReader = BufferedReader(FileReader("/proc/mounts"))
        Log.d("StorageUtils", "/proc/mounts")
        // IDs go up only for accepted mounts, so the third directory that is added gets id 3.
        var currentID = 1
        while (true) {
            val aLine = readBufferedReader.readLine() ?: break
            Log.d("StorageUtils", aLine)

            // The filter matches anywhere in the line; precise checks follow further down.
            if (aLine.contains("vfat") || aLine.contains("/mnt")) {
                // /proc/mounts fields are separated by spaces: device, mount point, filesystem
                // type, options.
                val tokenizer = StringTokenizer(aLine, " ")
                tokenizer.nextToken() // first token: device

                val mMountPoint = tokenizer.nextToken() // second token: mount point

                // A mount point seen before is skipped before its flags are read, so the first
                // line for it decides.
                if (mMountPointList.contains(mMountPoint)) {
                    continue
                }

                tokenizer.nextToken() // third token: FS type

                val mFlags = tokenizer.nextToken() // fourth token: mount flags

                val flags = Arrays.asList(*mFlags.split(",".toRegex()).toTypedArray())
                // Needs an exact "ro" entry: "ro,nosuid" is read-only, while
                // "rw,errors=remount-ro" is not.
                val readOnly = flags.contains("ro")

                if (mMountPoint == rootPath) {
                    mMountPointList.add(rootPath)
                    continue
                }

                // Only block devices managed by vold, skipping secure, asec, obb, mapper and tmpfs mounts
                if (aLine.contains("/dev/block/vold")
                    && !aLine.contains("/mnt/secure") && !aLine.contains("/mnt/asec") && !aLine.contains("/mnt/obb")
                    && !aLine.contains("/dev/mapper") && !aLine.contains("tmpfs")
                ) {
                    // The mount point is recorded even when its directory is missing, so a later
                    // line for it is skipped as well.
                    mMountPointList.add(mMountPoint)
                    val mDirFile = File(mMountPoint + File.separator)
                    if (mDirFile.exists()) {
                        volumeMap2.add(VolumeInfo(currentID, mMountPoint, false, readOnly))
                        currentID += 1
                    }
                }
            }
        }
    } catch (e: FileNotFoundException) {
        // On a read error, the mounts already collected in volumeMap2 are kept and still added
        // below.
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (readBufferedReader != null) {
            try {
                // Errors on close are ignored, since the lines have already been read.
                readBufferedReader.close()
            } catch (e: IOException) {
            }
        }
    }

    volumes.addAll(volumeMap2)

    // Storage paths from the environment
    val paths = HashSet<File>()
    val files = HashSet<File>()
    // Both paths get a trailing separator, and only candidates that pass isDirectoryWritable reach
    // paths.
    val rawEmulatedStorageTarget = System.getenv("EXTERNAL_STORAGE")
    if (rawEmulatedStorageTarget != null) {
        files.add(File("$rawEmulatedStorageTarget${File.separator}"))
    }
    val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
    if (rawSecondaryStoragesStr != null) {
        // Splits on File.pathSeparator, and dropLastWhile removes the empty piece a trailing
        // separator leaves.
        val rawSecondaryStorages =
            rawSecondaryStoragesStr.split(File.pathSeparator.toRegex()).dropLastWhile { it.isEmpty() }
        for (storage in rawSecondaryStorages) {
            files.add(File("$storage${File.separator}"))
        }
    }

    for (file in files) {
        if (isDirectoryWritable(file)) {
            paths.add(file)
        }
    }

    if (Environment.getExternalStorageDirectory() != null) {
        val sdCard = Environment.getExternalStorageDirectory()
        if (isDirectoryWritable(sdCard)) {
            paths.add(sdCard)
        }
    }

    // Both lists start with /mnt/sdcard, so it always survives the intersection below, whatever
    // the files contain.
    val map = HashMap<String, File>()
    val mounts1 = ArrayList<String>(10)
    val vold1 = ArrayList<String>(10)
    mounts1.add("/mnt/sdcard")
    vold1.add("/mnt/sdcard")

    var mountsScanner: Scanner? = null
    try {
        val procMounts = File("/proc/mounts")
        if (procMounts.exists()) {
            mountsScanner = Scanner(procMounts)
            while (mountsScanner.hasNext()) {
                val line = mountsScanner.nextLine()
                // In vold lines, the second space-separated field is the mount point.
                if (line.startsWith("/dev/block/vold/")) {
                    val lineElements =
                        line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val element = lineElements[1]

                    // the default mount path is already in the list
                    if (element != "/mnt/sdcard") mounts1.add(element)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            mountsScanner?.close()
        } catch (ex: Exception) {
        }
    }

    var voldScanner: Scanner? = null
    try {
        val voldFstab = File("/system/etc/vold.fstab")
        if (voldFstab.exists()) {
            voldScanner = Scanner(voldFstab)
            while (voldScanner.hasNext()) {
                val line = voldScanner.nextLine()
                // In dev_mount lines the third field is taken; a line with fewer fields throws,
                // the catch below ends the scan, and mount points read so far are kept.
                if (line.startsWith("dev_mount")) {
                    val lineElements =
                        line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    var element = lineElements[2]

                    // Anything from the first ":" on is cut off, so "/a/b:x" becomes "/a/b".
                    if (element.contains(":")) element =
                        element.substring(0, element.indexOf(":"))

                    if (element != "/mnt/sdcard") vold1.add(element)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            voldScanner?.close()
        } catch (ex: Exception) {
        }
    }

    // Keep only mount points that vold.fstab also lists
    var i = 0
    // removeAt(i--) followed by i++ leaves i on the same index, which now holds the next element;
    // with [A, B, C] and vold [A, C], removing B lets C be checked next.
    while (i < mounts1.size) {
        if (!vold1.contains(mounts1[i])) {
            mounts1.removeAt(i--)
        }
        i++
    }
    // vold1 has no further use after the intersection.
    vold1.clear()

    // Directory listings already seen, used to skip the same storage mounted twice
    val mountPoints = ArrayList<String>(10)

    // Each writable mount is fingerprinted by the name hash and length of every entry, and an
    // identical fingerprint is treated as the same storage mounted twice; mounts whose listing is
    // null all give "[]", so only the first of them is kept.
    mounts1.forEach { mount ->
        val root = File(mount)
        if (root.exists() && root.isDirectory && root.canWrite()) {
            val files1 = root.listFiles()
            val result = StringBuilder("[")
            if (files1 != null) {
                for (file1 in files1) {
                    result.append(file1.name.hashCode())
                    result.append(":")
                    result.append(file1.length())
                    result.append(", ")
                }
            }
            result.append("]")
            if (!mountPoints.contains(result.toString())) {
                // Keys depend on how many entries are already in the map: the first is "sdCard",
                // the second "externalSdCard", then "sdCard_2", "sdCard_3" and so on.
                var name = "sdCard_${map.size}"
                if (map.size == 0) {
                    name = "sdCard"
                } else if (map.size == 1) {
                    name = "externalSdCard"
                }

                mountPoints.add(result.toString())
                map[name] = root
            }
        }
    }

    for (file1 in map.values) {
        // canWrite alone was enough to enter the map; a real probe write is required before the
        // mount joins paths.
        if (isDirectoryWritable(file1)) {
            paths.add(file1)
        }
    }

    // Matching is by exact path string, and each new entry gets id -1 with both flags false.
    paths.forEach {
        val path = it.absolutePath
        var found = false
        volumes.forEach {
            if (it.path == path) {
                found = true
            }
        }
        if (!found) {
            val volume = VolumeInfo(-1, path, false, false)
            volumes.add(volume)
        }
    }

    return volumes
}

/**
 * The stroke width is whatever BorderStroke takes; the packed color Long is wrapped in a
 * SolidColor brush.
 */
fun createSolidBrush(width: Float, color: Long): BorderStroke {
    return BorderStroke(width, androidx.compose.ui.graphics.SolidColor(color))
}

fun withColorFilter(modifier: androidx.compose.ui.Modifier, filter: androidx.compose.ui.graphics.ColorFilter): androidx.compose.ui.Modifier {
    return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, filter, true, 124927)
}

/**
 * Makes the same call as withColorFilter but with a null filter and a different final integer
 * argument.
 */
fun clearColorFilter(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
    return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
}

/**
 * Raw bits are used with no NaN canonicalization; x fills the high 32 bits and y the low 32. For x
 * = 1f and y = 2f the result is 0x3F80000040000000.
 */
fun packFloatPair(x: Float, y: Float): Long {
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
    // Masking y stops sign extension: a negative float such as -1f would otherwise set all of the
    // upper 32 bits and overwrite x.
    return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
}

fun isSameInt(a: Int, b: Int): Boolean {
    return a == b
}

// Writes the byte strings in [fromIndex, toIndex) as a trie of select and scan nodes into sink
fun writeTrie(
    nodeOffset: Long,
    sink: okio.Buffer,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>
) {
    // The grouping below expects equal bytes at the offset to sit next to each other, so the range
    // is expected in sorted order.
    require(fromIndex < toIndex)
    for (i in fromIndex until toIndex) {
        require((byteStrings[i] as okio.ByteString).size >= byteStringOffset)
    }

    var from = fromIndex
    var fromValue = byteStrings[from] as okio.ByteString
    val toValue = byteStrings[toIndex - 1] as okio.ByteString
    // -1 means no byte string ends at this node.
    var prefixIndex = -1

    // A byte string ending exactly here is the prefix match of this node
    if (byteStringOffset == fromValue.size) {
        prefixIndex = (indexes[from] as Number).toInt()
        from++
        fromValue = byteStrings[from] as okio.ByteString
    }

    // Comparing only the first and last strings is enough for sorted input: when they agree at
    // this offset, every string between them agrees too.
    if (fromValue.get(byteStringOffset) != toValue.get(byteStringOffset)) {
        // Select node: one branch per distinct byte at this offset
        var selectChoiceCount = 1
        for (i in from + 1 until toIndex) {
            if ((byteStrings[i - 1] as okio.ByteString).get(byteStringOffset) != (byteStrings[i] as okio.ByteString).get(byteStringOffset)) {
                selectChoiceCount++
            }
        }

        // Children are written after this whole node, so their start skips the 2 header values
        // plus one byte value and one reference per choice, with sink.size / 4 counting what is
        // already in sink. For example nodeOffset 10, an empty sink and 3 choices give 10 + 2 + 6
        // = 18.
        val childNodesOffset = sink.size / 4L + nodeOffset + 2 + selectChoiceCount * 2

        sink.writeInt(selectChoiceCount)
        sink.writeInt(prefixIndex)

        for (i in from until toIndex) {
            val rangeByte = (byteStrings[i] as okio.ByteString).get(byteStringOffset)
            if (i == from || rangeByte != (byteStrings[i - 1] as okio.ByteString).get(byteStringOffset)) {
                // Masking writes each byte as 0..255, so a Kotlin Byte of -1 is stored as 255.
                sink.writeInt(rangeByte.toInt() and 0xff)
            }
        }

        // Subtrees are collected separately so that they land after every reference of this node,
        // which keeps the offsets computed above correct.
        val childNodes = okio.Buffer()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = (byteStrings[rangeStart] as okio.ByteString).get(byteStringOffset)
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != (byteStrings[i] as okio.ByteString).get(byteStringOffset)) {
                    rangeEnd = i
                    break
                }
            }

            // A run holding one string that ends right after this byte stores that string's index
            // directly; any other run stores the negated position of a child node and recurses at
            // the next offset.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == (byteStrings[rangeStart] as okio.ByteString).size) {
                sink.writeInt((indexes[rangeStart] as Number).toInt())
            } else {
                // childNodes.size / 4 counts the ints already written for earlier siblings, so a
                // child placed after 5 ints with childNodesOffset 18 is referenced as -23.
                sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                writeTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
            }

            rangeStart = rangeEnd
        }

        sink.writeAll(childNodes)
    } else {
        // Scan node: the bytes shared by all byte strings in the range
        val min = Math.min(fromValue.size, toValue.size)
        var prefixLength = 0
        var i = byteStringOffset
        while (i < min && fromValue.get(i) == toValue.get(i)) {
            prefixLength++
            i++
        }

        // Children start after the 2 header ints, the prefixLength byte ints and one reference;
        // nodeOffset 0 with an empty sink and prefixLength 3 gives 6.
        val childNodesOffset = sink.size / 4L + nodeOffset + 2 + prefixLength + 1L

        // The negative count marks a scan node, unlike a select node, whose first int is a
        // positive choice count.
        sink.writeInt(-prefixLength)
        sink.writeInt(prefixIndex)

        val end = byteStringOffset + prefixLength
        for (j in byteStringOffset until end) {
            sink.writeInt(fromValue.get(j).toInt() and 0xff)
        }

        if (from + 1 == toIndex) {
            // A lone remaining string must end exactly after the scanned bytes; if it does not,
            // check throws IllegalStateException.
            check(end == (byteStrings[from] as okio.ByteString).size)
            sink.writeInt((indexes[from] as Number).toInt())
        } else {
            val childNodes = okio.Buffer()
            // childNodes is still empty here, so the reference is simply the negated
            // childNodesOffset.
            sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
            writeTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
            sink.writeAll(childNodes)
        }
    }
}
