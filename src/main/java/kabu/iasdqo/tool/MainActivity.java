/*
 * Main screen: a list of feature entries on the first tab and fragments on the others. initViews
 * builds parallel title and Intent lists, wires up the list, the media picker and a row of tab
 * labels, then shows tab 0. A tapped entry either starts its stored Intent or opens DrawActivity.
 * Otherwise it records in pendingEditor which editor to open and launches the picker. The picker
 * callback then reads pendingEditor to start the filter, text or graffiti editor with the chosen
 * picture's path.
 */
package kabu.iasdqo.tool;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.akuhg.ngmad.aano.R;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.activity.DrawActivity;
import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.activity.ImageActivity;
import kabu.iasdqo.tool.activity.JigsawModelActivity;
import kabu.iasdqo.tool.activity.MemeActivity;
import kabu.iasdqo.tool.activity.MoreActivity;
import kabu.iasdqo.tool.activity.MoreArticleActivity;
import kabu.iasdqo.tool.activity.MoreAudioActivity;
import kabu.iasdqo.tool.activity.PsFilterActivity;
import kabu.iasdqo.tool.activity.PsGraffitiActivity;
import kabu.iasdqo.tool.activity.PsTxtActivity;
import kabu.iasdqo.tool.fragment.ManyFrament;
import kabu.iasdqo.tool.fragment.MemeFrament;
import kabu.iasdqo.tool.fragment.SettingFragment;
import kabu.iasdqo.tool.fragment.Tab2Frament;
import kabu.iasdqo.tool.fragment.Tab3Frament;
import kabu.iasdqo.tool.fragment.Tab4Fragment;
import kabu.tool.base.BaseActivity;

/**
 * 主界面：底部标签切换各页面，第一页为全部功能入口
 */
public class MainActivity extends BaseActivity {

    /**
     * Seven labels: index 0 is the entry list, and indices 1 to 6 map to the six fragments built
     * in selectTab.
     */
    private static final String[] TABS = {"功能", "头像", "表情", "发现", "收藏", "语录", "我的"};

    /**
     * Parallel lists: the title at each position belongs to the Intent at the same position, and a
     * null Intent marks an entry handled inside onEntryClick.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private ListView entryList;
    // 选图后要打开的编辑界面：0 滤镜，1 文字，2 涂鸦
    private int pendingEditor;
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Each group gets consecutive type extras starting at its first value; for example,
        // IconActivity gets 1 for 临摹绘图 up to 6 for 油画.
        addEntries(IconActivity.class, 1, "临摹绘图", "动漫角色", "素描", "水彩画", "水粉画", "油画");
        addEntries(ImageActivity.class, 0, "经典壁纸", "个性壁纸", "精选壁纸", "热门壁纸");
        addEntries(MoreActivity.class, 1, "分类", "主题", "专辑", "热门", "更多", "海贼王", "进击的巨人", "鬼灭之刃", "钢之炼金术师");
        addEntries(MoreArticleActivity.class, 0, "热血漫画", "恋爱漫画", "冒险漫画", "悬疑漫画", "更多漫画");
        addEntries(MoreAudioActivity.class, 0, "火影忍者", "海贼王语音", "蜡笔小新", "海绵宝宝", "经典语音包");
        addEntries(MemeActivity.class, 4, "游戏场景", "更多表情");
        addEntry("拼图", new Intent(this, JigsawModelActivity.class));
        // Null intents: 绘图 opens DrawActivity directly, and the last three open the picker. Their
        // order must match the 0, 1, 2 offsets computed in onEntryClick.
        addEntry("绘图", null);
        addEntry("滤镜", null);
        addEntry("文字", null);
        addEntry("涂鸦", null);
        // Registered during initViews, before the activity starts, as the Activity Result API
        // requires; only the first picked item's path is used.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isSuccess()) {
                openEditor(result.getResultData().get(0).getPath());
            }
        });
        entryList = findViewById(R.id.entry_list);
        // The adapter shows titles in order, so a list position is also the index into intents.
        entryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        entryList.setOnItemClickListener((parent, view, position, id) -> onEntryClick(position));

        LinearLayout tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Starts on the entry list and removes any fragment left in the container.
        selectTab(0);
    }

    /**
     * Adds one entry per name, each with a type extra of firstType plus the name's index.
     */
    private void addEntries(Class<?> screen, int firstType, String... names) {
        for (int i = 0; i < names.length; i++) {
            addEntry(names[i], new Intent(this, screen).putExtra("type", firstType + i));
        }
    }

    private void addEntry(String title, Intent intent) {
        titles.add(title);
        intents.add(intent);
    }

    private void onEntryClick(int position) {
        Intent intent = intents.get(position);
        if (intent != null) {
            startActivity(intent);
        } else if ("绘图".equals(titles.get(position))) {
            DrawActivity.Launcher.start(this, "");
        } else {
            // Offset from 滤镜: 滤镜 gives 0, 文字 gives 1 and 涂鸦 gives 2, matching openEditor. indexOf
            // returns the first 滤镜 title, and only one is added.
            pendingEditor = position - titles.indexOf("滤镜");
            pickLauncher.launch(new PickerMediaParameter().picture());
        }
    }

    private void openEditor(String path) {
        // Any value other than 0 or 1 falls through to the graffiti editor.
        if (pendingEditor == 0) {
            PsFilterActivity.Companion.start(this, path);
        } else if (pendingEditor == 1) {
            PsTxtActivity.Companion.start(this, path);
        } else {
            PsGraffitiActivity.launcher.start(this, path);
        }
    }

    private void selectTab(int index) {
        // The list is shown only for tab 0, separately from the fragment container.
        entryList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (index == 0) {
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commit();
            }
            return;
        }
        // A new set of fragments is created on every call, so a tab's fragment state is not kept
        // across switches. Index 1 gives ManyFrament and index 6 gives SettingFragment.
        Fragment[] fragments = {new ManyFrament(), new MemeFrament(), new Tab2Frament(), new Tab3Frament(),
                new Tab4Fragment(), new SettingFragment()};
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index - 1]).commit();
    }
}
