/*
 * Shows the meter-box reading screen, with an online/offline tab pair, a filter bar with scan and
 * search, and a pull-to-refresh list of meter boxes. It is a passive view: user events go to the
 * TableBoxMeterReadPresenterImpl built in onCreate, and the presenter pushes lists, labels and
 * navigation back through the TableBoxView methods. The network calls (search, getTableNum) also
 * run here, and their parsed results are handed back to the presenter. The presenter is created
 * only after the binding exists, because every view method reads mBinding.
 */
package com.uni.android.ui.TableBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.TabBox.TableBoxMeterAdapter;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.databinding.ActivityTableBoxMeterReadBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.TableBox.Contract.TableBoxContract;
import com.uni.android.ui.TableBox.Impl.TableBoxMeterReadPresenterImpl;
import com.uni.android.ui.Upload.UploadNewActivity;
import com.uni.android.ui.download.DownloadNewActivity;
import com.uni.android.utils.MySelectDialog;
import com.uni.android.view.BaseView.BaseSelectDialog;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the list adapter's click callback, so a tapped meter box is routed to the
 * presenter.
 */
public class TableBoxMeterReadActivity extends BaseActivity implements TableBoxContract.TableBoxView, TableBoxMeterAdapter.CallBak {
    private ActivityTableBoxMeterReadBinding mBinding;
    private TableBoxContract.TableBoxPresenter mPresenter;
    private TableBoxMeterAdapter mMeterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_table_box_meter_read);
        // The presenter receives this activity as its view; init() runs only once mBinding is
        // assigned, because the view methods it may call dereference the binding.
        mPresenter = new TableBoxMeterReadPresenterImpl(this);
        mPresenter.init();
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.includeTitle.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        // The right-hand toolbar text is the entry point for the download/upload choice wired in
        // initListener.
        mBinding.includeTitle.toolbarTitle.setText("表箱抄表");
        mBinding.includeTitle.toolbarRight.setText("下载/上传");
    }

    @Override
    public void initTabLayout() {
        mBinding.myTab.addTab(mBinding.myTab.newTab().setText("在线抄表"));
        mBinding.myTab.addTab(mBinding.myTab.newTab().setText("离线抄表"));
        // Only selection changes matter here; reselecting the current tab does nothing.
        mBinding.myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0, the first tab added, shows the filter row and allows
                // pull-to-refresh. Any other position hides the row and disables refresh. For
                // example, choosing position 1 sets llLine to GONE, turns refresh off, then calls
                // toSwitchTab(1).
                mBinding.llLine.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                // Both the library's refresh flag and the view's enabled state are switched, so
                // the pull gesture is blocked in both places.
                mBinding.refresh.setRefreshEnable(tab.getPosition() == 0);
                mBinding.refresh.setEnabled(tab.getPosition() == 0);
                mPresenter.toSwitchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initRecyclerView() {
        mMeterAdapter = new TableBoxMeterAdapter(this, this);
        mBinding.rvMeter.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMeter.setHasFixedSize(true);
        mBinding.rvMeter.setNestedScrollingEnabled(false);
        mBinding.rvMeter.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMeter.setAdapter(mMeterAdapter);
    }

    @Override
    public void initListener() {
        mBinding.includeTitle.toolbarRight.setOnClickListener(v -> {
            MySelectDialog selectDialog = new MySelectDialog(this);
            selectDialog.SetTitle("下载表箱任务", "上传表箱任务");
            // The chosen item is passed together with the adapter's current box list, so the
            // presenter has the boxes it needs for the download branch.
            selectDialog.setListener(item -> mPresenter.toSelectItem(item, mMeterAdapter.loadBoxList()));
        });

        mBinding.tvTableType.setOnClickListener(v -> mPresenter.toSelectTabType());

        mBinding.btnScan.setOnClickListener(v -> mPresenter.openScan(Common.REQUEST_SCAN));
        // Both fields are trimmed before being passed, so input made only of spaces arrives as an
        // empty string.
        mBinding.btnSearch.setOnClickListener(v -> mPresenter.search(mBinding.tvTableNum.getText().toString().trim(), mBinding.tvTableName.getText().toString().trim()));
    }

    @Override
    public void initMaterialRefresh() {
        // Load-more is off, so the list is only ever replaced through a full refresh and never
        // paged.
        mBinding.refresh.setSunStyle(true);
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.initData();
            }
        });
    }

    @Override
    public void showSelectTabType(List<SelectBean> selectBeans) {
        // The dialog is single-choice and labels each entry from the SelectBean "Name" field; the
        // chosen indexes are handed back to the presenter.
        BaseSelectDialog.Builder(this)
                .setEntity(selectBeans)
                .setField("Name")
                .setMultiple(false)
                .setOnSelectListener(indexes -> {
                    mPresenter.onSelectType(indexes);
                }).build()
                .show();
    }

    @Override
    public void setTvTabTypeText(String text) {
        mBinding.tvTableType.setText(text);
    }

    @Override
    public void finishRefresh() {
        mBinding.refresh.finishRefresh();
    }

    @Override
    public void openScan(int requestCode) {
        startActivityForResult(new Intent(this, CaptureActivity.class), requestCode);
    }

    @Override
    public void setRlNoContentVisible(int visible) {
        mBinding.rlNoContent.rlNoContent.setVisibility(visible);
    }

    @Override
    public void setMeterList(List<MeterBean> meterList, int type) {
        mMeterAdapter.setList(meterList, type);
    }

    /**
     * 查询抄表
     */
    @Override
    public void search(String meterBoxType, String meterBoxCode, String meterBoxName) {
        addRequest(TwApiService.searchTable(meterBoxType, meterBoxCode, meterBoxName), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(data);
                        // optString returns an empty string when "rows" is absent, and Gson turns
                        // an empty string into null, so setMeterList can then receive null.
                        List<MeterBean> meters = new Gson().fromJson(object.optString("rows"), new TypeToken<List<MeterBean>>() {
                        }.getType());
                        mPresenter.setMeterList(meters);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNeedKill, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Ending the refresh here stops a pull-to-refresh spinner whether the request
                // succeeded or failed.
                mBinding.refresh.finishRefresh();
            }
        });
    }


    /**
     * 获取表箱状况
     */
    @Override
    public void getTableNum() {
        addRequest(TwApiService.getTableNum(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String mReadingNum = object.getString("readingNum");
                        String mAllNum = object.getString("allNum");
                        // Both counts are read with getString, so a missing key throws and leaves
                        // the old hint in place. For example, readingNum "3" and allNum "10" give
                        // "已抄数 3 / 应抄数 10".
                        mBinding.tvTabHint.setText("已抄数 " + mReadingNum + " / 应抄数 " + mAllNum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNeedKill, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Unlike search, this callback does not end the refresh animation.
                setProgressVisible(false);
            }
        });
    }

    /**
     * 跳转表箱下的抄表列表
     */
    @Override
    public void toTableMeterListActivity(String meterID, boolean isLocal) {
        Intent intent = new Intent();
        // The extra keys are constants from TableMeterListActivity, so both screens use the same
        // names for the box ID and the local flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, TableMeterListActivity.class);
        intent.putExtra(TableMeterListActivity.mMeterID, meterID);
        intent.putExtra(TableMeterListActivity.mIsLocal, isLocal);
        startActivity(intent);
    }

    /**
     * 跳转下载
     */
    @Override
    public void toDownloadNewActivity(List<MeterBean> list) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, DownloadNewActivity.class);
        intent.putExtra("mTypeName", "表箱抄表");
        // The cast needs the list object itself to be Serializable, such as an ArrayList, or it
        // throws ClassCastException; its elements must also be serializable for the extra to be
        // written.
        intent.putExtra("mMeterBoxList", (Serializable) list);
        startActivity(intent);
    }

    /**
     * 跳转上传
     */
    @Override
    public void toUploadActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, UploadNewActivity.class);
        intent.putExtra("mTypeName", "表箱抄表");
        startActivity(intent);
    }

    @Override
    public void onClick(MeterBean meterBean) {
        mPresenter.onItemClick(meterBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the data reloads
        // whenever the user comes back from a screen this activity opened.
        mPresenter.initData();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no menu selection reaches the base class; only the home
        // arrow does anything, and it closes the screen.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_SCAN matches the openScan call on the scan button. Other request codes are
        // handled only by the base class.
        if (requestCode == Common.REQUEST_SCAN) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                // The scanner returns its decoded text under the "result" extra; the presenter
                // decides what to do with it.
                String scanResult = bundle.getString("result");
                mPresenter.onScan(scanResult);
            }
        }
    }
}
