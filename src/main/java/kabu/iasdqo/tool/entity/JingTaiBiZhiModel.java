/*
 * Plain record for one item with ids, name, URLs, source, tags and a collect flag, each behind a
 * getter and setter with no checks. It can be built empty or from just a name and a small-image
 * URL, leaving every other field at its default.
 */
package kabu.iasdqo.tool.entity;

import java.util.Date;

public class JingTaiBiZhiModel {

    /**
     * Here ad and tags are single Strings, and collect is a primitive boolean that reads false
     * when unset, unlike the Object and Boolean fields in ArticleModel1.
     */
    private String ad;
    private boolean collect;
    private String headUrl;
    private String id;
    /**
     * Held as a java.util.Date, which is mutable; getInTime hands back the same object, so
     * changing it changes this record.
     */
    private Date inTime;
    private String memberPayFlag;
    private String name;
    private String relationId;
    private String smallId;
    private String smallUrl;
    private String source;
    private String sourceUrl;
    private String tags;
    private String type;
    private String typeId;
    private String userId;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor is what keeps new JingTaiBiZhiModel() compiling.
     */
    public JingTaiBiZhiModel(){}

    /**
     * Sets only name and smallUrl; id, inTime and the rest stay null and collect stays false.
     */
    public JingTaiBiZhiModel(String name, String smallUrl) {
        this.name = name;
        this.smallUrl = smallUrl;
    }

    public String getAd() {
        return ad;
    }

    /**
     * Reads false both when never set and when explicitly cleared.
     */
    public boolean getCollect() {
        return collect;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public Date getInTime() {
        return inTime;
    }

    public String getMemberPayFlag() {
        return memberPayFlag;
    }

    public String getName() {
        return name;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSmallId() {
        return smallId;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public void setMemberPayFlag(String memberPayFlag) {
        this.memberPayFlag = memberPayFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
