package com.uni.android.ui.Main.Contract;

import com.uni.android.bean.Inform.InformBean;
import com.uni.android.bean.Main.CRMMenuBean;
import com.uni.android.bean.User.NewCommunityBean;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

import org.json.JSONObject;

/**
 * Contract for the CRM home screen: menus, project switching, news and navigation counts.
 */
public interface MianCRMContract {
    interface MainCRMView extends BaseView {
        void setTvUserImg(String img);
        void initListener();
        void loadNews();
        void setTitle(String title);
        void setCRMMenuList(List<CRMMenuBean> entityList);
        void showProjectList(List<NewCommunityBean> communityList);
        /**
         * 根据用户信息获取模块的权限
         */
        void getUserPermission(UserInfo userInfo);
        void setTvFirm(NewCommunityBean en);
        void setNewsList(List<InformBean> informBeanList);

        void initTvSwitcher();

        void initRefresh();
        void dialogDismiss();
        void getProject();
        void getNavigationTotal();

        /**
         * 加载对应的上传方式
         * @param password 登录密码
         */
        void getUploadModes(String userName,String password);
        void getUniApiToken(String account,String password,String title);
        void toQualityInspectorActivity();//跳质检员界面
        void toTableBoxMeterReadActivity();//打开小程序表井底预核抄
        /**
         * Opens the mini program with the given app id at an explicit page path. The overload
         * below takes only the app id and arguments.
         */
        void toOpenApplet(String path, String appId, JSONObject arguments);
        /**
         * 需要传入appId和参数
         */
        void toOpenApplet(String appId,JSONObject arguments);

        void toWebView(String token);
        void toWebViewActivity(String title, String url);
        void toCoustInputActivity();
    }

    interface MainCRMPresenter {
        void init();//初始化操作
        void setCRMMenuList(List<CRMMenuBean> menu);
        void dialogDismiss();
        /**
         * Takes the user's own projects and the full list separately, so the picker can show both.
         */
        void showMyProjectList(List<NewCommunityBean> myCommunityList, List<NewCommunityBean> allCommunityList);
        void getVillage(NewCommunityBean c);
        void updateToken(UserInfo userInfo);
        /**
         * All six navigation counts arrive as strings, in this fixed order. Callers must keep the
         * order.
         */
        void setNavigationTotal(String taskData, String orderData,
                                String complainData, String qualityData, String rectifyData, String costData);
        /**
         * total is the server's total count of news items.
         */
        void setNewsList(int total,List<InformBean> mList);
        void selectCommunity(NewCommunityBean newCommunityBean);
        void switchProject();
        void dispatchFun(CRMMenuBean.Childs infoBean);

        void getBack();

        void getBadge();
        /**
         * Saves the given API token, then opens the applet for the given menu title.
         */
        void toUpdateApiToken(String apiToken, String title);
        void toInformDetailActivity(String informationId);
        void toScanActivity();

        void getUploadModes();
    }
}
