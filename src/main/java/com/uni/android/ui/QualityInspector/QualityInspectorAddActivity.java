/*
 * Screen for adding, editing or deleting one bonus/deduction item: the presenter gets the
 * launching intent and then drives this activity through the contract's setter and visibility
 * methods, while button, picker and radio taps are passed back to it as trimmed strings or
 * selected objects. Each photo goes through a fixed chain: it is taken with the camera or picked
 * from the gallery, copied into the camera folder under a new name, opened in
 * PictureEditerActivity, and the edited result goes to the presenter's addFile. The score field
 * takes one of two modes: setEdScoreLimit allows editing through a range-checked dialog, and
 * setEdScoreEnable locks it to a fixed value. The popup window, image adapter and binding are kept
 * as fields and reused for the life of the activity.
 */
package com.uni.android.ui.QualityInspector;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.Base.ImageAdapter;
import com.uni.android.app.Common;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.databinding.ActivityQualityInspectorAddBinding;
import com.uni.android.databinding.DialogNumberBinding;
import com.uni.android.databinding.SelectCameraNewBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorAddContract;
import com.uni.android.ui.QualityInspector.Impl.QualityInspectorAddPresenterImpl;
import com.uni.android.ui.Utils.PictureEditerActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.FileUtils;
import com.uni.android.view.BaseView.BaseSelectDialog;
import com.uni.android.view.DatePickDialogView;
import com.uni.android.view.PictureViewer.ImagePagerActivity;
import com.uni.android.view.PictureViewer.PictureConfig;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * @ClassName QualityInspectorAddActivity
 * @Description 手动新增页面
 */
public class QualityInspectorAddActivity extends BaseActivity implements QualityInspectorAddContract.QualityInspectorAddView, ImageAdapter.CallBack {

    /**
     * 父Task_Id 质量任务ID
     */
    public static final String mTaskId = "mTaskId";
    /**
     * 质量检查标准ID
     */
    public static final String mCheckItemID = "mCheckItemID";
    /**
     * 质量检查基础分ID
     */
    public static final String mScoreItemID = "mScoreItemID";
    /**
     * 加扣分项ID
     */
    public static final String mQualityInspectorAddId = "mQualityInspectorAddId";

    /**
     * Intent extra key whose string value is the same as its constant name, like the keys above.
     */
    public static final String mTaskStandardId = "mTaskStandardId";

    private ActivityQualityInspectorAddBinding mBinding;

    private QualityInspectorAddContract.QualityInspectorAddPresenter mPresenter;

    private ImageAdapter mImageAdapter;

    /**
     * Built on the first add-image tap and kept after that; its dismiss listener puts the
     * background back to full alpha.
     */
    private PopupWindow mCameraWindow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quality_inspector_add);
        // The presenter must be assigned before init gets the intent, because every listener and
        // callback below goes through mPresenter.
        mPresenter = new QualityInspectorAddPresenterImpl(this);
        mPresenter.init(getIntent());

    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        mBinding.toolbarTitle.setText("加扣分项");
    }


    @Override
    public void initRecycleView() {
        // The activity is both the context and the ImageAdapter.CallBack, so the add, open and
        // delete taps on the grid come back to onAddImageClick, onImageClick and onImageDelClick.
        mImageAdapter = new ImageAdapter(this, this);
        mImageAdapter.setDelete(true);
        // Images are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.rlPicture.setLayoutManager(gridLayoutManager);
        mBinding.rlPicture.setHasFixedSize(true);
        mBinding.rlPicture.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the grid does not scroll on its own inside the page.
        mBinding.rlPicture.setNestedScrollingEnabled(false);
        mBinding.rlPicture.setAdapter(mImageAdapter);
    }

    @Override
    public void initListener() {
        mBinding.tvType.setOnClickListener(v -> mPresenter.toSelectType());
        mBinding.tvSite.setOnClickListener(v -> mPresenter.showSiteDialog());
        // A RadioGroup also fires this when a button is checked from code, so setState1Checked and
        // setState2Checked send that button's label to the presenter as well.
        mBinding.rgState.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            mPresenter.setState(radioButton.getText().toString());
        });
        mBinding.tvRectifyUser.setOnClickListener(v -> mPresenter.showRectifyDialog());
        // The picker writes the chosen date into tvDate as yyyy-MM-dd, and save and update read it
        // back from there.
        mBinding.tvDate.setOnClickListener(v -> {
            DatePickDialogView dateTimePicKDialog = new DatePickDialogView(this);
            dateTimePicKDialog.dateTimePicKDialog(mBinding.tvDate, true, false, "yyyy-MM-dd").show();
        });
        // Save and update send the same four trimmed strings in this order: content, score,
        // requirement, date. The score is whatever edScore shows, set by the presenter or by the
        // range dialog.
        mBinding.tvSave.setOnClickListener(v -> mPresenter.toSave(mBinding.edContent.getText().toString().trim(),
                mBinding.edScore.getText().toString().trim(), mBinding.edRequire.getText().toString().trim(), mBinding.tvDate.getText().toString().trim()));
        mBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toUpdate(mBinding.edContent.getText().toString().trim(),
                        mBinding.edScore.getText().toString().trim(), mBinding.edRequire.getText().toString().trim(), mBinding.tvDate.getText().toString().trim());
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete needs no field values; the presenter works from the state it already
                // holds.
                mPresenter.toDelete();
            }
        });

    }

    /**
     * Takes a View visibility constant; the presenter decides which of save, update and delete is
     * shown.
     */
    @Override
    public void setTvSaveVisible(int visible) {
        mBinding.tvSave.setVisibility(visible);
    }

    @Override
    public void setTvUpdateVisible(int visible) {
        mBinding.tvUpdate.setVisibility(visible);
    }

    @Override
    public void setTvDeleteVisible(int visible) {
        mBinding.tvDelete.setVisibility(visible);
    }

    @Override
    public void setTvTitleText(String text) {
        mBinding.tvTitle.setText(text);
    }

    @Override
    public void setTvContentText(String text) {
        mBinding.tvContent.setText(text);
    }

    @Override
    public void setEdContentText(String text) {
        mBinding.edContent.setText(text);
    }

    @Override
    public void setTvTypeText(String text) {
        mBinding.tvType.setText(text);
    }

    @Override
    public void setTvSiteText(String text) {
        mBinding.tvSite.setText(text);
    }

    @Override
    public void setTvRectifyText(String text) {
        mBinding.tvRectifyUser.setText(text);
    }

    /**
     * Checking a button here fires the group listener above.
     */
    @Override
    public void setState1Checked(boolean checked) {
        mBinding.state1.setChecked(checked);
    }

    @Override
    public void setState2Checked(boolean checked) {
        mBinding.state2.setChecked(checked);
    }

    @Override
    public void setEdRequireText(String text) {
        mBinding.edRequire.setText(text);
    }

    @Override
    public void setTvDateText(String text) {
        mBinding.tvDate.setText(text);
    }

    @Override
    public void toCameraView(int requestCode) {
        // From API 23, runtime permissions must be checked before the camera can be used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If storage permission is missing, the user only sees a message and no request is
            // made.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showMsg("未授予访问设备存储内容的权限，请前往设置授权");
            } else {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // This call only requests the camera permission and does not start a capture,
                    // so the user has to tap again after granting it.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Every capture writes to the same cache file, image.jpg, and the
                    // REQUEST_CAMERA result reads it from that path.
                    File file = new File(Common.getAppCacheFileFolder(), "image.jpg");
                    // The camera app gets a content URI from FileProvider, using the authority
                    // returned by getFileProviderName, not a raw file path.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getFileProviderName(this), file));
                    startActivityForResult(intent, requestCode);
                }
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(Common.getAppCacheFileFolder(), "image.jpg");
            // Below API 23 a plain file URI is handed to the camera app.
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void toSelectView(int requestCode) {
        // Single pick with no camera tile; the chosen path comes back as the "select_result" list
        // in onActivityResult.
        MultiImageSelector.create()
                .showCamera(false)
                .count(1)
                .single()
                .start(this, requestCode);
    }

    @Override
    public void toPictureView(String path) {
        Intent intent = new Intent();
        // The editor gets the copied file path and a task type label, and its result comes back as
        // REQUEST_PICTURE_EDIT.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PictureEditerActivity.class);
        intent.putExtra("picture_editer_file_path", path);
        intent.putExtra("Task_Type", "品质督查");
        startActivityForResult(intent, Common.REQUEST_PICTURE_EDIT);
    }

    @Override
    public void setImageList(List<String> list) {
        mImageAdapter.setImageList(list);
    }

    @Override
    public void toSelectType(List<QuestionTypeBean> list) {
        // Single-choice dialog that labels each entry with its Name field and passes the chosen
        // objects to the presenter. The site and rectify dialogs below work the same way.
        BaseSelectDialog.Builder(this)
                .setEntity(list)
                .setField("Name")
                .setMultiple(false)
                .setOnSelectListener(objects -> mPresenter.onSelectType(objects))
                .build()
                .show();
    }

    @Override
    public void showSiteDialog(List<RegionalPlaceBean> list) {
        BaseSelectDialog.Builder(this)
                .setEntity(list)
                .setField("Name")
                .setMultiple(false)
                .setOnSelectListener(objects -> mPresenter.toSelectSite(objects))
                .build()
                .show();
    }

    @Override
    public void showRectifyDialog(List<RectifyObjectBean> list) {
        BaseSelectDialog.Builder(this)
                .setEntity(list)
                .setField("Name")
                .setMultiple(false)
                .setOnSelectListener(objects -> mPresenter.toSelectRectify(objects))
                .build()
                .show();

    }

    @Override
    public void exit() {
        finish();
    }

    /**
     * Home closes the screen; every item returns true as if handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
            break;
            default:
                break;
        }
        return true;
    }

    /**
     * Asks for a score within min and max, both inclusive, and writes it to edScore only when
     * valid. Any invalid input shows a message and leaves the dialog open. For example, with min
     * -5 and max 5, entering 3.456 writes "3.46", and entering 7 shows the maximum message.
     */
    public void showDialog(float min, float max, float num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogNumberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_number, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();

        // The bounds are joined as floats, so -5 and 5 appear as "-5.0 ~ 5.0".
        binding.tvState.setText("请输入加扣分 " + min + " ~ " + max);
        binding.etContent.setText(String.valueOf(num));
        // A signed decimal keypad is used so negative values can be typed for deductions.
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty text or a lone "-" throws NumberFormatException, which is reported
                    // below.
                    float result = Float.parseFloat(binding.etContent.getText().toString().trim());
                    if (result > max) {
                        showMsg("最大输入 " + max);
                    } else if (result < min) {
                        showMsg("最小输入 " + min);
                    } else {
                        // At most two decimals and no trailing zeros: 2.0 becomes "2" and 3.456
                        // becomes "3.46".
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        mBinding.edScore.setText(decimalFormat.format(result));
                        dialog.dismiss();
                    }
                } catch (NumberFormatException e) {
                    showMsg("输入格式错误");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setEdScoreLimit(float min, float max, float num) {
        // The starting value is shown with String.valueOf, so 2 appears as "2.0", unlike the
        // dialog's formatting.
        mBinding.edScore.setText(String.valueOf(num));
        mBinding.edScore.setEnabled(true);
        // Each tap opens the dialog with the min, max and num captured here, so it always starts
        // from this first value and not from the last one entered.
        mBinding.edScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(min, max, num);
            }
        });
    }


    @Override
    public void setEdScoreEnable(float score) {
        // The field is locked to a fixed score. Clearing the listener stops a range dialog set
        // earlier by setEdScoreLimit from still opening.
        mBinding.edScore.setText(String.valueOf(score));
        mBinding.edScore.setEnabled(false);
        mBinding.edScore.setOnClickListener(null);
    }

    @Override
    public void onAddImageClick() {
        SelectCameraNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.select_camera_new, null, false);
        // The window is created with the first inflated layout and then reused.
        if (mCameraWindow == null) {
            // Full width and content height.
            mCameraWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mCameraWindow.setFocusable(true);
            mCameraWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
            mCameraWindow.setAnimationStyle(R.style.pop_anim_style);
        }
        // The background is dimmed to half alpha while the popup is shown.
        setBackgroundAlpha(0.5f);
        binding.btnToCamera.setOnClickListener(view -> {
            mCameraWindow.dismiss();
            setBackgroundAlpha(1f);
            // The camera choice goes through the presenter, which calls back toCameraView with
            // this request code.
            mPresenter.toCameraView(Common.REQUEST_CAMERA);
        });
        binding.btnToSelect.setOnClickListener(view -> {
            mCameraWindow.dismiss();
            setBackgroundAlpha(1f);
            // The gallery choice also goes through the presenter, which calls back toSelectView.
            mPresenter.toSelectView(Common.REQUEST_SELECT_IMAGE);
        });
        binding.btnCancel.setOnClickListener(view -> {
            mCameraWindow.dismiss();
            setBackgroundAlpha(1f);
        });


        // Shown at the bottom of the window's root view.
        mCameraWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onImageClick(int position, String item, List<String> list) {

        // The viewer gets its own copy of the list and opens at the tapped position.
        ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                .setListData(new ArrayList<>(list))
                .setPosition(position)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(true)
                .setPlacrHolder(R.mipmap.sync_no_imgae)
                .build());
    }

    @Override
    public void onImageDelClick(String item) {
        // Only the path is passed; the presenter handles removing it.
        mPresenter.onImageDelete(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Common.REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The spinner is shown before the decode-and-save work and hidden on both the
                    // failure path and the success path.
                    setProgressVisible(true);
                    run(new Runnable() {
                        @Override
                        public void run() {
                            // Decodes the file the camera wrote to the fixed cache path set in
                            // toCameraView.
                            Bitmap bitmap = BitmapFactory.decodeFile(Common.getAppCacheFileFolder() + File.separator + "image.jpg");
                            // The copy is named from the camera folder, a yyyyMMddHHmmss timestamp
                            // and DateUtils.getRandom(5), plus ".jpg", so repeated captures do not
                            // overwrite each other the way image.jpg does.
                            String path = Common.getCameraFolder() + DateUtils.getTime("yyyyMMddHHmmss") + DateUtils.getRandom(5) + ".jpg";
                            boolean b = FileUtils.saveBitmapFile(path, bitmap);
                            // If saving fails, the editor is not opened and the user is asked to
                            // try again.
                            if (!b) {
                                setProgressVisible(false);
                                showMsg("图片保存失败,请重试");
                                return;
                            }
                            // The bitmap is recycled only after it has been saved, because saving
                            // needs it.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            setProgressVisible(false);
                            // The editor is opened through post and the presenter, using the saved
                            // copy rather than the cache file.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.toPictureView(path);
                                }
                            });
                        }
                    });
                }
                break;
            case Common.REQUEST_SELECT_IMAGE:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> list = data.getStringArrayListExtra("select_result");
                    // Only the first entry is used because the picker allows one image; an empty
                    // list or empty path goes to the else message.
                    if (!BaseUtils.isEmpty(list) && !BaseUtils.isEmpty(list.get(0))) {
                        File file = new File(list.get(0));
                        // A missing file is caught before any background work, so the spinner is
                        // never shown for it.
                        if (!file.exists()) {
                            showMsg("图片读取失败,请重试(文件不存在)");
                            return;
                        }
                        setProgressVisible(true);
                        run(new Runnable() {
                            @Override
                            public void run() {
                                // The picked image is copied in the same way as a camera shot, so
                                // the editor never works on the gallery original.
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                String path = Common.getCameraFolder() + DateUtils.getTime("yyyyMMddHHmmss") + DateUtils.getRandom(5) + ".jpg";
                                boolean b = FileUtils.saveBitmapFile(path, bitmap);
                                if (!b) {
                                    setProgressVisible(false);
                                    showMsg("图片保存失败,请重试");
                                    return;
                                }
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                setProgressVisible(false);
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPresenter.toPictureView(path);
                                    }
                                });
                            }
                        });
                    } else {
                        showMsg("图片读取失败,请重试(路径不存在)");
                    }
                }
                break;
            case Common.REQUEST_PICTURE_EDIT:
                if (resultCode == RESULT_OK && data != null) {
                    // The editor returns the final image path and its time under these keys, and
                    // both go to the presenter's addFile.
                    String path = data.getStringExtra("key_image_path");
                    String imageTime = data.getStringExtra("key_image_Time");
                    this.mPresenter.addFile(path, imageTime);
                }
                break;
            default:
                break;
        }
    }
}
