/*
 * Hosts the upload list screen as the view half of the contract. It builds the toolbar and
 * RecyclerView, passes rows to UploadNewAdapter and answers progress queries from that adapter.
 * Back and the toolbar home button both go to the presenter's exit, and confirming the exit dialog
 * goes to its delete. The activity closes only through finish in exit.
 */
package com.uni.android.ui.Upload;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.Upload.UploadNewAdapter;
import com.uni.android.bean.Upload.UploadNewBean;
import com.uni.android.databinding.LayoutDownloadBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Upload.Contract.UploadNewContract;
import com.uni.android.ui.Upload.Impl.UploadNewPresenterImpl;
import com.uni.android.utils.MyAlertDialog;

import java.util.List;

public class UploadNewActivity extends BaseActivity implements UploadNewContract.UploadNewView, UploadNewAdapter.CallBack {
    /**
     * Key of the Intent extra holding the type name that the presenter switches on.
     */
    public static final String mTypeName = "mTypeName";

    private LayoutDownloadBinding mBinding;
    private UploadNewAdapter mAdapter;
    private UploadNewContract.UploadNewPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);

        // The binding must be set before init, because init calls back into initActionBar,
        // initRecycleView and setList, which use mBinding and mAdapter.
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_download);
        mPresenter = new UploadNewPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText("任务上传");
    }

    @Override
    public void initRecycleView() {
        mBinding.includeNoContent.tvTips.setText("暂无上传的任务");
        // The adapter is created here, so setList and isUploaded work only after initRecycleView
        // has run.
        mAdapter = new UploadNewAdapter(this, this);
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setHasFixedSize(true);
        mBinding.rvMain.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMain.setAdapter(mAdapter);
    }

    @Override
    public void setList(List<UploadNewBean> beans) {
        mAdapter.setList(beans);
    }

    @Override
    public int isUploaded() {
        // The presenter's exit reads this value as 0, 1 or 2.
        return mAdapter.isUploaded();
    }

    @Override
    public void showExitDialog() {
        new MyAlertDialog(this).builder().setGone()
                .setTitle("退出")
                .setMsg("还有任务没有上传完成,确定要退出上传吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view -> mPresenter.delete())
                .show();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setNnoContentVisible(int v) {
        mBinding.includeNoContent.rlNoContent.setVisibility(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled; other keys go to the default handling. Back goes to the
        // presenter, which chooses between leaving, asking, or clearing data first.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mPresenter.exit();
        }
        // Every menu item is reported as handled, though only home acts.
        return true;
    }
}
