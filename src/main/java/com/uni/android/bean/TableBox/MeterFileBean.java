/*
 * Links a single file string to a meter box, a meter and a public meter by their ids, with a
 * nullable Long dbId. It is not Serializable, unlike MeterBean and MeterReaderRoomBean, so it
 * cannot be passed where java.io.Serializable is required.
 */
package com.uni.android.bean.TableBox;

public class MeterFileBean {

    /**
     * Boxed so it can stay null until an id is given.
     */
    private Long dbId;
    private String meterBoxId;
    private String meterId;
    private String publicMeterId;
    private String file;

    /**
     * Four adjacent String parameters. Mixing up meterId and publicMeterId still compiles, so pass
     * them in the declared order.
     */
    public MeterFileBean(Long dbId, String meterBoxId, String meterId, String publicMeterId, String file) {
        this.dbId = dbId;
        this.meterBoxId = meterBoxId;
        this.meterId = meterId;
        this.publicMeterId = publicMeterId;
        this.file = file;
    }

    public MeterFileBean() {
    }

    public String getMeterBoxId() {
        return meterBoxId;
    }

    public void setMeterBoxId(String meterBoxId) {
        this.meterBoxId = meterBoxId;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }

    public String getPublicMeterId() {
        return publicMeterId;
    }

    public void setPublicMeterId(String publicMeterId) {
        this.publicMeterId = publicMeterId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }
}
