/*
 * Runs the fee entry form. It holds the chosen customer, house, business type, fee project and fee
 * standard, and resets the standard whenever the house or project changes. A chosen standard's
 * calcType JSON sets the calculation type. Changes to quantity or dates then ask the view to
 * recalculate the due amount, using the stored dates and quantity. add checks the selections in a
 * fixed order before it sends everything to the view. Result ends the flow.
 */
package com.uni.android.ui.CoustInput.Impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.CoustInput.ReportDealServiceCalcFeeBean;
import com.uni.android.bean.CoustInput.ReportFeeStandardSettingBean;
import com.uni.android.bean.CoustInput.ReportServiceFeeDateInfoBean;
import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.CoustInput.Contract.CoustInputContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CoustInputPresenterImpl implements CoustInputContract.CoustInputPresenter {

    private final CoustInputContract.CoustInputView mView;
    private final UserInfo mUserInfo;
    /**
     * Today's date as yyyy-MM-dd, fixed when the presenter is built.
     */
    private final String dataTime;
    /**
     * Fee period sent with every calculation and with submission. Both dates start at today and
     * are updated by the date callbacks and setFeeDateInfo.
     */
    private String startDate;
    private String endDate;
    /**
     * Set only when a house list was loaded. add requires a chosen house only while this list is
     * non-empty.
     */
    private List<SelectHouseBean> mHouseList;
    private SelectHouseBean mHouseBean;
    private SelectUserBean mUserBean;
    private ReportServiceFeeProjectBean mFeeProjectBean;
    private SelectBean mSelectBean;
    private List<ReportFeeStandardSettingBean> mSettingList;
    private ReportFeeStandardSettingBean mFeeStandardBean;
    /**
     * Calculation type from the standard's calcType. Type 13 sends the quantity as calcAmount1,
     * type 15 sends it as calcAmount2, and type 17 switches to a typed due amount.
     */
    private int mFeesType;
    /**
     * Last quantity entered, normalised so that it is never empty. Starts at "1".
     */
    private String mNumber;
    private final List<SelectBean> mTypeList;
    /**
     * Due amount parsed by the last add call that passed validation, reported later by Result.
     */
    private double amount = 0;

    public CoustInputPresenterImpl(CoustInputContract.CoustInputView mView) {
        this.mView = mView;
        mUserInfo = new UserModel().loadUserInfo();
        dataTime = DateUtils.getTime("yyyy-MM-dd");
        endDate = startDate = dataTime;
        mNumber = "1";
        mTypeList = new ArrayList<>();
        mTypeList.add(new SelectBean("1", "基础业务"));//1基础业务、2车位业务、3能耗业务、4租赁业务、5多经业务、6装修业务、7报事业务、8电商业务
        mTypeList.add(new SelectBean("2", "车位业务"));
        mTypeList.add(new SelectBean("3", "能耗业务"));
        mTypeList.add(new SelectBean("4", "租赁业务"));
        mTypeList.add(new SelectBean("5", "多经业务"));
        mTypeList.add(new SelectBean("6", "装修业务"));
        mTypeList.add(new SelectBean("7", "报事业务"));
        mTypeList.add(new SelectBean("8", "电商业务"));
        // Type id "1" is the default until the user picks another type.
        mSelectBean = new SelectBean("1", "基础业务");
    }

    @Override
    public void init() {
        mView.initActionBar();
        mView.initListener();
        mView.initFeeDate(dataTime);
        mView.setTvTypeText(mSelectBean.getName());
    }

    /**
     * 为请求资源界面设置参数,
     */
    @Override
    public void toSelectResourceActivity(String title) {
        // With a house already chosen, the customers of that house are loaded instead of opening
        // the picker. Houses work the same way for a chosen customer.
        if ("选择客户".equals(title)) {
            if (mHouseBean != null) {
                mView.getRescoursUsers(mHouseBean.getId());
                return;
            }
        }
        if ("选择房屋".equals(title)) {
            if (mUserBean != null) {
                mView.getCustomerHouses(mUserBean.getId());
                return;
            }
        }
        mView.toSelectResourceActivity(title);

    }

    /**
     * 请求客户资源后，弹出客户选择弹窗
     */
    @Override
    public void setUserList(List<SelectUserBean> list) {
        mView.showUserDialog(list);
    }

    @Override
    public void onSelectUser(List<SelectUserBean> list) {
        // Only the first selected customer is kept. An empty or missing list leaves the current
        // customer unchanged.
        if (BaseUtils.isEmpty(list) || list.size() == 0) {
            return;
        }
        mUserBean = list.get(0);
        mView.setTvUserNameText(mUserBean.getName());
    }

    /**
     * 请求房屋资源后，保存房屋列表并弹出房屋选择弹窗
     */
    @Override
    public void setHouseList(List<SelectHouseBean> list) {
        // The list is stored before the dialog opens, so that add knows whether a house has to be
        // chosen.
        mHouseList = list;
        mView.showHouseDialog(list);
    }

    @Override
    public void onSelectHouse(List<SelectHouseBean> list) {
        if (BaseUtils.isEmpty(list) || list.size() == 0) {
            return;
        }
        mHouseBean = list.get(0);
        mView.setTvHouseText(mHouseBean.getResourceCode());
        // A new house makes the cached standards and the chosen standard stale.
        clearStandard();
    }

    @Override
    public void toUserHouseClear() {
        mUserBean = null;
        mHouseBean = null;
        mHouseList = null;
        mView.setTvUserNameText("");
        mView.setTvHouseText("");
        clearStandard();
    }

    @Override
    public void selectObjectBean(String title, Object objectBean) {
        // Choosing one side drops the other side's selection and then loads the items linked to
        // the new choice.
        switch (title) {
            case "选择客户":
                mUserBean = (SelectUserBean) objectBean;
                mHouseBean = null;
                mView.setTvUserNameText(mUserBean.getName());
                mView.getCustomerHouses(mUserBean.getId());
                break;
            case "选择房屋":
                mHouseBean = (SelectHouseBean) objectBean;
                mUserBean = null;
                mView.setTvHouseText(mHouseBean.getResourceCode());
                mView.getRescoursUsers(mHouseBean.getId());
                break;
        }
    }

    @Override
    public void toFeeTypeSelect() {
        mView.toFeeTypeSelect(mTypeList);
    }

    @Override
    public void onSelectType(List<SelectBean> list) {
        if (BaseUtils.isEmpty(list) || list.size() == 0) {
            return;
        }
        mSelectBean = list.get(0);
        mView.setTvTypeText(mSelectBean.getName());
    }

    @Override
    public void toFeeProjectSelect() {
        mView.toFeeProjectSelect(mSelectBean.getId());
    }

    @Override
    public void setServiceFeeProject(ReportServiceFeeProjectBean bean) {
        if (bean == null) {
            return;
        }
        clearStandard();
        mFeeProjectBean = bean;
        // The suffix on the text tells the user that tapping again picks a different project.
        mView.setTvServiceFeeProjectText(mFeeProjectBean.getCostName() + "(点击重选)");
    }

    /**
     * The standards belong to the house and project they were fetched for: a new house or project,
     * or clearing customer and house, drops the cached list and the chosen standard.
     */
    private void clearStandard() {
        mSettingList = null;
        onSelectStandard(null);
    }

    @Override
    public void toSelectStandard() {

        // Checked in the order customer, house, project, so the message names the first missing
        // step.
        if (mUserBean == null) {
            mView.showMsg("请选择客户名称");
            return;
        }
        if (mHouseBean == null) {
            mView.showMsg("请选择房屋名称");
            return;
        }
        if (mFeeProjectBean == null) {
            mView.showMsg("请先选择费用项目");
            return;
        }
        //单标准时 直接使用即可
        if (!BaseUtils.isEmpty(mSettingList) && mSettingList.size() == 1) {
            return;
        }
        //多标准时 弹出选择标准
        if (!BaseUtils.isEmpty(mSettingList) && mSettingList.size() > 1) {
            mView.showSelectStandard(mSettingList);
            return;
        }

        // The list is fetched only when none is cached. The reply arrives in
        // setFeeStandardSettingList.
        mView.getFeeStandardSetting(mUserInfo.getCommID(), mHouseBean.getId(), mUserBean.getId(), mFeeProjectBean.getId(), mSelectBean.getId());

    }

    @Override
    public void setFeeStandardSettingList(List<ReportFeeStandardSettingBean> list) {
        // A missing reply is treated as an empty list. An empty list is still passed to
        // showSelectStandard, because its size is not 1.
        if (list == null) {
            list = new ArrayList<>();
        }
        mSettingList = list;
        if (list.size() == 1) {
            onSelectStandard(list.get(0));
        } else {
            mView.showSelectStandard(list);
        }
    }

    @Override
    public void onSelectStandard(ReportFeeStandardSettingBean bean) {

        // Every standard field is reset first, so a null bean (used by clearStandard) leaves the
        // form blank with quantity entry on.
        mFeeStandardBean = bean;

        mView.setTvServiceFeeStandardText("");
        mView.setEtServiceFeeStandardFormulaText("");
        mView.setEtServiceFeeStandardAmountText("");
        mView.setEtDueAmountText("");
        mView.setEtDueAmountEnable(false);
        mView.setEtNumEnable(true);

        if (bean == null) {
            return;
        }
        // Loads the fee period for this standard. The reply is handled by setFeeDateInfo.
        mView.getFeeDateInfo(mUserInfo.getCommID(), mHouseBean == null ? "" : mHouseBean.getId(), mUserBean == null ? "" : mUserBean.getCustomerId(), bean.getId());

        // The hint appears only when the cached list does not hold exactly one standard. With 3
        // cached standards the text ends in the hint, and with 1 it does not.
        boolean showRepickHint = mSettingList != null && mSettingList.size() != 1;
        mView.setTvServiceFeeStandardText(bean.getStanName() + (showRepickHint ? "(点击重选)" : ""));

        String calcType = bean.getCalcType();
        try {
            // calcType holds a label and a value, and the value is itself JSON text holding the
            // type. That is why it is parsed twice.
            JSONObject jsonObject = new JSONObject(calcType);
            String label = jsonObject.getString("label");
            String value = jsonObject.getString("value");
            JSONObject jsonObject1 = new JSONObject(value);
            int type = jsonObject1.getInt("type");
            mFeesType = type;
            mView.setEtServiceFeeStandardFormulaText(label);
            // The quantity shown starts at 1 times the unit price.
            mView.setEtServiceFeeStandardAmountText("1 * " + bean.getStanPrice());
            // Types 13 and 15 start an amount calculation at once with quantity "1".
            if (type == 13 || type == 15) {
                onNumber2Changed("1");
            } else if (type == 17) {
                mView.setEtDueAmountText("");
                mView.setEtDueAmountEnable(true);
                mView.setEtNumEnable(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFeeDateInfo(String data) {
        // An empty reply keeps the dates already shown.
        if (BaseUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        ReportServiceFeeDateInfoBean bean = gson.fromJson(data, new TypeToken<ReportServiceFeeDateInfoBean>() {
        }.getType());
        // Known before the start date's recalculation fires, so that it uses the new period too.
        endDate = bean.getEndTime();
        mView.setTvFeeStartDateText(bean.getStartTime());
        mView.setTvFeeEndDateText(bean.getEndTime());
    }

    /**
     * 数量变化后更新标准金额并重新计算应收金额
     */
    @Override
    public void onNumber2Changed(String string) {
        // Without a standard there is nothing to price, so quantity edits are ignored.
        if (mFeeStandardBean == null) {
            return;
        }

        mNumber = string;
        if (BaseUtils.isEmpty(mNumber)) {
            // An empty field counts as 1 for display and storage, but the raw string (here "") is
            // what goes to this calculation.
            mNumber = "1";
        }
        mView.setEtServiceFeeStandardAmountText(mNumber + " * " + mFeeStandardBean.getStanPrice());
        // The quantity fills only the argument that matches the type, so for type 13 it is sent as
        // calcAmount1 and calcAmount2 is null.
        mView.getCalcFeeAmount(mUserInfo.getCommID(), (mFeesType == 13 ? string : null), (mFeesType == 15 ? string : null), startDate, endDate, mHouseBean.getId(), mFeeStandardBean.getId());
    }

    @Override
    public void onStartDateChanged(String startDate) {
        if (mFeeStandardBean == null) {
            return;
        }
        // The new start date is stored first, so that later quantity or end date changes reuse it.
        this.startDate = startDate;
        mView.getCalcFeeAmount(mUserInfo.getCommID(), (mFeesType == 13 ? mNumber : null), (mFeesType == 15 ? mNumber : null), startDate, endDate, mHouseBean.getId(), mFeeStandardBean.getId());
    }

    @Override
    public void onEndDateChanged(String endDate) {
        if (mFeeStandardBean == null) {
            return;
        }
        // Stored first for the same reason as the start date. It pairs with the stored start date
        // and normalised quantity.
        this.endDate = endDate;
        mView.getCalcFeeAmount(mUserInfo.getCommID(), (mFeesType == 13 ? mNumber : null), (mFeesType == 15 ? mNumber : null), startDate, endDate, mHouseBean.getId(), mFeeStandardBean.getId());

    }

    @Override
    public void setDueAmount(ReportDealServiceCalcFeeBean data) {
        if (data == null) {
            return;
        }
        // Shown with two decimals: 12.5 becomes "12.50".
        mView.setEtDueAmountText(String.format(Locale.CHINESE, "%.2f", Double.valueOf(data.getDueAmount())));
    }

    /**
     * 校验输入后提交服务费数据
     */
    @Override
    public void add(String feeDate, String feeDueDate, String feeMemo, String dueAmount) {

        // Customer, house (only if a house list was loaded), project, standard and amount are
        // checked in that order. Each failure shows one message and stops.
        if (mUserBean == null) {
            mView.showMsg("请选择客户名称");
            return;
        }

        if (!BaseUtils.isEmpty(mHouseList) && mHouseList.size() > 0) {
            if (mHouseBean == null) {
                mView.showMsg("请选择房屋名称");
                return;
            }
        }

        if (mFeeProjectBean == null) {
            mView.showMsg("请先选择费用项目");
            return;
        }

        if (mFeeStandardBean == null) {
            mView.showMsg("请先选择费用标准");
            return;
        }

        // An empty amount becomes "0", which the check below rejects.
        if (BaseUtils.isEmpty(dueAmount)) {
            dueAmount = "0";
        }
        try {
            // Text that does not parse, such as "abc", becomes 0 and is rejected below.
            amount = Double.parseDouble(dueAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            amount = 0;
        }
        if (amount <= 0) {
            mView.showMsg("收费金额不能为0");
            return;
        }

        // busiId and busiCode are sent empty. busiType carries the business type id and stanId
        // carries the standard id.
        mView.addServiceFee(mUserInfo.getCommID(), "", "", mSelectBean.getId(), (mFeesType == 13 ? mNumber : null), (mFeesType == 15 ? mNumber : null), mFeeProjectBean.getId(), mUserBean.getId(), dueAmount, feeDate, feeDueDate,
                startDate, endDate, feeMemo,
                mHouseBean.getId(), mFeeStandardBean.getId());
    }

    @Override
    public void Result() {
        mView.showMsg("添加成功");
        mView.result(amount);
        // The view is closed 1000 ms after the message and result call.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.exit();
            }
        }, 1000);
    }
}
