/*
 * Acts as the passive view of an MVP pair for the "my account" screen. MainUserPresenterImpl is
 * created with this fragment and receives the user's actions: avatar change, account pages, logout
 * and picker results. It drives the screen back through the MainUserView methods, which fill in
 * the name, phone and code text, load the avatar, set the push alias, upload images and navigate.
 * The avatar flow runs from the image picker, through onActivityResult, into the presenter. After
 * that come uploadHeadImg, presenter.updateImage, getUserHeadImg and presenter.setImage. Extra
 * rows for agreements and a park map are shown only for certain VERSION_TYPE prefixes.
 */
package com.uni.android.ui.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.Picasso;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.databinding.FragmentMianUserBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseNewFragment;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.Contract.MainUserContract;
import com.uni.android.ui.Main.FunctionSettingActivity;
import com.uni.android.ui.Main.Impl.MainUserPresenterImpl;
import com.uni.android.ui.Main.UserCenterActivity;
import com.uni.android.ui.Web.MyWebViewActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.MyAlertDialog;
import com.uni.android.utils.PackageUtils;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class MainUserFragment extends BaseNewFragment implements MainUserContract.MainUserView {
    private FragmentMianUserBinding mBinding;//界面
    /**
     * Created in onCreateView and used by every handler below, so no listener may fire before the
     * view exists.
     */
    private MainUserContract.MainUserPresenter mPresenter;//控制器接口

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定布局文件
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mian_user, container, false);
        //创建控制器实例
        mPresenter = new MainUserPresenterImpl(this);
        //返回布局信息
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //版本号
        mBinding.tvVersion.setText("当前版本号:V " + PackageUtils.getVersionName(getContext()));
        //初始化
        mPresenter.init();
        // The two checks are independent and only ever make rows visible; they never hide them. A
        // VERSION_TYPE starting with "xingyeyuan" reveals the user and privacy agreement rows with
        // their dividers, and one starting with "jinhu" reveals the map row.
        if (App.getApplication().getString(R.string.VERSION_TYPE).startsWith("xingyeyuan")){
            mBinding.viewUser.setVisibility(View.VISIBLE);
            mBinding.rlUserAgreement.setVisibility(View.VISIBLE);
            mBinding.viewPrivacy.setVisibility(View.VISIBLE);
            mBinding.rlPrivacyAgreement.setVisibility(View.VISIBLE);
        }
        if (App.getApplication().getString(R.string.VERSION_TYPE).startsWith("jinhu")){
            mBinding.viewJhMap.setVisibility(View.VISIBLE);
            mBinding.rlJhMap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        //修改账号头像
        mBinding.imUser.setOnClickListener(view -> mPresenter.changeHeadImg());
        //个人信息设置
        mBinding.rlUser.setOnClickListener(view -> mPresenter.toUserCenterActivity("用户"));
        //密码修改设置
        mBinding.rlAlter.setOnClickListener(view -> mPresenter.toUserCenterActivity("密码"));
        //缓存清理
        mBinding.rlCleanCache.setOnClickListener(view -> mPresenter.toUserCenterActivity("清理"));
        //功能设置
        mBinding.rlFunctionSetting.setOnClickListener(view -> mPresenter.toFunctionSettingActivity());
        //用户协议
        mBinding.rlUserAgreement.setOnClickListener(view -> toWebView("用户协议", "https://site.example/html/用户协议.html"));
        //隐私协议
        mBinding.rlPrivacyAgreement.setOnClickListener(view -> toWebView("隐私协议", "https://site.example/html/隐私协议.html"));
        //金湖地图
        mBinding.rlJhMap.setOnClickListener(view -> toWebView("智慧园区地图", getString(R.string.MAP_URL) + "/iserver/services/map-JHWLC/rest/maps/JHWLC.leaflet"));
        //注销登录
        mBinding.btClean.setOnClickListener(view -> {
            // Logout runs only from the positive button; the negative button is given no listener.
            new MyAlertDialog(getContext()).builder()
                    .setGone()
                    .setTitle("提示")
                    .setMsg("确定要退出重新登录吗")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", view1 -> {
                        mPresenter.logout();
                    }).show();
        });
    }

    @Override
    public void setAlias(String alias) {
        // Push is resumed first if it was stopped, because the alias is meant to take effect on a
        // live push connection.
        if (JPushInterface.isPushStopped(getContext())) {//重新启动极光推送
            JPushInterface.resumePush(getContext());
        }
        // 222 is the sequence number JPush returns with the alias result, letting a callback match
        // this request.
        JPushInterface.setAlias(getContext(), 222, alias);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity means Back from the login screen does not return to the
        // signed-in pages.
        getActivity().finish();
    }

    @Override
    public void setTvUserNameText(String userNameText) {
        mBinding.tvUsername.setText(userNameText);
    }

    @Override
    public void setTvUserPhoneText(String userPhoneText) {
        mBinding.tvUserPhone.setText(userPhoneText);
    }

    @Override
    public void setTvUserCodeText(String userCodeText) {
        mBinding.tvName.setText(userCodeText);
    }

    @Override
    public void changeHeadImg() {
        // Asks the picker for exactly one image with the camera option; the result returns under
        // Common.REQUEST_SELECT_IMAGE to onActivityResult.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, Common.REQUEST_SELECT_IMAGE);
    }

    @Override
    public void clipHeadImg(String imagePath) {
        // Source is chosen by content: an empty path loads the default avatar, and any string
        // containing "http" anywhere is loaded as a URL. Everything else is treated as a local
        // file, e.g. "/sdcard/a.jpg" becomes new File("/sdcard/a.jpg"). Each branch falls back to
        // the default avatar on error.
        if (BaseUtils.isEmpty(imagePath)) {
            Picasso.with(getContext()).load(R.mipmap.my_user).error(R.mipmap.my_user).into(mBinding.imUser);
        } else if (imagePath.contains("http")) {
            Picasso.with(getContext()).load(imagePath).error(R.mipmap.my_user).into(mBinding.imUser);
        } else {
            Picasso.with(getContext()).load(new File(imagePath)).error(R.mipmap.my_user).into(mBinding.imUser);
        }
    }

    @Override
    public void uploadHeadImg(String fileName) {
        addRequest(TwApiService.uploadTableFile(fileName), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String path, String msg) {
                super.onSuccess(code, path, msg);
                // Only 200 counts as success here, and the returned path is handed to the
                // presenter to save as the user's image.
                if (code == 200) {
                    mPresenter.updateImage(path);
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
                // onStart and onFinish bracket the request with the progress indicator in both
                // upload calls.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void getUserHeadImg(String headimg) {
        addRequest(TwApiService.updateUserImg(headimg), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String t, String msg) {
                super.onSuccess(code, t, msg);
                // Unlike the upload, both 200 and 0 are accepted as success; only then is the new
                // image shown through the presenter.
                if (code == 200 || code == 0) {
                    showMsg("修改成功");
                    mPresenter.setImage(headimg);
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
    public void toUserCenterActivity(String title) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), UserCenterActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void toFunctionSettingActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), FunctionSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode; the presenter decides which ones,
        // such as the image picker, it handles.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes (title, url), the opposite order to JinhuEquipmentFragment.toWebView; the extras use
     * the same keys "URL_Title" and "Url".
     */
    public void toWebView(String title, String Url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        intent.putExtra("URL_Title", title);
        intent.putExtra("Url", Url);
        startActivity(intent);
    }
}
