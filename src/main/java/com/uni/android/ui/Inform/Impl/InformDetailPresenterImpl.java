/*
 * Presenter for the detail screen. init reads the InformBean passed in the Intent and either
 * starts loading its detail by id or reports an error and closes the screen. setInformDetail only
 * relays the loaded bean to the view.
 */
package com.uni.android.ui.Inform.Impl;

import android.content.Intent;

import com.uni.android.bean.Inform.InformBean;
import com.uni.android.bean.Inform.InformDetailBean;
import com.uni.android.ui.Inform.Contract.InformDetailContract;

/**
 * Description: 资讯详情
 */
public class InformDetailPresenterImpl implements InformDetailContract.InformDetailPresenter {
    private final InformDetailContract.InformDetailView mView;

    public InformDetailPresenterImpl(InformDetailContract.InformDetailView view) {
        this.mView = view;
    }

    @Override
    public void init(Intent intent) {
        // Missing or absent extra yields null here, which takes the error branch below.
        InformBean mInformBean = (InformBean) intent.getSerializableExtra("InformBean");
        // The action bar is set up before the null check, so it shows even when the screen is
        // about to close.
        mView.initActionBar();
        if (mInformBean == null) {
            mView.showMsg("参数错误");
            // Closing is delayed by 1000 ms so the error message stays visible briefly before the
            // screen exits.
            mView.postDelayed(mView::exit, 1000L);
        } else {
            mView.getInformDetail(mInformBean.getId());
        }
    }

    @Override
    public void setInformDetail(InformDetailBean bean) {
        mView.setInformDetail(bean);
    }
}
