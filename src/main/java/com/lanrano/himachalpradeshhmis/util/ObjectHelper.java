package com.lanrano.himachalpradeshhmis.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class ObjectHelper {

    /** Makes the language the default and returns a context whose resources use it. */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
