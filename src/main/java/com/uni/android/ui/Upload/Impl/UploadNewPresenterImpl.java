/*
 * Builds the rows of the upload list from locally stored tasks and decides how the screen closes.
 * init sets up the view, reads the type name from the Intent and calls initUpload. initUpload asks
 * one of two models for pending records and wraps each record, with its local files, into an
 * UploadNewBean holding a single UploadNewInfoBean. It then hands the list to the view. The stored
 * type name is shared state: it picks both the model queried here and the model cleared by
 * deleteAll when exit runs after uploading has finished.
 */
package com.uni.android.ui.Upload.Impl;

import android.content.Intent;
import android.view.View;

import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterFileBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.bean.Upload.UploadNewBean;
import com.uni.android.bean.Upload.UploadNewInfoBean;
import com.uni.android.ui.Upload.Contract.UploadNewContract;
import com.uni.android.ui.Upload.UploadNewActivity;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadNewPresenterImpl implements UploadNewContract.UploadNewPresenter{
    private final UploadNewContract.UploadNewView mView;

    private final QualityInspectorModel mQualityInspModel;
    private final MeterBoxModel mMeterBoxModel;
    /**
     * Set once in init from the Intent extra and read by initUpload and deleteAll, so init must
     * run before exit.
     */
    private String mTypeName;

    public UploadNewPresenterImpl(UploadNewContract.UploadNewView view) {
        mView = view;
        mQualityInspModel = new QualityInspectorModel();
        mMeterBoxModel = new MeterBoxModel();
    }

    @Override
    public void init(Intent intent) {
        // The action bar and list must exist before initUpload, since setList and
        // setNnoContentVisible act on the views built here.
        mView.initActionBar();
        mView.initRecycleView();

        mTypeName = intent.getStringExtra(UploadNewActivity.mTypeName);
        initUpload();
    }

    private void initUpload() {
        List<UploadNewBean> infoBeanList = new ArrayList<>();

        // A switch on a null String throws NullPointerException, so the launching Intent must
        // carry the extra; any other name leaves the list empty and the no-content view shown.
        switch (mTypeName) {
            case "品质督查":
                List<QualityInspectorBean> qualityTaskBeans = mQualityInspModel.uploadTaskBeanList();
                for (QualityInspectorBean qualityInspectorBean : qualityTaskBeans) {
                    if (qualityInspectorBean == null) continue;

                    UploadNewBean infoBean = new UploadNewBean(qualityInspectorBean.getPlanName()+"\n任务编号："+qualityInspectorBean.getTaskNO());
                    List<UploadNewInfoBean> itemInfoBeans = new ArrayList<>();

                    // A null or empty result becomes an empty list, so such a task still gets one
                    // row with the plain label.
                    List<QualityInspStandard> standardBeans = mQualityInspModel.uploadStandardBean(qualityInspectorBean.getTaskId());
                    if(BaseUtils.isEmpty(standardBeans)) standardBeans = new ArrayList<>();

                    List<QuestionFileBean> qualityTaskFiles = new ArrayList<>();
                    List<QualityInspStandard> standards = new ArrayList<>();
                    for (QualityInspStandard standardBean : standardBeans) {
                        if (standardBean == null) continue;

                        standards.add(standardBean);

                        List<QuestionFileBean> pointFileBeans = mQualityInspModel.loadPointFileList(standardBean.getTaskId(), standardBean.getScoreItemID(), standardBean.getItemId(), standardBean.getTaskStandardId());
                        // Only files whose path does not begin with "http" are kept, so the row
                        // lists only files held locally.
                        for (QuestionFileBean pointFileBean : pointFileBeans) {
                            if(!pointFileBean.getFilePath().startsWith("http")){
                                qualityTaskFiles.add(pointFileBean);
                            }
                        }
                    }

                    // The first kept file becomes the row's single file path; with no kept files
                    // it is the empty string.
                    String file;
                    if(qualityTaskFiles.size() > 0 && qualityTaskFiles.get(0) instanceof QuestionFileBean){
                        file = qualityTaskFiles.get(0).getFilePath();
                    }else {
                        file = "";
                    }
                    // The count comes from standardBeans, null entries included, while standards
                    // holds only the non-null ones; with 3 standards the label reads "检查标准： 1 ~3".
                    if(standardBeans.size() > 0){
                        itemInfoBeans.add(new UploadNewInfoBean(mTypeName, "检查标准： 1 ~"+standardBeans.size(), qualityInspectorBean, new ArrayList<>(qualityTaskFiles), file, new ArrayList<>(standards)));
                    }else {
                        itemInfoBeans.add(new UploadNewInfoBean(mTypeName, "检查标准", qualityInspectorBean, new ArrayList<>(qualityTaskFiles), file, new ArrayList<>(standards)));
                    }

                    infoBean.setInfoBeanList(itemInfoBeans);
                    infoBeanList.add(infoBean);
                }
                break;
            case "表箱抄表":
                List<MeterBean> meterBeans = mMeterBoxModel.uploadMeterList();
                for (MeterBean meterBean : meterBeans) {
                    UploadNewBean infoBean = new UploadNewBean(meterBean.getMeterBoxName()+"\n表箱编号："+meterBean.getMeterBoxCode());
                    List<UploadNewInfoBean> itemInfoBeans = new ArrayList<>();

                    List<MeterReaderRoomBean> readerRoomBeans = mMeterBoxModel.uploadMeterReaderRoomList(meterBean.getId());

                    List<MeterFileBean> meterTaskFiles = new ArrayList<>();
                    List<MeterReaderRoomBean> readerRooms = new ArrayList<>();
                    for (MeterReaderRoomBean readerRoomBean : readerRoomBeans) {
                        if(readerRoomBean == null) continue;
                        readerRooms.add(readerRoomBean);
                        // Each room yields at most one file; a null result or one whose path
                        // begins with "http" adds nothing.
                        MeterFileBean meterFileBean = mMeterBoxModel.loadMeterReaderRoomFiles(readerRoomBean.getMeterBoxId(), readerRoomBean.getMeterId(), readerRoomBean.getPublicMeterId());
                        if(meterFileBean != null && !meterFileBean.getFile().startsWith("http")){
                            meterTaskFiles.add(meterFileBean);
                        }
                    }
                    String file;
                    if(meterTaskFiles.size() > 0 && meterTaskFiles.get(0) instanceof MeterFileBean){
                        file = meterTaskFiles.get(0).getFile();
                    }else {
                        file = "";
                    }
                    // With 2 rooms the label becomes "表计信息： 1 ~2"; with none it is the bare
                    // "表计信息".
                    if(readerRoomBeans.size() > 0){
                        itemInfoBeans.add(new UploadNewInfoBean("表箱抄表", "表计信息： 1 ~"+readerRoomBeans.size(), meterBean, new ArrayList<>(meterTaskFiles), file, new ArrayList<>(readerRooms)));
                    }else {
                        itemInfoBeans.add(new UploadNewInfoBean("表箱抄表", "表计信息", meterBean, new ArrayList<>(meterTaskFiles), file, new ArrayList<>(readerRooms)));
                    }

                    infoBean.setInfoBeanList(itemInfoBeans);
                    infoBeanList.add(infoBean);
                }
                break;
        }

        // The no-content view is VISIBLE when the list is empty and GONE otherwise.
        mView.setNnoContentVisible(BaseUtils.isEmpty(infoBeanList)? View.VISIBLE:View.GONE);
        mView.setList(infoBeanList);
    }

    @Override
    public void exit() {
        // Any value other than 0, 1 or 2 does nothing, and the screen stays open.
        int upload = mView.isUploaded();
        // 0: not started, 1: uploading, 2: finished
        switch (upload){
            case 0:
                mView.exit();
                break;
            case 1:
                mView.showExitDialog();
                break;
            case 2:
                // In the finished state the stored records for the current type are deleted at
                // once, and the view's exit runs 1000 ms later.
                mView.showMsg("正在清理数据");
                deleteAll();
                mView.postDelayed(mView::exit, 1000);
                break;
        }
    }

    @Override
    public void delete() {
        // Reached from the exit dialog's confirm button; it only schedules the view's exit after
        // 1000 ms and clears neither model.
        mView.postDelayed(mView::exit, 1000);
    }

    private void deleteAll() {
        // Clears only the model matching the type name; any other name clears nothing.
        if ("品质督查".equals(mTypeName)) {
            mQualityInspModel.deleteAll();
        }

        if ("表箱抄表".equals(mTypeName)) {
            mMeterBoxModel.deleteAll();
        }
    }

}
