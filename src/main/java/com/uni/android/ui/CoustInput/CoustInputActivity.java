/*
 * Fee-entry screen that acts as the view half of a view–presenter pair: it turns each click and
 * date-text change into a call on the presenter, runs the network requests the presenter asks for
 * through TwApiService, and parses each reply with Gson before handing it back. The presenter then
 * drives the widgets through the setter methods here and opens the selection dialogs through the
 * show methods. All request callbacks follow one pattern: the progress indicator goes on at start
 * and off at finish, a 200 status sends data to the presenter, and any other status or a failure
 * shows a message. Customer, house and fee-project choices made on other screens come back through
 * onActivityResult.
 */
package com.uni.android.ui.CoustInput;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.Base.SelectBean;
import com.uni.android.bean.CoustInput.ReportDealServiceCalcFeeBean;
import com.uni.android.bean.CoustInput.ReportFeeStandardSettingBean;
import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.databinding.ActivityCoustInputBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.CoustInput.Contract.CoustInputContract;
import com.uni.android.ui.CoustInput.Impl.CoustInputPresenterImpl;
import com.uni.android.utils.MyEditTextHander;
import com.uni.android.utils.TimeSelector.TimeSelector;
import com.uni.android.view.BaseView.BaseSelectDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoustInputActivity extends BaseActivity implements CoustInputContract.CoustInputView {

    /**
     * Generated binding for activity_coust_input; every widget read or write below goes through
     * it, so it must be set before any view method runs.
     */
    private ActivityCoustInputBinding mBinding;
    /**
     * Created with this activity as its view; holds the selection state (customer, house, standard
     * and the like) that add() does not receive from the widgets.
     */
    private CoustInputContract.CoustInputPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding is assigned before the presenter is built and init() is called, so any view
        // method that init() triggers finds mBinding ready instead of null.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coust_input);
        mPresenter = new CoustInputPresenterImpl(this);
        mPresenter.init();
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.includeTitle.toolbar);
        // The built-in title is blanked because the screen title is written into the custom
        // toolbarTitle view on the last line of this method.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.includeTitle.toolbarTitle.setText("费用输入");
    }

    @Override
    public void initListener() {
        // The customer and house fields open the same SelectResourceActivity; only the title
        // string differs, and it comes back in the "mTitle" extra so the presenter can tell which
        // kind of resource was picked.
        mBinding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toSelectResourceActivity("选择客户");
            }
        });

        mBinding.tvHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toSelectResourceActivity("选择房屋");
            }
        });

        // Both clear icons call the same presenter method, so clearing either field clears
        // customer and house together.
        mBinding.imUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toUserHouseClear();
            }
        });

        mBinding.imHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toUserHouseClear();
            }
        });

        mBinding.tvFeeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toFeeTypeSelect();
            }
        });

        mBinding.tvFeeProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toFeeProjectSelect();
            }
        });

        mBinding.tvFeeStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toSelectStandard();
            }
        });

        mBinding.tvFeeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four date fields pass the same date string and year-month-day mode to the
                // inherited showSelectDate, each with its own TextView as the target.
                showSelectDate(CoustInputActivity.this,mBinding.tvFeeDate,"2030-12-31 00:00", TimeSelector.MODE.YMD);
            }
        });

        mBinding.tvFeeStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate(CoustInputActivity.this,mBinding.tvFeeStartDate,"2030-12-31 00:00", TimeSelector.MODE.YMD);
            }
        });

        mBinding.tvFeeEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate(CoustInputActivity.this,mBinding.tvFeeEndDate,"2030-12-31 00:00", TimeSelector.MODE.YMD);
            }
        });

        mBinding.tvShouldFeeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate(CoustInputActivity.this,mBinding.tvShouldFeeDate,"2030-12-31 00:00", TimeSelector.MODE.YMD);
            }
        });

        // The MyEditTextHander instance is not kept in a field; it is built with the quantity box,
        // 800L and a callback that forwards the box text to onNumber2Changed.
        new MyEditTextHander(mBinding.etNumber, 800L, new MyEditTextHander.EdCallBack() {
            @Override
            public void onEditContent(String s) {
                mPresenter.onNumber2Changed(s);
            }
        });
        // afterTextChanged also runs on programmatic setText calls, so the presenter hears about
        // start-date values set by initFeeDate and setTvFeeStartDateText, not just picker choices,
        // once this watcher is registered.
        mBinding.tvFeeStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.onStartDateChanged(editable.toString());
            }
        });
        // Same pattern as the start-date watcher: every end-date change, picked or set in code,
        // reaches onEndDateChanged.
        mBinding.tvFeeEndDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.onEndDateChanged(editable.toString());
            }
        });


        mBinding.btnAddFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these four widget texts are passed, as raw strings with no checks here; the
                // other fields of the fee record come from the presenter's own state.
                mPresenter.add(mBinding.tvFeeDate.getText().toString(),
                        mBinding.tvShouldFeeDate.getText().toString(),
                        mBinding.etFeeMemo.getText().toString(),
                        mBinding.etDueAmount.getText().toString());
            }
        });
    }

    @Override
    public void initFeeDate(String date) {
        mBinding.tvFeeDate.setText(date);
        mBinding.tvFeeStartDate.setText(date);
        mBinding.tvFeeEndDate.setText(date);
        mBinding.tvShouldFeeDate.setText(date);
    }

    @Override
    public void toSelectResourceActivity(String title) {
        Intent intent = new Intent();
        // The request code Common.Select_Resource ties the reply to the second case in
        // onActivityResult.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SelectResourceActivity.class);
        intent.putExtra("mTitle",title);
        startActivityForResult(intent,Common.Select_Resource);
    }

    @Override
    public void getRescoursUsers(String houseId) {
        // Loads the customers for a house; a 200 reply body is parsed as a JSON array straight
        // into a list of SelectUserBean and given to the presenter.
        addRequest(TwApiService.getRescoursUsers(houseId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String userJson, String message) {
                super.onSuccess(statusCode, userJson, message);
                if (statusCode == 200){
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<SelectUserBean>>(){}.getType();
                    List<SelectUserBean> users = gson.fromJson(userJson, type);
                    mPresenter.setUserList(users);
                }else {
                    // Non-200 statuses only show the server message; the presenter's user list is
                    // left as it was.
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

        });
    }

    @Override
    public void showUserDialog(List<SelectUserBean> users) {
        // Single-choice dialog over the customers, labelled by their "name" field. The chosen list
        // goes to the presenter as is, with no empty check here.
        BaseSelectDialog.Builder(CoustInputActivity.this)
                .setEntity(users)
                .setField("name")
                .setMultiple(false)
                .setOnSelectListener(new BaseSelectDialog.onSelectListener<SelectUserBean>() {
                    @Override
                    public void onSelected(List<SelectUserBean> list) {
                        mPresenter.onSelectUser(list);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void setTvUserNameText(String text) {
        mBinding.tvUserName.setText(text);
    }

    @Override
    public void getCustomerHouses(String userId) {
        // Loads the houses of a customer, mirroring getRescoursUsers: a 200 body is a JSON array
        // of SelectHouseBean handed to setHouseList.
        addRequest(TwApiService.getCustomerHouses(userId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String houseJson, String message) {
                super.onSuccess(statusCode, houseJson, message);
                if (statusCode == 200){
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<SelectHouseBean>>(){}.getType();
                    List<SelectHouseBean> houses = gson.fromJson(houseJson, type);
                    mPresenter.setHouseList(houses);
                }else {
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

        });
    }

    @Override
    public void showHouseDialog(List<SelectHouseBean> houses) {
        // Single-choice house dialog labelled by each bean's "resourceCode" field; the result is
        // forwarded to onSelectHouse unchecked.
        BaseSelectDialog.Builder(CoustInputActivity.this)
                .setEntity(houses)
                .setField("resourceCode")
                .setMultiple(false)
                .setOnSelectListener(new BaseSelectDialog.onSelectListener<SelectHouseBean>() {
                    @Override
                    public void onSelected(List<SelectHouseBean> list) {
                        mPresenter.onSelectHouse(list);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void setTvHouseText(String text) {
        mBinding.tvHouse.setText(text);
    }

    @Override
    public void toFeeTypeSelect(List<SelectBean> list) {
        // Fee-type dialog over SelectBean items, labelled by the capitalised "Name" field; the
        // selection goes to onSelectType.
        BaseSelectDialog.Builder(this)
                .setEntity(list)
                .setField("Name")
                .setMultiple(false)
                .setOnSelectListener(new BaseSelectDialog.onSelectListener<SelectBean>() {
                    @Override
                    public void onSelected(List<SelectBean> list) {
                        mPresenter.onSelectType(list);
                    }
                })
                .build().show();
    }

    @Override
    public void setTvTypeText(String text) {
        mBinding.tvFeeType.setText(text);
    }

    @Override
    public void toFeeProjectSelect(String businessType) {
        // Opens the fee-project list filtered by the business type in the "mBusinessType" extra;
        // the chosen project returns under REQUEST_REPORT_SERVICE_FEE_PROJECT_SELECT.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ServiceFeeProjectActivity.class);
        intent.putExtra("mBusinessType",businessType);
        startActivityForResult(intent,Common.REQUEST_REPORT_SERVICE_FEE_PROJECT_SELECT);
    }

    @Override
    public void setTvServiceFeeProjectText(String text) {
        mBinding.tvFeeProject.setText(text);
    }

    @Override
    public void getFeeStandardSetting(String commId, String resourceId, String customerId, String costId, String businessType) {
        // Fetches the fee standards for the current community, resource, customer, cost item and
        // business type. Unlike the user and house calls, the reply is an object whose "data"
        // entry holds the list.
        addRequest(TwApiService.getFeesStanList(commId, resourceId, customerId, costId, businessType), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String feeStandardJson, String message) {
                super.onSuccess(statusCode, feeStandardJson, message);
                if (statusCode == 200){
                    try {
                        // If the body is not a JSON object or has no "data" key, a JSONException
                        // is caught and only printed, so the presenter gets no list and the user
                        // sees no message.
                        JSONObject object= new JSONObject(feeStandardJson);
                        // The "data" value is read as a string and parsed again by Gson as a list
                        // of ReportFeeStandardSettingBean.
                        String json = object.getString("data");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ReportFeeStandardSettingBean>>(){}.getType();
                        List<ReportFeeStandardSettingBean> feeStandardSettingBeans = gson.fromJson(json, type);
                        mPresenter.setFeeStandardSettingList(feeStandardSettingBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else {
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void showSelectStandard(List<ReportFeeStandardSettingBean> standards) {
        // Single-choice dialog over the standards, labelled by "stanName".
        BaseSelectDialog.Builder(this)
                .setEntity(standards)
                .setField("stanName")
                .setMultiple(false)
                .setOnSelectListener(new BaseSelectDialog.onSelectListener<ReportFeeStandardSettingBean>() {
                    @Override
                    public void onSelected(List<ReportFeeStandardSettingBean> list) {
                        // An empty or null selection is ignored; otherwise only the first item is
                        // used, which matches the single-choice setting.
                        if (list == null || list.size() == 0){return;}
                        mPresenter.onSelectStandard(list.get(0));
                    }
                })
                .build().show();
    }

    @Override
    public void setTvServiceFeeStandardText(String text) {
        mBinding.tvFeeStandard.setText(text);
    }

    @Override
    public void setEtServiceFeeStandardFormulaText(String text) {
        mBinding.etStandardFormula.setText(text);
    }

    @Override
    public void setEtServiceFeeStandardAmountText(String text) {
        // Although the method name says Et, the amount is written to tvStandardAmount.
        mBinding.tvStandardAmount.setText(text);
    }

    @Override
    public void setEtDueAmountEnable(boolean b) {
        // Lets the presenter lock or unlock the due-amount box, for example depending on the
        // chosen standard.
        mBinding.etDueAmount.setEnabled(b);
    }

    @Override
    public void setEtNumEnable(boolean b) {
        mBinding.etNumber.setEnabled(b);
    }

    @Override
    public void setEtDueAmountText(String text) {
        mBinding.etDueAmount.setText(text);
    }

    @Override
    public void getFeeDateInfo(String commId, String resourceId, String customerId, String stanId) {
        // Asks for fee-date information for the chosen standard; a 200 body is passed to the
        // presenter as the raw string, with no parsing here.
        addRequest(TwApiService.getFeesData(commId, resourceId, customerId, stanId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String s, String message) {
                super.onSuccess(statusCode, s, message);
                if (statusCode == 200){
                    mPresenter.setFeeDateInfo(s);
                }else {
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setTvFeeStartDateText(String text) {
        mBinding.tvFeeStartDate.setText(text);
        // Setting the start date also disables that field, so after this call it can only change
        // in code; the end-date setter below leaves its field enabled.
        mBinding.tvFeeStartDate.setEnabled(false);
    }

    @Override
    public void setTvFeeEndDateText(String text) {
        mBinding.tvFeeEndDate.setText(text);
    }

    @Override
    public void result(double d) {

    }

    @Override
    public void getCalcFeeAmount(String commId, String calcAmount1, String calcAmount2, String feeStartDate, String feeEndDate, String resourceId, String stanId) {
        // Requests the computed fee from the two quantity values, the date range, resource and
        // standard.
        addRequest(TwApiService.getFeesAmount(commId,
                calcAmount1,
                calcAmount2,
                feeStartDate,
                feeEndDate,
                resourceId,
                stanId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String s, String message) {
                super.onSuccess(statusCode, s, message);
                if (statusCode == 200){
                    Gson gson = new Gson();
                    // A 200 body is parsed as one ReportDealServiceCalcFeeBean object, not a list,
                    // and handed to setDueAmount.
                    ReportDealServiceCalcFeeBean feeBean = gson.fromJson(s, ReportDealServiceCalcFeeBean.class);
                    mPresenter.setDueAmount(feeBean);
                }else {
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void addServiceFee(String commId, String busiId, String busiCode, String busiType, String calcAmount1, String calcAmount2, String costId, String customerId, String dueAmount, String feeDate, String feeDueDate, String feeStartDate, String feeEndDate, String feeMemo, String resourceId, String stanId) {
        // Submits the fee record with all sixteen values in the order the service call lists them.
        addRequest(TwApiService.getAddFees(commId,
                busiId,
                busiCode,
                busiType,
                calcAmount1,
                calcAmount2,
                costId,
                customerId,
                dueAmount,
                feeDate,
                feeDueDate,
                feeStartDate,
                feeEndDate,
                feeMemo,
                resourceId,
                stanId), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int statusCode, String s, String message) {
                super.onSuccess(statusCode, s, message);
                if (statusCode == 200){
                    // On 200 the reply body is not read; the presenter's Result() is told the add
                    // succeeded.
                    mPresenter.Result();
                }else {
                    showMsg(message);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow closes the screen, yet true is returned for every item, so
        // no selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and replies without data are ignored, and request codes not listed
        // below fall through the switch without effect.
        if (resultCode == RESULT_OK && data!=null){
            switch (requestCode){
                case Common.REQUEST_REPORT_SERVICE_FEE_PROJECT_SELECT:
                    // getSerializableExtra returns null when "mServiceFeeProject" is absent, so
                    // the presenter may get null here; the cast expects a
                    // ReportServiceFeeProjectBean.
                    mPresenter.setServiceFeeProject((ReportServiceFeeProjectBean) data.getSerializableExtra("mServiceFeeProject"));
                    break;
                case Common.Select_Resource:
                    // The title sent in toSelectResourceActivity comes back here and travels with
                    // the picked object, letting selectObjectBean decide whether a customer or a
                    // house was chosen.
                    String title = data.getStringExtra("mTitle");
                    Serializable object = data.getSerializableExtra("mResource");
                    mPresenter.selectObjectBean(title,object);
                    break;
            }
        }
    }
}
