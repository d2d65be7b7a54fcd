/*
 * Presenter for the paged list. It holds the current page number and a flag for whether the latest
 * request was a refresh or a load-more. The view calls onFresh or onLoadMore, which updates that
 * state and requests the page. setInformList then replaces or appends the results.
 */
package com.uni.android.ui.Inform.Impl;

import android.content.Intent;

import com.uni.android.bean.Inform.InformBean;
import com.uni.android.ui.Inform.Contract.InformContract;

import java.util.List;

/**
 * Description: 资讯
 */
public class InformPresenterImpl implements InformContract.InformPresenter {
    private final InformContract.InformView mView;
    /**
     * 1-based; refresh resets it to 1 and each load-more adds one, so after a refresh and two
     * load-mores it is 3.
     */
    private int pageIndex;
    /**
     * Set by whichever of onFresh or onLoadMore ran last, and read later when results arrive to
     * pick replace or append.
     */
    private boolean isLoadMore;
    private final int pageSize;


    public InformPresenterImpl(InformContract.InformView view) {
        this.mView = view;
        this.isLoadMore = false;
        this.pageIndex = 1;
        this.pageSize = 10;
    }


    @Override
    public void init(Intent intent) {
        mView.initListener();
        mView.initRecycleView();
        mView.initFresh();
        initData();
    }

    @Override
    public void onFresh() {
        this.isLoadMore = false;
        this.pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        this.isLoadMore = true;
        // The index is incremented before the request, so the view is asked for the next page.
        this.pageIndex++;
        initData();
    }

    private void initData() {
        mView.getInformList(pageIndex, pageSize);
    }

    @Override
    public void setInformList(int pageIndex, List<InformBean> informList) {
        if (!isLoadMore) {
            mView.setList(informList);
        } else {
            mView.addList(informList);
        }
    }
}
