/*
 * Stores meter-reading data in the local greenDAO database and turns it back into upload payloads.
 * Meters, the rooms read under each meter, each room's fee objects, and one attached file per
 * reading are saved through four DAOs. Rooms are linked to their meter by meterBoxId, and files
 * are found by meterBoxId plus meterId, or by publicMeterId when meterId is empty. Records flagged
 * isUpload are read back by uploadMeterList and uploadMeterReaderRoomList. uploadMeterData then
 * serialises one meter's flagged rooms, with their files, into a JSON array string.
 */
package com.uni.android.bean.TableBox.model;

import com.uni.android.app.App;
import com.uni.android.bean.TableBox.FeesObjectBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterFileBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.greendao.DBManager;
import com.uni.android.greendao.FeesObjectBeanDao;
import com.uni.android.greendao.MeterBeanDao;
import com.uni.android.greendao.MeterFileBeanDao;
import com.uni.android.greendao.MeterReaderRoomBeanDao;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeterBoxModel {

    /**
     * Each DAO is taken from its own newSession() call rather than from one shared session.
     */
    private final MeterBeanDao meterBeanDao = DBManager.getInstance(App.getApplication()).newSession().getMeterBeanDao();
    private final FeesObjectBeanDao mFeesObjectBeanDao = DBManager.getInstance(App.getApplication()).newSession().getFeesObjectBeanDao();
    private final MeterReaderRoomBeanDao mMeterReaderRoomBeanDao = DBManager.getInstance(App.getApplication()).newSession().getMeterReaderRoomBeanDao();

    private final MeterFileBeanDao mMeterFileBeanDao = DBManager.getInstance(App.getApplication()).newSession().getMeterFileBeanDao();

    /**
     * Clears all four tables, so every cached meter, room, fee object and file is lost.
     */
    public void deleteAll() {
        meterBeanDao.deleteAll();
        mFeesObjectBeanDao.deleteAll();
        mMeterReaderRoomBeanDao.deleteAll();
        mMeterFileBeanDao.deleteAll();
    }

    /**
     * A null list is ignored and null entries are skipped. insertOrReplace overwrites any stored
     * meter with the same key.
     */
    public void saveMeterBoxList(List<MeterBean> meterBeanList) {
        if (meterBeanList == null)
            return;
        for (MeterBean meterBean : meterBeanList) {
            if (meterBean == null)
                continue;
            meterBeanDao.insertOrReplace(meterBean);
        }
    }

    /**
     * Stamps each room with the meter's id before saving, which is the link
     * loadMeterReaderRoomList queries on. It then saves the room's customer list as fee objects.
     * meterBean must be non-null whenever the list holds a non-null room.
     */
    public void saveMeterReaderRoomList(MeterBean meterBean, List<MeterReaderRoomBean> list) {
        if (list == null)
            return;
        for (MeterReaderRoomBean meterReaderRoomBean : list) {
            if (meterReaderRoomBean == null)
                continue;
            meterReaderRoomBean.setMeterBoxId(meterBean.getId());
            mMeterReaderRoomBeanDao.insertOrReplace(meterReaderRoomBean);
            saveFeesObjectList(meterReaderRoomBean.getCustomerList());
        }
    }

    public void saveFeesObjectList(List<FeesObjectBean> list) {
        if (list == null)
            return;

        for (FeesObjectBean feesObjectBean : list) {
            if (feesObjectBean == null)
                continue;
            mFeesObjectBeanDao.insertOrReplace(feesObjectBean);
        }

    }

    /**
     * Keeps at most one file row per lookup key, because loadMeterReaderRoomFiles relies on
     * unique(). When a row already exists, only its file value is copied onto it and the other
     * stored fields stay as they were.
     */
    public void saveMeterFile(MeterFileBean meterFileBean) {
        MeterFileBean stored = loadMeterReaderRoomFiles(meterFileBean.getMeterBoxId(), meterFileBean.getMeterId(), meterFileBean.getPublicMeterId());
        if (stored == null)
            mMeterFileBeanDao.insertOrReplace(meterFileBean);
        else {
            stored.setFile(meterFileBean.getFile());
            mMeterFileBeanDao.update(stored);
        }
    }

    public List<MeterBean> loadMeterBoxList() {
        return meterBeanDao.loadAll();
    }

    public List<MeterReaderRoomBean> loadMeterReaderRoomList(String id) {
        return mMeterReaderRoomBeanDao.queryBuilder().where(MeterReaderRoomBeanDao.Properties.MeterBoxId.eq(id)).list();
    }

    public List<FeesObjectBean> loadObjectList() {
        return mFeesObjectBeanDao.loadAll();
    }

    /**
     * The key is chosen by whether the helper reports meterId as empty. For example, meterId ""
     * falls through to the publicMeterId branch. greenDAO's unique() returns null when nothing
     * matches and throws when more than one row matches.
     */
    public MeterFileBean loadMeterReaderRoomFiles(String meterBoxId, String meterId, String publicMeterId) {
        if (!BaseUtils.isEmpty(meterId))
            return mMeterFileBeanDao.queryBuilder().where(MeterFileBeanDao.Properties.MeterBoxId.eq(meterBoxId)).where(MeterFileBeanDao.Properties.MeterId.eq(meterId)).unique();
        else
            return mMeterFileBeanDao.queryBuilder().where(MeterFileBeanDao.Properties.MeterBoxId.eq(meterBoxId)).where(MeterFileBeanDao.Properties.PublicMeterId.eq(publicMeterId)).unique();
    }

    public void updateMeterReaderRoom(MeterReaderRoomBean meterReaderRoomBean) {
        mMeterReaderRoomBeanDao.update(meterReaderRoomBean);
    }

    /**
     * id must match a stored meter; the query result is used without a null check.
     */
    public void updateMeterBean(String id) {
        MeterBean meterBean = meterBeanDao.queryBuilder().where(MeterBeanDao.Properties.Id.eq(id)).unique();
        meterBean.setIsUpload(true);
        meterBeanDao.update(meterBean);
    }

    /**
     * Returns a new empty list when the helper reports the query result as empty, so callers can
     * iterate without a null check.
     */
    public List<MeterBean> uploadMeterList() {
        List<MeterBean> list = meterBeanDao.queryBuilder().where(MeterBeanDao.Properties.IsUpload.eq(true)).list();
        if (BaseUtils.isEmpty(list))
            return new ArrayList<>();
        return list;
    }

    public List<MeterReaderRoomBean> uploadMeterReaderRoomList(String id) {
        List<MeterReaderRoomBean> list = mMeterReaderRoomBeanDao.queryBuilder().where(MeterReaderRoomBeanDao.Properties.MeterBoxId.eq(id)).where(MeterReaderRoomBeanDao.Properties.IsUpload.eq(true)).list();
        if (BaseUtils.isEmpty(list))
            return new ArrayList<>();
        return list;
    }

    /**
     * Outgoing field names shift the stored readings: the room's ListDate and EndDegree are sent
     * as lastListDate and startDegree, and its ThisListDate and ThisEndDegree are sent as listDate
     * and endDegree. affix is "" when no file row exists. On a JSONException the loop stops, and
     * the objects already added are still returned.
     */
    public String uploadMeterData(MeterBean meterBean) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (MeterReaderRoomBean meterReaderRoomBean : uploadMeterReaderRoomList(meterBean.getId())) {
                MeterFileBean meterFileBean = loadMeterReaderRoomFiles(meterReaderRoomBean.getMeterBoxId(), meterReaderRoomBean.getMeterId(), meterReaderRoomBean.getPublicMeterId());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("commId", meterReaderRoomBean.getCommId());
                jsonObject.put("publicMeterId", meterReaderRoomBean.getPublicMeterId());
                jsonObject.put("meterId", meterReaderRoomBean.getMeterId());
                jsonObject.put("resourceId", meterReaderRoomBean.getResourceId());
                jsonObject.put("customerId", meterReaderRoomBean.getCustomerId());
                jsonObject.put("lastListDate", meterReaderRoomBean.getListDate());
                jsonObject.put("listDate", meterReaderRoomBean.getThisListDate());
                jsonObject.put("startDegree", meterReaderRoomBean.getEndDegree());
                jsonObject.put("endDegree", meterReaderRoomBean.getThisEndDegree());
                jsonObject.put("newStartDegree", meterReaderRoomBean.getNewStartDegree());
                jsonObject.put("newEndDegree", meterReaderRoomBean.getNewEndDegree());
                jsonObject.put("affix", meterFileBean == null ? "" : meterFileBean.getFile());
                jsonObject.put("actionType", meterReaderRoomBean.getActionType());
                jsonObject.put("extraDosage", meterReaderRoomBean.getExtraDosage());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

}
