/*
 * Reports whether this call came within 1000 ms of the previous one; the first call returns false,
 * and every call resets the timer.
 */
package app.share;

public class RepeatClickGuard {

    private static long lastClickTime = 0;

    public static boolean isRapidRepeat() {
        boolean result = false;
        long now = System.currentTimeMillis();
        result = now - lastClickTime <= 1000;
        lastClickTime = now;
        return result;
    }
}
