/*
 * Declares the view and presenter contract for the meter-box screen, which has two tabs:
 * batch-read boxes fetched by search (0) and boxes stored locally (1). The presenter picks the
 * data source and drives the view through its init and setter calls. The view reports tab
 * switches, type picks, scans, item clicks and the download or upload choice back to the
 * presenter.
 */
package com.uni.android.ui.TableBox.Contract;

import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface TableBoxContract {
    interface TableBoxView extends BaseView {
        /**
         * 加载初始化ActionBar
         */
        void initActionBar();

        /**
         * 设置顶部Tab Title
         */
        void initTabLayout();

        /**
         * 加载recycleView
         */
        void initRecyclerView();

        /**
         * 加载MaterialRefresh
         */
        void initMaterialRefresh();

        /**
         * 设置没有内容界面是否显示
         * @param arg 可见类型
         */
        void setRlNoContentVisible(int arg);

        void setTvTabTypeText(String text);

        void finishRefresh();

        void initListener();

        void openScan(int requestCode);

        /**
         * Called by the presenter right after search, whenever the batch tab is active.
         */
        void getTableNum();

        /**
         *
         * @param meterBoxType 表箱类型id
         * @param meterBoxCode 表箱编号
         * @param meterBoxName 表箱名称
         */
        void search(String meterBoxType, String meterBoxCode, String meterBoxName);

        /**
         *
         * @param meterID 表箱号
         * @param isLocal 是否是本地数据
         */
        void toTableMeterListActivity(String meterID, boolean isLocal);

        void showSelectTabType(List<SelectBean> list);

        /**
         * position is the presenter's current tab, so the view can tell local rows (1) from
         * searched rows (0).
         */
        void setMeterList(List<MeterBean> list, int position);

        void toDownloadNewActivity(List<MeterBean> list);

        void toUploadActivity();
    }

    interface TableBoxPresenter {

        /**
         * Null is treated as an empty list, and the presenter sorts the list by box name before
         * handing it to the view.
         */
        void setMeterList(List<MeterBean> list);

        void init();

        /**
         *
         * @param position 点击的Tab位置 0:批读表箱 1：本地表箱
         */
        void toSwitchTab(int position);

        void toSelectTabType();

        void onSelectType(List<SelectBean> list);

        void initData();

        void openScan(int requestCode);

        void onScan(String scanResult);

        void onItemClick(MeterBean bean);

        void search(String meterBoxCode, String meterBoxName);

        /**
         *
         * @param type 下载 还是上传
         * @param list 选中的列表
         */
        void toSelectItem(String type, List<MeterBean> list);
    }
}
