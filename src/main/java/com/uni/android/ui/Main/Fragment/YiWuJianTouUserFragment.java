/*
 * Runs the signed-in user's profile screen as the view side of a presenter pair. onCreateView
 * inflates the layout and builds MainUserPresenterImpl with this fragment as its view;
 * onActivityCreated fills the version label, calls the presenter's init and loads the stored user.
 * initListener turns taps into presenter calls or web-form launches, and the overridden contract
 * methods are the callbacks through which the presenter updates labels, navigates and runs
 * requests. The head image passes from the picker result, which is forwarded to the presenter,
 * through the upload request, whose returned data goes to presenter.updateImage, to the update
 * request, whose path goes to presenter.setImage.
 */
package com.uni.android.ui.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.Picasso;
import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.databinding.FragmentYiwujiantouUserBinding;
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

/**
* @global:   我的fragment
**/
public class YiWuJianTouUserFragment extends BaseNewFragment implements MainUserContract.MainUserView {

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them can
     * run before inflation.
     */
    private FragmentYiwujiantouUserBinding mBinding;
    /**
     * Built with this fragment as its view; it receives taps and every activity result.
     */
    private MainUserContract.MainUserPresenter mPresenter;
    /**
     * Loaded in onActivityCreated; the web-form click handlers read its user code and fall back to
     * an empty string while it is null.
     */
    private UserInfo userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yiwujiantou_user, container, false);
        // Created here, before onActivityCreated, so that the presenter exists when init is called
        // there.
        mPresenter = new MainUserPresenterImpl(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The label shows the installed package's version name.
        mBinding.tvVersion.setText(PackageUtils.getVersionName(getContext()));
        mPresenter.init();
        userInfo = new UserModel().loadUserInfo();
    }

    @Override
    public void initListener() {
        // The avatar tap goes through the presenter rather than opening the picker directly.
        mBinding.imUser.setOnClickListener(view -> mPresenter.changeHeadImg());
        // The three rows open the same activity; only the title string differs, and
        // toUserCenterActivity passes it on as the "title" extra.
        mBinding.rlUser.setOnClickListener(view -> mPresenter.toUserCenterActivity("用户"));
        mBinding.rlAlter.setOnClickListener(view -> mPresenter.toUserCenterActivity("密码"));
        mBinding.rlCleanCache.setOnClickListener(view -> mPresenter.toUserCenterActivity("清理"));
        // Logout happens only from the positive button of the confirmation dialog.
        mBinding.btClean.setOnClickListener(view -> new MyAlertDialog(getContext()).builder()
                .setGone().setTitle("提示").setMsg("确定要退出重新登录吗").setNegativeButton("取消", null).setPositiveButton("确定", view1 -> mPresenter.logout()).show());
         // Each form URL is the R.string.ERP_URL resource plus a fixed page path plus a UserCode
         // query; with user code "A01" this one ends in "EmployeeLeave.html?UserCode=A01", and
         // with no loaded user it ends in "UserCode=".
         mBinding.llQingjiashenqing.setOnClickListener(v -> {
             toWebView("请假申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                     "/HM/M_Main/Renting/PropertyManagementApp/EmployeeLeave.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        // Same URL pattern as above with a different page; the first argument becomes the web
        // screen's title.
        mBinding.llWanchushenqing.setOnClickListener(v -> {
            toWebView("外出申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/EmployeeGetOut.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llXiaojiashenqing.setOnClickListener(v -> {
            toWebView("销假申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/EmployeeCancellationOfLeave.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llJiabanshenqing.setOnClickListener(v -> {
            toWebView("加班申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/EmployeeWorkOvertime.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llTiaobanshenqing.setOnClickListener(v -> {
            toWebView("调班申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/EmployeeShiftChange.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llNianjiayanqishenqing.setOnClickListener(v -> {
            toWebView("年假延期申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/AnnualLeaveDelay.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llDakayichangshenqing.setOnClickListener(v -> {
            toWebView("打卡异常申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/AbnormalClockIn.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llShiyongzhuanzhengshenqing.setOnClickListener(v -> {
            toWebView("试用转正申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/Employee_Formal.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });

        mBinding.llJianxizhuanzhengshenqing.setOnClickListener(v -> {
            toWebView("见习转正申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/Employee_Probation.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));

        });

        // Last of the web-form rows; it uses the same UserCode fallback as the others.
        mBinding.llBaozhangshenqing.setOnClickListener(v -> {
            toWebView("报账申请",getActivity().getApplication().getString(R.string.ERP_URL)+
                    "/HM/M_Main/Renting/PropertyManagementApp/Reimburse.html?UserCode="+(userInfo!=null?userInfo.getUserCode():""));
        });
        //我的档案
        mBinding.llWodedangan.setOnClickListener(v ->{

        });
        //我的工资
        mBinding.llWodegongzi.setOnClickListener(v ->{

        });
    }

    @Override
    public void setAlias(String username) {
        //极光推送
        if (JPushInterface.isPushStopped(getContext())) {
            JPushInterface.resumePush(getContext());
        }
        // The fixed value goes in as the sequence argument of JPush's setAlias, which identifies
        // this call when the result comes back.
        int sequence = 222;
        JPushInterface.setAlias(getContext(), sequence, username);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the login activity if it is already on top of the stack instead of
        // stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity removes this screen, so going back from login does not
        // return here.
        getActivity().finish();
    }

    @Override
    public void setTvUserNameText(String userName) {
        mBinding.tvUsername.setText(userName);
    }

    @Override
    public void setTvUserPhoneText(String userPhone) {
        mBinding.tvUserPhone.setText(userPhone);;
    }

    @Override
    public void setTvUserCodeText(String userCode) {
        // The user code is written into the tvName view.
        mBinding.tvName.setText(userCode);
    }

    @Override
    public void changeHeadImg() {
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        // Camera capture is offered, and single mode with a count of 1 limits the pick to one
        // image; the result comes back under REQUEST_SELECT_IMAGE.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, Common.REQUEST_SELECT_IMAGE);
    }

    @Override
    public void clipHeadImg(String path) {
        // Three cases: an empty path shows the bundled default avatar, a path containing "http"
        // loads as a URL, and anything else, such as "/sdcard/a.jpg", loads as a local File; a
        // failed load falls back to the default image.
        if (BaseUtils.isEmpty(path)) {
            Picasso.with(getContext()).load(R.mipmap.my_user_yiwujiantou).error(R.mipmap.my_user_yiwujiantou).into(mBinding.imUser);
        } else {
            if (path.contains("http")) {
                Picasso.with(getContext()).load(path).error(R.mipmap.my_user_yiwujiantou).into(mBinding.imUser);
            } else {
                Picasso.with(getContext()).load(new File(path)).error(R.mipmap.my_user_yiwujiantou).into(mBinding.imUser);
            }
        }
    }

    @Override
    public void uploadHeadImg(String path) {
        // Success means code 200 only; the server's data is passed to presenter.updateImage, and
        // any other code shows the server's message. The progress indicator stays visible from
        // onStart to onFinish.
        addRequest(TwApiService.uploadTableFile(path), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    mPresenter.updateImage(data);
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
    public void getUserHeadImg(String path) {
        // Both 200 and 0 count as success here, unlike the upload, which accepts only 200; the
        // same path sent to the server is then handed to presenter.setImage.
        addRequest(TwApiService.updateUserImg(path), new ApiBaseObserver<String>() {

            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200 || code == 0) {
                    showMsg("修改成功");
                    mPresenter.setImage(path);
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
        // The title extra tells UserCenterActivity which of the three rows opened it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), UserCenterActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void toFunctionSettingActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // No extras are sent; the activity opens with its defaults.
        intent.setClass(getActivity(), FunctionSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, so the presenter must pick out its own request
        // codes.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    public void toWebView(String title,String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        // The extra keys "URL_Title" and "Url" have to match the keys MyWebViewActivity reads.
        intent.putExtra("URL_Title",title);
        intent.putExtra("Url",url);
        startActivity(intent);
    }

}
