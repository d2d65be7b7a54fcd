/*
 * Task download screen. It binds the layout, builds its presenter and hands the intent to it, then
 * serves as the presenter's view. Presenter calls set up the toolbar and list, start the quality
 * inspection or meter box requests, fill the adapter with download items, and show or hide the
 * empty-state panel. Each save method forwards its list unchanged to the presenter. Home and back
 * both go to the presenter's exit, and the view offers showExitDialog and exit to it.
 */
package com.uni.android.ui.download;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.Download.DownloadTestAdapter;
import com.uni.android.base.BaseObserver;
import com.uni.android.base.BaseResponseBean;
import com.uni.android.bean.Download.DownloadBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.databinding.LayoutDownloadBinding;
import com.uni.android.service.ApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.download.Contract.DownloadNewContract;
import com.uni.android.ui.download.Impl.DownloadNewPresenterImpl;
import com.uni.android.utils.MyAlertDialog;

import java.util.List;

public class DownloadNewActivity extends BaseActivity implements DownloadNewContract.DownloadNewView
        , DownloadTestAdapter.DownloadCallBack {

    public static final String mTypeName = "mTypeName";
    public static final String mMeterBoxList = "mMeterBoxList";
    private DownloadNewContract.DownloadNewPresenter mPresenter;
    private LayoutDownloadBinding mBinding;
    private DownloadTestAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_download);
        // mBinding is set before init runs, because the view methods the presenter calls back into
        // all read it.
        mPresenter = new DownloadNewPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude.toolbar);
        // The built-in title is blanked so only the toolbarTitle text shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText("任务下载");
    }

    @Override
    public void initRecyclerView() {
        mBinding.includeNoContent.tvTips.setText("暂无任务生成");

        // mAdapter is created here, so setDownloadWork, isDownloaded and the exit dialog need
        // initRecyclerView to have run first.
        mAdapter = new DownloadTestAdapter(this, this);
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets the list skip re-measuring itself when its items change.
        mBinding.rvMain.setHasFixedSize(true);
        mBinding.rvMain.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMain.setAdapter(mAdapter);
    }

    /**
     * 质量巡检任务下载
     */
    @Override
    public void getQualityInspectorTask() {
        addRequest(ApiService.getDownloadQualityInspTask(), new BaseObserver<String>() {

            @Override
            protected void onSuccess(String s) {
                // The body is parsed as a BaseResponseBean. On a true result its data goes to the
                // presenter as a string. Otherwise the data string is shown as the message.
                BaseResponseBean baseResponseBean = new Gson().fromJson(s, new TypeToken<BaseResponseBean>() {
                }.getType());
                if (baseResponseBean.isResult()) {
                    mPresenter.initDownload(baseResponseBean.getData().toString());
                } else {
                    showMsg(baseResponseBean.getData().toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msgError) {
                showMsg(msgError);
            }

            // The progress view covers the whole request: onStart shows it and onFinish hides it.
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /*获取水表箱数据*/
    @Override
    public void getMeterBoxTask() {
        // This uses the same endpoint as the quality task but ignores the response body, starting
        // initDownload with an empty string. Failures are shown and still start initDownload.
        addRequest(ApiService.getDownloadQualityInspTask(),   new BaseObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mPresenter.initDownload("");
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msgError) {
                showMsg(msgError);
                mPresenter.initDownload("");
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setNnoContentVisible(int visible) {
        // visible takes a View visibility constant such as View.VISIBLE or View.GONE.
        mBinding.includeNoContent.rlNoContent.setVisibility(visible);
    }

    @Override
    public void setDownloadWork(List<DownloadBean> downloadWork, String typeName) {
        mAdapter.setData(downloadWork);
        mAdapter.setTypeName(typeName);
    }

    @Override
    public boolean isDownloaded() {
        // Download state lives in the adapter, not in the activity.
        return mAdapter.isDownloaded();
    }

    @Override
    public void showExitDialog() {
        // The negative button only closes the dialog. Confirming cancels the adapter's work and
        // then finishes the activity.
        new MyAlertDialog(this).builder().setGone()
                .setTitle("退出").setMsg("还有任务没有下载完成,确定要退出下载吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定", view -> {
                    mAdapter.cancel();
                    finish();
                }).show();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void saveQualityInspStandard(List<QualityInspStandard> standardList) {
        mPresenter.saveQualityInspStandard(standardList);
    }

    @Override
    public void saveQualityInspQuestionType(List<QuestionTypeBean> quesionList) {
        mPresenter.saveQualityInspQuestionType(quesionList);
    }

    @Override
    public void saveRegionalPlaceList(List<RegionalPlaceBean> regionalPlaceList) {
        mPresenter.saveRegionalPlaceList(regionalPlaceList);
    }

    @Override
    public void saveRectifyObjectList(List<RectifyObjectBean> rectifyObjectList) {
        mPresenter.saveRectifyObjectList(rectifyObjectList);
    }

    @Override
    public void saveQualityInspDeduction(List<QualityInspectorAddBean> deductList) {
        mPresenter.saveQualityInspDeduction(deductList);
    }

    /*以下为查表下载*/

    @Override
    public void saveMeterReaderRoomList(MeterBean meterBean, List<MeterReaderRoomBean> meterReaderRoomList) {
        // The meter and its room list reach the presenter in a single call.
        mPresenter.saveMeterReaderRoomList(meterBean, meterReaderRoomList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through the presenter rather than finishing directly, so it
                // gets the same exit handling as the back key.
                mPresenter.exit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press is handled and consumed here. Every other key falls through to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mPresenter.exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
