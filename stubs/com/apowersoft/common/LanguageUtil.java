// Stand-in for the common library's language helper: the device's language code.
package com.apowersoft.common;

import java.util.Locale;

public class LanguageUtil {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
