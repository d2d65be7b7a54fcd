/*
 * Backs the customer or house picker screen. The title passed in the Intent chooses which list is
 * loaded. Search and refresh restart at page 1 and replace the rows. Load more asks for the page
 * after the last one that arrived and appends it.
 */
package com.uni.android.ui.CoustInput.Impl;

import android.content.Intent;

import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.ui.CoustInput.Contract.SelectResourceContract;

import java.util.List;

public class SelectResourcePresenterImpl implements SelectResourceContract.SelectUserPresenter {


    private final SelectResourceContract.SelectUserView mView;
    private String mKey;
    private int mPageIndex;
    /**
     * Every request asks for 20 rows.
     */
    private final int mPageSize = 20;
    private String mTitle;
    /**
     * Chooses between replacing and appending the rows when the next page arrives.
     */
    private boolean mIsloadMore = false;
    /**
     * Last page that actually arrived. Load more counts from it, so a page that never arrives is
     * requested again. With page 2 loaded, the request is page 3, and if page 3 never comes the
     * next request is page 3 again.
     */
    private int mLoadedPageIndex = 1;


    public SelectResourcePresenterImpl(SelectResourceContract.SelectUserView mView) {
        this.mView = mView;
        mKey = "";
        mPageIndex = 1;
    }

    /**
     * 传入的mTitle是页面的Title，用来判断当前应该请求的资源类型
     */
    @Override
    public void init(Intent intent) {
        // The title comes from the "mTitle" extra and decides which list is requested.
        mTitle = intent.getStringExtra("mTitle");
        mView.initActionBar(mTitle);
        mView.initRecycleView(mTitle);
        mView.initListener();
        mView.initFresh();
        initData();
    }

    @Override
    public void toSearch(String key) {
        mKey = key;
        mIsloadMore = false;
        mPageIndex = 1;
        initData();
    }

    @Override
    public void onFresh() {
        mIsloadMore = false;
        mPageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        mIsloadMore = true;
        mPageIndex = mLoadedPageIndex;
        mPageIndex++;
        initData();
    }

    private void initData() {
        // A title that matches neither choice sends no request.
        if ("选择客户".equals(mTitle)) {
            mView.getUserList(mKey, mPageIndex, mPageSize);
        }
        if ("选择房屋".equals(mTitle)) {
            mView.getHouseList(mKey, mPageIndex, mPageSize);
        }
    }

    /**
     * 刷新时替换列表，加载更多时追加到列表
     */
    @Override
    public void setUserList(List<SelectUserBean> list) {
        // The requested page is recorded as loaded only once its data arrives.
        mLoadedPageIndex = mPageIndex;
        List<Object> objects = convert(list);
        if (!mIsloadMore) {
            mView.setList(objects);
        } else {
            mView.addList(objects);
        }
    }

    /**
     * 刷新时替换列表，加载更多时追加到列表
     */
    @Override
    public void setHouseList(List<SelectHouseBean> list) {
        mLoadedPageIndex = mPageIndex;
        List<Object> objects = convert(list);
        if (!mIsloadMore) {
            mView.setList(objects);
        } else {
            mView.addList(objects);
        }
    }

    /**
     * 未经检查地把列表转换为所需的元素类型
     */
    public static <T> List<T> convert(List<?> list) {
        // Unchecked cast of the same list object with no copy, so element types are not checked
        // here.
        return (List<T>) list;
    }
}
