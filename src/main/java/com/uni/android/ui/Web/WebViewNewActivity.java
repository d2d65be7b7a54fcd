/*
 * Hosts an in-app WebView for a logged-in user: it seeds WebView cookies with the user's corp id
 * and tokens, loads pages, and fetches every GET again through OkHttp so that requests to the
 * start page's host carry corp and token headers. setCookie fills mUserInfo and mHost; until then
 * isAppHost returns false and no app headers are added. Page file inputs open a photo or video
 * chooser, and the picked or captured URI goes back to the waiting WebView callback in
 * onActivityResult. A JavaScript bridge opens a QR scanner, and the scan result is passed back
 * into the page as a quoted string.
 */
package com.uni.android.ui.Web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.databinding.LayoutWebviewBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Web.Contract.WebViewNewContract;
import com.uni.android.ui.Web.Impl.WebViewNewPresenterImpl;
import com.uni.android.utils.BaseUtils;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Web浏览视图
 */
public class WebViewNewActivity extends BaseActivity implements WebViewNewContract.WebViewNewView {
    public static final String mUrl = "mUrl";
    public static final String mTitle = "mTitle";
    public static final String mIsLogin = "mIsLogin";
    private LayoutWebviewBinding mBinding;
    private UserInfo mUserInfo;
    /**
     * Host of the URL given to setCookie, compared ignoring letter case by isAppHost; it is null
     * until then, or when that URL was null.
     */
    private String mHost;

    private ValueCallback<Uri> mUploadMessage;
    /**
     * File chooser callback, held from onShowFileChooser until chooseAbove answers it and then set
     * back to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Target file of a camera photo, set by takePhoto and read by updatePhotos and by the result
     * handlers when the camera returns no data Intent.
     */
    private Uri imageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_webview);
        WebViewNewPresenterImpl presenter = new WebViewNewPresenterImpl(this);
        // mBinding is set on the line above because every view method the presenter may call goes
        // through it.
        presenter.init(getIntent());

    }

    @Override
    public void initActionBar(String title) {
        setSupportActionBar(mBinding.myInclude.toolbar);
        // The built-in title is blanked so only the custom toolbarTitle text shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText(title);
    }

    @Override
    public void setCookie(String url, UserInfo userInfo) {
        mUserInfo = userInfo;
        // The host is kept apart from the cookie domain so that isAppHost can later match request
        // URLs against the exact host of the start page.
        mHost = url == null ? null : Uri.parse(url.trim()).getHost();
        String domain = getDomain(url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Both remove calls clear cookies left by an earlier session or user before the four token
        // cookies are set.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        String cookie0 = "corp_id=" + mUserInfo.getCorpID();
        String cookie1 = "corp-id=" + mUserInfo.getCorpID();
        String cookie2 = "roadflow-token=" + mUserInfo.getRoadFlowToken();
        String cookie3 = "roadflow-webapi-token=" + mUserInfo.getToken();
        // Each setCookie call adds one name=value pair under the same domain, so the corp id is
        // sent under both spellings, corp_id and corp-id.
        cookieManager.setCookie(domain, cookie0);
        cookieManager.setCookie(domain, cookie1);
        cookieManager.setCookie(domain, cookie2);
        cookieManager.setCookie(domain, cookie3);
        // flush writes the cookies to storage on API 21 and up; older releases need
        // CookieSyncManager.sync for the same effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void initWebView(String pageTitle) {
        mBinding.wvMyweb.getSettings().setJavaScriptEnabled(true);
        mBinding.wvMyweb.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        mBinding.wvMyweb.getSettings().setDatabaseEnabled(true);
        mBinding.wvMyweb.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8388608 bytes of application cache.
        mBinding.wvMyweb.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        mBinding.wvMyweb.getSettings().setAppCachePath(appCachePath);
        mBinding.wvMyweb.getSettings().setAllowFileAccess(true);
        mBinding.wvMyweb.getSettings().setAppCacheEnabled(true);
        mBinding.wvMyweb.getSettings().setGeolocationEnabled(true);
        mBinding.wvMyweb.getSettings().setBlockNetworkImage(false);
        mBinding.wvMyweb.getSettings().setUseWideViewPort(true);
        mBinding.wvMyweb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.wvMyweb.requestFocus(View.FOCUS_DOWN);
        mBinding.wvMyweb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.wvMyweb.getSettings().setLoadWithOverviewMode(true);
        // Page scripts reach the scanner as AndroidScanQrcode.ScanQRCode(); the result comes back
        // through AndroidPointScan in onActivityResult.
        mBinding.wvMyweb.addJavascriptInterface(new JSScanQRCode(), "AndroidScanQrcode");
        mBinding.wvMyweb.setWebChromeClient(new WebChromeClient() {
            /**
             * 当页面标题获取成功后此方法将被调用
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A non-empty pageTitle wins; only without one does the loaded document's title
                // replace the toolbar text.
                if (BaseUtils.isEmpty(pageTitle)) mBinding.myInclude.toolbarTitle.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored so chooseAbove can answer it once the chooser activity returns.
                mUploadCallbackAboveL = filePathCallback;
                Log.e("WebViewNew", Arrays.toString(fileChooserParams.getAcceptTypes()) + ";" + fileChooserParams.getTitle());

                if (!BaseUtils.isEmpty(Arrays.toString(fileChooserParams.getAcceptTypes()))) {
                    if (Arrays.toString(fileChooserParams.getAcceptTypes()).contains("video")) {
                        takeVideo();
                    } else {
                        takePhoto();
                    }
                } else {
                    takePhoto();
                }

                // Returning true tells WebView the app will call filePathCallback itself.
                return true;
            }
        });
        mBinding.wvMyweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress indicator shows from here until onPageFinished hides it.
                setProgressVisible(true);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Every GET request is fetched again through OkHttp so app headers can be added; a
                // null return lets WebView load it itself.
                String url = request.getUrl().toString();
                if (!"GET".equalsIgnoreCase(request.getMethod())) return null;
                return getNewResponse(url, request.getRequestHeaders());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisible(false);
            }
        });
        mBinding.wvMyweb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved in the app; the URL goes to whichever app handles
                // ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        mBinding.wvMyweb.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up walks back through the WebView history first and closes the activity only when no
        // earlier page is left.
        if (item.getItemId() == android.R.id.home) {
            if (mBinding.wvMyweb.canGoBack()) {
                mBinding.wvMyweb.goBack();
            } else {
                finish();
            }
        }
        // True is returned for every item, so none falls through to default menu handling.
        return true;
    }


    /**
     * Fetches url with a new OkHttpClient, copying the WebView's request headers and stored
     * cookies, and adds the corp and token headers only when isAppHost matches. A null result,
     * from an error, a non-2xx status, a followed redirect or a missing content type, makes
     * WebView load the URL itself.
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> headers) {
        Response response = null;
        try {
            OkHttpClient httpClient = new OkHttpClient();

            Request.Builder builder = new Request.Builder()
                    .url(url.trim());
            // Only requests to the start page's host get corp and token headers; other hosts
            // receive just the WebView's own headers.
            if (isAppHost(url)) {
                builder.addHeader("corp_id", String.valueOf(mUserInfo.getCorpID()))
                        .addHeader("corp-id", String.valueOf(mUserInfo.getCorpID()))
                        .addHeader("roadflow-token", mUserInfo.getApiToken());
            }
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
            // Cookies are copied in by hand because a plain new OkHttpClient keeps no cookie jar.
            String cookies = CookieManager.getInstance().getCookie(url.trim());
            if (cookies != null) builder.addHeader("Cookie", cookies);
            Request newRequest = builder.build();
            response = httpClient.newCall(newRequest).execute();
            // Each Set-Cookie is stored under the final URL, after any redirect, so WebView's
            // cookie store stays in step with this fetch made outside it.
            for (String setCookie : response.headers("Set-Cookie")) {
                CookieManager.getInstance().setCookie(response.request().url().toString(), setCookie);
            }
            MediaType contentType = response.body().contentType();
            // priorResponse is non-null when OkHttp followed a redirect; such responses, failures
            // and bodies without a type go back to WebView as null, and the response is closed
            // first to release its connection.
            if (!response.isSuccessful() || response.priorResponse() != null || contentType == null) {
                response.close();
                return null;
            }

            // Example: "text/html; charset=utf-8" is read without its parameters and becomes
            // "text/html".
            String resMime = contentType.type() + "/" + contentType.subtype();
            // Charset falls back to utf-8 when the Content-Type names none, and the body stream is
            // handed over unread for WebView to consume.
            return new WebResourceResponse(
                    resMime, contentType.charset() != null ? contentType.charset().name() : "utf-8",
                    response.body().byteStream());
        } catch (Exception ex) {
            // Any failure, a network error included, ends in null so WebView loads the URL on its
            // own.
            if (response != null) response.close();
        }
        return null;
    }

    /**
     * True only when a user is set, mHost is known and the url's host equals mHost ignoring case;
     * a host differing only in letter case matches, while a subdomain of mHost does not, since the
     * compare is exact.
     */
    private boolean isAppHost(String url) {
        if (mUserInfo == null || mHost == null || url == null) return false;
        String host = Uri.parse(url.trim()).getHost();
        return host != null && host.equalsIgnoreCase(mHost);
    }


    /**
     * 打开拍照或相册选择
     */
    private void takePhoto() {
        // The name is the cache folder plus the current time in milliseconds and .jpg, so each
        // call names a new file.
        String imgName = Common.getAppCacheFileFolder() + System.currentTimeMillis() + ".jpg";
        imageUri = Uri.fromFile(new File(imgName));
        // 自定义生成路径
        // 指定开启系统相机的Action
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent getImageByalbum = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(getImageByalbum, "选择上传方式");
        // The album picker is the chooser's main intent and the camera is offered as an extra
        // entry through EXTRA_INITIAL_INTENTS.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{getImageByCamera});
        // Request code 1 is handled by the chooser branch of onActivityResult, which takes every
        // code other than Common.REQUEST_SCAN.
        startActivityForResult(chooserIntent, 1);
    }

    private void takeVideo() {
        Intent getVideoByCamera = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Caps the recording at 10 * 1024 * 1024 = 10485760 bytes; no output file is set, so the
        // recording's location comes back in the result Intent.
        getVideoByCamera.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024);
        Intent getVideoByalbum = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(getVideoByalbum, "选择上传方式");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{getVideoByCamera});
        startActivityForResult(chooserIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Common.REQUEST_SCAN) {
            if (resultCode == RESULT_OK && data != null) {
                // 扫描结果作为 JS 字符串字面量传入，避免注入脚本
                String result = JSONObject.quote(String.valueOf(data.getExtras().getString("result"))).replace("%", "%25");
                // The % to %25 step lets loadUrl's percent-decoding of the javascript: URL restore
                // each %; e.g. a result ab"c%20 becomes "ab\"c%2520" and the page receives
                // ab"c%20.
                String jsUrl = "javascript:AndroidPointScan(" + result + ")";
                post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.wvMyweb.loadUrl(jsUrl);
                    }
                });
            }
        } else {
            // API 21 and up answer the Uri[] callback stored in onShowFileChooser; older releases
            // go through the single-Uri mUploadMessage path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                chooseAbove(resultCode, data);
            } else {
                chooseBelow(resultCode, data);
            }
        }
    }

    /**
     * Same handling as chooseAbove but for the single-Uri callback: the picked URI, else imageUri
     * when no data Intent came back, else null on cancel, after which the callback is cleared.
     */
    public void chooseBelow(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseBelow");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.e("Base", "系统里取到的图片：" + result.toString());
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {
                Log.e("Base", "自己命名的图片：" + imageUri.toString());
                mUploadMessage.onReceiveValue(imageUri);
            }
        } else
            mUploadMessage.onReceiveValue(null);

        mUploadMessage = null;
    }

    /**
     * A successful pick delivers data.getData() as a one-element array; success with no data
     * Intent means the camera wrote to imageUri; cancel or failure sends null. The field is
     * cleared afterward so each chooser request is answered once.
     */
    public void chooseAbove(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseAbove   " + data);
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] uris = new Uri[]{result};
                    for (int i = 0; i < uris.length; i++) {
                        Log.e("Base", "系统里取到的图片：" + uris[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else
                    mUploadCallbackAboveL.onReceiveValue(null);
            } else {
                Log.e("Base", "自己命名的图片：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else
            mUploadCallbackAboveL.onReceiveValue(null);

        mUploadCallbackAboveL = null;
    }

    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    public void openScanActivity() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanner's result comes back through onActivityResult under Common.REQUEST_SCAN.
        startActivityForResult(intent, Common.REQUEST_SCAN);
    }

    public class JSScanQRCode {
        @JavascriptInterface
        public void ScanQRCode() {
            openScanActivity();
        }
    }

}
