/*
 * Shows one inspection standard passed in through the launching Intent. init prepares the action
 * bar and list, then reads the serialized standard; if it is missing, it shows an error and
 * schedules the view to exit after 1000 ms. initData copies each text field of the standard into
 * the view, using "" for empty values. initFileList turns the comma-separated image string into a
 * list of full image addresses built on the login base address.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.content.Intent;
import android.util.Log;

import com.uni.android.app.Global;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.ui.QualityInspector.Contract.QualityInspGuideContract;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityInspGuideImpl implements QualityInspGuideContract.QualityInspGuidePresenter {
    private final QualityInspGuideContract.QualityInspGuideView mView;
    private QualityInspStandard standardBean;


    public QualityInspGuideImpl(QualityInspGuideContract.QualityInspGuideView view) {
        this.mView = view;
    }

    @Override
    public void init(Intent intent) {
        mView.initActionBar();
        mView.initRecycleView();
        standardBean = (QualityInspStandard) intent.getSerializableExtra("QualityInsStandradBean");
        if (standardBean == null) {
            mView.showMsg("参数错误");
            // The exit runs 1000 ms later, after the message is shown; execution still falls
            // through to initData, which does nothing while standardBean is null.
            mView.postDelayed(() -> mView.exit(),1000);
        }
        initData();
    }


    private void initData() {
        if (standardBean != null) {
            mView.setTvCheckItemText(BaseUtils.isEmpty(standardBean.getItemNameAll()) ? "" : standardBean.getItemNameAll());
            mView.setTvContentText(BaseUtils.isEmpty(standardBean.getContent())? "" : standardBean.getContent());
            mView.setTvCheckSceneText(BaseUtils.isEmpty(standardBean.getCheckScenario())? "" : standardBean.getCheckScenario());
            mView.setTvCheckMethodText(BaseUtils.isEmpty(standardBean.getCheckMethod())? "" : standardBean.getCheckMethod());
            mView.setTvSamplingStandardText(BaseUtils.isEmpty(standardBean.getSamplingStandard())? "" : standardBean.getSamplingStandard());
            mView.setTvScoreStandardText(BaseUtils.isEmpty(standardBean.getMarkStandard())? "" : standardBean.getMarkStandard());
            // The score is always shown through String.valueOf, so it has no empty-value
            // substitute.
            mView.setTvStandardScoreText(String.valueOf(standardBean.getStandardScore()));
            mView.setTvRemarkText(BaseUtils.isEmpty(standardBean.getRemark())  ? "" : standardBean.getRemark());
            initFileList(standardBean.getImg());
        }
    }


    private void initFileList(String img) {
        String url = Global.getInstance().getUrl();
        if (!BaseUtils.isEmpty(url)) {
            // Keeps only the text before the first "/Hm/", e.g. "host/Hm/api" becomes "host"; a
            // base without "/Hm/" is left whole.
            url = url.split("/Hm/")[0];
        }

        Log.e("查看登录线路url", url);

        List<String> images = new ArrayList<>();
        if (!BaseUtils.isEmpty(img)) {
            String[] imageArr = img.split(",");
            for (String s : imageArr) {
                if (!BaseUtils.isEmpty(s)) {
                    // Any piece containing "http" is taken as already complete; the others get the
                    // trimmed base prepended. For example, "a.jpg,,b.jpg" gives base+"a.jpg" and
                    // base+"b.jpg", and the blank middle piece is skipped.
                    if (s.contains("http")) {
                        images.add(s);
                    } else {
                        images.add(url + s);
                    }
                }
            }
        }
        // The view always receives a list, which is empty when img is empty.
        mView.setFileList(images);
    }


}
