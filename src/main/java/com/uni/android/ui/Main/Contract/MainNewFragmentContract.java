/*
 * Declares the view and presenter interfaces for a main fragment that shows the user name, a list
 * of entry beans, a project (Community) picker, badge counts and pull-to-refresh, and can send the
 * user to login. The view extends BaseView. The presenter takes the selected Community, desktop
 * module lists and MainInfoBean items to dispatch. Both sides declare showProjectList and
 * dialogDismiss with matching names.
 */
package com.uni.android.ui.Main.Contract;

import com.uni.android.bean.Main.AppModuleBean;
import com.uni.android.bean.Main.MainBean;
import com.uni.android.bean.Main.MainInfoBean;
import com.uni.android.bean.User.Community;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface MainNewFragmentContract {
    interface MainNewFragmentView extends BaseView {
        void setTvUserNameText(String userName);
        void setScrollViewVisible(int visibility);
        void setRlReloadVisible(int visibility);

        void initRefresh();
        void finishRefresh();

        void setTitle(String string);

        void setAlias(String alias);

        /**
         * Unlike the presenter's no-argument getBadge, this takes a String; the presenter's
         * setBadge names its String a badge count.
         */
        void getBadge(String  s);

        void initListener();

        void setMainEntity(List<MainBean> entityList);

        void getProject();
        void getAppModulePermission(boolean result);

        void showProjectList(List<Community> communities);

        void setProgressVisible(boolean b);
        void setTvFirm(List<Community> en);
        void dialogDismiss();
        void toLogin();
    }

    interface MainNewFragmentPresenter {
        void init();
        void showProjectList(List<Community> communities);
        void selectCommunity(Community community);
        void getBack();//返回
        void getBadge();
        void setBadge(String badgeCount);
        void dialogDismiss();
        void setDeskTopList(List<AppModuleBean> appModuleList);
        void getVillage(Community c);
        void switchProject();
        void dispatchFun(MainInfoBean infoBean);
    }

}
