/*
 * An activity that lets the user pick an owner or a resource from a searchable, paged list and
 * hands the picked item back to whoever started it. onCreate builds the binding and the presenter,
 * then gives the presenter the launching Intent. The remaining overridden view methods are the
 * view side of the contract, left for the presenter to call: they set up the toolbar, list, search
 * box and refresh layout, run the user or house request, and push the parsed rows into the
 * adapter. A tap reported by the adapter ends in onSelect, which returns the item and its type
 * string as the result.
 */
package com.uni.android.ui.CoustInput;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.CoustInput.SelectResourceAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.databinding.ActivitySelectResourceBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.CoustInput.Contract.SelectResourceContract;
import com.uni.android.ui.CoustInput.Impl.SelectResourcePresenterImpl;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SelectResourceActivity
 * @Description 业主、资源选择Activity类
 */
public class SelectResourceActivity extends BaseActivity implements SelectResourceContract.SelectUserView, SelectResourceAdapter.CallBack {
    //region 常量

    public static final String mResource = "mResource";
    /**
     * Keys of the result extras written in onSelect: mTitle carries the type string and mResource
     * the selected item.
     */
    public static final String mTitle = "mTitle";

    //endregion

    //region 成员变量

    private ActivitySelectResourceBinding mBinding;
    /**
     * Created only in initRecycleView, so setList and addList fail with a NullPointerException if
     * that has not run first.
     */
    private SelectResourceAdapter mAdapter;
    /**
     * Holds this activity as its view, so every fetch and list update passes through it.
     */
    private SelectResourceContract.SelectUserPresenter mPresenter;

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding must exist before the presenter receives the Intent, because every view
        // method here reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_resource);
        mPresenter = new SelectResourcePresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar(String title) {
        setSupportActionBar(mBinding.myInclude.toolbar);
        // The built-in title is blanked so the centred toolbarTitle text set below is the only
        // title shown.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText(title);
    }

    @Override
    public void initRecycleView(String title) {
        // The activity is passed for both arguments; it is also the adapter's CallBack, which is
        // how taps reach onSelect.
        mAdapter = new SelectResourceAdapter(this, this);
        mAdapter.setTitle(title);
        mBinding.rlView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlView.setHasFixedSize(true);
        mBinding.rlView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a search with the trimmed text, so "  abc " searches "abc" and
                // clearing the box searches "".
                mPresenter.toSearch(s.toString().trim());
            }
        });
    }

    @Override
    public void initFresh() {
        //下拉刷新、上拉加载更多
        mBinding.myFresh.setSunStyle(true);
        // Enables the pull-up gesture, which reaches onRefreshLoadMore and so the presenter's
        // onLoadMore.
        mBinding.myFresh.setLoadMore(true);
        mBinding.myFresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.onFresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                mPresenter.onLoadMore();
            }
        });
    }

    @Override
    public void getUserList(String keyword, int pageNum, int pageSize) {
        // The observer shows the progress view on start and hides it on finish; success with code
        // 200 hands the parsed rows to the presenter, any other code or a failure only shows the
        // message.
        addRequest(TwApiService.getUserList(keyword, pageNum, pageSize), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The body must be a JSON object with a "rows" field; if it is missing,
                        // getString throws JSONException, which is only printed, so the presenter
                        // gets nothing and the list stays as it was.
                        String rowsJson = jsonObject.getString("rows");
                        Gson gson = new Gson();
                        List<SelectUserBean> beans = gson.fromJson(rowsJson, new TypeToken<List<SelectUserBean>>() {
                        }.getType());
                        mPresenter.setUserList(beans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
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
                // Both animations are stopped because the request may have come from either a
                // pull-down refresh or a pull-up load.
                mBinding.myFresh.finishRefresh();
                mBinding.myFresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void getHouseList(String keyword, int pageNum, int pageSize) {
        // Same flow as getUserList, but against the house list, with the rows parsed as
        // SelectHouseBean.
        addRequest(TwApiService.getHouseList(keyword, pageNum, pageSize), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String body, String msg) {
                super.onSuccess(code, body, msg);
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String rowsJson = jsonObject.getString("rows");
                        Gson gson = new Gson();
                        List<SelectHouseBean> beans = gson.fromJson(rowsJson, new TypeToken<List<SelectHouseBean>>() {
                        }.getType());
                        mPresenter.setHouseList(beans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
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
                mBinding.myFresh.finishRefresh();
                mBinding.myFresh.finishRefreshLoadMore();
            }
        });
    }

    /**
     * The presenter chooses between setList and addList; both go straight to the adapter.
     */
    @Override
    public void setList(List<Object> list) {
        mAdapter.setList(list);
    }

    @Override
    public void addList(List<Object> list) {
        mAdapter.addList(list);
    }

    @Override
    public void onSelect(Object obj, String type) {
        Intent it = new Intent();
        it.putExtra(mTitle, type);
        // The cast throws ClassCastException if the adapter reports an item that is not
        // Serializable.
        it.putExtra(mResource, (Serializable) obj);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closing here sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu event counts as handled.
        return true;
    }
}
