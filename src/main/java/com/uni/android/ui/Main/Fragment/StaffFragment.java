/*
 * Displays one role's mobile dashboard, chosen by the "title" fragment argument. That title
 * selects both the summary API path and the mini program's openType. The summary is fetched once
 * the view is ready and parsed into a list that fills up to nine fixed label/value rows by
 * position. Rows beyond what the server returned are hidden for list sizes 6 to 8. Tapping the
 * panel opens a uni mini program, passing it the board title, the type code, the server addresses
 * and a JSON copy of the stored user.
 */
package com.uni.android.ui.Main.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.Main.KanBanBean;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.databinding.FragmentStaffBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseNewFragment;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.List;

import org.json.JSONObject;

public class StaffFragment extends BaseNewFragment {
    private FragmentStaffBinding mBinding;

    /**
     * Loaded in onCreateView; getKanBanData and toUniKanBan both dereference it without a null
     * check, so a stored user is required.
     */
    private UserInfo mUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定xml
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff, container, false);
        //获取用户信息
        mUserInfo = new UserModel().loadUserInfo();
        //返回xml布局视图
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取传来的值
        String title = getArguments().getString("title");
        mBinding.tvTitle.setText(title);
        initListener();
        // Must run after setText above, because getKanBanData reads the title back from tvTitle
        // rather than from the arguments.
        getKanBanData();
    }

    private void initListener() {
        //跳转详细数据
        mBinding.llView.setOnClickListener(view -> {
            toUniKanBan();
        });
    }

    /**
     * 获取看板数据
     */
    private void getKanBanData() {
        // An unmatched title leaves this empty, and the request is still sent with an empty path.
        String url = "";
        String title = mBinding.tvTitle.getText().toString();
        // commId goes into the path for the first three boards and into a commId query parameter
        // for the others.
        String commId = mUserInfo.getCommID();
        switch (title) {
            case "工程主管移动看板":
                url = "/crm/board/engineering_director/home_page/"+commId;
                break;
            case "客户主管移动看板":
                url = "/crm/board/customer_director/home_page/"+commId;
                break;
            case "项目经理移动看板":
                url = "/crm/board/project/manager/all/list/"+commId;
                break;
            case "项目管家移动看板":
                url = "/crm/board/projecthousekeeper/projectoverview/projecthouseKeeper?commId="+commId;
                break;
            case "秩序主管移动看板":
                url = "/crm/board/order/security/patrolling/home?commId="+commId;
                break;
            case "环境主管移动看板":
                url = "/crm/board/environmental/inspections/home?commId="+commId;
                break;
            case "总部区域移动看板":
            case "移动看板":
                // Both head-office titles key the request by the user's id instead of commId.
                url = "/crm/board/project/manager/all/area/list/"+mUserInfo.getId();
                break;
            case "项目员工移动看板":
                url = "/crm/board/today/work/projectemployees?commId="+commId;
                break;
        }
        addRequest(TwApiService.getKanBanData(url), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                // Only code 200 updates the rows; other codes and failures are ignored silently,
                // and no progress indicator is shown.
                if (code == 200) {
                    setKanBanData(data);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void setKanBanData(String json) {
        Gson gson = new Gson();
        // Parses the response into a list whose positions, not titles, decide which row each entry
        // fills.
        List<KanBanBean> kanBanBeans = gson.fromJson(json, new TypeToken<List<KanBanBean>>(){}.getType());
        // Index 0 to 8 map to fixed row pairs, and entries from index 9 on are ignored. Each value
        // row shows value and company joined with no separator, e.g. "12" and "件" give "12件".
        for (int i = 0; i < kanBanBeans.size(); i++) {
            KanBanBean kanBanBean = kanBanBeans.get(i);
            Log.e("查看看板标题", kanBanBean.getTitle());
            switch (i) {
                case 0:
                    mBinding.tvDangqian.setText(kanBanBean.getTitle());
                    mBinding.dangqian.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 1:
                    mBinding.tvBygz.setText(kanBanBean.getTitle());
                    mBinding.bygz.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 2:
                    mBinding.tvByxj.setText(kanBanBean.getTitle());
                    mBinding.byxj.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 3:
                    mBinding.tvBywb.setText(kanBanBean.getTitle());
                    mBinding.bywb.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 4:
                    mBinding.tvBypz.setText(kanBanBean.getTitle());
                    mBinding.bypz.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 5:
                    mBinding.tvBywx.setText(kanBanBean.getTitle());
                    mBinding.bywx.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 6:
                    mBinding.tvBybs.setText(kanBanBean.getTitle());
                    mBinding.bybs.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 7:
                    mBinding.tvBygd.setText(kanBanBean.getTitle());
                    mBinding.bygd.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
                case 8:
                    mBinding.tvByhj.setText(kanBanBean.getTitle());
                    mBinding.byhj.setText(kanBanBean.getValue()+kanBanBean.getCompany());
                    break;
            }
        }

        // 隐藏未返回数据的条目
        switch (kanBanBeans.size()) {
            case 6:
                mBinding.llBybs.setVisibility(View.GONE);
            case 7:
                mBinding.llBygd.setVisibility(View.GONE);
            case 8:
                mBinding.llByhj.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 打开看板小程序
     */
    private void toUniKanBan() {
        JSONObject options = new JSONObject();
        JSONObject user_info = new JSONObject();

        // Stays 1, the code for the project-employee board, when the title matches no case below.
        int openType = 1;
        String title = mBinding.tvTitle.getText().toString();
        switch (title) {
            case "工程主管移动看板":
                openType = 4;
                break;
            case "客户主管移动看板":
                openType = 3;
                break;
            case "项目经理移动看板":
                openType = 7;
                break;
            case "项目管家移动看板":
                openType = 2;
                break;
            case "秩序主管移动看板":
                openType = 5;
                break;
            case "环境主管移动看板":
                openType = 6;
                break;
            case "总部区域移动看板":
            case "移动看板":
                openType = 8;
                break;
            case "项目员工移动看板":
                openType = 1;
                break;
        }

        // JSONObject.put declares JSONException. Any exception here, including one from openUniMP,
        // is only printed, so a failed launch gives the user no feedback.
        try {
            // UNI应用appId
            String appId = "__UNI__APPID";

            // 当前用户信息
            user_info.put("CommID", mUserInfo.getCommID());
            user_info.put("CommName", mUserInfo.getCommName());
            user_info.put("CorpID", mUserInfo.getCorpID());
            user_info.put("CorpName", mUserInfo.getCorpName());
            user_info.put("HeadImg", mUserInfo.getHeadImg());
            user_info.put("MobileTel", mUserInfo.getMobileTel());
            user_info.put("OrganCode", mUserInfo.getOrganCode());
            user_info.put("OrganName", mUserInfo.getOrganName());
            user_info.put("Sex", mUserInfo.getSex());
            user_info.put("Token", mUserInfo.getToken());
            user_info.put("UserCode", mUserInfo.getUserCode());
            user_info.put("RoadflowToken", mUserInfo.getRoadFlowToken());
            user_info.put("UserName", mUserInfo.getUserName());
            user_info.put("Account", mUserInfo.getLoginCode());
            user_info.put("LoginPwd", mUserInfo.getPassWord());


            // 1：项目员工移动看板
            // 2：项目管家移动看板
            // 3：客户主管移动看板
            // 4：工程主管移动看板
            // 5：秩序主管移动看板
            // 6：环境主管移动看板
            // 7：项目经理移动看板
            // 8：总部区域移动看板

            String server_url = App.getApplication().getString(R.string.SERVICE_UniAPI);
            String url_file = App.getApplication().getString(R.string.SERVICE_UniFile);

            // Holds the same appId that is passed to openUniMP below.
            options.put("appid", appId);
            options.put("openName", title);
            options.put("openType", openType);
            options.put("url_server", server_url);
            options.put("url_java", server_url);
            options.put("url_server_file", url_file);
            options.put("url_upload_file", url_file);
            options.put("server_uniapp_url", server_url);
            options.put("server_uniapp_bpm", server_url);
            options.put("server_uniapp_file", url_file);
            options.put("user_info", user_info);

            //声明配置信息
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // The whole options object reaches the mini program as its launch arguments.
            configuration.arguments = options;

            DCUniMPSDK.getInstance().openUniMP(getActivity(), appId, configuration);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Adds no behaviour beyond the superclass; the board data is not refreshed on resume.
        super.onResume();
    }
}
