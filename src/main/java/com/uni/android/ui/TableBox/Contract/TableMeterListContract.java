/*
 * Declares the contract for the list of meters inside one box. The presenter reads the box id and
 * local flag from the launching Intent, then either loads stored rows or has the view fetch them,
 * and routes a tapped row to the reading screen.
 */
package com.uni.android.ui.TableBox.Contract;

import android.content.Intent;

import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface TableMeterListContract {
    interface TableMeterListView extends BaseView {
        /**
         * 加载初始化ActionBar
         */
        void initActionBar();

        void initRecyclerView();

        void initMaterialRefresh(boolean isLocal);

        void setRlNoContentVisible(int arg);

        void    finishRefresh();

        void setList(List<MeterReaderRoomBean> list, boolean isLocal);

        void toTableRoomActivity(MeterReaderRoomBean bean, boolean isPublic, boolean isLocal);

        void getMeterBoxInfo(String id);
    }

    interface TableMeterListPresenter {

        void init(Intent intent);

        void initData();

        void setMeterBoxIList(List<MeterReaderRoomBean> list);

        void toTableRoomActivity(MeterReaderRoomBean bean);
    }
}
