/*
 * Holds one user-role record as six String fields: RoleCode, DepName, RoleName, SysRoleName,
 * UserRoleCode and UserCode. Each field has a getter and setter with no validation or defaults.
 * The class declares no constructor, so the implicit no-argument one leaves every field null until
 * its setter runs. Readers must handle null for any field the source did not fill.
 */
package com.uni.android.bean.Main;

public class UserRoleBean {

    private String RoleCode;
    private String DepName;
    private String RoleName;
    private String SysRoleName;
    private String UserRoleCode;
    private String UserCode;

    public String getRoleCode() {
        return RoleCode;
    }

    public void setRoleCode(String RoleCode) {
        this.RoleCode = RoleCode;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String DepName) {
        this.DepName = DepName;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getSysRoleName() {
        return SysRoleName;
    }

    public void setSysRoleName(String SysRoleName) {
        this.SysRoleName = SysRoleName;
    }

    public String getUserRoleCode() {
        return UserRoleCode;
    }

    public void setUserRoleCode(String UserRoleCode) {
        this.UserRoleCode = UserRoleCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }
}
