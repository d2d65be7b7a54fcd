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
         * @param uploadType 上传类型
         */
        void getUploadModes(String createOrg,String uploadType);
        void getUniApiToken(String uniId,String secret,String token);
        void toQualityInspectorActivity();//跳质检员界面
        void toTableBoxMeterReadActivity();//打开小程序表井底预核抄
        /**
         * Opens a mini program for a project with token and user. The overload below takes an
         * explicit page path and arguments.
         */
        void toOpenApplet(String projectId, String token, JSONObject user);
        /**
         * 需要传入path和参数
         */
        void toOpenApplet(String path,JSONObject arguments);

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
        void setNavigationTotal(String todoNum, String haveDoneNum,
                                String backLogNum, String nearlyTimeNum, String haveDoneLMCNum, String backLogLMCNum);
        /**
         * newsType says which news list the items belong to.
         */
        void setNewsList(int newsType,List<InformBean> mList);
        void selectCommunity(NewCommunityBean newCommunityBean);
        void switchProject();
        void dispatchFun(CRMMenuBean.Childs infoBean);

        void getBack();

        void getBadge();
        /**
         * Refreshes the API token from the given API address and token server.
         */
        void toUpdateApiToken(String apiUrl, String tokenServer);
        void toInformDetailActivity(String informationId);
        void toScanActivity();

        void getUploadModes();
    }
}
