package app.sdk.base;

/**
 * 视图资源ID (R.id)
 */
public final class ResourceIds {

    public static final int status_bar_space = R.id.status_bar_space;
    public static final int header_content = R.id.header_content;
    public static final int header_icon = R.id.header_icon;
    public static final int header_title = R.id.header_title;
    public static final int header_subtitle = R.id.header_subtitle;
}
