/*
 * Serializable bag of public fields describing an app update; isMustUpdate starts false, so an
 * update counts as optional unless a caller sets it.
 */
package com.uni.android.bean.User;

import java.io.Serializable;

/**
 * java类简单作用描述:版本更新实体类
 */
public class UpdateInfo implements Serializable {
    private static final long serialVersionUID = 8759066573565392402L;
    public boolean isMustUpdate = false;            // 是否需要强制更新
    public String Content;                  // 更新内容描述
    public String Download;                         // 新版的下载 URL
    public int Version;                         // 版本号
    public String Name;                         // APP 名称
}
