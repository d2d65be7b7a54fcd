package com.uni.android.ui.TableBox;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.baidu.ai.edge.core.base.CallException;
import com.baidu.ai.edge.core.infer.InferConfig;
import com.baidu.ai.edge.core.infer.InferManager;
import com.baidu.ai.edge.core.ocr.OcrResultModel;
import com.uni.android.app.Common;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * Reads a meter by photo. Extras: "name" (title of the result dialog) and "serial_num" (the
 * EasyEdge licence serial); the OCR model is the one in assets/infer. It activates EasyEdge with
 * the serial, takes a photo with the camera app, recognises the first number on it and lets the
 * user confirm or correct it. The result carries "result" (the reading) and "isModify" (whether the
 * user changed it); the photo is left as Base64 in the preferences "CameraUIBitmap" under "DATA".
 * If EasyEdge refuses the licence, the screen says so and returns without a result.
 */
public class ORCCameraActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1;

    private InferManager mInferManager;
    private String mName;
    private File mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mName = getIntent().getStringExtra("name");
        String serialNum = getIntent().getStringExtra("serial_num");
        try {
            mInferManager = new InferManager(this, new InferConfig(getAssets(), "infer"), serialNum);
        } catch (CallException e) {
            showMsg("识别工具授权失败(" + e.getErrorCode() + "," + e.getMessage() + "),请手动抄表");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            takePhoto();
        } else {
            mPhoto = new File(Common.getAppCacheFileFolder(), "orc_camera.jpg");
        }
    }

    private void takePhoto() {
        mPhoto = new File(Common.getAppCacheFileFolder(), "orc_camera.jpg");
        Uri uri = FileProvider.getUriForFile(this, getFileProviderName(this), mPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            showMsg("无法打开相机,请手动抄表");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        Bitmap bitmap = resultCode == RESULT_OK ? ImageUtils.createBitmapFromPath(mPhoto.getPath(), this) : null;
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setProgressVisible(true);
        // Recognition and encoding run off the main thread; the dialog comes back on it.
        run(() -> {
            String value = recognise(bitmap);
            String base64 = toBase64(bitmap);
            post(() -> {
                setProgressVisible(false);
                showResult(value, base64);
            });
        });
    }

    /**
     * The first recognised text that still reads as a number once everything but digits and the
     * dot is dropped; "" when there is none.
     */
    private String recognise(Bitmap bitmap) {
        try {
            List<OcrResultModel> results = mInferManager.ocr(bitmap, 0.3f);
            for (OcrResultModel result : results) {
                String digits = result.getLabel().replaceAll("[^0-9.]", "");
                if (isNumber(digits)) return digits;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    private void showResult(String value, String base64) {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setText(value);
        new AlertDialog.Builder(this)
                .setTitle(mName)
                .setView(editText)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = editText.getText().toString().trim();
                    if (!isNumber(text)) {
                        showMsg("请输入正确的读数");
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                    getSharedPreferences("CameraUIBitmap", MODE_PRIVATE).edit().putString("DATA", base64).apply();
                    Intent intent = new Intent();
                    intent.putExtra("isModify", !text.equals(value));
                    intent.putExtra("result", text);
                    setResult(RESULT_OK, intent);
                    finish();
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInferManager != null) {
            try {
                mInferManager.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
