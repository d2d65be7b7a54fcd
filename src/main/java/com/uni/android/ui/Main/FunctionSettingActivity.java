/*
 * Settings screen with three choice buttons, at most one of which is highlighted, acting as the
 * view side of a presenter pair. onCreate binds the layout and hands control to a
 * FunctionSettingPresenterImpl built with this activity. Button taps go to the presenter as string
 * keys, and selectState takes the chosen option back as an index.
 */
package com.uni.android.ui.Main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.ActivityFunctionSettingBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Main.Contract.FunctionSettingContract;
import com.uni.android.ui.Main.Impl.FunctionSettingPresenterImpl;

public class FunctionSettingActivity extends BaseActivity implements FunctionSettingContract.FunctionSettingView {


    private ActivityFunctionSettingBinding mBinding;
    private FunctionSettingContract.FunctionSettingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_function_setting);
        mPresenter = new FunctionSettingPresenterImpl(this);
        // The click lambdas from initListener read mPresenter when tapped, so it has to be
        // assigned before they can fire.
        mPresenter.init();
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
       mBinding.myInclude.toolbarTitle.setText("功能设置");
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        // Each button forwards a fixed key to the presenter: bt15min sends 5min, bt30min sends
        // 10min and btClose sends 关闭 (close).
        mBinding.bt15min.setOnClickListener((click -> mPresenter.toSelectState("5min")));
        mBinding.bt30min.setOnClickListener((click -> mPresenter.toSelectState("10min")));
        mBinding.btClose.setOnClickListener((click -> mPresenter.toSelectState("关闭")));
    }

    /**
     * 选中状态
     *
     * @param state 状态
     */
    @Override
    public void selectState(int state) {
        // States 1, 2 and 3 highlight bt15min, bt30min and btClose respectively and clear the
        // other two backgrounds; any other value, such as 0, clears all three.
        Drawable select = ContextCompat.getDrawable(this, R.drawable.select_un);
        mBinding.bt15min.setBackground(state == 1 ? select : null);
        mBinding.bt30min.setBackground(state == 2 ? select : null);
        mBinding.btClose.setBackground(state == 3 ? select : null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the activity, yet true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

}
