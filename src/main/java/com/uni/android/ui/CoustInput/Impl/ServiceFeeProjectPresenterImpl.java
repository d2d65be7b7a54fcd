package com.uni.android.ui.CoustInput.Impl;

import android.content.Intent;

import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.ui.CoustInput.Contract.ServiceFeeProjectContract;
import com.uni.android.ui.CoustInput.ServiceFeeProjectActivity;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Walks the fee project tree: the fetched list is the top level, "继续下一级" opens a project's
 * children as the next level, and Back returns one level before it closes the screen. A project
 * without children is picked on tap; one with children asks first.
 */
public class ServiceFeeProjectPresenterImpl implements ServiceFeeProjectContract.ReportServiceFeeProjectSelectPresenter {

    private static final String TOP_TITLE = "费用项目选择";

    private final ServiceFeeProjectContract.ReportServiceFeeProjectSelectView mView;
    // Levels above the one shown, nearest last; each keeps its title and its list.
    private final Deque<Level> mBackList = new ArrayDeque<>();
    private List<ReportServiceFeeProjectBean> mList;
    private String mTitle = TOP_TITLE;

    public ServiceFeeProjectPresenterImpl(ServiceFeeProjectContract.ReportServiceFeeProjectSelectView view) {
        mView = view;
    }

    @Override
    public void init(Intent intent) {
        String businessType = intent.getStringExtra(ServiceFeeProjectActivity.mBusinessType);
        // No caller sends the community or the mobile flag: an empty community means the user's
        // own, and the list is the one meant for the mobile app (1).
        String commId = intent.getStringExtra(ServiceFeeProjectActivity.mCommId);
        int isMobile = intent.getIntExtra(ServiceFeeProjectActivity.mIsMobile, 1);
        mView.initActionBar();
        mView.initRecyclerView();
        mView.getReportServiceFeeProject(commId == null ? "" : commId, businessType, isMobile);
    }

    @Override
    public void setReportServiceFeeProjectList(List<ReportServiceFeeProjectBean> list) {
        mBackList.clear();
        mList = list;
        mTitle = TOP_TITLE;
        mView.setReportServiceFeeProjectList(list);
    }

    @Override
    public void setReportServiceFeeProjectList(ReportServiceFeeProjectBean bean, boolean isNext) {
        if (!isNext || bean == null || BaseUtils.isEmpty(bean.getChildren())) return;
        mBackList.addLast(new Level(mTitle, mList));
        mList = bean.getChildren();
        mTitle = bean.getCostName();
        mView.setTitle(mTitle);
        mView.setReportServiceFeeProjectList(mList);
    }

    @Override
    public void onSelect(ReportServiceFeeProjectBean bean) {
        if (bean == null) return;
        if (BaseUtils.isEmpty(bean.getChildren())) {
            mView.onSelect(bean);
        } else {
            mView.showSelectDialog(bean, true);
        }
    }

    @Override
    public void exit() {
        if (mBackList.isEmpty()) {
            mView.exit();
            return;
        }
        Level level = mBackList.removeLast();
        mList = level.list;
        mTitle = level.title;
        mView.setTitle(mTitle);
        mView.setReportServiceFeeProjectList(mList);
    }

    private static class Level {
        final String title;
        final List<ReportServiceFeeProjectBean> list;

        Level(String title, List<ReportServiceFeeProjectBean> list) {
            this.title = title;
            this.list = list;
        }
    }
}
