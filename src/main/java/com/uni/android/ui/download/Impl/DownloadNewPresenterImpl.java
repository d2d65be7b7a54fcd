/*
 * Drives the download screen for one of two task types, chosen by a type name carried in the
 * launching Intent. init first wipes stored data of that type and then, after 3 seconds, asks the
 * view to fetch that type's task list. initDownload turns the fetched JSON, or the meter boxes
 * from the Intent, into DownloadBean groups whose DownloadInfoBean entries pair a label with a
 * request, and hands them to the view. The save methods forward downloaded lists to
 * QualityInspectorModel or MeterBoxModel. mTypeName is the shared state all of this switches on,
 * so init must run before initDownload.
 */
package com.uni.android.ui.download.Impl;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.bean.Download.DownloadBean;
import com.uni.android.bean.Download.DownloadInfoBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.service.ApiParameter;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.download.Contract.DownloadNewContract;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadNewPresenterImpl implements DownloadNewContract.DownloadNewPresenter {

    /**
     * Selects the branch that initDownload and clearAll take; only the two names tested there lead
     * to any work.
     */
    private String mTypeName;
    /**
     * Meter boxes from the Intent; the meter-box branch of initDownload builds its entries from
     * this list, not from the JSON.
     */
    private List<MeterBean> mMeterBoxList;

    private final DownloadNewContract.DownloadNewView mView;
    private final QualityInspectorModel mQualityInspModel;
    private final MeterBoxModel mMeterBoxModel;

    public DownloadNewPresenterImpl(DownloadNewContract.DownloadNewView view) {
        mView = view;

        mQualityInspModel = new QualityInspectorModel();
        mMeterBoxModel = new MeterBoxModel();
        // This default matches neither case in initDownload, so until init replaces it
        // initDownload does nothing.
        mTypeName = "品质核查";
    }

    @Override
    public void init(Intent intent) {
        mView.initActionBar();
        mView.initRecyclerView();
        // The Intent must carry this extra: clearAll and initDownload switch on the string, and a
        // switch on a null String throws NullPointerException.
        mTypeName = intent.getStringExtra("mTypeName");
        mMeterBoxList = (List<MeterBean>) intent.getSerializableExtra("mMeterBoxList");

        // Stored data of this type is deleted before the fetch is scheduled, so later saves start
        // from empty storage.
        clearAll();
        // The fetch runs 3000 ms later through the view's postDelayed, and only the view method
        // matching the type name is called.
        mView.postDelayed(() -> {
            if ("品质督查".equals(mTypeName)) {
                mView.getQualityInspectorTask();
            }
            if ("表箱抄表".equals(mTypeName)) {
                mView.getMeterBoxTask();
            }
        }, 3000);

    }

    @Override
    public void initDownload(String json) {
        // json is read only by the quality branch; the meter-box branch ignores it and uses
        // mMeterBoxList.
        switch (mTypeName) {
            case "品质督查":
                List<QualityInspectorBean> list = new Gson().fromJson(json, new TypeToken<List<QualityInspectorBean>>() {
                }.getType());
                // 数据为空 不进行下载
                mView.setNnoContentVisible(BaseUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
                if (BaseUtils.isEmpty(list)) {
                    return;
                }
                // The task list is stored before any entry is built.
                mQualityInspModel.saveQualityInspList(list);

                // The first group holds three shared lookups, each a label with an ApiParameter
                // request; one group per task follows it.
                List<DownloadBean> downloadList = new ArrayList<>();
                // 问题类型 网格地点 整改人员
                DownloadBean qualityInspectorDownloadBean = new DownloadBean("品质督查任务基本信息");
                qualityInspectorDownloadBean.tagInfoList.add(new DownloadInfoBean("品质督查问题类型", ApiParameter.getInstance().getQualityInspectorQuestionType()));
                qualityInspectorDownloadBean.tagInfoList.add(new DownloadInfoBean("品质督查网格地点", ApiParameter.getInstance().getRegionalPlaceList()));
                qualityInspectorDownloadBean.tagInfoList.add(new DownloadInfoBean("品质督查整改人", ApiParameter.getInstance().getRectifyObjects()));
                downloadList.add(qualityInspectorDownloadBean);
                for (QualityInspectorBean qualityInspectorBean : list) {
                    // Null elements of the parsed array are skipped.
                    if (qualityInspectorBean == null) {
                        continue;
                    }
                    DownloadBean downloadBean = new DownloadBean(qualityInspectorBean.getPlanName());
                    downloadBean.tagInfoList.add(new DownloadInfoBean("任务编号：" + qualityInspectorBean.getTaskNO(), null));
                    // Standard pages are added only when getStandardPager() is 1; deduction pages
                    // below are added for every task.
                    if (1 == qualityInspectorBean.getStandardPager()) {
                        // Page count is num / pageSize rounded up. With 25 standards at 10 per
                        // page it is 2 + 1 = 3, labelled 1~10, 11~20 and 21~25, because Math.min
                        // clips the last bound. A count of 0 adds no entries, and a page size of 0
                        // makes the division throw ArithmeticException.
                        int pageCount = qualityInspectorBean.getStandardNum() / qualityInspectorBean.getStandardPageSize()
                                + (qualityInspectorBean.getStandardNum() % qualityInspectorBean.getStandardPageSize() == 0 ? 0 : 1);
                        for (int i = 1; i <= pageCount; i++) {
                            downloadBean.tagInfoList.add(new DownloadInfoBean("督查标准：" + "第" + ((i - 1) * qualityInspectorBean.getStandardPageSize() + 1) + "~"
                                    + Math.min(qualityInspectorBean.getStandardPageSize() * i, qualityInspectorBean.getStandardNum()) + "条",
                                    ApiParameter.getInstance().geDownQualityInspStandard(qualityInspectorBean.getTaskId(), i, qualityInspectorBean.getStandardPageSize())));
                        }
                    }
                    // The same rounded-up split applies to deduction items; each page becomes one
                    // entry requesting page i of the task's items at that page size.
                    int pageCount = qualityInspectorBean.getDeductionNum() / qualityInspectorBean.getDeductionPageSize()
                            + (qualityInspectorBean.getDeductionNum() % qualityInspectorBean.getDeductionPageSize() == 0 ? 0 : 1);
                    for (int i = 1; i <= pageCount; i++) {
                        downloadBean.tagInfoList.add(new DownloadInfoBean("督查加扣分项：" + "第" + ((i - 1) * qualityInspectorBean.getDeductionPageSize() + 1) + "~"
                                + Math.min(qualityInspectorBean.getDeductionPageSize() * i, qualityInspectorBean.getDeductionNum()) + "条",
                                ApiParameter.getInstance().geDownQualityInspDeduction(qualityInspectorBean.getTaskId(), i, qualityInspectorBean.getDeductionPageSize())));
                    }

                    downloadList.add(downloadBean);
                }
                mView.setDownloadWork(downloadList, mTypeName);
                break;
            case "表箱抄表":
                // Unlike the quality branch there is no early return when the list is empty;
                // mMeterBoxList must not be null, because the loop below iterates it.
                mView.setNnoContentVisible(BaseUtils.isEmpty(mMeterBoxList) ? View.VISIBLE : View.GONE);
                mMeterBoxModel.saveMeterBoxList(mMeterBoxList);

                List<DownloadBean> meterBoxDownloadList = new ArrayList<>();
                for (MeterBean meterBean : mMeterBoxList) {
                    DownloadBean bean = new DownloadBean(meterBean.getMeterBoxName());
                    bean.tagInfoList.add(new DownloadInfoBean("表箱编号：" + meterBean.getMeterBoxCode(), null));
                    // The POST entry keeps the MeterBean beside the request, the same box that
                    // saveMeterReaderRoomList takes with its room list.
                    bean.tagInfoList.add(new DownloadInfoBean(meterBean, meterBean.getMeterBoxName() + "表计", TwApiService.postDownMeterReaderRoom(meterBean.getId()), "POST"));
                    meterBoxDownloadList.add(bean);
                }
                mView.setDownloadWork(meterBoxDownloadList, mTypeName);
                break;
        }
    }

    /**
     * Each save method passes its list unchanged to the model of its type: the quality lists go to
     * QualityInspectorModel and the reader rooms go to MeterBoxModel.
     */
    @Override
    public void saveQualityInspStandard(List<QualityInspStandard> standardList) {
        mQualityInspModel.saveTaskStandard(standardList);
    }

    @Override
    public void saveQualityInspQuestionType(List<QuestionTypeBean> list) {
        mQualityInspModel.saveQualityInspQuestionTypeList(list);
    }

    @Override
    public void saveRegionalPlaceList(List<RegionalPlaceBean> regionalPlaceList) {
        mQualityInspModel.saveRegionalPlaceList(regionalPlaceList);
    }

    @Override
    public void saveRectifyObjectList(List<RectifyObjectBean> rectifyObjectList) {
        mQualityInspModel.saveRectifyObjectList(rectifyObjectList);
    }

    @Override
    public void saveQualityInspDeduction(List<QualityInspectorAddBean> qualityInspDeductionList) {
        mQualityInspModel.saveQualityInspDeduction(qualityInspDeductionList);
    }

    @Override
    public void saveMeterReaderRoomList(MeterBean meterBean, List<MeterReaderRoomBean> readerRoomList) {
        mMeterBoxModel.saveMeterReaderRoomList(meterBean, readerRoomList);
    }

    @Override
    public void exit() {
        // Leaves at once when the view reports the downloads finished; otherwise the view asks for
        // confirmation first.
        if (mView.isDownloaded()) {
            mView.exit();
        } else {
            mView.showExitDialog();
        }
    }

    /**
     * 清除所有先前的数据
     */
    private void clearAll() {
        // The indicator is shown before deletion and hidden here only for an unrecognised type;
        // for the two known types this class never hides it.
        mView.setProgressVisible(true);
        switch (mTypeName) {
            case "品质督查":
                mQualityInspModel.deleteAll();
                break;
            case "表箱抄表":
                mMeterBoxModel.deleteAll();
                break;
            default:
                mView.setProgressVisible(false);
                break;
        }
    }
}
