package com.uni.android.bean.QualityInspector.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QualityInspectorModelTest {

    private static final String TASKS = "[{\"TaskId\":\"T1\",\"TaskNO\":\"NO-1\",\"PlanName\":\"月度督查\",\"TaskState\":0,"
            + "\"ScoreType\":2,\"StandardPager\":1,\"StandardNum\":2,\"StandardPageSize\":10,\"DeductionNum\":1,"
            + "\"DeductionPageSize\":10,\"Sort\":3,\"PingfenItems\":[{\"TaskId\":\"T1\",\"ScoreItemID\":\"S1\","
            + "\"ScoreItemName\":\"环境\",\"CheckItems\":[{\"TaskId\":\"T1\",\"ScoreItemID\":\"S1\",\"CheckItemID\":\"C1\","
            + "\"CheckItemName\":\"大堂\",\"Sort\":\"1\"}]}]}]";
    private static final String STANDARDS = "[{\"TaskStandardId\":\"TS1\",\"TaskId\":\"T1\",\"ItemId\":\"C1\",\"ScoreItemID\":\"S1\","
            + "\"Content\":\"地面整洁\",\"StandardScore\":2.0,\"DeductionNature\":1,\"Sort\":\"1\"},"
            + "{\"TaskStandardId\":\"TS2\",\"TaskId\":\"T1\",\"ItemId\":\"C1\",\"ScoreItemID\":\"S1\",\"Content\":\"墙面无污渍\","
            + "\"StandardScore\":1.0,\"DeductionNature\":1,\"CheckDate\":\"2024-01-02 10:00:00\",\"Sort\":\"2\"}]";
    private static final String DEDUCTIONS = "[{\"TaskDeductionItemId\":\"D1\",\"TaskId\":\"T1\",\"TaskStandardId\":\"TS2\","
            + "\"Content\":\"有污渍\",\"DeductionScore\":-1.5,\"EditState\":0,\"Files\":[{\"TaskId\":\"T1\",\"KeyId\":\"D1\","
            + "\"FileId\":\"F1\",\"FilePath\":\"http://127.0.0.1/a.jpg\",\"EditState\":0}]}]";

    @Test
    public void storesDownloadedTaskWithStandardsAndReadsThemBack() {
        QualityInspectorModel model = new QualityInspectorModel();
        model.deleteAll();

        // handed over as DownloadNewPresenterImpl.initDownload and DownloadTestAdapter parse them
        List<QualityInspectorBean> tasks = new Gson().fromJson(TASKS, new TypeToken<List<QualityInspectorBean>>() {
        }.getType());
        model.saveQualityInspList(tasks);
        List<QualityInspStandard> standards = new Gson().fromJson(STANDARDS, new TypeToken<List<QualityInspStandard>>() {
        }.getType());
        model.saveTaskStandard(standards);
        List<QualityInspectorAddBean> deductions = new Gson().fromJson(DEDUCTIONS, new TypeToken<List<QualityInspectorAddBean>>() {
        }.getType());
        model.saveQualityInspDeduction(deductions);

        QualityInspectorModel reader = new QualityInspectorModel();
        List<QualityInspectorBean> taskList = reader.loadTaskList();
        assertEquals(1, taskList.size());
        assertEquals("月度督查", taskList.get(0).getPlanName());
        assertEquals(3L, taskList.get(0).getSort());
        assertEquals(2, reader.loadTaskBean("T1").getScoreType());

        List<PingFenItemBean> scoreItems = reader.loadPingFenItemList("T1");
        assertEquals(1, scoreItems.size());
        assertEquals("环境", scoreItems.get(0).getScoreItemName());
        List<CheckItemBean> checkItems = reader.loadCheckItemList("T1", "S1");
        assertEquals(1, checkItems.size());
        assertEquals("大堂", checkItems.get(0).getCheckItemName());

        assertEquals(2, reader.loadQualityInspStandardListByItemId("T1", "S1", "C1").size());
        assertEquals(1L, reader.loadQualityInspStandardCountByTaskId("T1", true));
        assertEquals(1L, reader.loadQualityInspStandardCountByTaskId("T1", false));
        assertEquals("地面整洁", reader.loadQualityInspStandard("T1", "S1", "C1", "TS1").getContent());

        List<QualityInspectorAddBean> adds = reader.loadScoreItemAddList("T1", "S1");
        assertEquals(1, adds.size());
        assertEquals("C1", adds.get(0).getCheckItemID());
        assertEquals("墙面无污渍", adds.get(0).getTaskStandardContent());
        assertEquals(-1.5f, adds.get(0).getDeductionScore(), 0f);
        assertEquals(1, reader.loadQuestionFileList("T1", "S1", "C1", "TS2", "D1").size());
    }
}
