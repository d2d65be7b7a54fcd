/*
 * Shows the user's check-in records and lets them clock in or out at their current location. On
 * creation it fetches the record list and resolves the current address once to display it.
 * Pressing the check-in button resolves the location again, sends longitude, latitude and address
 * to the server, shows the server's message, and then reloads the record list so the start and end
 * rows reflect the new check-in. Every network call goes through addRequest with a BaseObserver
 * that toggles the progress indicator while the request runs.
 */
package com.uni.android.ui.Main;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.base.BaseObserver;
import com.uni.android.databinding.LayoutCheckInRecordsBinding;
import com.uni.android.service.ApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.utils.MySelectDialog;
import com.uni.android.utils.TencentMapUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInRecordsActivity extends BaseActivity {

    private LayoutCheckInRecordsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_check_in_records);
        initActionBar();
        initListener();
        getWorkTimeList();
        initLocation();
    }

    private void initLocation() {
        // Requests one location fix and only shows its address in textLocation; nothing is sent to
        // the server from here, unlike doCheckInOrOut.
        TencentMapUtils.getsInstance().initOnceSite(location -> {
            String address = location.getAddress();
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            JSONObject data = new JSONObject();
            try {
                data.put("lat", latitude);
                data.put("lng", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mBinding.textLocation.setText(address);
        });
    }

    /**
     * 初始化标题栏
     */
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlBg.getLayoutParams();
        layoutParams.width = screenWidth;// 控件的宽强制设成屏幕宽
        // The header background is forced to full screen width with a 563:293 width-to-height
        // ratio, and integer division truncates: a 1080 px wide screen gives 1080 * 293 / 563 =
        // 562 px tall.
        layoutParams.height = screenWidth * 293 / 563;
        mBinding.rlBg.setLayoutParams(layoutParams);

    }

    /**
     * 初始化监听
     */
    public void initListener() {
        // Each tap starts a new location lookup and, once the fix arrives, a check-in request.
        mBinding.btnCheckIn.setOnClickListener(v -> doCheckInOrOut());
    }

    private void doCheckInOrOut() {
        // Progress is shown at once because the location lookup runs before the request's own
        // onStart; the request's onFinish hides it again.
        setProgressVisible(true);
        TencentMapUtils.getsInstance().initOnceSite(location -> {
            String address = location.getAddress();
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            JSONObject data = new JSONObject();
            try {
                data.put("lat", latitude);
                data.put("lng", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mBinding.textLocation.setText(address);
            // The check-in uses the freshly resolved coordinates and address, the same values just
            // written into textLocation.
            getSignInOrOut_yw_new(longitude, latitude, address);
        });
    }

    private void toShowClock(double longitude, double latitude, String address) {
        MySelectDialog mySelectDialog = new MySelectDialog(this);
        mySelectDialog.SetTitle(address, "打卡");
        mySelectDialog.setListener(text -> {
            if ("打卡".equals(text)) {
                getSignInOrOut_yw_new(longitude, latitude, address);
            }
        });

    }

    /**
     * Sends the position and address as a check-in; a successful reply must be a JSON object with
     * a Msg string, which is shown before the record list is reloaded.
     */
    public void getSignInOrOut_yw_new(double longitude, double latitude, String address) {
        addRequest(ApiService.getSignInOrOut_yw(longitude, latitude, address),
                new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject response = new JSONObject(result);
                            // If Msg is missing, getString throws and the catch skips the reload
                            // below, so the displayed records stay as they were.
                            showMsg(response.getString("Msg"));
                            getWorkTimeList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        // On a network or server failure only the message is shown, and the record
                        // list is not refreshed.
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

    /**
     * Fetches check-in records as a JSON array and fills the start-of-work (上班) and end-of-work
     * (下班) rows; it runs at creation and after each successful check-in.
     */
    private void getWorkTimeList() {
        addRequest(ApiService.getWorkTimeList(),
                new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONArray records = new JSONArray(result);
                            // Entries are applied in array order, so when two share a type the
                            // later one overwrites the earlier. Entries of any other type are
                            // ignored, and missing fields show as empty text because optString
                            // returns an empty string.
                            for (int i = 0; i < records.length(); i++) {
                                JSONObject jsonObject = (JSONObject) records.get(i);
                                if (jsonObject.optString("WortType").equals("上班")) {
                                    mBinding.textWorkingStart
                                            .setText("上班时间：" + jsonObject.optString("WorkTime"));
                                    mBinding.textWorkingStartCheckInTime
                                            .setText("打卡时间：" + jsonObject.optString("CheckInTime"));
                                    mBinding.textWorkingStartCheckInLocation
                                            .setText("打卡地点：" + jsonObject.optString("CheckAddress"));
                                } else if (jsonObject.optString("WortType").equals("下班")) {
                                    mBinding.textWorkingEnd
                                            .setText("下班时间：" + jsonObject.optString("WorkTime"));
                                    mBinding.textWorkingEndCheckInTime
                                            .setText("打卡时间：" + jsonObject.optString("CheckInTime"));
                                    mBinding.textWorkingEndCheckInLocation
                                            .setText("打卡地点：" + jsonObject.optString("CheckAddress"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    /**
     * 退出界面
     */
    public void exit() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow closes the screen, but every item is reported as handled
        // because true is always returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                exit();
                break;
        }
        return true;
    }

}
