/*
 * Locale helpers. parseLocale reads a BCP 47 tag through Locale.forLanguageTag. isEquivalentLocale
 * decides whether two locales count as the same for matching, using the two pseudo-locales as
 * exclusions and ScriptHelper to compare scripts.
 */
package app.compat;

import java.util.Locale;

import app.text.ScriptHelper;

public abstract class LocaleUtils {
    public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocale(String tag) {
        return Locale.forLanguageTag(tag);
    }

    public static boolean isEquivalentLocale(Locale one, Locale other) {
        // Identical locales match right away, even when both are a pseudo-locale.
        if (one.equals(other)) {
            return true;
        }
        if (!one.getLanguage().equals(other.getLanguage())) {
            return false;
        }
        // Once the locales differ, a pseudo-locale on either side never matches anything.
        for (Locale locale : pseudoLocales) {
            if (locale.equals(one)) {
                return false;
            }
        }
        for (Locale locale : pseudoLocales) {
            if (locale.equals(other)) {
                return false;
            }
        }
        String script = ScriptHelper.getScript(ScriptHelper.addLikelySubtags(ScriptHelper.forLocale(one)));
        // With no script after likely subtags are added, the countries decide. An empty country on
        // the first locale matches any country, so a bare language matches every region.
        if (script.isEmpty()) {
            String country = one.getCountry();
            return country.isEmpty() || country.equals(other.getCountry());
        }
        // Otherwise the locales match only if the second, with likely subtags added, has the same
        // script.
        return script.equals(ScriptHelper.getScript(ScriptHelper.addLikelySubtags(ScriptHelper.forLocale(other))));
    }
}
