package app.sdk.base;

/**
 * 字符串资源ID (R.string)
 */
public final class StringIds {

    public static final int network_unavailable = R.string.network_unavailable;
}
