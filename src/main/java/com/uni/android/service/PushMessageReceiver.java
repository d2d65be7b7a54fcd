/*
 * Handles push SDK callbacks. A custom message is re-broadcast inside the app package. A
 * notification tap is parsed from its extras JSON and routed by its "command" field, either to a
 * mini-program page opened through DCUniMPSDK with user arguments from getArguments, or to
 * WebViewNewActivity with the flow to-do URL. An alias result is passed to the handler, which
 * shows and copies the alias when the Global click flag is set. The other callbacks only log.
 */
package com.uni.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Web.WebViewNewActivity;
import com.uni.android.utils.BaseUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // Setting the package limits delivery of the broadcast to receivers in this app.
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 通知点击
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG,"点击了推送的操作");
        Log.e(TAG, "[onNotifyMessageOpened] " + message); //输出当前通知的消息
        //解析消息中的message参数
        try {
            // getString throws when "command" is missing, so such taps end in the catch below and
            // do nothing; optString returns an empty string for missing keys, so the five fields
            // are never null.
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            String Command = jsonObject.getString("command");
            if (BaseUtils.isEmpty(Command)) {
                return;
            }
            String Id = jsonObject.optString("id");
            String CommId = jsonObject.optString("comm_id");
            String IncidentState = jsonObject.optString("incidentState");
            String IncidentId = jsonObject.optString("incident_id");
            String TransferObject = jsonObject.optString("transferObject");

            // The listed commands fall through to one shared branch; a command matching no case
            // does nothing.
            switch (Command) {
                case "incident_paused":     //暂停工单
                case "incident_assist":     //协助工单
                case "incident_extension":  //延时工单
                case "incident_free":       //释放到工单池
                case "incident_urging":     //催办
                case "incident_followup":   //物品跟踪
                case "incident_submitted": //提交工单
                case "incident_assigned": //已派工
                case "incidnet_deal": //解决方案
                case "incident_checked": //审核通过
                case "incident_check_returned": //审核退回
                    //打开服务工单的相关操作
                    JSONObject orderJson = new JSONObject();
                    // The object is appended to the page path as raw JSON text, so id "5" gives a
                    // path ending in OrderBean= followed by text such as {"isApp":1,"id":"5",...}.
                    orderJson.put("isApp", 1);
                    orderJson.put("id", Id);
                    orderJson.put("commId", CommId);
                    orderJson.put("incidentId", IncidentId);
                    orderJson.put("transferObject", TransferObject);
                    String todeDetailPath = "pages/work_to_do_list/todeDetail?OrderBean=" + orderJson.toString();
                    // The arguments carry openName 工单详情 and openType 100, together with the user
                    // fields from getArguments.
                    toOpenApplet(todeDetailPath, "__UNI__EDAA7AB", getArguments("工单详情", 100));
                    break;
                case "流程待办":
                    //打开待办流程
                    //加载人员信息
                    UserModel mUserModel = new UserModel();
                    UserInfo mUserInfo = mUserModel.loadUserInfo();
                    String mURL = "";
                    mURL = App.getApplication().getString(R.string.ERP_URL);
                    // The URL is ERP_URL followed by the fixed to-do query, with the user's flow
                    // token appended at the end.
                    mURL += "/?loadurl=/mobile/task-todo&documenttitle=待办事项&title=待办事项&size=20&number=1&order=&roadflow-token=" + mUserInfo.getRoadFlowToken() + "";
                    Intent mIntent = new Intent();
                    // NEW_TASK is needed because a receiver context is not an activity; SINGLE_TOP
                    // reuses the activity if it is already on top.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.setClass(context, WebViewNewActivity.class);
                    mIntent.putExtra("mTitle", "待办流程");
                    mIntent.putExtra("mUrl", mURL);
                    context.startActivity(mIntent);
                    break;
            }

        } catch (JSONException e) {
            // Any JSON error is only printed, so the tap opens nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The SDK puts the action button's extra under this key; each known value only logs which
        // button was pressed.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG,"收到了推送");
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    /**
     * 通知清除
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // The broadcast carries no registration id, so listeners learn only that registration
        // happened.
        Intent rIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(rIntent);
    }


    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onNotificationSettingsCheck] 别名相关的回调:");
        Log.e(TAG, jPushMessage.toString());

        String alias = jPushMessage.getAlias();
        // The alias travels in obj; arg1 is set to 1, but handleMessage never reads it.
        Message message = new Message();
        message.arg1= 1;
        message.obj=alias;
        handler.sendMessage(message);
    }

    /**
     * The toast and copy only happen while the Global click flag is true, and the flag is then
     * reset, so later alias callbacks stay silent until it is set again. A null alias makes
     * toString throw, and the catch swallows that.
     */
    private final Handler handler =new Handler(){
        @Override
        public void handleMessage(Message message){
            super.handleMessage(message);
            try {
                if(Global.getInstance().getClick()){
                    Toast.makeText(App.getApplication(),"当前Alias："+message.obj.toString(), Toast.LENGTH_SHORT).show();
                    Global.getInstance().setClick(false);
                    BaseUtils.copy(message.obj.toString());
                }
            }catch (Exception ignore){

            }
        }
    };


    /************************************************************* 自定义扩展 start *****************************************************************************/
    public void toOpenApplet(String path, String appId, JSONObject arguments) {
        // Any failure to open the mini-program is printed and swallowed, so the caller sees no
        // error.
        try {
            UniMPOpenConfiguration openConfiguration = new UniMPOpenConfiguration();
            openConfiguration.path = path;
            openConfiguration.arguments = arguments;
            DCUniMPSDK.getInstance().openUniMP(App.getApplication(), appId, openConfiguration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取参数
     */
    public JSONObject getArguments(String openName, int openType) {
        //加载人员信息
        UserModel mUserModel = new UserModel();
        UserInfo mUserInfo = mUserModel.loadUserInfo();

        JSONObject mArguments = new JSONObject();
        JSONObject mUserJson = new JSONObject();

        try {

            mUserJson.put("CommID", mUserInfo.getCommID());
            mUserJson.put("CommName", mUserInfo.getCommName());
            mUserJson.put("CorpID", mUserInfo.getCorpID());
            mUserJson.put("CorpName", mUserInfo.getCorpName());
            mUserJson.put("HeadImg", mUserInfo.getHeadImg());
            mUserJson.put("MobileTel", mUserInfo.getMobileTel());
            mUserJson.put("OrganCode", mUserInfo.getOrganCode());
            mUserJson.put("OrganName", mUserInfo.getOrganName());
            mUserJson.put("Sex", mUserInfo.getSex());
            mUserJson.put("Token", mUserInfo.getToken());
            mUserJson.put("UserCode", mUserInfo.getUserCode());
            mUserJson.put("RoadflowToken", mUserInfo.getRoadFlowToken());
            mUserJson.put("UserName", mUserInfo.getUserName());
            mUserJson.put("Account", mUserInfo.getLoginCode());
            mUserJson.put("LoginPwd", mUserInfo.getPassWord());

            String url_server_erp = App.getApplication().getString(R.string.SERVICE_UniAPI);
            String url_server_file = App.getApplication().getString(R.string.SERVICE_UniFile);

            // This fixed appid is written whatever appId toOpenApplet is given.
            mArguments.put("appid", "__UNI__2DC1A65");
            mArguments.put("openName", openName);
            mArguments.put("openType", openType);
            // Four keys get the SERVICE_UniAPI URL and three get the SERVICE_UniFile URL.
            mArguments.put("url_server", url_server_erp);
            mArguments.put("url_java", url_server_erp);
            mArguments.put("url_server_file", url_server_file);
            mArguments.put("url_upload_file", url_server_file);
            mArguments.put("server_uniapp_url", url_server_erp);
            mArguments.put("server_uniapp_bpm", url_server_erp);
            //个人中心-我的文件服务器
            mArguments.put("server_uniapp_file", url_server_file);
            mArguments.put("user_info", mUserJson);

        } catch (JSONException e) {
            // If a put fails, the object is still returned, filled only up to that point.
            e.printStackTrace();
        }

        return mArguments;
    }

    /**
     * 8.0 通知的设置
     */
    private void initChannel() {
        // Channels and channel groups only exist from Android 8 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) App.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                String groupId = "MyGroupId";
                String groupName = "自定义通知组";
                String channelId = "MyChannelId";
                String channelName = "自定义通知";
                // The group is registered first, so the id passed to setGroup refers to an
                // existing group.
                nm.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setGroup(groupId);
                channel.enableLights(true);
                channel.enableVibration(true);
                Uri uri = Uri.parse("android.resource://" + BaseUtils.getPackageName(App.getApplication()) + "/" + R.raw.beep);
                // The sound is fixed when the channel is created; changing it later on an existing
                // channel has no effect.
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                nm.createNotificationChannel(channel);
            }
        }
    }


}
