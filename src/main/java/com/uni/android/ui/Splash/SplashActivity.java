/*
 * Runs the splash screen as the view side of the splash contract. Each onResume asks the presenter
 * to load, which either opens the user agreement dialog or starts the permission requests.
 * Accepting the user agreement and then the privacy agreement records the flag in Global and also
 * starts the permission requests. Once every requested permission has been answered, the
 * presenter's login check is scheduled, and it sends the user to the main or login screen and
 * finishes this activity.
 */
package com.uni.android.ui.Splash;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uni.android.R;
import com.uni.android.app.Global;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.MainActivity;
import com.uni.android.ui.Splash.Contract.SplashContract;
import com.uni.android.ui.Splash.Impl.SplashPresenterImpl;
import com.uni.android.utils.MyWebAlertDialog;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView {

    private SplashContract.SplashPresenter mPresenter;

    /**
     * Counts the permission results received so far; it is compared with the array length to
     * detect the last answer.
     */
    private int requestIndex = 0;
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme and the no-title request come before setContentView, since window features
        // must be requested before content is added.
        setTheme(R.style.AppTheme_NoActionBar);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.layout_splash);

        mPresenter = new SplashPresenterImpl(this);
    }

    @Override
    public void showUserAgreement() {
        // The dialog can't be cancelled, so the user must choose: cancel closes the splash, and
        // accept chains to the privacy dialog.
        new MyWebAlertDialog(this)
                .builder()
                .setGone()
                .setCancelable(false)
                .setTitle("用户协议")
                .setWebMsg("https://docs.app.example/html/用户协议.html")
                .setNegativeButton("取消", v->finish())
                .setPositiveButton("同意并继续", v->showPrivacyAgreement())
                .show();
    }

    public void showPrivacyAgreement() {
        new MyWebAlertDialog(this)
                .builder()
                .setGone()
                .setCancelable(false)
                .setTitle("隐私协议")
                .setWebMsg("https://docs.app.example/html/隐私协议.html")
                .setNegativeButton("取消",v->finish())
                .setPositiveButton("同意并继续",v->{
                    // Recording agreement before requesting permissions makes later load calls
                    // take the checkPermission branch while the flag holds.
                    Global.getInstance().setIsAgreement(true);
                    checkPermission();
                })
                .show();
    }

    @Override
    public void checkPermission() {
        permissions = new String[] {
                permission.CAMERA,
                permission.ACCESS_FINE_LOCATION,
                permission.RECORD_AUDIO,
                permission.CALL_PHONE,
                permission.BLUETOOTH,
                permission.BLUETOOTH_ADMIN,
                permission.READ_EXTERNAL_STORAGE,
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_PHONE_STATE,
        };

        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per permission, so this callback runs once for each entry;
        // a denial only shows a warning and does not stop startup.
        rxPermission.requestEach(permissions).subscribe(permission -> {
            if(!permission.granted) {
                showMsg("拒绝授权可能会导致APP异常退出");
            }
            requestIndex += 1;

            // Continue once every permission has been answered
            if(requestIndex == permissions.length) {
                // With nine permissions, the ninth answer brings requestIndex to 9 and schedules
                // the login check through postDelayed with a delay of 3000.
                postDelayed(() -> mPresenter.toMainActivity(),3000);
            }
        });
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing after the start removes the splash from the back stack, so pressing back from
        // login does not return here.
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key so the splash screen can't be left
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the back press as handled, so the default handler never
            // finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
