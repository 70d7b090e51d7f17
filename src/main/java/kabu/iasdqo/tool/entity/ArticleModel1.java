/*
 * Article record decoded from JSON with Gson: the static helper turns a JSON array into a list of
 * these, and every setter returns the same object so several fields can be set in one chained
 * expression. Fields keep whatever Gson or the setters assign, with no checks or defaults.
 */
package kabu.iasdqo.tool.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel1 implements Serializable {

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a map for an
     * object, a list for an array or a Double for a number.
     */
    private Object ad;
    /**
     * Boxed Boolean rather than boolean, so it stays null when no collect value was supplied, and
     * unboxing it then throws NullPointerException.
     */
    private Boolean collect;
    private String headUrl;
    private String id;
    private String inTime;
    private String memberPayFlag;
    private String name;
    private String relationId;
    private String smallId;
    private String smallUrl;
    private String source;
    private String sourceUrl;
    /**
     * Object for the same reason as ad: its runtime type follows the JSON it came from.
     */
    private Object tags;
    private String type;
    private String typeId;
    private String userId;

    /**
     * Parses a JSON array of article objects; a null or empty string gives null rather than an
     * empty list, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static List<ArticleModel1> arrayArticleModel1FromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<ArticleModel1> element type at
        // runtime; a plain class literal would lose it to erasure and Gson would build maps
        // instead of ArticleModel1 objects.
        Type listType = new TypeToken<ArrayList<ArticleModel1>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public Object getAd() {
        return ad;
    }

    public Boolean getCollect() {
        return collect;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getInTime() {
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

    public Object getTags() {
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

    /**
     * Returns this, so new ArticleModel1().setId(id).setName(name) sets both fields on the one
     * object.
     */
    public ArticleModel1 setAd(Object ad) {
        this.ad = ad;
        return this;
    }

    public ArticleModel1 setCollect(Boolean collect) {
        this.collect = collect;
        return this;
    }

    public ArticleModel1 setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public ArticleModel1 setId(String id) {
        this.id = id;
        return this;
    }

    public ArticleModel1 setInTime(String inTime) {
        this.inTime = inTime;
        return this;
    }

    public ArticleModel1 setMemberPayFlag(String memberPayFlag) {
        this.memberPayFlag = memberPayFlag;
        return this;
    }

    public ArticleModel1 setName(String name) {
        this.name = name;
        return this;
    }

    public ArticleModel1 setRelationId(String relationId) {
        this.relationId = relationId;
        return this;
    }

    public ArticleModel1 setSmallId(String smallId) {
        this.smallId = smallId;
        return this;
    }

    public ArticleModel1 setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
        return this;
    }

    public ArticleModel1 setSource(String source) {
        this.source = source;
        return this;
    }

    public ArticleModel1 setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    public ArticleModel1 setTags(Object tags) {
        this.tags = tags;
        return this;
    }

    public ArticleModel1 setType(String type) {
        this.type = type;
        return this;
    }

    public ArticleModel1 setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public ArticleModel1 setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
