/*
 * Base for named groups that each hold one list of items.
 */
package com.uni.android.bean.Base;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupBean<Type> {
    /**
     * 分组名称
     */
    public String groupName;

    public List<Type> tagInfoList = new ArrayList<>();

}
