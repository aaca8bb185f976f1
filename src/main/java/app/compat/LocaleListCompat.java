/*
 * Immutable list of locales that holds a LocaleListWrapper and delegates equality, hashing and
 * text to it. forLanguageTags builds one from a comma-separated tag string, parsing each piece
 * with LocaleUtils.parseLocale. EMPTY is shared for null or empty input.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public static final LocaleListCompat EMPTY;

    static {
        LocaleList emptyList = ComponentImpl.getEmptyLocaleList();
        EMPTY = new LocaleListCompat(new LocaleListWrapper(emptyList));
    }

    public final LocaleListWrapper wrapper;

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String list) {
        if (list == null || list.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces, so "en-US,fr" gives two entries and "en,"
        // also gives two, the second parsed from an empty tag.
        String[] tags = list.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = LocaleUtils.parseLocale(tags[i]);
        }
        return new LocaleListCompat(new LocaleListWrapper(ComponentImpl.createLocaleList(locales)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when their wrapped LocaleLists are equal.
        return (obj instanceof LocaleListCompat) && this.wrapper.equals(((LocaleListCompat)obj).wrapper);
    }

    @Override
    public final int hashCode() {
        return this.wrapper.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.toString();
    }
}
