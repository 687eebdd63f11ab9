/*
 * Plain serializable record of one company's string fields, filled by AppStart from the companies
 * asset and passed whole inside Intents to CompanyContentActivity.
 */
package tsou.lib.bean;

import java.io.Serializable;

/** One company of a list; it travels to the detail screen in an Intent. */
public class ImageListBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable when the class changes.
     */
    private static final long serialVersionUID = 1L;
    private String iid;
    private String title;
    private String logo;
    private String address;
    private String tel;
    private String des;
    /**
     * Read from the asset with the other fields, though none of the shown screens display it.
     */
    private String chid1;

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getChid1() {
        return chid1;
    }

    public void setChid1(String chid1) {
        this.chid1 = chid1;
    }
}
