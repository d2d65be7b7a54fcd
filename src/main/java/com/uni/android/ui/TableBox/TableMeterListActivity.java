/*
 * Lists the rooms under one meter box and opens a room's reading screen when one is tapped. The
 * box ID and the local/online flag come in as intent extras, which the TableMeterListPresenterImpl
 * reads from the intent passed in onCreate. The presenter drives loading, and getMeterBoxInfo
 * fetches the rooms from the server and hands them back to it, while setList shows them. Data
 * reloads on every onResume, and pull-to-refresh is disabled when the box is local.
 */
package com.uni.android.ui.TableBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.TabBox.TableBoxMeterReadAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.databinding.ActivityTableMeterListBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.TableBox.Contract.TableMeterListContract;
import com.uni.android.ui.TableBox.Impl.TableMeterListPresenterImpl;

import java.util.List;

public class TableMeterListActivity extends BaseActivity implements TableMeterListContract.TableMeterListView, TableBoxMeterReadAdapter.CallBak {
    /**
     * The extra keys are public so the launching screen writes the same names this screen reads.
     */
    public static final String mMeterID = "mMeterID";
    public static final String mIsLocal = "mIsLocal";
    private ActivityTableMeterListBinding mBinding;
    private TableMeterListContract.TableMeterListPresenter mPresenter;
    private TableBoxMeterReadAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_table_meter_list);
        mPresenter = new TableMeterListPresenterImpl(this);
        // The whole launch intent is handed over, so the presenter reads the box ID and local flag
        // itself.
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.includeTitle.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.includeTitle.toolbarTitle.setText("表箱抄表");
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new TableBoxMeterReadAdapter(this, this);
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setHasFixedSize(true);
        mBinding.rvMain.setNestedScrollingEnabled(false);
        mBinding.rvMain.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMain.setAdapter(mAdapter);
    }

    /**
     * Pull-to-refresh is enabled only for online boxes; a local box can't be refreshed from the
     * server.
     */
    @Override
    public void initMaterialRefresh(boolean isLocal) {
        mBinding.refresh.setSunStyle(true);
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.initData();
            }
        });
        // Both the library's refresh flag and the view's enabled state are set, so the gesture is
        // blocked in both places.
        mBinding.refresh.setRefreshEnable(!isLocal);
        mBinding.refresh.setEnabled(!isLocal);
    }

    @Override
    public void finishRefresh() {
        mBinding.refresh.finishRefresh();
    }

    /**
     * 获取表箱
     */
    @Override
    public void getMeterBoxInfo(String meterID) {
        addRequest(TwApiService.getMeterbox(meterID), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    List<MeterReaderRoomBean> rooms = new Gson().fromJson(data, new TypeToken<List<MeterReaderRoomBean>>() {
                    }.getType());
                    mPresenter.setMeterBoxIList(rooms);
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
                // The spinner stops whether the request succeeded or failed.
                mBinding.refresh.finishRefresh();
            }
        });
    }

    @Override
    public void setRlNoContentVisible(int visible) {
        mBinding.rlNoContent.rlNoContent.setVisibility(visible);
    }

    @Override
    public void setList(List<MeterReaderRoomBean> rooms, boolean isLocal) {
        mAdapter.setList(rooms, isLocal);
    }

    @Override
    public void toTableRoomActivity(MeterReaderRoomBean bean, boolean isPublic, boolean isLocal) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, TableRoomActivity.class);
        // The room bean is passed whole as an extra, so MeterReaderRoomBean must be serializable
        // or parcelable for the intent to accept it.
        intent.putExtra("mMeterRoomBean", bean);
        intent.putExtra("mIsPublic", isPublic);
        intent.putExtra("mIsLocal", isLocal);
        // The result comes back under request code 4; returning here also triggers onResume, which
        // reloads the list.
        startActivityForResult(intent, 4);
    }

    @Override
    public void onClick(MeterReaderRoomBean bean) {
        // The presenter works out the public and local flags before calling back into
        // toTableRoomActivity.
        mPresenter.toTableRoomActivity(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so room states
        // edited on the next screen are reloaded when the user returns.
        mPresenter.initData();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item; only the home arrow does anything, and it closes the
        // screen.
        return true;
    }
}
