/*
 * Binds a header layout's status bar spacer, icon, title and subtitle views from a root view whose
 * context must be an Activity. On KitKat and newer it then sizes the spacer to the status bar
 * height. The view fields are public, so callers set the text and image directly.
 */
package ui.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.base.R;

import com.apowersoft.common.statusbar.StatusBarUtil;

/**
 * @Description: Header显示UI
 */
public class ImmersiveHeader {

    /**
     * 所属活动
     */
    private Activity activity;

    /**
     * 状态栏占位区域
     */
    public View statusBarSpace;

    public TextView title;
    public TextView subtitle;

    public ImageView icon;

    public ImmersiveHeader(View root) {
        // The cast throws ClassCastException if the view was inflated with a non-Activity context,
        // such as the application context.
        activity = (Activity) root.getContext();
        statusBarSpace = root.findViewById(R.id.status_bar_space);

        RelativeLayout content = root.findViewById(R.id.header_content);

        //图标
        icon = root.findViewById(R.id.header_icon);

        //标题
        title = root.findViewById(R.id.header_title);

        //副标题
        subtitle = root.findViewById(R.id.header_subtitle);

        //处理沉浸式状态栏
        applyStatusBarPadding();
    }

    public static ImmersiveHeader create(View root) {
        return new ImmersiveHeader(root);
    }

    /**
     *  状态栏设置
     */
    private void applyStatusBarPadding() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // A layout without R.id.status_bar_space leaves the spacer null, and the status bar step
        // is skipped.
        if (statusBarSpace != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            ViewGroup.LayoutParams statusLP = statusBarSpace.getLayoutParams();
            statusLP.height = statusBarHeight;
        }
    }
}
