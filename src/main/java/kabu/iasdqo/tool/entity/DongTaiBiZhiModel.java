/*
 * Plain data holder for one item record: URLs, size, author details, ad-related flags and counts,
 * each a private field behind a getter and a setter with no logic. Nothing is validated or
 * derived, so the object holds exactly what its setters were last given, and unset fields keep
 * Java's defaults.
 */
package kabu.iasdqo.tool.entity;

import java.util.List;

public class DongTaiBiZhiModel {

    /**
     * Unset int fields such as comType, slideAdType and listAdTypeNew read 0 and unset booleans
     * read false, so 0 or false can't be told apart from a value that was explicitly set.
     */
    private int comType;
    private boolean buyState;
    private boolean pay;
    private boolean collectionFlag;
    private boolean followFlag;
    /**
     * Every String field starts null until its setter runs.
     */
    private String gifUrl;
    /**
     * Height and width both default to 0, so for an unset pair an int height / width throws
     * ArithmeticException and a float division gives NaN.
     */
    private int height;
    private String id;
    /**
     * listAdType is a boolean and listAdTypeNew is an int; they are separate fields, and setting
     * one leaves the other unchanged.
     */
    private boolean listAdType;
    private String movUrl;
    private String privateAdImgUrl;
    private String statDataTypeKey;
    private int slideAdType;
    private String videoTime;
    private String smallUrl;
    private int width;
    private String remark;
    private String title;
    private String authorName;
    private String signature;
    private int listAdTypeNew;
    private String visitUrl;
    /**
     * showAdType is a String while slideAdType is an int, so they are compared with equals and
     * with == respectively.
     */
    private String showAdType;
    private String passThrough;
    private String authorAvatar;
    private String authorId;
    /**
     * Stays null until setTags runs, so getTags can return null.
     */
    private List<String> tags;
    private int visitCount;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Boolean getters use the get prefix, for example getBuyState and getPay, not is.
     */
    public boolean getBuyState() {
        return buyState;
    }

    public boolean getCollectionFlag() {
        return collectionFlag;
    }

    public int getComType() {
        return comType;
    }

    public boolean getFollowFlag() {
        return followFlag;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public boolean getListAdType() {
        return listAdType;
    }

    public int getListAdTypeNew() {
        return listAdTypeNew;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public boolean getPay() {
        return pay;
    }

    public String getPrivateAdImgUrl() {
        return privateAdImgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowAdType() {
        return showAdType;
    }

    public String getSignature() {
        return signature;
    }

    public int getSlideAdType() {
        return slideAdType;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getStatDataTypeKey() {
        return statDataTypeKey;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBuyState(boolean buyState) {
        this.buyState = buyState;
    }

    public void setCollectionFlag(boolean collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    /**
     * Height is stored as given; nothing ties it to width or checks that it is positive.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListAdType(boolean listAdType) {
        this.listAdType = listAdType;
    }

    public void setListAdTypeNew(int listAdTypeNew) {
        this.listAdTypeNew = listAdTypeNew;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPrivateAdImgUrl(String privateAdImgUrl) {
        this.privateAdImgUrl = privateAdImgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowAdType(String showAdType) {
        this.showAdType = showAdType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSlideAdType(int slideAdType) {
        this.slideAdType = slideAdType;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setStatDataTypeKey(String statDataTypeKey) {
        this.statDataTypeKey = statDataTypeKey;
    }

    /**
     * Keeps the caller's list by reference without copying; later edits to that list show through
     * getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * Any int is accepted, including negatives; no range is enforced.
     */
    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
