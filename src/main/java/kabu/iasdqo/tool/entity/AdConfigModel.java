/*
 * Holds a server reply: a numeric code, a message, a string-to-string map and two int flags,
 * closeAd and vacation, each read and written through plain accessors.
 */
package kabu.iasdqo.tool.entity;

import java.util.Map;

public class AdConfigModel {

    //成功
    public static final int SUCCESSCODE = 200;
    //失败
    public static final int ERRORCODE = 0;
    //账号已存在
    public static final int USEREXISTCODE = 1;

    /**
     * Starts at 0, equal to ERRORCODE, so a reply whose code was never set reads as a failure
     * rather than as SUCCESSCODE 200.
     */
    private int code;
    private String msg;
    private Map<String,String> obj;
    private int closeAd;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
