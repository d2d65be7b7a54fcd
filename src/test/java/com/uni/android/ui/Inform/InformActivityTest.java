/*
 * Robolectric tests of the notice feature reached from the home screen: the ticker, the paged
 * notice list, and the web page each notice opens. Each test builds a Driver and reaches home
 * through home(), then reads views of the current activity. The helpers row, icon and text pull
 * values out of list rows, and loadedUrl reads what the detail WebView last loaded. Expected
 * values come from the seeded backend State. One test edits that State before starting, so that no
 * notice of corp 1000 exists.
 */
package com.uni.android.ui.Inform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.ui.Web.WebViewNewActivity;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformActivityTest {

    /**
     * Base address every expected detail URL starts with; assertions append the page path and
     * query to it.
     */
    private static final String ERP = "http://127.0.0.1:18080";

    /** From the start: logged in as 1000-tw, project 阳光花园 chosen, the notice ticker loaded. */
    private static Driver home(Driver d) throws Exception {
        d.start();
        d.login("1000-tw", "123456", true);
        // Tapping the three names in this order walks the picker from company to region to
        // project.
        for (String t : new String[]{"示例物业总公司", "华东区域", "阳光花园"}) d.click(t);
        // Blocks until the ticker label is on screen, so callers start only once home has loaded
        // its notices.
        assertTrue(d.waitFor(() -> d.texts().contains("[通知公告]")));
        return d;
    }

    private static View row(Driver d, RecyclerView list, int position) {
        // Scrolling and pumping first lets the RecyclerView bind the holder; for an unbound
        // position findViewHolderForAdapterPosition returns null and the next line would throw.
        list.scrollToPosition(position);
        d.pump(60);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        // Compares by the mipmap resource id the state drawable was created from, read through the
        // Robolectric shadow, instead of by bitmap.
        return shadowOf(((ImageView) row.findViewById(R.id.im_state)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String loadedUrl(Driver d) {
        // Reads the URL last passed to the detail page's WebView, as recorded by its Robolectric
        // shadow.
        return shadowOf((WebView) d.current.findViewById(R.id.wv_myweb)).getLastLoadedUrl();
    }

    @Test
    public void tickerOpensTheNoticeShown() throws Exception {
        Driver d = home(new Driver(false));
        assertTrue(d.waitFor(() -> d.texts().contains("[关于端午节放假安排的通知]")));
        d.click("关于端午节放假安排的通知");
        assertTrue(d.follow() instanceof WebViewNewActivity);
        assertTrue(d.texts().contains("[详情]"));
        // N1001 is the document id of the notice the ticker was showing.
        assertEquals(ERP + "/?loadurl=/mobile/doc-show?docid=N1001", loadedUrl(d));
        assertTrue(d.page().contains("关于端午节放假安排的通知 【行政通知】重要 行政部"));
    }

    @Test
    public void noticeListPagesShowsRankAndReadStateAndOpensNotices() throws Exception {
        Driver d = home(new Driver(false));
        d.click("通知公告");
        assertTrue(d.follow() instanceof InformActivity);
        RecyclerView list = d.current.findViewById(R.id.rl_view);
        // The first page holds ten rows.
        assertTrue(d.waitFor(() -> list.getAdapter().getItemCount() == 10));
        View flood = row(d, list, 1);
        assertEquals("【安全管理】夏季防汛工作部署", text(flood, R.id.tv_title));
        assertEquals("非常重要", text(flood, R.id.tv_grade));
        assertEquals("0人已阅", text(flood, R.id.tv_read_count));
        assertEquals(R.mipmap.inform_new, icon(flood));
        assertEquals(R.mipmap.inform_have_read, icon(row(d, list, 2)));  // 五月品质检查结果通报, read by tw

        flood.findViewById(R.id.ll_view).performClick();
        assertTrue(d.follow() instanceof WebViewNewActivity);
        assertEquals(ERP + "/?loadurl=/mobile/doc-show?docid=N1002", loadedUrl(d));
        assertTrue(d.page().contains("夏季防汛工作部署 【安全管理】非常重要 工程部 2024-06-03 14:30:00"));
        d.back();
        // A refresh (true) reloads page one, so the row shows the read count and icon as they are
        // after the notice was opened above: 0 becomes 1.
        d.pull(R.id.my_fresh, true);
        d.pump(300);
        assertEquals("1人已阅", text(row(d, list, 1), R.id.tv_read_count));
        assertEquals(R.mipmap.inform_have_read, icon(row(d, list, 1)));

        // A load-more (false) appends the next page, and the count goes from 10 to 12; the refresh
        // after it shrinks the list back to the first ten.
        d.pull(R.id.my_fresh, false);
        assertTrue(d.waitFor(() -> list.getAdapter().getItemCount() == 12));
        assertEquals("【安全管理】春季安全生产大检查", text(row(d, list, 11), R.id.tv_title));
        d.pull(R.id.my_fresh, true);
        assertTrue(d.waitFor(() -> list.getAdapter().getItemCount() == 10));

        View linked = row(d, list, 6);  // 端午节值班安排 links to another notice's page
        assertEquals("【行政通知】端午节值班安排", text(linked, R.id.tv_title));
        linked.findViewById(R.id.ll_view).performClick();
        assertTrue(d.follow() instanceof WebViewNewActivity);
        // A notice with a linkUrl opens that address, read here from the seeded row N1007, instead
        // of a doc-show page.
        assertEquals(State.str(State.rows("notices", n -> State.str(n, "id").equals("N1007")).get(0), "linkUrl"), loadedUrl(d));
    }

    @Test
    public void withoutNoticesTheListAndTickerStayEmpty() throws Exception {
        Driver d = new Driver(false);
        JsonArray notices = State.table("notices");
        // Walks backward so that removing an element does not shift the indices still to be
        // checked.
        for (int i = notices.size() - 1; i >= 0; i--) {
            if (notices.get(i).getAsJsonObject().get("corp").getAsString().equals("1000")) notices.remove(i);
        }
        home(d);
        // With no notices, the ticker shows a single blank entry.
        assertTrue(d.waitFor(() -> d.texts().contains("[通知公告] [ ]")));
        d.click(" ");
        // Tapping the blank entry starts no screen.
        assertNull(d.follow());
        d.click("通知公告");
        assertTrue(d.follow() instanceof InformActivity);
        RecyclerView list = d.current.findViewById(R.id.rl_view);
        d.pump(500);
        assertEquals(0, list.getAdapter().getItemCount());
        // After the pump, the list stays empty and the screen texts are only the blank entry and
        // the title.
        assertEquals(" [通知公告]", d.texts());
    }
}
