/*
 * Declares the paged list screen's view and presenter. The presenter drives view setup and page
 * requests through the view. It receives each fetched page in setInformList, which shows it by
 * either replacing or appending the list.
 */
package com.uni.android.ui.Inform.Contract;

import android.content.Intent;

import com.uni.android.bean.Inform.InformBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface InformContract {

    interface InformView extends BaseView {
        void initRecycleView();

        void initFresh();

        void initListener();

        /**
         * Called with a 1-based page number and a page size; the result is expected back through
         * the presenter's setInformList.
         */
        void getInformList(int pageIndex, int pageSize);

        void setList(List<InformBean> list);

        void addList(List<InformBean> list);
    }

    interface InformPresenter {
        void init(Intent intent);

        void onFresh();

        void onLoadMore();

        void setInformList(int pageIndex, List<InformBean> informList);
    }
}
