/*
 * xUtils callback that classifies a server reply and reports it through doSuccess, doFailure and
 * doFinish. Subclasses override these three, which do nothing by default. A reply succeeds when
 * code is 200 or Result is true, and the payload comes from data or Data. Any other reply, parse
 * error or transport error becomes a failure message.
 */
package com.uni.android.base;

import android.util.Log;

import com.uni.android.utils.BaseUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class BaseCommback<ResultType> implements Callback.CommonCallback<ResultType> {
    /**
     * 成功的时候回掉
     */
    @Override
    public void onSuccess(Object result) {
        Log.e("data", result.toString());
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // Checked in order: code 200 first, then Result. With code 200, a missing data field
            // throws and is reported as a connection error below. For example,
            // {"Result":true,"Data":"x"} gives doSuccess("x"), and {"code":500,"msg":"bad"} gives
            // doFailure("bad").
            if (jsonObject.has("code") && (jsonObject.getInt("code") == 200)) {
                doSuccess(jsonObject.getString("data"));
            } else if (jsonObject.has("Result") && jsonObject.getBoolean("Result")) {
                if (jsonObject.has("data")) {
                    doSuccess(jsonObject.getString("data"));
                } else if (jsonObject.has("Data")) {
                    doSuccess(jsonObject.getString("Data"));
                } else {
                    doFailure(jsonObject.toString());
                }
            } else if (jsonObject.has("msg")) {
                doFailure(jsonObject.getString("msg"));
            } else if (jsonObject.has("data")) {
                doFailure(jsonObject.getString("data"));
            } else if (jsonObject.has("Data")) {
                doFailure(jsonObject.getString("Data"));
            } else {
                doFailure(jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON but contains this server text is reported as a wrong server
            // choice instead of a connection error.
            if (result.toString().contains("ConnectionString 属性尚未初始化")) {
                doFailure("请选择正确的服务器");
            } else {
                doFailure("网络连接错误,请稍后重试...(" + e.getMessage() + ")");
            }
        }
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        if (e != null && !BaseUtils.isEmpty(e.getMessage())) {
            Log.e("netErr", "" + e.getLocalizedMessage());
        }
        doFailure("网络连接错误,请稍后重试...");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        // Cancellation is only logged and does not call doFailure.
        Log.e("cancel", "操作被取消...");
    }

    @Override
    public void onFinished() {
        doFinish();
    }

    protected void doSuccess(String result) {

    }

    protected void doFailure(String errMsg) {

    }

    protected void doFinish() {

    }


}
