/*
 * Converts a Compose LocaleList into Android platform locales, either wrapped in a LocaleSpan for
 * spanned text or set directly on a ComposeTextPaint. Both methods map each Compose Locale to its
 * platform Locale in list order, then build an android.os.LocaleList from the resulting array.
 */
package app.text;


import app.text.paint.ComposeTextPaint;

import kotlin.collections.CollectionsKt;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class TextLocaleHelper {
    public static final TextLocaleHelper instance = new TextLocaleHelper();

    public final Object toLocaleSpan(androidx.compose.ui.text.intl.LocaleList steps) {
        // collectionSizeOrDefault uses the list's size when it is a Collection and 10 otherwise,
        // so the buffer is sized in one step.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator it = steps.iterator();
        while (it.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        return new LocaleSpan(localeList);
    }

    public final void applyTextLocales(ComposeTextPaint composeTextPaint, androidx.compose.ui.text.intl.LocaleList steps) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator it = steps.iterator();
        while (it.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Same conversion as toLocaleSpan, but the list is applied to the paint instead of being
        // returned.
        composeTextPaint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
