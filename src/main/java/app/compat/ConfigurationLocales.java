/*
 * Static helpers that read a Configuration's LocaleList and replace it with the list held inside a
 * LocaleListCompat.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(localeListCompat.wrapper.localeList);
    }
}
