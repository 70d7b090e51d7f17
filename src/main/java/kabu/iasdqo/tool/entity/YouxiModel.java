/*
 * LitePal-persisted record with nine public String fields, all null until assigned and set
 * directly rather than through accessors.
 */
package kabu.iasdqo.tool.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 游戏
 */
public class YouxiModel extends LitePalSupport {

    public String biaoqian;
    public String huamian;
    public String image;
    public String renqi;
    public String score;
    public String sysId;
    public String title;
    public String type;
    public String yunyingshang;
}
