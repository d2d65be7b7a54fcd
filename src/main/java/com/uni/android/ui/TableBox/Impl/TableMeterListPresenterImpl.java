/*
 * Presents the meters of one box. init reads the box id and local flag from the Intent and
 * prepares the view. initData then either loads the rows from the stored model when local or asks
 * the view to fetch the box info by id. Tapping a row opens the reading screen, marked public when
 * the row carries a public meter id.
 */
package com.uni.android.ui.TableBox.Impl;

import android.content.Intent;
import android.view.View;

import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.ui.TableBox.Contract.TableMeterListContract;
import com.uni.android.utils.BaseUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TableMeterListPresenterImpl implements TableMeterListContract.TableMeterListPresenter {
    private final TableMeterListContract.TableMeterListView mView;
    private String mMeterBoxID;
    private boolean mIsLocal;
    private final MeterBoxModel mMeterBoxModel;

    public TableMeterListPresenterImpl(TableMeterListContract.TableMeterListView view){
        this.mView = view;
        mMeterBoxModel = new MeterBoxModel();
    }

    @Override
    public void init(Intent intent) {
        mMeterBoxID = intent.getStringExtra("mMeterID");
        // A missing mIsLocal extra defaults to online mode.
        mIsLocal = intent.getBooleanExtra("mIsLocal",false);
        mView.initActionBar();
        mView.initRecyclerView();
        mView.initMaterialRefresh(mIsLocal);
    }

    @Override
    public void initData() {
        // Without a box id there is nothing to load, so only the refresh indicator is stopped.
        if(BaseUtils.isEmpty(mMeterBoxID)){
            mView.finishRefresh();
            return;
        }
        if(mIsLocal){
            // Local rows come straight from the model through setMeterBoxIList; online rows are
            // fetched by the view.
            setMeterBoxIList(mMeterBoxModel.loadMeterReaderRoomList(mMeterBoxID));
        }else{
            mView.getMeterBoxInfo(mMeterBoxID);
        }
    }

    @Override
    public void setMeterBoxIList(List<MeterReaderRoomBean> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        mView.setRlNoContentVisible(BaseUtils.isEmpty(list)?View.VISIBLE:View.GONE);
        // Rows are passed on in the order given, and mIsLocal tells the view which mode they came
        // from.
        mView.setList(list,mIsLocal);
    }

    @Override
    public void toTableRoomActivity(MeterReaderRoomBean bean) {
        // A row with a public meter id counts as public, which hides the fee-payer section on the
        // reading screen.
        boolean isPublic = !BaseUtils.isEmpty(bean.getPublicMeterId());
        mView.toTableRoomActivity(bean,isPublic,mIsLocal);
    }

    private List<MeterReaderRoomBean> sortRoom(List<MeterReaderRoomBean> list) {
        if (list.size() == 0) {
            return list;
        }
        Collections.sort(list,
                (arg0, arg1) -> {
                    if (arg0 == null && arg1 == null) {
                        return 0;
                    } else if (arg1 == null) {
                        return 1;
                    } else if (arg0 == null) {
                        return -1;
                    } else {
                        String name0 = String.valueOf(BaseUtils.isEmpty(String.valueOf(arg0.getResourceName())) ? "" : arg0.getResourceName());
                        String name1 = String.valueOf(BaseUtils.isEmpty(String.valueOf(arg1.getResourceName())) ? "" : arg1.getResourceName());
                        Comparator<Object> compare = Collator.getInstance(Locale.CHINA);
                        return compare.compare(name0, name1);

                    }
                });
        return list;
    }
}
