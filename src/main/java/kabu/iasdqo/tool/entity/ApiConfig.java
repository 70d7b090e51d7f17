package kabu.iasdqo.tool.entity;

/**
 * Every path below has no leading slash, because the default baseUrl already ends with one.
 */
public class ApiConfig {
    // the config server's address; the system property "aano.baseUrl" points runs and tests elsewhere
    public static final String baseUrl = System.getProperty("aano.baseUrl", "http://203.0.113.10/m/");

    // 隐私协议
    public static final String getPolicyInfo = "api/getPolicyInfo";
    // 查询配置信息
    public static final String queryConfigByKey = "api/queryConfigByKey";

}
