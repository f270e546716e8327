/*
 * Collects stateless helpers used by composable code: hash combiners, string builders, Compose
 * group and remember plumbing, two ClassCastException throwers, a layout-state name lookup, and a
 * pass-through to ListingCard. The group helpers always end the current node or replace group
 * before starting the next one, so the caller's group nesting stays balanced. None of the helpers
 * keeps state of its own. The Compose helpers act only on the Composer they are given.
 */
package app.dashboard2;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import app.ui.listing.ListingComponents;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LayoutUtils {
    /**
     * Each hash helper adds seed to the value's hash and multiplies the sum. Example:
     * hashBoolean(0, true, 31) gives 1231 * 31 = 38161. Results can overflow and wrap, like any
     * int product.
     */
    public static int hashFloat(float f, int seed, int multiplier) {
        return (Float.hashCode(f) + seed) * multiplier;
    }

    public static int hashLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Calls list.hashCode(), so a null list throws NullPointerException.
     */
    public static int hashList(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static int hashBoolean(int seed, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * Creates a new SnackbarHostState on every call and records it as the composer's remembered
     * value for the current slot, so the returned holder is the one stored.
     */
    public static SnackbarHostState rememberHolder(Composer composer) {
        SnackbarHostState holder = new SnackbarHostState();
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * The flag chooses whether to close a node or a replace group. The new replace group keyed by
     * state opens only after that, and the state's value is read inside it.
     */
    public static Object readValue(Composer composer, boolean flags, int state, MutableState source) {
        if (flags) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(state);
        return source.getValue();
    }

    /**
     * The int is appended after the body, so concatWithInt(5, "id=") returns "id=5".
     */
    public static String concatWithInt(int start, String body) {
        return new StringBuilder(body).append(start).toString();
    }

    public static String concatWithLong(long start, String body) {
        return new StringBuilder(body).append(start).toString();
    }

    /**
     * These append helpers change the caller's builder in place and return its entire content, not
     * just the appended part.
     */
    public static String appendFloatChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBoolString(StringBuilder sb, boolean flag, String str) {
        sb.append(flag);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending, for example (7,
     * "a", "b") gives a builder holding "a7b".
     */
    public static StringBuilder buildStringWithInt(int id, String prefix, String suffix) {
        return new StringBuilder(prefix).append(id).append(suffix);
    }

    /**
     * Passes each of the five values to ListingComponents.i in argument order and stops at the
     * first exception.
     */
    public static void checkAllSizes(int first, int second, int third, int fourth, int fifth) {
        ListingComponents.i(first);
        ListingComponents.i(second);
        ListingComponents.i(third);
        ListingComponents.i(fourth);
        ListingComponents.i(fifth);
    }

    /**
     * The int is stored as the remembered value first, and then setter is recorded through
     * Composer.apply with key as its value.
     */
    public static void updateAndApply(int params, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(params);
        composer.apply(key, setter);
    }

    /**
     * The lambda runs with the composer before the node or group is closed. Swapping these steps
     * would emit its content outside that group.
     */
    public static void invokeAndSet(int params, Composer composer, ComposableLambda invoke, boolean output) {
        invoke.invoke(composer, params);
        if (output) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * The value is formatted by androidx.compose.ui.graphics.Color.toString-impl and placed before the suffix.
     */
    public static void appendFormattedValue(long value, String suffix, StringBuilder builder) {
        builder.append((Object) app.bridge.UiBridge.colorToString(value));
        builder.append(suffix);
    }

    /**
     * Null passes. Any non-null input throws ClassCastException.
     */
    public static void requireNull(Object input) {
        if (input != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Closes the current node or group, opens a replace group keyed by state, and reports whether
     * context differs from the instance recorded at this slot in the previous composition.
     */
    public static boolean isEnabledIn(Composer composer, boolean flags, int state, Context context) {
        if (flags) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(state);
        return composer.changedInstance(context);
    }

    /**
     * Throws for every input, including null.
     */
    public static void throwClassCast(Object input) {
        throw new ClassCastException();
    }

    /**
     * Maps 1 to 5 to state names. Any other value, such as 0, returns the four-letter string
     * "null", not a null reference.
     */
    public static String getLayoutStateName(int state) {
        switch (state) {
            case 1: return "Measuring";
            case 2: return "LookaheadMeasuring";
            case 3: return "LayingOut";
            case 4: return "LookaheadLayingOut";
            case 5: return "Idle";
            default: return "null";
        }
    }

    /**
     * The listing card of a filing list (ListItemRenderer's other variant): the listing, a tap, the ad's link (null: no
     * link button), the listing's own action, an optional badge and the card's modifier; it draws the own composable
     * {@link ListingCardKt#ListingCard}, taking the caller's changed and default masks as they are.
     */
    public static void listingCard(network.dto.ListingDto listing, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLinkClick, kotlin.jvm.functions.Function0 onItemAction, String badge, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        ListingCardKt.ListingCard(listing, onClick, onLinkClick, onItemAction, badge, modifier, composer, changed, defaults);
    }
}
