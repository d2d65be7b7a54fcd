/*
 * Holds one app module with Code, Name, Memo and a list of submodules. Each submodule carries its
 * own Code, Name, Memo and an int Badge. Both classes are plain holders with getters and setters
 * and no logic.
 */
package com.uni.android.bean.Main;

import java.util.List;

public class AppModuleBean {

    private String Code;
    private String Name;
    private String Memo;
    /**
     * There is no default list. getSubmodules returns null until setSubmodules is called, so loops
     * over it need a null check.
     */
    private List<SubmodulesBean> Submodules;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public List<SubmodulesBean> getSubmodules() {
        return Submodules;
    }

    public void setSubmodules(List<SubmodulesBean> Submodules) {
        this.Submodules = Submodules;
    }

    /**
     * This static nested class can be created without an AppModuleBean instance.
     */
    public static class SubmodulesBean {

        /**
         * Reads 0 when never set.
         */
        private int Badge;
        private String Code;
        private String Name;
        private String Memo;

        public int getBadge() {
            return Badge;
        }

        public void setBadge(int Badge) {
            this.Badge = Badge;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
        }
    }
}
