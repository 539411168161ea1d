package com.welvalio.childsafekit.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.welvalio.childsafekit.di.PreferenceStorage;

import java.util.Locale;

/**
 * Applies the language the user picked (APP_LANGUAGE_CODE: 0 English, 1 Spanish) to a context.
 */
public class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * The stored language code: 0 English, 1 Spanish.
     */
    public static int getLanguageCode(Context context) {
        return PreferenceStorage.getLanguageCode(context);
    }

    /**
     * A context whose resources use the language of the code (1 Spanish, any other English). The
     * language also becomes the default locale of the process.
     */
    @SuppressWarnings("deprecation")
    public static Context wrap(Context context, int languageCode) {
        Locale locale = languageCode == 1 ? new Locale("es") : Locale.ENGLISH;
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
