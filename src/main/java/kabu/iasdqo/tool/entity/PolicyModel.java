/*
 * Reply with public msg, code and obj fields; the nested Obj is static, so it needs no PolicyModel
 * instance.
 */
package kabu.iasdqo.tool.entity;

public class PolicyModel {

    public String msg;
    public int code;
    public Obj obj;

    //成功
    public static final int SUCCESSCODE = 200;
    //失败
    public static final int ERRORCODE = 0;
    //账号已存在
    public static final int USEREXISTCODE = 1;

    public static class Obj {

        public String privContent;
    }
}
