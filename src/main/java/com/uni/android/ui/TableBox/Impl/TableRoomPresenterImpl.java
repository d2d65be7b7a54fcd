/*
 * Runs the single-meter reading form. init restores the meter row and the public and local flags
 * from the Intent, then fills the date, last end degree, hint and loss, and preselects the row's
 * current fee payer. setScanResult and onSelectFeesObject record a scanned value with its image
 * and a chosen payer. toSubmit validates the typed values, keeps them in fields and picks the
 * image route. submitContent then either rolls the row's degrees and saves it to the local model,
 * or passes everything to the view's public or indoor submit. submitContent reads the fields
 * toSubmit sets, so toSubmit must run first.
 */
package com.uni.android.ui.TableBox.Impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.uni.android.app.Common;
import com.uni.android.bean.TableBox.FeesObjectBean;
import com.uni.android.bean.TableBox.MeterFileBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.ui.TableBox.Contract.TableRoomContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.FileUtils;
import com.uni.android.utils.ImageUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class TableRoomPresenterImpl implements TableRoomContract.TableRoomPresenter {
    private final TableRoomContract.TableRoomView mView;
    /**
     * Row passed in through the Intent; in local mode it is changed and written back on submit.
     */
    private MeterReaderRoomBean mMeterRoomBean;
    /**
     * Chosen fee payer; it is required unless the meter is public, and it supplies the customer id
     * for indoor submits.
     */
    private FeesObjectBean mFeesObjectBean;
    private boolean mIsPublic;
    private boolean mIsLocal;
    private final MeterBoxModel mMeterBoxModel;
    /**
     * Base64 image from the last scan; empty means no image, in which case submitContent gets an
     * empty path.
     */
    private String mImageBase64 = "";
    private boolean mIsModify = false;
    private String mScanResult;
    /**
     * Starts at 2. toSubmit sets it to 1 or 2 on every submit.
     */
    private int mActionType = 2;
    /**
     * Two-decimal format used for displayed degrees and the stored scan text, e.g. 7 becomes
     * "7.00".
     */
    private final DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Values from the last toSubmit, kept so that submitContent can use them after the image step.
     */
    private String mDate;
    private String thisEnd;
    private String meterStart;
    private String meterEnd;
    private String loss;

    public TableRoomPresenterImpl(TableRoomContract.TableRoomView view){
        this.mView = view;
        mMeterBoxModel = new MeterBoxModel();
    }

    @Override
    public void init(Intent intent) {
        mMeterRoomBean = (MeterReaderRoomBean) intent.getSerializableExtra("mMeterRoomBean");
        mIsPublic = intent.getBooleanExtra("mIsPublic",false);
        mIsLocal = intent.getBooleanExtra("mIsLocal",false);
        // Without a row nothing can be shown, so the screen closes one second after the message.
        if(mMeterRoomBean == null){
            mView.showMsg("参数错误");
            mView.postDelayed(mView::exit,1000);
            return;
        }
        mView.initConfig();
        mView.initActionBar(mIsPublic);
        mView.initListener();
        mView.setLlDeesObjectVisible(mIsPublic?View.GONE:View.VISIBLE);
        mView.setTvDataText(DateUtils.convert13TimeStampToDateString(System.currentTimeMillis(), "yyyy-MM-dd"));
        mView.setTvLastEndText(df.format(mMeterRoomBean.getEndDegree()));
        // The hint states the lower bound toSubmit enforces, e.g. ">=12.50" for an end degree of
        // 12.5.
        mView.setEdThisEndHint(">="+df.format(mMeterRoomBean.getEndDegree()));
        mView.setEdLossText(df.format(mMeterRoomBean.getExtraDosage()));
        // A row already tied to a customer preselects that payer, so the payer check in toSubmit
        // passes without opening the picker.
        if(!BaseUtils.isEmpty(mMeterRoomBean.getCustomerId())){
            FeesObjectBean feesObjectBean = new FeesObjectBean();
            feesObjectBean.setId(mMeterRoomBean.getCustomerId());
            feesObjectBean.setName(mMeterRoomBean.getCustomerName());
            feesObjectBean.setActiveStatus(mMeterRoomBean.getActiveStatus());
            mFeesObjectBean = feesObjectBean;
            String relationLabel;
            // Active status 1 gives the current label and anything else the history one; relation
            // "1" marks an owner and any other value a tenant.
            if(feesObjectBean.getActiveStatus() == 1){
                relationLabel = "1".equals(feesObjectBean.getRelation())?"（当前业主）":"（当前租户）";
            }else{
                relationLabel = "1".equals(feesObjectBean.getRelation())?"（历史业主）":"（历史租户）";
            }
            mView.setTvFeesObjectText(feesObjectBean.getName() + relationLabel);
        }
        // The payer list is prefetched only online, and only for indoor meters that already have a
        // payer.
        if(!mIsPublic && mFeesObjectBean != null && !mIsLocal){
            getFeesObject();
        }
        if(mIsLocal){
            mView.setBtSubmitText("暂存本地");

            // In local mode an earlier unsent reading becomes the floor, matching the check in
            // toSubmit; e.g. a stored "15.2" gives the hint ">=15.2" without reformatting.
            String lastEnd = BaseUtils.isEmpty(mMeterRoomBean.getThisEndDegree())?String.valueOf(mMeterRoomBean.getEndDegree()):mMeterRoomBean.getThisEndDegree();
            mView.setEdThisEndHint(">="+lastEnd);
        }
    }

    @Override
    public void getFeesObject() {
        // Local mode lists payers from the model, while online mode asks the view using the row's
        // resource id.
        if(mIsLocal){
            setFeesObjectList(mMeterBoxModel.loadObjectList());
        }else{
            mView.getFeesObject(mMeterRoomBean.getResourceId());
        }
    }

    @Override
    public void setFeesObjectList(List<FeesObjectBean> list) {
        mView.showFeesObject(list);
    }

    @Override
    public void onSelectFeesObject(List<FeesObjectBean> list) {
        // An empty selection keeps the current payer; otherwise the first item replaces it and the
        // label is built as in init.
        if(BaseUtils.isEmpty(list) || list.size() <= 0){
            return;
        }
        FeesObjectBean feesObjectBean = list.get(0);
        mFeesObjectBean = feesObjectBean;
        String relationLabel;
        if(feesObjectBean.getActiveStatus() == 1){
            relationLabel = "1".equals(feesObjectBean.getRelation())?"（当前业主）":"（当前租户）";
        }else{
            relationLabel = "1".equals(feesObjectBean.getRelation())?"（历史业主）":"（历史租户）";
        }
        mView.setTvFeesObjectText(feesObjectBean.getName() + relationLabel);
    }

    @Override
    public void toSubmit(String date, String thisEnd, String meterStart, String meterEnd, String loss) {
        if(BaseUtils.isEmpty(thisEnd)){
            mView.showMsg("请输入本次止数");
            return;
        }
        // Public meters have no payer, so this check applies to indoor meters only.
        if(mFeesObjectBean == null && !mIsPublic){
            mView.showMsg("请选择费用承担对象");
            return;
        }
        // Equal to the last end degree (in local mode, the stored this-end when there is one) is
        // allowed. For example, 12.5 against 12.5 passes and 12.4 is rejected.
        double lastEnd = mIsLocal && !BaseUtils.isEmpty(mMeterRoomBean.getThisEndDegree())?Double.parseDouble(mMeterRoomBean.getThisEndDegree()):mMeterRoomBean.getEndDegree();
        if(Double.parseDouble(thisEnd) < lastEnd){
            mView.showMsg("本次止数必须大于等于上次止数");
            return;
        }
        // New-meter degrees are compared only when both are filled, and as integers: start "8"
        // with end "5" is rejected, while "5" with "5" passes.
        if(!BaseUtils.isEmpty(meterEnd) && !BaseUtils.isEmpty(meterStart) && Integer.parseInt(meterEnd) < Integer.parseInt(meterStart)){
            mView.showMsg("新表止数必须大于等于新表起数");
            return;
        }
        // Becomes 1 when the reading was marked modified, no scan exists, or the typed text equals
        // the scan text as shown (two decimals); 2 otherwise.
        mActionType = mIsModify || BaseUtils.isEmpty(mScanResult) || thisEnd.equals(mScanResult) ? 1 : 2;
        mDate = date;
        this.thisEnd = thisEnd;
        this.meterStart = meterStart;
        this.meterEnd = meterEnd;
        this.loss = loss;
        // Local mode writes the image to a PNG in the app cache folder, named from the current
        // millis plus DateUtils.getRandom(6), and submits that path, or an empty path if saving
        // fails. Online, the image goes to the view for upload first. With no image, the submit
        // goes straight through.
        if(mIsLocal && !BaseUtils.isEmpty(mImageBase64)){
            String filePath = Common.getAppCacheFileFolder() + System.currentTimeMillis() + DateUtils.getRandom(6) + ".png";
            Bitmap bitmap = ImageUtils.stringToBitmap(mImageBase64);
            String savedPath = "";
            if(FileUtils.saveBitmapFile(filePath,bitmap)){
                File file = new File(filePath);
                if(file.exists()){
                    savedPath = file.getPath();
                }
            }
            submitContent(savedPath);
        }else if(!BaseUtils.isEmpty(mImageBase64)){
            mView.uploadImage(mImageBase64);
        }else{
            submitContent("");
        }

    }

    @Override
    public void setScanResult(boolean isModify, String scanResult, String base64) {
        // A true isModify makes the next toSubmit set actionType 1.
        mIsModify = isModify;
        // The scan is shown and kept with two decimals, e.g. "12.5" as "12.50".
        mScanResult = df.format(Float.parseFloat(scanResult));
        // Replaces any earlier image, so only the latest scan is saved or uploaded.
        mImageBase64 = base64;
        mView.setScanResult(mScanResult,ImageUtils.stringToBitmap(base64));
    }

    @Override
    public void submitContent(String filePath) {
        if(mIsLocal){
            // The image file is linked to the box, meter and public meter ids of this row.
            if(!BaseUtils.isEmpty(filePath)){
                MeterFileBean fileBean = new MeterFileBean();
                fileBean.setMeterBoxId(mMeterRoomBean.getMeterBoxId());
                fileBean.setMeterId(mMeterRoomBean.getMeterId());
                fileBean.setPublicMeterId(mMeterRoomBean.getPublicMeterId());
                fileBean.setFile(filePath);
                mMeterBoxModel.saveMeterFile(fileBean);
            }
            if(mFeesObjectBean != null){
                mMeterRoomBean.setCustomerId(mFeesObjectBean.getId());
                mMeterRoomBean.setCustomerName(mFeesObjectBean.getName());
                mMeterRoomBean.setActiveStatus(mFeesObjectBean.getActiveStatus());
            }
            // The previous this-list date, if any, becomes the list date before the new date is
            // set, so the row keeps the last and current dates one step apart.
            if(!BaseUtils.isEmpty(mMeterRoomBean.getThisListDate())){
                mMeterRoomBean.setListDate(mMeterRoomBean.getThisListDate());
            }

            mMeterRoomBean.setThisListDate(mDate);
            // Rolls the degrees the same way: the stored this-end becomes the end degree, or the end
            // degree stays if none was stored. For example, stored "15.2" and new "18.0" give end
            // 15.2 and this-end "18.0".
            String previousEnd = BaseUtils.isEmpty(mMeterRoomBean.getThisEndDegree())?String.valueOf(mMeterRoomBean.getEndDegree()):mMeterRoomBean.getThisEndDegree();
            mMeterRoomBean.setEndDegree(Double.parseDouble(previousEnd));
            mMeterRoomBean.setThisEndDegree(thisEnd);
            mMeterRoomBean.setNewStartDegree(meterStart);
            mMeterRoomBean.setNewEndDegree(meterEnd);
            mMeterRoomBean.setExtraDosage(Double.parseDouble(loss));
            mMeterRoomBean.setActionType(mActionType);
            mMeterRoomBean.setIsUpload(true);
            // Writes the row, then updates its box record by id, and closes the screen one second
            // after the message.
            mMeterBoxModel.updateMeterReaderRoom(mMeterRoomBean);
            mMeterBoxModel.updateMeterBean(mMeterRoomBean.getMeterBoxId());
            mView.showMsg("保存成功,请及时上传！");
            mView.postDelayed(mView::exit,1000);
        }else{
            // Online, the previous end degree and list date travel as the last reading and mDate
            // as the new one; indoor meters add the payer's id.
            if(!mIsPublic){
                mView.getIndoorMeterSubmit(mMeterRoomBean.getCommId(),
                        mFeesObjectBean.getId(),
                        mMeterRoomBean.getMeterId(),
                        mMeterRoomBean.getResourceId(),
                        String.valueOf(mMeterRoomBean.getEndDegree()),
                        thisEnd,
                        mMeterRoomBean.getListDate(),
                        mDate,
                        meterStart,
                        meterEnd,
                        loss,
                        filePath,
                        mActionType);
            }else{
                mView.getPublicMeterSubmit(mMeterRoomBean.getCommId(),
                        mMeterRoomBean.getPublicMeterId(),
                        String.valueOf(mMeterRoomBean.getEndDegree()),
                        thisEnd,
                        mMeterRoomBean.getListDate(),
                        mDate,
                        meterStart,
                        meterEnd,
                        loss,
                        filePath,
                        mActionType);
            }
        }

    }
}
