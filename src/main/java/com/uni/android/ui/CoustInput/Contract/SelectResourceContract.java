/*
 * Declares the paged customer or house picker. The presenter keeps the search key and page, asks
 * the view for one page of users or houses, and receives each page back through setUserList or
 * setHouseList.
 */
package com.uni.android.ui.CoustInput.Contract;

import android.content.Intent;

import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface SelectResourceContract {

    interface SelectUserView extends BaseView {
        void initRecycleView(String title);

        void initActionBar(String title);

        void initListener();

        void initFresh();

        /**
         * Replaces the shown rows after a search or refresh.
         */
        void setList(List<Object> list);

        /**
         * Appends a page of rows when more are loaded.
         */
        void addList(List<Object> list);

        void getUserList(String key, int pageIndex, int pageSize);

        void getHouseList(String key, int pageIndex, int pageSize);
    }

    interface SelectUserPresenter {
        void init(Intent intent);

        void toSearch(String key);

        void onFresh();

        void onLoadMore();

        void setUserList(List<SelectUserBean> list);

        void setHouseList(List<SelectHouseBean> list);
    }
}
