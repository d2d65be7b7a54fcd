/*
 * Activity screen for recording a reading on an indoor or a public-area meter. It is the view half
 * of a presenter pair: onCreate builds the binding and hands the launch intent to
 * TableRoomPresenterImpl, which was given this activity as its view, so the overridden view
 * methods here are its callbacks. Clicks for the fee-object picker, scan and submit are forwarded
 * to the presenter, while the network methods queue requests with addRequest, toggle the progress
 * indicator and show the server message. Scanning uses model settings read from asset JSON into
 * modelName, modelType and socList, picks a backend in checkChip, launches ORCCameraActivity with
 * request code 101 and hands the returned reading and base64 image to the presenter.
 */
package com.uni.android.ui.TableBox;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.baidu.ai.edge.core.base.CallException;
import com.baidu.ai.edge.core.infer.InferManager;
import com.baidu.ai.edge.core.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.TableBox.FeesObjectBean;
import com.uni.android.databinding.ActivityTableRoomBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.TableBox.Contract.TableRoomContract;
import com.uni.android.ui.TableBox.Impl.TableRoomPresenterImpl;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.FileUtils;
import com.uni.android.utils.ImageUtils;
import com.uni.android.view.BaseView.BaseSelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 户内表/公区表抄表
 *
 */

public class TableRoomActivity extends BaseActivity implements TableRoomContract.TableRoomView {

    private ActivityTableRoomBinding mBinding;
    public static final String mMeterRoomBean = "mMeterRoomBean";
    public static final String mIsPublic = "mIsPublic";
    public static final String mIsLocal = "mIsLocal";
    private TableRoomContract.TableRoomPresenter mPresenter;

    /**
     * Model name taken from whichever config asset initConfig reads; in this class it is only
     * written to the log when the camera is launched.
     */
    private String modelName = "";
    /**
     * Model kind from the config, sent to ORCCameraActivity as the model_type extra; it keeps its
     * default of 0 when no config sets it.
     */
    private int modelType;
    /**
     * Backend picked by checkChip and sent as the soc extra; it is null until checkChip has
     * returned true once.
     */
    private String soc;
    /**
     * Backends the model supports, filled by initConfig. Entries are only appended, so the
     * demo/conf.json fallback path can leave duplicates; checkChip only tests contains, so
     * duplicates do not change its choice.
     */
    private final ArrayList<String> socList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding is created before the presenter so that any view setter the presenter calls
        // during init finds mBinding set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_table_room);
        mPresenter = new TableRoomPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar(boolean isPublic) {
        setSupportActionBar(mBinding.myInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText(isPublic ? "公区表抄表" : "户内表抄表");
    }

    @Override
    public void initListener() {
        mBinding.tvFeesObject.setOnClickListener(v -> mPresenter.getFeesObject());
        mBinding.tvData.setOnClickListener(v -> {

        });
        mBinding.btScan.setOnClickListener(v -> {
            startUICamera();
        });
        mBinding.btSubmit.setOnClickListener(v -> {
            // The raw text of the date, this-end reading, start/end table readings and loss fields
            // goes straight to the presenter; no parsing or checking is done here, so empty fields
            // arrive as empty strings.
            mPresenter.toSubmit(mBinding.tvData.getText().toString(),
                    mBinding.edThisEnd.getText().toString(),
                    mBinding.edTableStart.getText().toString(),
                    mBinding.edTableEnd.getText().toString(),
                    mBinding.edLoss.getText().toString());
        });
    }

    @Override
    public void setLlDeesObjectVisible(int visibility) {
        mBinding.llFeesObject.setVisibility(visibility);
    }

    @Override
    public void setTvDataText(String time) {
        mBinding.tvData.setText(time);
    }

    @Override
    public void setTvLastEndText(String lastEnd) {
        mBinding.tvLastEnd.setText(lastEnd);

    }

    @Override
    public void setEdThisEndHint(String tip) {
        mBinding.edThisEnd.setHint(tip);
    }

    @Override
    public void setEdLossText(String loss) {
        mBinding.edLoss.setText(loss);
    }

    @Override
    public void getFeesObject(String resourceId) {
        // Loads the fee objects for a resource. onStart and onFinish show and hide the progress
        // indicator around the request, and both failure paths only show a message.
        addRequest(TwApiService.getFeesObject(resourceId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                if (200 == code) {
                    // The body is expected to be a JSON array, which Gson turns into a list of
                    // FeesObjectBean handed to the presenter; a non-200 code shows the server
                    // message instead.
                    List<FeesObjectBean> feesObjects = new Gson().fromJson(body, new TypeToken<List<FeesObjectBean>>() {
                    }.getType());
                    mPresenter.setFeesObjectList(feesObjects);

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
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showFeesObject(List<FeesObjectBean> feesObjects) {
        // Single-choice dialog that labels each bean by its name field and returns the tapped item
        // to the presenter.
        BaseSelectDialog.Builder(this)
                .setEntity(feesObjects)
                .setField("name")
                .setMultiple(false)
                .setOnSelectListener(item -> mPresenter.onSelectFeesObject(item))
                .build()
                .show();
    }

    @Override
    public void setTvFeesObjectText(String name) {
        mBinding.tvFeesObject.setText(name);
    }

    @Override
    public void setBtSubmitText(String text) {
        mBinding.btSubmit.setText(text);
    }

    @Override
    public void setEdThisEndText(String text) {
        mBinding.edThisEnd.setText(text);
    }

    @Override
    public void setEdTabStartText(String text) {
        mBinding.edTableStart.setText(text);
    }

    @Override
    public void setEdTabEndText(String text) {
        mBinding.edTableEnd.setText(text);
    }

    @Override
    public void getIndoorMeterSubmit(String commId, String customerId, String meterId,
                                     String resourceId, String startDegree, String endDegree, String lastListDate,
                                     String listDate, String newStartDegree, String newEndDegree, String extraDosage,
                                     String affix, int actionType) {
        // Submits an indoor-meter reading. The server message is shown for every response, and
        // only code 200 closes the screen, so a rejected submission keeps the entered values on
        // screen for another attempt.
        addRequest(TwApiService.getIndoorMeterSubmit(commId, customerId, meterId, resourceId,
                startDegree, endDegree, lastListDate, listDate, newStartDegree,
                newEndDegree, extraDosage, affix, actionType), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                showMsg(msg);
                if (200 == code) {
                    finish();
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
                setProgressVisible(false);
            }
        });

    }

    @Override
    public void getPublicMeterSubmit(String commId, String publicMeterId, String startDegree, String endDegree,
                                     String lastListDate, String listDate, String newStartDegree, String newEndDegree,
                                     String extraDosage, String affix, int actionType) {
        // Public-meter counterpart of the indoor submit, without the customer and resource ids; it
        // handles responses the same way and closes the screen only on code 200.
        addRequest(TwApiService.getPublicMeterSubmit(commId, publicMeterId, startDegree, endDegree,
                lastListDate, listDate, newStartDegree, newEndDegree,
                extraDosage, affix, actionType), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                showMsg(msg);
                if (200 == code) {
                    finish();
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
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setScanResult(String edThisEndText, Bitmap backBitmap) {
        // The recognised reading replaces whatever was typed; the preview image is shown only when
        // a bitmap is given and hidden otherwise.
        mBinding.edThisEnd.setText(edThisEndText);
        if (backBitmap != null) {
            mBinding.imgTable.setVisibility(View.VISIBLE);
            mBinding.imgTable.setImageBitmap(backBitmap);
        } else {
            mBinding.imgTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadImage(String base64) {
        // Builds a unique file name in the app cache folder from the current time in milliseconds
        // plus DateUtils.getRandom(6), so successive scans do not overwrite each other.
        String filePath = Common.getAppCacheFileFolder() + System.currentTimeMillis() + DateUtils.getRandom(6) + ".png";
        boolean isSuccess = FileUtils.saveBitmapFile(filePath, ImageUtils.stringToBitmap(base64));
        String path = "";
        // path stays empty unless the bitmap was saved and the file is really on disk; the upload
        // below is still requested with that path.
        if (isSuccess) {
            File file = new File(filePath);
            if (file.exists()) {
                path = file.getPath();
            }
        }
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", "files");
            obj.put("uri", path);
            jsonArray.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Orc---file--", jsonArray.toString());
        addRequest(TwApiService.uploadTableFile(path), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                // The body is parsed as a JSON array whose first element is taken as the uploaded
                // file's path; on a non-200 code or a parse error the path stays empty, and
                // submitContent is called with it either way.
                String filePath = "";
                if (200 == code) {
                    try {
                        JSONArray jsonArray = new JSONArray(body);
                        filePath = jsonArray.get(0).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("Orc---file-upload-", filePath);
                mPresenter.submitContent(filePath);
            }

            // On failure submitContent is not called and the error message is shown, so the
            // submission stops here.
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
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void startUICamera() {
        // The camera opens only when checkChip finds a backend; otherwise the user is told to read
        // the meter by hand.
        if (checkChip()) {
            startUICameraActivity();
        } else {
            showMsg("当前设备可能不支持自动识别工具，请手动抄表");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home arrow closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void startUICameraActivity() {
        Intent intent = new Intent();
        // SINGLE_TOP avoids stacking a second camera screen if one is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ORCCameraActivity.class);
        intent.putExtra("name", "识别结果");
        intent.putExtra("model_type", modelType);
        intent.putExtra("serial_num", "XXXX-XXXX-XXXX-XXXX");
        intent.putExtra("soc", soc);
        Log.e("ORC--", "modelName:" + modelName + ",modelType:" + modelType + ",soc:" + soc);
        // Request code 101 is the one onActivityResult checks for the scan result.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only for request 101 with RESULT_OK and a non-null intent; a cancelled
        // scan leaves the form unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            final boolean isModify = bundle.getBoolean("isModify");
            final String value = bundle.getString("result");
            // The image arrives through the CameraUIBitmap preferences under key DATA, not as an
            // intent extra; an empty default is passed on when nothing was stored.
            SharedPreferences sharePrefer = App.getApplication().getSharedPreferences("CameraUIBitmap", MODE_PRIVATE);
            String base64 = sharePrefer.getString("DATA", "");
            Log.e("ORC--", value + ";;" + base64);
            mPresenter.setScanResult(isModify, value, base64);
        }
    }

    /**
     * Tries backends in fixed priority order: dsp, adreno-gpu, npu, npu-vinci, arm-gpu, then arm.
     * It stores the first one that is both listed in socList and usable on this hardware in soc.
     * For example, with socList ["dsp","arm"], a device whose Build.HARDWARE is "qcom" gets "dsp",
     * and any other device gets "arm". An empty socList, or one with no usable entry, returns
     * false.
     */
    private boolean checkChip() {
        if (socList.contains("dsp")) {
            // The two Qualcomm backends need Build.HARDWARE to equal "qcom", ignoring case; a
            // substring match is not enough.
            if ("qcom".equalsIgnoreCase(Build.HARDWARE)) {
                soc = "dsp";
                return true;
            }
        }

        if (socList.contains("adreno-gpu")) {
            if ("qcom".equalsIgnoreCase(Build.HARDWARE)) {
                soc = "adreno-gpu";
                return true;
            }
        }

        if (socList.contains("npu")) {
            // only use npu on 980
            if (Build.HARDWARE.contains("kirin980")) {
                // The config name "npu" is stored as "npu200" for the camera, unlike the other
                // entries, which are passed on unchanged.
                soc = "npu200";
                return true;
            }
        }

        if (socList.contains("npu-vinci")) {
            // only use npu on 810/820/990
            if (Build.HARDWARE.contains("kirin810")
                    || Build.HARDWARE.contains("kirin820")
                    || Build.HARDWARE.contains("kirin990")) {
                soc = "npu-vinci";
                return true;
            }
        }

        if (socList.contains("arm-gpu")) {
            try {
                // isSupportOpencl can throw; the error code and message are shown as a toast and
                // the check falls through to the plain arm entry.
                boolean isSupportOpencl = InferManager.isSupportOpencl();
                if (isSupportOpencl) {
                    soc = "arm-gpu";
                    return true;
                }
            } catch (CallException e) {
                Toast.makeText(getApplicationContext(), e.getErrorCode() + ", " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // arm needs no hardware check, so a list containing it always yields a backend when
        // nothing earlier matched.
        if (socList.contains("arm")) {
            soc = "arm";
            return true;
        }

        return false;
    }

    @Override
    public void initConfig() {
        // demo/conf.json的优先级高于infer/conf.json
        // demo/config.json的优先级高于infer/conf.json
        // demo/config.json的优先级高于demo/conf.json
        boolean isInitConfigFromAssets = initConfigFromDemoConfig();
        // Sources are tried in order and the first one that reports success wins, so
        // infer/conf.json is read only when neither demo file did.
        if (isInitConfigFromAssets) {
            Log.e("ORC--", "Initialized by demo/config.json");
            return;
        }
        isInitConfigFromAssets = initConfigFromDemoConf();
        if (isInitConfigFromAssets) {
            Log.e("ORC--", "Initialized by demo/conf.json");
            return;
        }

        String content = FileUtil.readAssetsFileUTF8StringIfExists(
                getAssets(),
                "infer/conf.json"
        );
        // infer/conf.json uses the same keys as demo/config.json; when it is absent or empty, arm
        // plus the model kind from infer/infer_cfg.json is used instead.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                modelName = json.optString("modelName", "");
                String socs = json.optString("soc", "arm");
                // The soc value is split on commas without trimming, so "dsp,arm" gives
                // ["dsp","arm"] but "dsp, arm" gives " arm", which checkChip's contains("arm")
                // will not match.
                String[] array = socs.split(",");
                socList.addAll(Arrays.asList(array));
                // getInt throws when modelType is missing; the catch leaves modelType unchanged
                // while modelName and socList keep what was already set.
                modelType = json.getInt("modelType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            content = FileUtil.readAssetsFileUTF8StringIfExists(
                    getAssets(),
                    "infer/infer_cfg.json"
            );
            // arm is added before parsing, so it remains available even if infer_cfg.json is
            // missing or malformed.
            socList.add("arm");
            try {
                // A missing file gives an empty string, which the JSONObject constructor rejects;
                // the catch leaves modelType unchanged.
                JSONObject inferCfgJson = new JSONObject(TextUtils.isEmpty(content) ? "" : content);
                JSONObject modelInfoJson = inferCfgJson.getJSONObject("model_info");
                modelType = modelInfoJson.getInt("model_kind");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("ORC--", "Initialized by arm#*.json");
    }


    /**
     * Reads demo/config.json. It returns false only when that asset is missing or empty; parse
     * errors are caught and still return true, so later sources are skipped even if modelType was
     * not read.
     */
    private boolean initConfigFromDemoConfig() {
        String content = FileUtil.readAssetsFileUTF8StringIfExists(
                getAssets(),
                "demo/config.json"
        );
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(content);
            modelName = json.optString("modelName", "");
            String socs = json.optString("soc", "arm");
            String[] array = socs.split(",");
            socList.addAll(Arrays.asList(array));
            modelType = json.getInt("modelType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads demo/conf.json for the model name, assumes the arm backend, and takes modelType from
     * infer/infer_cfg.json.
     */
    private boolean initConfigFromDemoConf() {
        String content = FileUtil.readAssetsFileUTF8StringIfExists(
                getAssets(),
                "demo/conf.json"
        );
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(content);
            modelName = json.optString("modelName", "");
            // arm is added before infer_cfg.json is checked, so the false return below still
            // leaves modelName and an arm entry set, and initConfig then adds its own sources on
            // top of them.
            socList.add("arm");
            content = FileUtil.readAssetsFileUTF8StringIfExists(
                    getAssets(),
                    "infer/infer_cfg.json"
            );
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            JSONObject inferCfgJson = new JSONObject(content);
            JSONObject modelInfoJson = inferCfgJson.getJSONObject("model_info");
            modelType = modelInfoJson.getInt("model_kind");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As in initConfigFromDemoConfig, a parse error is caught and still reports success.
        return true;
    }

}
