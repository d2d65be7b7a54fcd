/*
 * Implements the notice-list view for its presenter. The activity builds the data-binding layout
 * and hands itself to the presenter. Both refresh gestures go straight to the presenter, while
 * getInformList runs the paged request, parses the rows and returns them to the presenter with the
 * page index it was asked for. setList and addList are the view methods that replace or extend the
 * adapter's contents, and onItemClick is the adapter's callback for opening a notice.
 */
package com.uni.android.ui.Inform;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.Inform.InformAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.Inform.InformBean;
import com.uni.android.databinding.ActivityInformBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Inform.Contract.InformContract;
import com.uni.android.ui.Inform.Impl.InformPresenterImpl;
import com.uni.android.ui.Web.WebViewNewActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notice list: pull down reloads page 1, pull up appends the next page, and a tap opens the notice
 * page in the web view, as the home screen's notice ticker does.
 */
public class InformActivity extends BaseActivity implements InformContract.InformView, InformAdapter.CallBack {

    private ActivityInformBinding mBinding;
    private InformAdapter mAdapter;
    private InformContract.InformPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true gives a white status bar with dark icons, to match the white title bar.
        initStatusBar(true);
        // The binding must exist before the presenter's init, which calls back into the views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inform);
        mPresenter = new InformPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {
        mBinding.toolbarTitle.setText("通知公告");
        mBinding.imBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initRecycleView() {
        // The activity is both the context and the CallBack, so item taps arrive at onItemClick
        // below.
        mAdapter = new InformAdapter(this, this);
        mBinding.rlView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlView.setHasFixedSize(true);
        mBinding.rlView.setItemAnimator(new DefaultItemAnimator());
        mBinding.rlView.setAdapter(mAdapter);
    }

    @Override
    public void initFresh() {
        // Without this, only pull-down refresh works and onRefreshLoadMore is never triggered.
        mBinding.myFresh.setLoadMore(true);
        mBinding.myFresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.onFresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                mPresenter.onLoadMore();
            }
        });
    }

    @Override
    public void getInformList(int pageIndex, int pageSize) {
        // addRequest subscribes on the io scheduler and delivers these callbacks on the main
        // thread, and the request is disposed when the screen is destroyed.
        addRequest(TwApiService.getInformList(pageIndex, pageSize), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                // Only code 200 is treated as data; any other code shows the server's message, and
                // the list stays as it was.
                if (code == 200) {
                    try {
                        // data is {"total": n, "rows": [...]}; a missing "rows" leaves the list as
                        // it was.
                        String rows = new JSONObject(data).getString("rows");
                        // The TypeToken keeps the element type InformBean at runtime, which a
                        // plain List.class would lose.
                        List<InformBean> list = new Gson().fromJson(rows, new TypeToken<List<InformBean>>() {
                        }.getType());
                        // pageIndex is the value captured from this call, so the presenter
                        // receives the page the rows belong to.
                        mPresenter.setInformList(pageIndex, list);
                    } catch (JSONException e) {
                        // A JSON parse failure is only logged, with no message to the user and no
                        // change to the list.
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Both refresh indicators are stopped whichever gesture started the load, along
                // with the loading dialog that onStart showed.
                setProgressVisible(false);
                mBinding.myFresh.finishRefresh();
                mBinding.myFresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<InformBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void addList(List<InformBean> list) {
        mAdapter.addList(list);
    }

    @Override
    public void onItemClick(String url) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a WebViewNewActivity already at the top of the task instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, WebViewNewActivity.class);
        intent.putExtra(WebViewNewActivity.mTitle, "详情");
        intent.putExtra(WebViewNewActivity.mUrl, url);
        startActivity(intent);
    }
}
