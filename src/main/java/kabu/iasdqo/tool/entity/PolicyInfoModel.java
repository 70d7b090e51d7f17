/*
 * Reply wrapper with code, message and a PolicyInfoObjModel payload; msg starts empty and obj
 * starts as a fresh object, so getObj is non-null unless setObj(null) is called.
 */
package kabu.iasdqo.tool.entity;

public final class PolicyInfoModel {

    private String msg = "";
    private int code;
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Shows obj through its own toString, which prints only pageUrl.
        return "PolicyInfoModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ')';
    }

}
