/*
 * Checks whether the WeChat package com.tencent.mm is installed, through AppUtil.isAppInstalled.
 */
package app.share;

import android.content.Context;

import com.apowersoft.common.AppUtil;

public class WeChatInstallCheck {

    public static boolean isWeChatInstalled(Context context) {
        return AppUtil.isAppInstalled(context, "com.tencent.mm");
    }
}
