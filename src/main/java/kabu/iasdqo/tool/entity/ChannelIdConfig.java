/*
 * Maps the build's channel resource string to a numeric channel id through a fixed table of nine
 * names.
 */
package kabu.iasdqo.tool.entity;

import com.akuhg.ngmad.aano.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import kabu.iasdqo.tool.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys must match the channel string exactly, since the HashMap lookup is case-sensitive.
     */
    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8),
            TuplesKt.to("vivo",9),
            TuplesKt.to("xiaomi",11),
            TuplesKt.to("oppo",12),
            TuplesKt.to("tecent",13),
            TuplesKt.to("wandoujia",14),
            TuplesKt.to("three",15),
            TuplesKt.to("baidu",16),
            TuplesKt.to("meizu",17)
    );

    private ChannelIdConfig() {}

    /**
     * 返回与渠道名称对应的渠道id
     */
    public final static Integer getValue(){
        // Needs App's context to be ready; an unlisted channel gives null, which throws if unboxed
        // to int.
        return values.get(App.getContext().getString(R.string.channel));
    }
}
