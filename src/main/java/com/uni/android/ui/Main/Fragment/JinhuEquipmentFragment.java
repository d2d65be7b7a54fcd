/*
 * Shows a set of cards that each open one portal web page in MyWebViewActivity, with the signed-in
 * user's mobile number appended as the `username` query value. The user record is read once when
 * the view is created and kept in `mUserInfo`. Click listeners are attached later, in
 * `onActivityCreated`, once the binding exists. All cards share `toWebView`, which packs the URL
 * and a display title into the launch intent.
 */
package com.uni.android.ui.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.databinding.FragmentJinhuEquipmentBinding;
import com.uni.android.ui.Base.BaseNewFragment;
import com.uni.android.ui.Web.MyWebViewActivity;

public class JinhuEquipmentFragment extends BaseNewFragment {

    private FragmentJinhuEquipmentBinding mBinding;

    /**
     * Snapshot taken in onCreateView; it may be null, and changes to the stored user are only
     * picked up when the view is recreated.
     */
    private UserInfo mUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定xml
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_jinhu_equipment, container, false);
        //获取用户信息
        mUserInfo = new UserModel().loadUserInfo();
        //返回xml布局视图
        return mBinding.getRoot();
    }

    /**
     * Listeners are attached here rather than in onCreateView, so mBinding is already inflated
     * when initListener dereferences it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //点击事件监听
        initListener();
    }

    private void initListener() {
        //电子巡更
        mBinding.cardDianzixungeng.setOnClickListener(v -> {
            String url = "https://portal.example/project/ElectronicPatrol?username=";
            // With no user the URL keeps an empty value, e.g. "...ElectronicPatrol?username=".
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"电子巡更");
        });
        //设施巡检
        mBinding.cardShesixunjian.setOnClickListener(v -> {
            String url = "https://portal.example/project/FacilityPatrolInspection?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"设施巡检");
        });
        //环境养护
        mBinding.cardHuanjingyanghu.setOnClickListener(v -> {
            String url = "https://portal.example/project/EnvironmentalMaintenance?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"环境养护");
        });
        //能效管理
        mBinding.cardNengxiaoguanli.setOnClickListener(v -> {
            String url = "https://portal.example/project/EnergyEfficiency?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"能效管理");
        });
        //安防管理中心
        mBinding.cardAnfangguanlizhongxin.setOnClickListener(v -> {
            String url = "https://portal.example/project/AlarmCenter/Security?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"安防管理中心");
        });
        //实施管理
        mBinding.cardShishiguanli.setOnClickListener(v -> {
            String url = "https://portal.example/project/AlarmCenter/Facility?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            toWebView(url,"实施管理中心");
        });
        //智慧通行
        mBinding.cardZhihuitongxing.setOnClickListener(v -> {
            String url = "https://portal.example/project/goThrough/VisitorManagement?username=";
            if(mUserInfo != null)
                url += mUserInfo.getMobileTel();
            // Added after the username whether or not a user exists, so with no user the result is
            // "...VisitorManagement?username=&sort=true".
            url += "&sort=true";
            toWebView(url,"智慧通行");
        });
    }

    /**
     * 三方平台跳转
     * @param url 跳转地址
     * @param title 标题
     */
    public void toWebView(String url, String title) {
        // Arguments are (url, title), the reverse of MainUserFragment.toWebView(title, url). The
        // extras "URL_Title" and "Url" carry the page title and address to the web activity.
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses an existing MyWebViewActivity at the top of the task
        // instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        intent.putExtra("URL_Title", title);
        intent.putExtra("Url", url);
        startActivity(intent);
    }

    /**
     * Adds no behaviour beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
