/*
 * Describes one function entry: an image resource id, a name, codes, Momo text, a count, a colorId
 * and a clickable flag. Each constructor fills a different subset of these fields and leaves the
 * rest at their defaults.
 */
package com.uni.android.bean.Main;

public class MainInfoBean {
    public int colorId;
    /**
     * 图片资源ID
     */
    public int resId;
    /**
     * 功能名称
     */
    public String funName;
    /**
     * 功能代码
     */
    public String codes = "";

    /**
     * 功能的备注信息
     */
    public String Momo = "";

    /**
     * 数量
     */
    public long count;

    /**
     * 该图标是否能点击
     */
    public boolean isClick = true;

    public MainInfoBean(int resId, String funName) {
        // Chains to the count constructor with count 0, which in turn passes colorId 0.
        this(0, resId, funName);
    }


    public MainInfoBean(long count, int resId, String funName) {
        this(count, resId, funName, 0);
    }


    /**
     * Only this constructor sets isClick. Every other constructor leaves it at its default of
     * true.
     */
    public MainInfoBean(long count, int resId, String funName, boolean isClick) {
        this.resId = resId;
        this.count = count;
        this.funName = funName;
        this.colorId = 0;
        this.isClick = isClick;
    }

    /**
     * codes and Momo default to empty strings, but passing null here stores null.
     */
    public MainInfoBean(long count, int resId, String funName, String momo, String code) {
        this.resId = resId;
        this.count = count;
        this.funName = funName;
        this.Momo = momo;
        this.codes = code;
    }

    public MainInfoBean(long count, int resId, String funName, String momo) {
        this.resId = resId;
        this.count = count;
        this.funName = funName;
        this.Momo = momo;
    }

    public MainInfoBean(long count, int resId, String funName, int colorId) {
        this.resId = resId;
        this.count = count;
        this.funName = funName;
        this.colorId = colorId;
    }

}
