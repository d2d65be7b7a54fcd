/*
 * Declares view and presenter interfaces for a function-setting screen; the view selects a state
 * by int, the presenter by String.
 */
package com.uni.android.ui.Main.Contract;

import com.uni.android.ui.Base.BaseView;

public interface FunctionSettingContract {

    interface FunctionSettingView extends BaseView{
        void initActionBar();
        void selectState(int state);
        void initListener();
    }

    interface FunctionSettingPresenter{
        void init();
        void toSelectState(String currentState);
    }


}
