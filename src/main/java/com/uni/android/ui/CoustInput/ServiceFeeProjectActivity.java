/*
 * An activity that lists fee items for a community id, business type and mobile flag, lets the
 * user step down through items that have children, and returns the chosen item as its result.
 * onCreate builds the binding and presenter and gives the presenter the launching Intent; the
 * overridden view methods are what the presenter calls back to set up the toolbar and list and to
 * fetch. The request result goes to the presenter, which fills the adapter through
 * setReportServiceFeeProjectList. Adapter taps go to the presenter, which can answer with onSelect
 * or with showSelectDialog, and the back key is also routed through the presenter.
 */
package com.uni.android.ui.CoustInput;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.CoustInput.ReportServiceFeeProjectSelectAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.databinding.ActivityServiceFeeProjectBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.CoustInput.Contract.ServiceFeeProjectContract;
import com.uni.android.ui.CoustInput.Impl.ServiceFeeProjectPresenterImpl;

import java.util.List;

/**
 * @ClassName ServiceFeeProjectActivity
 * @Description 费用项目选择Activity类
 */
public class ServiceFeeProjectActivity extends BaseActivity implements ServiceFeeProjectContract.ReportServiceFeeProjectSelectView, ReportServiceFeeProjectSelectAdapter.OnClick {

    //region 成员变量
    public static final  String mIsMobile = "mIsMobile";
    /**
     * Only mServiceFeeProject is read in this class, as the result extra key in onSelect.
     */
    public static final  String mServiceFeeProject           = "mServiceFeeProject";
    public static final  String mBusinessType = "mBusinessType";
    public static final  String mCommId = "mCommId";
    private ActivityServiceFeeProjectBinding mBinding;
    /**
     * Created in initRecyclerView; setReportServiceFeeProjectList needs it to exist first.
     */
    private ReportServiceFeeProjectSelectAdapter mAdapter;
    private ServiceFeeProjectContract.ReportServiceFeeProjectSelectPresenter mPresenter;
    //endregion

    //region 重载方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        initStatusBar(true);
        // The binding must be set before the presenter gets the Intent, since the view methods it
        // may call all read mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_fee_project);
        mPresenter = new ServiceFeeProjectPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    /**
     * 初始化ActionBar
     */
    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.includeTitle.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        // Fixed starting title; setTitle can replace this text later.
        mBinding.includeTitle.toolbarTitle.setText("费用项目选择");
    }

    /**
     * 初始化RecyclerView
     */
    @Override
    public void initRecyclerView() {
        mAdapter = new ReportServiceFeeProjectSelectAdapter(this, this);
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setHasFixedSize(true);
        mBinding.rvMain.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMain.setAdapter(mAdapter);
    }

    /**
     * 获得费用项目
     */
    @Override
    public void getReportServiceFeeProject(String commId,String businessType,int isMobile) {
        // Unlike the list requests in the owner/resource picker, the body here is a bare JSON
        // array parsed straight into beans, with no "rows" wrapper.
        addRequest(TwApiService.getCostList(commId,businessType,isMobile), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                if (code == 200) {
                    Gson gson = new Gson();
                    List<ReportServiceFeeProjectBean> beans = gson.fromJson(body, new TypeToken<List<ReportServiceFeeProjectBean>>() {}.getType());
                    mPresenter.setReportServiceFeeProjectList(beans);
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
                // Only the progress view is cleared; this screen has no refresh layout to stop.
                setProgressVisible(false);
            }
        });
    }


    /**
     * 设置费用项目
     */
    @Override
    public void setReportServiceFeeProjectList(List<ReportServiceFeeProjectBean> beans) {
        mAdapter.setEntities(beans);
    }

    /**
     * 退出
     */
    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onSelect(ReportServiceFeeProjectBean bean) {
        Intent it = new Intent();
        it.putExtra(mServiceFeeProject, bean);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public void showSelectDialog(ReportServiceFeeProjectBean bean, boolean isNext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该费用项目存在子项,是否选用当前费用项目");
        builder.setNegativeButton("选择此项", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSelect(bean);
            }
        });
        if (isNext) {
            builder.setPositiveButton("继续下一级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Hands the item back to the presenter with true, the dialog's route to its
                    // child items.
                    mPresenter.setReportServiceFeeProjectList(bean, true);
                }
            });
        }
        builder.create().show();
    }

    /**
     * 给title赋值
     */
    @Override
    public void setTitle(String name) {
        mBinding.includeTitle.toolbarTitle.setText(name);
    }

    //endregion

    //region 接口实现

    @Override
    public void OnItemClick(ReportServiceFeeProjectBean bean) {
        // Taps go through the presenter instead of straight to onSelect, letting it decide between
        // returning the item and showing the dialog.
        mPresenter.onSelect(bean);
    }
    //endregion

    //region 重载方法
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow finishes directly with no result, bypassing the presenter, unlike the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed and given to the presenter, so the screen closes on back only
        // if the presenter calls exit().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mPresenter.exit();
            return true;
        }
        // Every other key event goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
    //endregion
}
