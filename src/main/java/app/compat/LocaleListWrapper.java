/*
 * Holds a platform LocaleList and forwards equals, hashCode and toString to it. The constructor
 * takes Object and casts it to LocaleList, throwing ClassCastException for any other type.
 */
package app.compat;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
