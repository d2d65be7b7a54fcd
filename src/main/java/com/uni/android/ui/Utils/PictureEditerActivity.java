/*
 * Lets the user draw on a photo, then writes the result back over the same file with a user name
 * and time stamp. The presenter drives set-up and the Clear and Save buttons. initPictureResource
 * loads the file named in the Intent, turns landscape images to portrait and places a GraffitiView
 * over it. Saving asks GraffitiView to render. Its onSaved callback stamps the text, replaces the
 * file through a temporary copy and returns the path and time to the caller. A popup from the
 * toolbar action switches the drawing shape, rotates or undoes.
 */
package com.uni.android.ui.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.LayoutPictureEditerBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Utils.Contract.PictureEditerContract;
import com.uni.android.ui.Utils.Impl.PictureEditerPresenterImpl;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.ImageUtils;
import com.uni.android.view.GraffitiView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureEditerActivity extends BaseActivity implements PictureEditerContract.PictureEditerView, GraffitiView.GraffitiListener {
    /**
     * Intent extra keys read on start: file path, point name and task type.
     */
    public static final String KEY_FILE_PATH = "picture_editer_file_path";
    public static final String point_name = "point_name";
    public static final String Task_Type = "Task_Type";
    /**
     * Result extra keys: the absolute path of the saved file and the time read from it before
     * saving.
     */
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_IMAGE_Time = "key_image_Time";

    private LayoutPictureEditerBinding mBinding;
    private PictureEditerContract.PictureEditerPresenter mPresenter;
    private String mImagePath;
    private GraffitiView mGraffitiView;
    /**
     * Holds the loaded, possibly rotated, photo; recycled in onDestroy.
     */
    private Bitmap mBitmap;
    private String pointName = "";
    private String mTaskType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_picture_editer);
        mPresenter = new PictureEditerPresenterImpl(this);
        mPresenter.init();
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText("照片编辑");
    }

    @Override
    public void initListener() {
        mBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearDraw();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.save();
            }
        });
    }

    @Override
    public void initPictureResource() {
        mImagePath = getIntent().getStringExtra(KEY_FILE_PATH);
        pointName = getIntent().getStringExtra(point_name);
        mTaskType = getIntent().getStringExtra(Task_Type);
        mBitmap = ImageUtils.createBitmapFromPath(mImagePath, this);
        Log.e("编辑的照片", mImagePath);
        // With no readable image the screen shows a message and finishes 1000 ms later, and no
        // GraffitiView is created.
        if (mBitmap == null) {
            showMsg("图片不能为空");
            postDelayed(PictureEditerActivity.this::finish, 1000);
            return;
        }
        // Landscape photos are rotated 90 degrees so the editor shows them in portrait: a 4000 by
        // 3000 image becomes 3000 by 4000, while square and portrait images stay as they are.
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                    mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        }
        mGraffitiView = new GraffitiView(this, mBitmap, null, true, this);
        // onReady sets hand drawing at size 10 again.
        mGraffitiView.setPaintSize(10);
        mGraffitiView.setIsDrawableOutside(false);

        // Fills the container in both width and height.
        mBinding.graffitiContainer.addView(mGraffitiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void clearDraw() {
        mGraffitiView.clear();
    }

    @Override
    public void save() {
        // Rendering finishes in onSaved, where the file is written.
        mGraffitiView.save();
    }

    @Override
    public void onSaved(Bitmap bitmap, Bitmap bitmapEraser) {
        // The eraser bitmap is not used, so it is recycled at once.
        if (bitmapEraser != null) {
            bitmapEraser.recycle();
        }
        // Called while the original file still exists at mImagePath, before it is replaced below.
        String time = DateUtils.getPictureTime(mImagePath);
        // With a point name, the name is drawn first at text size 7, then the user and time line
        // at size 14; without one, only the user and time line is drawn.
        if (!BaseUtils.isEmpty(pointName)) {
            bitmap = ImageUtils.drawTextToRightBottomNoChangeTextSize(this, bitmap, pointName, 7,
                    Color.RED, 10, 20);
            bitmap = ImageUtils.drawTextToRightBottom(this, bitmap, mPresenter.getUserName() + " 拍摄于:" + time,
                    14, Color.RED, 10, 10);
        } else {
            bitmap = ImageUtils.drawTextToRightBottom(this, bitmap, mPresenter.getUserName() + " 拍摄于:" + time,
                    14, Color.RED, 10, 10);
        }

        File file = new File(mImagePath);
        // The annotated image is written to a temporary file beside the original, which then replaces it.
        File tmpFile = new File(mImagePath + ".tmp");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // JPEG at quality 50; a false return from compress becomes an IOException so the
            // failure path runs.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                throw new IOException("compress failed");
            }
            // Closed before the rename so all data is written when the temporary file takes the
            // original's place; the close in finally then has no effect.
            fos.close();
            // If the rename fails, the original file is left as it was, the temporary file is
            // deleted and the caller gets RESULT_CANCELED.
            if (!tmpFile.renameTo(file)) {
                throw new IOException("rename failed");
            }
            Intent result = new Intent();
            result.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
            result.putExtra(KEY_IMAGE_Time, time);
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            tmpFile.delete();
            onError(-2, e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The error code and message are ignored; any failure just cancels and closes.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onReady() {
        // Sets hand drawing at size 10 as the starting tool.
        mGraffitiView.setPen(GraffitiView.Pen.HAND);
        mGraffitiView.setShape(GraffitiView.Shape.HAND_WRITE);
        mGraffitiView.setPaintSize(10);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picture_edit, menu);
        TextView tvSync = (TextView) menu.findItem(R.id.action_tools).getActionView();
        // A new popup is built on each tap; it takes focus and closes on an outside touch or after
        // any of its buttons.
        tvSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("PictureEditer", "点击了");
                @SuppressLint("InflateParams") View popView = LayoutInflater.from(PictureEditerActivity.this)
                        .inflate(R.layout.popup_picture_edit, null);
                PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(tvSync);
                View btnTextWrite = popView.findViewById(R.id.btn_text_write);
                btnTextWrite.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.TEXT_WRITE);
                    popupWindow.dismiss();
                });
                View btnHandWrite = popView.findViewById(R.id.btn_hand_write);
                btnHandWrite.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.HAND_WRITE);
                    mGraffitiView.setPaintSize(10);
                    popupWindow.dismiss();
                });
                View btnLine = popView.findViewById(R.id.btn_line);
                btnLine.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.LINE);
                    mGraffitiView.setPaintSize(10);
                    popupWindow.dismiss();
                });
                View btnArrow = popView.findViewById(R.id.btn_arrow);
                btnArrow.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.ARROW);
                    // Arrows use size 30; line, hand writing and the hollow shapes use 10, and
                    // text writing leaves the size unchanged.
                    mGraffitiView.setPaintSize(30);
                    popupWindow.dismiss();
                });
                View btnHollRect = popView.findViewById(R.id.btn_holl_rect);
                btnHollRect.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.HOLLOW_RECT);
                    mGraffitiView.setPaintSize(10);
                    popupWindow.dismiss();
                });
                View btnHollCircle = popView.findViewById(R.id.btn_holl_circle);
                btnHollCircle.setOnClickListener(v1 -> {
                    mGraffitiView.setShape(GraffitiView.Shape.HOLLOW_CIRCLE);
                    mGraffitiView.setPaintSize(10);
                    popupWindow.dismiss();
                });
                View btnRotate = popView.findViewById(R.id.btn_rotate);
                btnRotate.setOnClickListener(v1 -> {
                    // Each tap adds 90 degrees to the current rotation.
                    mGraffitiView.rotate(mGraffitiView.getRotateDegree() + 90);
                    popupWindow.dismiss();
                });
                View btnUndo = popView.findViewById(R.id.btn_undo);
                btnUndo.setOnClickListener(v1 -> {
                    mGraffitiView.undo();
                    popupWindow.dismiss();
                });
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home leaves without saving and reports RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the bitmap held in mBitmap is recycled, and only if it is not already recycled.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }
}
