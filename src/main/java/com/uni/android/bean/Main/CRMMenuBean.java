package com.uni.android.bean.Main;

import java.util.List;

/**
 * One menu group of the permission answer's "menuJson": a title and its entries. The fields are
 * public because the home presenter reads title and childs directly; Gson fills them from the keys
 * "title" and "childs".
 */
public class CRMMenuBean {
    public String title;
    public List<Childs> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Childs> getChilds() {
        return childs;
    }

    /**
     * One menu entry: its title, the icon file name under the ERP app-icon folder ("ico") and the
     * badge count. The count is not part of the JSON; the badge requests set it.
     */
    public static class Childs {
        public String title;
        private String ico;
        private long count;

        public String getTitle() {
            return title;
        }

        public String getIco() {
            return ico;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }
    }
}
