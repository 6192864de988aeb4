/*
 * Answers country and language questions from resources looked up by name at run time, combined
 * with the country and language saved in SettingsStore. Most methods go through
 * getSupportedCountries, getLanguageCodes and getArray, which read the resources again on every
 * call. Codes are lowercased with Locale.UK, a fixed locale, so the device locale cannot change
 * how a code is spelled before lookup. parse serves the methods that read locale strings and falls
 * back to getLocale, which takes the language from getCurrentLanguageForCountry.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.SettingsStore;
import app.chip.CountryCode;
import app.chip.LanguageItem;
import app.resources4.ArrayRes;
import app.resources4.StringResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The countries the app serves and the languages of each, from the resources: the country codes in
 * sc_settings_country_array, for each country its languages in the array named by the language id
 * prefix and the code (the first is the country's default), its settings (the support e-mail first)
 * in the array named by the country id prefix and the code, and its name in country_name_[code].
 * The chosen country and language come from the settings.
 */
@Singleton
public class SCLocaleUtil {

    /**
     * Joined to a lowercased country code to find the string resource holding that country's name,
     * e.g. country_name_de.
     */
    private static final String COUNTRY_NAME_PREFIX = "country_name_";

    private final Application application;
    private final SettingsStore settingsStore;

    @Inject
    public SCLocaleUtil(Application application, SettingsStore settingsStore) {
        this.application = application;
        this.settingsStore = settingsStore;
    }

    /** A country and one of its languages. */
    public static final class LocaleInfo {
        private final String countryCode;
        private final String languageCode;

        public LocaleInfo(@NonNull String countryCode, @NonNull String languageCode) {
            this.countryCode = countryCode;
            this.languageCode = languageCode;
        }

        @NonNull
        public String getCountryCode() {
            return countryCode;
        }

        @NonNull
        public String getLanguageCode() {
            return languageCode;
        }
    }

    /** Where users of a country write to; a format string that takes the app's name. */
    public static final class SupportEmail {
        private final String emailAddress;

        public SupportEmail(@NonNull String emailAddress) {
            this.emailAddress = emailAddress;
        }

        @NonNull
        public String getEmailAddress() {
            return emailAddress;
        }
    }

    // Countries

    @NonNull
    public List<CountryCode> getCountryCodes() {
        List<CountryCode> countries = new ArrayList<>();
        // Keeps the order of the resource array and makes one getCountry call per code.
        for (String code : getSupportedCountries()) {
            countries.add(getCountry(code));
        }
        return countries;
    }

    @NonNull
    public CountryCode getCountry(@NonNull String countryCode) {
        // Resource names are lowercase, so "DE" and "de" both find country_name_de.
        String code = countryCode.toLowerCase(Locale.UK);
        int nameId = getResources().getIdentifier(COUNTRY_NAME_PREFIX + code, "string", application.getPackageName());
        // getIdentifier returns 0 when no such resource exists. The name then comes from the JVM's
        // locale data in the default display locale, e.g. "at" gives "Austria" in English.
        String name = nameId != 0 ? getResources().getString(nameId) : new Locale("", code).getDisplayCountry();
        return new CountryCode(code, name);
    }

    @NonNull
    public CountryCode getDefaultCountry() {
        return getCountry(getResources().getString(StringResourceIds.sc_settings_default_country));
    }

    public boolean isCountrySupported(@Nullable String countryCode) {
        // Null is never supported, and the code is lowercased to match the lowercased list.
        return countryCode != null && getSupportedCountries().contains(countryCode.toLowerCase(Locale.UK));
    }

    /**
     * The countries that offer no choice of language.
     */
    @NonNull
    public List<CountryCode> getAvailableCountriesWithoutLanguages() {
        List<CountryCode> countries = new ArrayList<>();
        for (String code : getSupportedCountries()) {
            // A country with no language array of its own is counted here, because
            // getLanguageCodes then returns a single element.
            if (getLanguageCodes(code).size() <= 1) countries.add(getCountry(code));
        }
        return countries;
    }

    /**
     * An app that serves several countries lets the user pick one, names the country where it
     * matters, follows links into another country and checks that links come from the chosen
     * country's site.
     */
    public boolean isRegionalLocale() {
        // True only when the country array holds more than one entry; the five methods below all
        // return this same value.
        return getSupportedCountries().size() > 1;
    }

    public boolean isCountrySelectionEnabled() {
        return isRegionalLocale();
    }

    public boolean isCountryChangeSupported() {
        return isRegionalLocale();
    }

    public boolean isCountrySwitchable() {
        return isRegionalLocale();
    }

    public boolean isCountryNameShown() {
        return isRegionalLocale();
    }

    public boolean shouldValidateHost() {
        return isRegionalLocale();
    }

    /**
     * The host that the app's own web links (such as the e-mailed sign-in links) come from.
     */
    @NonNull
    public String getAllowedHost() {
        return getResources().getString(StringResourceIds.sc_deep_linking_host);
    }

    @NonNull
    public SupportEmail getSupportEmail(@NonNull String countryCode) {
        String[] settings = getArray(getResources().getString(StringResourceIds.sc_settings_country_id_prefix), countryCode);
        // Only element 0 is read. A country with no settings array, or an empty one, still gets a
        // SupportEmail and no exception is thrown.
        return new SupportEmail(settings.length > 0 ? settings[0] : "");
    }

    /**
     * The country of a locale written as "de", "de-at", "de_AT" or "de/at": the part after the
     * separator, else the whole string; in lower case.
     */
    @NonNull
    public String getCountryFromLocaleString(@Nullable String localeString) {
        return parse(localeString).getCountryCode();
    }

    // Languages

    @NonNull
    public List<LanguageItem> getLanguagesForCountry(@NonNull String countryCode) {
        List<LanguageItem> languages = new ArrayList<>();
        // Gives one item per code in the country's array, or a single item for the saved language
        // when the country has no array.
        for (String code : getLanguageCodes(countryCode)) {
            languages.add(toLanguageItem(code));
        }
        return languages;
    }

    /**
     * The country's own (first) language.
     */
    @NonNull
    public LanguageItem getLanguageForCountry(@NonNull String countryCode) {
        // Index 0 always exists, because getLanguageCodes never returns an empty list.
        return toLanguageItem(getLanguageCodes(countryCode).get(0));
    }

    /**
     * The language the user chose when the country offers it, else the country's own language.
     */
    @NonNull
    public LanguageItem getCurrentLanguageForCountry(@NonNull String countryCode) {
        List<String> languages = getLanguageCodes(countryCode);
        String chosen = settingsStore.getLanguage();
        // For example, with a country offering [de, fr], a saved "fr" gives the item for fr, while
        // a saved "it" gives the item for de.
        return toLanguageItem(languages.contains(chosen) ? chosen : languages.get(0));
    }

    @NonNull
    public String getLanguage() {
        return getCurrentUiLanguageCode();
    }

    @NonNull
    public String getCurrentUiLanguageCode() {
        // The saved country decides which language list applies.
        return getCurrentLanguageForCountry(settingsStore.getCountryName()).getCode();
    }

    @NonNull
    public String getDeviceLanguageCode() {
        // Read from the JVM default locale, not from the saved settings, so it can differ from
        // getCurrentUiLanguageCode.
        return Locale.getDefault().getLanguage();
    }

    /**
     * The chosen language and country as "language_COUNTRY", e.g. "es_ES".
     */
    @NonNull
    public String getLocaleCode() {
        String country = settingsStore.getCountryName();
        // For example, a saved country "es" whose current language is "es" gives "es_ES"; the
        // country half is upper-cased with Locale.UK.
        return getCurrentLanguageForCountry(country).getCode() + "_" + country.toUpperCase(Locale.UK);
    }

    // Locales

    @NonNull
    public LocaleInfo getLocale(@NonNull String countryCode) {
        // The country code is kept exactly as passed, while the language always comes from
        // getCurrentLanguageForCountry.
        return new LocaleInfo(countryCode, getCurrentLanguageForCountry(countryCode).getCode());
    }

    @NonNull
    public LocaleInfo getLocaleForCountry(@NonNull String countryCode) {
        // Returns exactly what getLocale gives.
        return getLocale(countryCode);
    }

    /**
     * The locale of a site: its country is the last label of the address's host ("...example.at"
     * is "at"); a value that is no address is taken as the country itself.
     */
    @NonNull
    public LocaleInfo getLocaleForBaseUrl(@NonNull String baseUrl) {
        String host = Uri.parse(baseUrl).getHost();
        String country = host != null ? host.substring(host.lastIndexOf('.') + 1) : baseUrl;
        return getLocale(country.toLowerCase(Locale.UK));
    }

    /**
     * The locale named by a tag such as "de-AT"; a tag without a language gets the country's
     * current one.
     */
    @NonNull
    public LocaleInfo getLocaleFor(@Nullable String languageTag) {
        return parse(languageTag);
    }

    @NonNull
    public LocaleInfo getLocaleInfo(@Nullable String localeString) {
        return parse(localeString);
    }

    private LocaleInfo parse(@Nullable String localeString) {
        String value = localeString == null ? "" : localeString.trim().toLowerCase(Locale.UK);
        // Splits on '-', '_' or '/'. For example, "de_AT" becomes "de_at" and then [de, at],
        // giving country at and language de.
        String[] parts = value.split("[-_/]");
        // A doubled separator, as in "de--at", leaves the second part empty, so such input goes on
        // to getLocale with the whole string.
        if (parts.length >= 2 && !parts[1].isEmpty()) {
            return new LocaleInfo(parts[1], parts[0]);
        }
        // A single part is read as a country, so "de" gives country de with its current language;
        // null arrives here as an empty country.
        return getLocale(value);
    }

    private List<String> getSupportedCountries() {
        List<String> countries = new ArrayList<>();
        // Lowercased here, so every contains check and resource lookup elsewhere sees the same
        // casing.
        for (String code : getResources().getStringArray(ArrayRes.sc_settings_country_array)) {
            countries.add(code.toLowerCase(Locale.UK));
        }
        return countries;
    }

    /**
     * Never empty: a country without its own list offers only the language the user chose.
     */
    private List<String> getLanguageCodes(@NonNull String countryCode) {
        String[] languages = getArray(getResources().getString(StringResourceIds.sc_setting_language_id_prefix), countryCode);
        if (languages.length == 0) {
            // The list is immutable, like the fixed-size list from Arrays.asList below, so callers
            // must not modify the result.
            return Collections.singletonList(settingsStore.getLanguage());
        }
        return Arrays.asList(languages);
    }

    private String[] getArray(@NonNull String prefix, @NonNull String countryCode) {
        // getIdentifier searches by name at run time and returns 0 when nothing matches, which
        // becomes an empty array.
        int id = getResources().getIdentifier(prefix + countryCode.toLowerCase(Locale.UK), "array", application.getPackageName());
        return id != 0 ? getResources().getStringArray(id) : new String[0];
    }

    private LanguageItem toLanguageItem(@NonNull String code) {
        Locale locale = new Locale(code);
        // The language is named in its own language, e.g. "de" as "Deutsch" and "fr" as
        // "français".
        String name = locale.getDisplayLanguage(locale);
        // Only the first character is upper-cased, using that language's rules, so "français"
        // becomes "Français". An empty code gives an empty name, which is returned unchanged.
        if (!name.isEmpty()) name = name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        return new LanguageItem(name, code);
    }

    private Resources getResources() {
        return application.getResources();
    }
}
