/*
 * Defines the view and presenter pair for the fee entry screen. The presenter keeps what has been
 * chosen: customer, house, business type, fee project, fee standard, quantity and dates. It pushes
 * text and enabled states to the view, and asks the view to load users, houses, standards, fee
 * periods and calculated amounts. Those results come back through the presenter's set and on
 * methods. A filled form is submitted through addServiceFee, and Result closes the screen after a
 * successful save.
 */
package com.uni.android.ui.CoustInput.Contract;

import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.CoustInput.ReportDealServiceCalcFeeBean;
import com.uni.android.bean.CoustInput.ReportFeeStandardSettingBean;
import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface CoustInputContract {

    /**
     * Screen side. The presenter calls the set, show and enable methods to update widgets, and
     * calls the get and add methods to start loads whose results return to the presenter.
     */
    interface CoustInputView extends BaseView {
        void initActionBar();

        void initListener();

        /**
         * The presenter opens the picker only when no linked list can be loaded instead, for
         * example when choosing a customer before any house is set.
         */
        void toSelectResourceActivity(String title);

        void toFeeTypeSelect(List<SelectBean> list);//选择收费类型

        void toFeeProjectSelect(String feesType);//选择收费项目

        void setTvUserNameText(String value);

        void setTvHouseText(String value);

        void showUserDialog(List<SelectUserBean> list);//客户选择弹窗

        void showHouseDialog(List<SelectHouseBean> list);//房屋选择弹窗


        void setTvTypeText(String text);

        void showSelectStandard(List<ReportFeeStandardSettingBean> list);//选择服务费标准

        void setTvServiceFeeProjectText(String value);

        /**
         * feesType here is the id of the business type chosen in the type list, not the
         * calculation type read from a standard.
         */
        void getFeeStandardSetting(String commID, String houseId, String userId, String projectId, String feesType);//选择服务费标准设置

        void setTvServiceFeeStandardText(String value);

        void setEtServiceFeeStandardFormulaText(String value);

        void setEtServiceFeeStandardAmountText(String showString);

        /**
         * Type 17 standards turn due-amount entry on and quantity entry off. Any other standard
         * turns due-amount entry off.
         */
        void setEtDueAmountEnable(boolean b);

        void setEtDueAmountText(String s);

        void setEtNumEnable(boolean b);

        /**
         * Receives today's date as yyyy-MM-dd. The presenter also uses that date as the first
         * start and end date.
         */
        void initFeeDate(String time);

        void setTvFeeStartDateText(String startTime);

        void setTvFeeEndDateText(String endTime);

        /**
         * calcAmount1 carries the quantity only for calc type 13 and calcAmount2 only for type 15;
         * the other one is null. Dates are yyyy-MM-dd.
         */
        void getCalcFeeAmount(String commID, String calcAmount1, String calcAmount2, String startDate, String endDate, String houseId, String standardId);//计算周期数字

        /**
         * customerId is taken from the user bean's customer id rather than its plain id, and is an
         * empty string when no customer is chosen.
         */
        void getFeeDateInfo(String commId, String resourceId, String customerId, String stanId);//获取服务费周期
        //提交
        void addServiceFee(String commId, String busiId, String busiCode, String busiType, String calcAmount1, String calcAmount2, String costId, String customerId, String dueAmount,
                           String feeDate, String feeDueDate, String feeStartDate, String feeEndDate, String feeMemo, String resourceId, String stanId);//提交数据

        /**
         * Takes a house id and loads the customers linked to that house.
         */
        void getRescoursUsers(String id);

        /**
         * Takes a customer id and loads the houses linked to that customer.
         */
        void getCustomerHouses(String id);

        void exit();//提交成功返回上一个页面

        /**
         * Gets the due amount parsed by the last accepted add call.
         */
        void result(double amount);
    }

    /**
     * Form logic. It keeps the selection state and checks that state before any standard lookup,
     * calculation or submission.
     */
    interface CoustInputPresenter {
        void init();

        void toSelectResourceActivity(String title);//跳转资源选择界面

        void setUserList(List<SelectUserBean> list);//客户选择弹窗

        void onSelectUser(List<SelectUserBean> list);//客户选择回调接口

        void setHouseList(List<SelectHouseBean> list);//房屋选择弹窗

        void onSelectHouse(List<SelectHouseBean> list);//房屋选择回调接口

        void toUserHouseClear();

        /**
         * The title tells which bean type objectBean holds, so that the presenter can cast it.
         */
        void selectObjectBean(String title, Object objectBean);

        void toFeeTypeSelect();//选择收费类型

        void onSelectType(List<SelectBean> list);//收费类型选择回调接口

        void toFeeProjectSelect();//选择收费项目

        void setServiceFeeProject(ReportServiceFeeProjectBean bean);//选择收费项目回调

        void toSelectStandard();

        void setFeeStandardSettingList(List<ReportFeeStandardSettingBean> list);

        void onSelectStandard(ReportFeeStandardSettingBean bean);

        /**
         * Takes the raw JSON text of the fee period, not a parsed bean.
         */
        void setFeeDateInfo(String data);

        void onNumber2Changed(String string);

        void onStartDateChanged(String startDate);

        void onEndDateChanged(String endDate);

        void setDueAmount(ReportDealServiceCalcFeeBean data);

        /**
         * Arguments are, in order, the fee date, the fee due date, the memo and the due amount
         * text.
         */
        void add(String feeDate, String feeDueDate, String feeMemo, String dueAmount);//添加事件，提交数据

        /**
         * Call only after a submission succeeds. The view is closed one second later.
         */
        void Result();
    }
}
