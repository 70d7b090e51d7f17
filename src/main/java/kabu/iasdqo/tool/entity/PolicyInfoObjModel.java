/*
 * Payload record for policy data: ids, content, channel fields, a page URL and a creation date,
 * all kept as given. Every String starts as an empty string and id as 0, so getters return empty
 * values, not null, until a setter stores null.
 */
package kabu.iasdqo.tool.entity;

public final class PolicyInfoObjModel {
    private int id;
    /**
     * privUid is a String while id is an int; the two are stored independently.
     */
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    /**
     * createDate is kept as a plain String; nothing parses or checks its format.
     */
    private String createDate = "";

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final int getId() {
        return id;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final String getPrivContent() {
        return privContent;
    }

    public final String getPrivUid() {
        return privUid;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // Prints only pageUrl, leaving out content and channel data; with the defaults it gives
        // PolicyInfoObjModel(pageUrl='').
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }

}
