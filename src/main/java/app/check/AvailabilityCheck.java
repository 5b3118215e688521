/*
 * Reports the module as available for any context, including null.
 */
package app.check;

import android.content.Context;

public class AvailabilityCheck {

    /**
     * 检查模块可用性，始终返回可用
     */
    public static boolean isAvailable(Context context) {
        return true;
    }
}
