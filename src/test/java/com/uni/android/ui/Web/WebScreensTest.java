/*
 * Checks the two web screens, WebViewNewActivity and MyWebViewActivity, against the pages served
 * at ERP. Each test logs in through home and picks the project; remember decides whether the login
 * is saved, and the last test needs it off. Pages load in the shadow WebView and are read back
 * through d.page. Link handling, request interception and the JavaScript bridge are driven by
 * calling the screen's WebViewClient and interface directly, and the intents those calls start are
 * read from the application's shadow.
 */
package com.uni.android.ui.Web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The host that loaded pages, cookies and rewritten links are checked against.
     */
    private static final String ERP = "http://127.0.0.1:18080";

    /** From the start: logged in as 1000-tw, project 阳光花园 chosen, its menu loaded. */
    private static Driver home(boolean remember) throws Exception {
        Driver d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", remember);
        for (String t : new String[]{"示例物业总公司", "华东区域", "阳光花园"}) d.click(t);
        assertTrue(d.waitFor(() -> d.texts().contains("[待办流程]")));
        return d;
    }

    /** The request a WebView hands its client for a page. */
    private static WebResourceRequest get(String url) {
        // A main-frame GET for url with no headers, gesture or redirect, enough for the client to
        // decide by host and path.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void slimScreenLoadsTodoPageWithLoginCookiesDownloadsAndGoesBack() throws Exception {
        Driver d = home(true);
        d.click("待办流程");
        assertTrue(d.follow() instanceof WebViewNewActivity);
        assertTrue(d.texts().contains("[待办流程]"));
        WebView web = d.current.findViewById(R.id.wv_myweb);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ERP + "/?loadurl=/mobile/task-todo&"));
        String cookies = CookieManager.getInstance().getCookie(url);
        UserInfo user = new UserModel().loadUserInfo();
        // The login cookies for that address carry the stored user's roadflow token and corp id
        // 1000.
        assertTrue(cookies, cookies.contains("roadflow-token=" + user.getRoadFlowToken()) && cookies.contains("corp-id=1000"));
        String page = d.page();
        assertTrue(page, page.contains("请假审批") && page.contains("采购申请") && !page.contains("报销审批"));

        // A download started in the page becomes an ACTION_VIEW intent for the same address.
        shadowOf(web).getDownloadListener().onDownloadStart(ERP + "/files/rules.pdf", "", "", "application/pdf", 1);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(ERP + "/files/rules.pdf", view.getDataString());

        web.loadUrl(ERP + "/?loadurl=/mobile/doc-show?docid=N1003");  // a link followed in the page
        assertTrue(d.page().contains("五月品质检查结果通报"));
        // The home button first goes back in the page history; only with no history left does the
        // screen finish.
        d.current.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(url, web.getUrl());
        assertFalse(d.current.isFinishing());
        d.current.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(d.current.isFinishing());

        // the full screen downloads a file link of its page from ERP_URL and hands it to a viewer
        d.open(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class).putExtra("Url", ERP + "/?loadurl=/mobile/doc-show?docid=N1004"));
        web = d.current.findViewById(R.id.wv_myweb);
        // True means the screen handles the link itself; the backslashed image path is downloaded
        // and handed to a viewer whose data ends in /TS101-2.jpg.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ERP + "/HM/M_MAIN/oaimageview.aspx?name=\\Upload\\guide\\TS101-2.jpg"));
        // The viewer intent is polled for because it arrives only after the download completes.
        assertTrue(d.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && String.valueOf(next.getDataString()).endsWith("/TS101-2.jpg");
        }));
        // a PDF goes to the apps that open PDFs, and a link to another site opens in the browser
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ERP + "/HM/M_MAIN/OAView.aspx?name=\\Upload\\guide\\rules.pdf"));
        assertTrue(d.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && "application/pdf".equals(next.getType());
        }));
        // A link to another site also returns true and starts an intent for that exact address.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/news.html"));
        assertEquals("http://www.example.com/news.html", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageRequestsCarryTheLoginToItsOwnHostOnly() throws Exception {
        Driver d = home(true);
        String notice = "/?loadurl=/mobile/doc-show?docid=N1003";
        d.open(new Intent(RuntimeEnvironment.getApplication(), WebViewNewActivity.class)
                .putExtra("mTitle", "详情").putExtra("mUrl", ERP + notice));
        WebView web = d.current.findViewById(R.id.wv_myweb);
        // no uni API token yet: the request to the login's host is left to the WebView and its cookies
        assertNull(shadowOf(web).getWebViewClient().shouldInterceptRequest(web, get(ERP + notice)));

        d.back();
        d.click("分户查验");  // this entry fetches the uni API token first
        assertTrue(d.waitFor(() -> new UserModel().loadUserInfo().getApiToken() != null));
        d.open(new Intent(RuntimeEnvironment.getApplication(), WebViewNewActivity.class)
                .putExtra("mTitle", "详情").putExtra("mUrl", ERP + notice));
        web = d.current.findViewById(R.id.wv_myweb);
        // With a token, the client fetches the page for its own host and answers with the notice
        // as text/html.
        WebResourceResponse own = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, get(ERP + notice));
        assertEquals("text/html", own.getMimeType());
        assertTrue(new String(own.getData().readAllBytes(), StandardCharsets.UTF_8).contains("五月品质检查结果通报"));
        WebResourceResponse other = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, get("http://localhost:18080" + notice));
        assertTrue(new String(other.getData().readAllBytes(), StandardCharsets.UTF_8).contains("登录已失效"));
    }

    @Test
    public void fullScreenShowsProjectStaffAndAnswersItsBridgeWithoutSavedLogin() throws Exception {
        Driver d = home(false);
        // Logging in without remember stores no login user.
        assertNull(new UserModel().loadLoginUser());
        d.click("人员调度");
        assertTrue(d.follow() instanceof MyWebViewActivity);
        assertTrue(d.texts().contains("[人员调度]"));
        WebView web = d.current.findViewById(R.id.wv_myweb);
        // The project's commId P1001 is appended to the staff-map address.
        assertEquals(ERP + "/?loadurl=/mobile/map-point&commId=P1001", shadowOf(web).getLastLoadedUrl());
        String page = d.page();
        assertTrue(page, page.contains("阳光花园 人员分布 张伟 13800000001 李四 13800000002") && !page.contains("停用账号"));

        // The bridge is registered under the name android.
        MyWebViewActivity.JSInterface js = (MyWebViewActivity.JSInterface) shadowOf(web).getJavascriptInterface("android");
        assertNotNull(js);
        assertEquals("10000001", js.getUserCode());
        assertEquals("P1001", js.getCommID());
        assertEquals("阳光花园", js.getcommName());
        js.loadInternalNews("<p><img src=\"/hm/m_main/Upload/guide/TS101-2.jpg\"><a href=\"/hm/m_main/doc/b.html\">b</a></p>");
        d.pump(100);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The /hm/m_main prefix is rewritten to the ERP root in both src and href before the HTML
        // is loaded.
        assertTrue(html, html.contains("<img src=\"" + ERP + "/Upload/guide/TS101-2.jpg\"") && html.contains("href=\"" + ERP + "/doc/b.html\""));

        d.back();  // opened with an address only (as the menu's web entries do): the page's title is shown
        d.open(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("Url", ERP + "/?loadurl=/mobile/doc-show?docid=N1004"));
        // The title appears only after the page itself has loaded.
        assertFalse(d.texts().contains("物业费收缴专项行动启动"));
        d.page();
        assertTrue(d.texts().contains("[物业费收缴专项行动启动]"));
    }
}
