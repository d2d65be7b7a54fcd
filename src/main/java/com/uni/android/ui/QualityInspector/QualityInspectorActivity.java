/*
 * Lists inspection plans and routes the user's actions through the presenter. onCreate binds the
 * layout and calls init, and onResume asks the presenter to reload data each time the screen comes
 * back. The setup and display methods are view callbacks for the presenter. The toolbar's right
 * text opens a bottom sheet whose choices go back to the presenter for download or upload. The
 * presenter in turn asks this view to open the download screen, the upload screen or an upload
 * confirmation first. Item taps go straight to the presenter; completing an item first needs the
 * user's confirmation.
 */
package com.uni.android.ui.QualityInspector;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.QualityInspector.QualityInspectorAdapter;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.databinding.ActivityQualityInspectorBinding;
import com.uni.android.databinding.DialogInspectionBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorContract;
import com.uni.android.ui.QualityInspector.Impl.QualityInspectorImpl;
import com.uni.android.ui.Upload.UploadNewActivity;
import com.uni.android.ui.download.DownloadNewActivity;
import com.uni.android.utils.MyAlertDialog;

import java.util.List;

public class QualityInspectorActivity extends BaseActivity implements QualityInspectorContract.QualityInspectorView, QualityInspectorAdapter.CallBack {
    private ActivityQualityInspectorBinding mBinding;
    private QualityInspectorAdapter mAdapter;
    private QualityInspectorContract.QualityInspectorPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quality_inspector);
        // mPresenter has to be assigned before init, because the click listener and dialog lambdas
        // read it.
        mPresenter = new QualityInspectorImpl(this);
        mPresenter.init();
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        mBinding.toolbarTitle.setText("督查计划");
        mBinding.toolbarRight.setText("下载/上传");
    }

    @Override
    public void initRecycleView() {
        mAdapter = new QualityInspectorAdapter(this, this);
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setHasFixedSize(true);
        mBinding.rvMain.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvMain.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // The tap goes through the presenter rather than opening the sheet directly, so the
        // presenter decides when showToolDialog runs.
        mBinding.toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showToolDialog();
            }
        });
    }

    @Override
    public void setRlNoContentText(String content) {
        mBinding.noContent.tvTips.setText(content);
    }

    @Override
    public void setNoContentVisible(int visible) {
        mBinding.noContent.rlNoContent.setVisibility(visible);
    }

    @Override
    public void setPlanList(List<QualityInspectorBean> list) {
        mAdapter.setList(list);
    }

    /**
     * Opens the collect screen for one task and passes only its id; SINGLE_TOP reuses that screen
     * if it is already on top instead of stacking a copy.
     */
    @Override
    public void QualityInspectorCollectActivity(QualityInspectorBean item) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QualityInspectorCollectActivity.class);
        intent.putExtra("Task_Id", item.getTaskId());
        startActivity(intent);
    }

    @Override
    public void showToolDialog() {
        // A new sheet is built on each call and not kept in a field, so each tap inflates a fresh
        // layout.
        Dialog mDownloadDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogInspectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_inspection, null, false);
        binding.tvDownloadTask.setText("下载督查任务");
        binding.tvUploadTask.setText("上传督查任务");
        mDownloadDialog.setContentView(binding.getRoot());

        //控制dialog宽度
        Window dialogWindow = mDownloadDialog.getWindow();
        // Without a window the sheet cannot be positioned or sized, so it is not shown at all.
        if (dialogWindow == null) {
            return;
        }
        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the dialog a
        // full-width bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        dialogWindow.setAttributes(lp);

        // Each choice dismisses the sheet before calling the presenter. The upload and cancel
        // listeners are attached after show(), which still takes effect because taps are handled
        // later on the same thread.
        binding.tvDownloadTask.setOnClickListener(v -> {
            mDownloadDialog.dismiss();
            mPresenter.getDownloadTask();
        });
        mDownloadDialog.show();
        binding.tvUploadTask.setOnClickListener(v -> {
            mDownloadDialog.dismiss();
            mPresenter.totoUpload();
        });
        binding.btCancel.setOnClickListener(v -> {
            mDownloadDialog.dismiss();
        });
    }

    @Override
    public void toDownloadNewActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, DownloadNewActivity.class);
        // The download and upload screens both receive this same type name extra.
        intent.putExtra("mTypeName", "品质督查");
        startActivity(intent);
    }

    @Override
    public void showUpDialog() {
        // Warns that offline reports stored locally will be ignored; only the positive button goes
        // on to the upload screen, and cancel just closes the dialog.
        new MyAlertDialog(this).builder()
                .setGone()
                .setTitle("提示")
                .setMsg("检测到本地存在任务离线报事，是否忽略相关报事信息直接上传任务数据？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> {
                    toUploadActivity();
                })
                .show();
    }

    @Override
    public void toUploadActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, UploadNewActivity.class);
        intent.putExtra("mTypeName", "品质督查");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list after returning from the collect, download or upload
        // screens.
        super.onResume();
        mPresenter.initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the activity, but every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onItemClick(QualityInspectorBean item) {
        mPresenter.toDetailActivity(item);
    }

    @Override
    public void onCompleteClick(QualityInspectorBean item) {
        // Completing a task needs explicit confirmation; the lambda captures the item and passes
        // it unchanged to the presenter.
        new MyAlertDialog(this).builder()
                .setGone()
                .setTitle("提示")
                .setMsg("你确定要完成任务？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> {
                    mPresenter.onComplete(item);
                })
                .show();
    }
}
