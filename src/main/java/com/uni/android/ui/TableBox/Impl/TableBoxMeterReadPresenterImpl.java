/*
 * Drives the meter-box screen and keeps the active tab, the chosen meter type and the last search
 * text, which together pick the list source. On the local tab (1) it reads boxes from the stored
 * model and pushes them to the view sorted by name. On any other tab it asks the view to search
 * with the current criteria and refresh its count. Scans and row taps both open the box's meter
 * list, flagged local when tab 1 is active.
 */
package com.uni.android.ui.TableBox.Impl;

import android.view.View;

import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.ui.TableBox.Contract.TableBoxContract;
import com.uni.android.utils.BaseUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TableBoxMeterReadPresenterImpl implements TableBoxContract.TableBoxPresenter {
    private final TableBoxContract.TableBoxView mView;
    /**
     * Current tab: 1 means local boxes and anything else the batch-read search; it starts at 0.
     */
    private int mPosition;
    private final List<SelectBean> mTypeList;
    private final MeterBoxModel mMeterBoxModel;
    /**
     * Null until the user picks a type; while it is null, searches send an empty type id.
     */
    private SelectBean mTypeBean;
    private String mMeterBoxCode;
    private String mMeterBoxName;

    public TableBoxMeterReadPresenterImpl(TableBoxContract.TableBoxView view){
        this.mView = view;
        mTypeList = new ArrayList<>();
        // The ids 0, 1 and 2 are what search sends as the type; the names are what the picker
        // shows.
        mTypeList.add(new SelectBean("0","水"));
        mTypeList.add(new SelectBean("1","电"));
        mTypeList.add(new SelectBean("2","气"));
        mMeterBoxModel = new MeterBoxModel();
    }

    @Override
    public void init() {
        mView.initActionBar();
        mView.initTabLayout();
        mView.initRecyclerView();
        mView.initListener();
        mView.initMaterialRefresh();
    }


    @Override
    public void toSwitchTab(int position) {
        this.mPosition = position;
        initData();
    }

    @Override
    public void toSelectTabType() {
        mView.showSelectTabType(mTypeList);
    }

    @Override
    public void onSelectType(List<SelectBean> list) {
        // Only the first selected item is used, and an empty selection leaves the previous type in
        // place.
        if(BaseUtils.isEmpty(list) ||list.size() == 0){
            return;
        }
        mTypeBean = list.get(0);
        mView.setTvTabTypeText(mTypeBean.getName());
    }

    @Override
    public void initData() {
        if(mPosition == 1){
            setMeterList(mMeterBoxModel.loadMeterBoxList());
        }else{
            mView.search(mTypeBean == null?"":mTypeBean.getId(),mMeterBoxCode,mMeterBoxName);
            mView.getTableNum();
        }

    }

    @Override
    public void onScan(String scanResult) {
        if(BaseUtils.isEmpty(scanResult)){
            mView.showMsg("扫描的结果有误");
            return;
        }
        boolean isLocal = mPosition == 1;
        mView.toTableMeterListActivity(scanResult,isLocal);
    }

    @Override
    public void onItemClick(MeterBean bean) {
        if(BaseUtils.isEmpty(bean.getId())){
            mView.showMsg("表箱数据有误，请检查后重试");
            return;
        }
        boolean isLocal = mPosition == 1;
        mView.toTableMeterListActivity(bean.getId(),isLocal);
    }

    @Override
    public void setMeterList(List<MeterBean> list) {
        // Null is swapped for an empty list so that the sort and the view never receive null.
        if(list == null){
            list = new ArrayList<>();
        }
        mView.setRlNoContentVisible(BaseUtils.isEmpty(list)?View.VISIBLE:View.GONE);
        mView.setMeterList(sortName(list),mPosition);

    }

    @Override
    public void search(String meterBoxCode, String meterBoxName) {
        mMeterBoxCode = meterBoxCode;
        mMeterBoxName = meterBoxName;
        initData();
    }

    @Override
    public void openScan(int requestCode) {
        mView.openScan(requestCode);
    }

    @Override
    public void toSelectItem(String type, List<MeterBean> list) {
        // type is matched against the download label text, and any other value opens the upload
        // screen. A download is refused while the model's uploadMeterList is non-empty.
        if("下载表箱任务".equals(type)){
            if(list.size() == 0){
                mView.showMsg("请选择需要下载的表箱！");
            }else{
                if(mMeterBoxModel.uploadMeterList().size() > 0){
                    mView.showMsg("请先上传本地数据，再下载！");
                }else{
                    mView.toDownloadNewActivity(list);
                }
            }
        }else{
            mView.toUploadActivity();
        }
    }

    private List<MeterBean> sortName(List<MeterBean> list) {
        if (list.size() == 0) {
            return list;
        }
        // Sorts in place, with null entries first and then by box name under the Chinese collator,
        // so names follow that locale's ordering rules rather than char codes.
        Collections.sort(list,
                (arg0, arg1) -> {
                    if (arg0 == null && arg1 == null) {
                        return 0;
                    } else if (arg1 == null) {
                        return 1;
                    } else if (arg0 == null) {
                        return -1;
                    } else {
                        String name0 = String.valueOf(BaseUtils.isEmpty(String.valueOf(arg0.getMeterBoxName())) ? "" : arg0.getMeterBoxName());
                        String name1 = String.valueOf(BaseUtils.isEmpty(String.valueOf(arg1.getMeterBoxName())) ? "" : arg1.getMeterBoxName());
                        Comparator<Object> compare = Collator.getInstance(Locale.CHINA);
                        return compare.compare(name0, name1);

                    }
                });
        return list;
    }
}
