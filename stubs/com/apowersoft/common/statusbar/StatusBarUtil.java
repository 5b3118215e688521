// Stand-in for the common library's status bar helper: android's status_bar_height dimension, or 0.
package com.apowersoft.common.statusbar;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
