package com.uni.android.ui.CoustInput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Fee input (费用输入) from the start, against the seed's fee tables of 阳光花园 (P1001): customers
 * C1001.. (22, so two pages), houses H1001.., the cost tree F100.. and the standards S101.. .
 */
@RunWith(RobolectricTestRunner.class)
public class FeeInputTest {
    private Driver d;

    /** From the start: 1000-tw logs in, picks 阳光花园 and opens 费用输入 from the menu. */
    private void open() throws Exception {
        d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        for (String row : new String[] {"示例物业总公司", "华东区域", "阳光花园"}) {
            d.click(row);
            d.pump(500);
        }
        d.pump(1000);
        d.click("费用输入");
        d.follow();
        assertTrue(d.current instanceof CoustInputActivity);
    }

    /** Taps a view of the current screen and follows the screen it opens, if any. */
    private void tap(int id) throws Exception {
        d.current.findViewById(id).performClick();
        d.pump(500);
        d.follow();
        d.pump(300);
    }

    private String text(int id) {
        return ((TextView) d.current.findViewById(id)).getText().toString();
    }

    private int rows(int id) {
        return ((RecyclerView) d.current.findViewById(id)).getAdapter().getItemCount();
    }

    /** Ticks a row of the open choice dialog and confirms. */
    private void choose(String row) {
        d.waitFor(() -> d.dialog() != null && d.texts().contains(row));
        d.click(row);
        d.click("确定");
        d.pump(500);
    }

    /** In the customer or house picker: searches, taps the row, returns with it. */
    private void pick(int field, String search, String row) throws Exception {
        tap(field);
        d.type(R.id.et_search, search);
        d.waitFor(() -> d.texts().contains(row) && rows(R.id.rl_view) == 1);
        d.click(row);
        d.back();
        d.pump(500);
    }

    /** In the project picker: descends through the given entries, the last one taken. */
    private void project(String... path) throws Exception {
        tap(R.id.tv_fee_project);
        for (int i = 0; i < path.length; i++) {
            String row = path[i];
            d.waitFor(() -> d.texts().contains(row));
            d.click(row);
            if (d.dialog() != null) d.click(i < path.length - 1 ? "继续下一级" : "选择此项");
        }
        d.back();
        d.pump(500);
    }

    private void waitText(int id, String expected) {
        d.waitFor(() -> expected.equals(text(id)));
        assertEquals(expected, text(id));
    }

    /** The pickers list, search, refresh and page; a pick fills its side and offers the other's links. */
    @Test
    public void customerAndHousePickers() throws Exception {
        open();
        tap(R.id.tv_user_name);
        assertTrue(d.texts().startsWith(" [选择客户]"));
        d.waitFor(() -> rows(R.id.rl_view) == 20);
        d.pull(R.id.my_fresh, false);
        d.waitFor(() -> rows(R.id.rl_view) == 22);
        assertEquals(22, rows(R.id.rl_view));
        ((RecyclerView) d.current.findViewById(R.id.rl_view)).scrollToPosition(0);
        d.pump(100);
        d.pull(R.id.my_fresh, true);
        d.waitFor(() -> rows(R.id.rl_view) == 20);
        assertEquals(20, rows(R.id.rl_view));
        d.pull(R.id.my_fresh, false);
        d.waitFor(() -> rows(R.id.rl_view) == 22);
        // a search after a load-more starts from its first page, in place of the list
        d.type(R.id.et_search, "张伟民");
        d.waitFor(() -> rows(R.id.rl_view) == 1);
        d.pump(500);
        assertEquals(1, rows(R.id.rl_view));
        assertTrue(d.texts().contains("[客户名称：张伟民] [居住关系：业主]"));
        d.click("客户名称：张伟民");
        d.back();
        // his two houses are offered; the pick fills the house
        choose("1-2-201");
        assertEquals("张伟民", text(R.id.tv_user_name));
        assertEquals("1-2-201", text(R.id.tv_house));
        d.current.findViewById(R.id.im_house).performClick();
        assertEquals("", text(R.id.tv_user_name) + text(R.id.tv_house));

        // the other way round: a house, then one of its customers
        pick(R.id.tv_house, "1-1-101", "1-1-101");
        choose("李秀英");
        assertEquals("李秀英", text(R.id.tv_user_name));
        assertEquals("1-1-101", text(R.id.tv_house));
    }

    /** The cost tree of the business type; descend, back up a level, take a leaf. */
    @Test
    public void feeProjectTree() throws Exception {
        open();
        tap(R.id.tv_fee_project);
        d.waitFor(() -> d.texts().contains("公摊水费"));
        assertTrue(d.texts().contains("[物业服务费] [公摊水费]"));
        assertFalse(d.texts().contains("车位管理费"));
        assertFalse(d.texts().contains("违约金"));  // not offered to the app
        d.click("物业服务费");
        assertTrue(d.texts().contains("该费用项目存在子项,是否选用当前费用项目"));
        d.click("继续下一级");
        d.click("住宅物业服务费");
        d.click("继续下一级");
        assertTrue(d.texts().contains("[住宅物业服务费] [高层住宅物业服务费] [多层住宅物业服务费]"));
        d.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.pump(100);
        assertTrue(d.texts().contains("[物业服务费] [住宅物业服务费] [商铺物业服务费]"));
        d.click("住宅物业服务费");
        d.click("继续下一级");
        d.click("多层住宅物业服务费");
        d.back();
        waitText(R.id.tv_fee_project, "多层住宅物业服务费(点击重选)");

        // another business type lists its own costs
        d.click("基础业务");
        choose("车位业务");
        project("车位管理费");
        waitText(R.id.tv_fee_project, "车位管理费(点击重选)");
    }

    /** An entry with children is taken as it is; Back at the top leaves with no choice. */
    @Test
    public void takeAnEntryWithChildren() throws Exception {
        open();
        project("物业服务费");
        waitText(R.id.tv_fee_project, "物业服务费(点击重选)");
        tap(R.id.tv_fee_project);
        d.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.pump(100);
        assertTrue(d.current.isFinishing());
        d.back();
        assertEquals("物业服务费(点击重选)", text(R.id.tv_fee_project));
    }

    /** One standard is taken at once (area x price x months), several offer a choice (quantity x price). */
    @Test
    public void standardDatesAndAmount() throws Exception {
        open();
        pick(R.id.tv_user_name, "王建国", "客户名称：王建国");
        choose("1-1-101");
        project("物业服务费", "住宅物业服务费", "高层住宅物业服务费");
        tap(R.id.tv_fee_standard);
        waitText(R.id.et_due_amount, "671.25");  // 89.5 m² x 2.5 x 3 months
        assertEquals("高层住宅2.5元/㎡·月", text(R.id.tv_fee_standard));
        assertEquals("建筑面积*单价*月数", text(R.id.et_standard_formula));
        assertEquals("2025-01-01 2025-03-31", text(R.id.tv_fee_start_date) + " " + text(R.id.tv_fee_end_date));
        assertFalse(d.current.findViewById(R.id.et_due_amount).isEnabled());

        project("公摊水费");
        assertEquals("", text(R.id.tv_fee_standard));
        tap(R.id.tv_fee_standard);
        choose("公摊水费按用量3.2元/吨");
        assertEquals("公摊水费按用量3.2元/吨(点击重选)", text(R.id.tv_fee_standard));
        assertEquals("2025-06-01 2025-06-30", text(R.id.tv_fee_start_date) + " " + text(R.id.tv_fee_end_date));
        d.type(R.id.et_number, "12");
        d.pump(1000);
        waitText(R.id.et_due_amount, "38.40");
        assertEquals("12 * 3.2", text(R.id.tv_standard_amount));
    }

    /** The standard follows its choices: "不选" keeps it, a new project, house or customer drops it and its cached list. */
    @Test
    public void standardFollowsItsChoices() throws Exception {
        open();
        pick(R.id.tv_user_name, "张伟民", "客户名称：张伟民");
        choose("1-1-102");
        project("公摊水费");
        tap(R.id.tv_fee_standard);
        choose("公摊水费手工录入");
        tap(R.id.tv_fee_standard);
        d.click("不选");
        assertEquals("公摊水费手工录入(点击重选)", text(R.id.tv_fee_standard));
        assertTrue(d.current.findViewById(R.id.et_due_amount).isEnabled());
        assertFalse(d.current.findViewById(R.id.et_number).isEnabled());

        // a project with one standard: fetched anew, and taken at once
        project("物业服务费", "住宅物业服务费", "高层住宅物业服务费");
        tap(R.id.tv_fee_standard);
        waitText(R.id.tv_fee_standard, "高层住宅2.5元/㎡·月");
        waitText(R.id.tv_fee_start_date, "2025-04-01");  // this house's own charge setting
        tap(R.id.tv_house);
        choose("1-2-201");
        assertEquals("", text(R.id.tv_fee_standard));
        tap(R.id.tv_fee_standard);
        waitText(R.id.tv_fee_standard, "高层住宅2.5元/㎡·月");

        // a new customer, with no houses: the standard of the last one is gone
        d.current.findViewById(R.id.im_user).performClick();
        pick(R.id.tv_user_name, "陈静", "客户名称：陈静");
        d.click("取消");
        assertEquals("", text(R.id.tv_fee_standard));
        tap(R.id.btn_add_fee);
        assertEquals("请先选择费用标准", d.lastToast());
        tap(R.id.tv_fee_standard);
        assertEquals("请选择房屋名称", d.lastToast());
    }

    /** The add's checks in order, then a complete fee is added, stored, and the screen closes. */
    @Test
    public void addChecksThenAdds() throws Exception {
        open();
        tap(R.id.btn_add_fee);
        assertEquals("请选择客户名称", d.lastToast());
        pick(R.id.tv_user_name, "王建国", "客户名称：王建国");
        d.click("取消");
        tap(R.id.btn_add_fee);
        assertEquals("请选择房屋名称", d.lastToast());
        tap(R.id.tv_house);
        choose("1-1-101");
        tap(R.id.btn_add_fee);
        assertEquals("请先选择费用项目", d.lastToast());
        project("公摊水费");
        tap(R.id.btn_add_fee);
        assertEquals("请先选择费用标准", d.lastToast());
        tap(R.id.tv_fee_standard);
        choose("公摊水费手工录入");
        waitText(R.id.et_due_amount, "0.00");
        tap(R.id.btn_add_fee);
        assertEquals("收费金额不能为0", d.lastToast());

        d.type(R.id.et_due_amount, "50");
        d.type(R.id.et_fee_memo, "六月公摊水费");
        tap(R.id.btn_add_fee);
        d.waitFor(() -> "添加成功".equals(d.lastToast()));
        assertEquals("添加成功", d.lastToast());
        d.pump(1100);
        assertTrue(d.current.isFinishing());
        List<JsonObject> bills = State.rows("feeBills", b -> true);
        assertEquals(1, bills.size());
        JsonObject b = bills.get(0);
        assertEquals("P1001 C1001 H1001 F200 S202 50 2025-06-01 2025-06-30 六月公摊水费 tw",
                String.join(" ", State.str(b, "commId"), State.str(b, "customerId"), State.str(b, "resourceId"),
                        State.str(b, "costId"), State.str(b, "stanId"), State.str(b, "dueAmount"), State.str(b, "feeStartDate"),
                        State.str(b, "feeEndDate"), State.str(b, "feeMemo"), State.str(b, "createBy")));
    }
}
