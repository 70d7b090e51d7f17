/*
 * Lets the user choose a puzzle template from a three-column grid, then pick exactly as many
 * pictures as it has areas, and hands both to JigsawActivity before closing. The next-step button
 * reads the selected template, fills three captured locals and launches the picker. The picker's
 * result callback reads those locals. The adapter is built in a posted callback on the recycler.
 */
package kabu.iasdqo.tool.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.akuhg.ngmad.aano.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter
import com.xiaopo.flying.puzzle.layout.slant.NumberSlantLayout
import com.xiaopo.flying.puzzle.layout.straight.NumberStraightLayout
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout
import kabu.iasdqo.tool.ad.BaseActivity
import kabu.tool.adapter.JigsawAdapter
import kotlinx.android.synthetic.main.activity_jigsaw_model.*

class JigsawModelActivity : BaseActivity() {
    private lateinit var adapter: JigsawAdapter

    override fun getLayoutId() = R.layout.activity_jigsaw_model

    override fun initViews() {
        top_bar.setTitle("拼图")
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        // Shared by both listeners: the button sets them before launching the picker, so the
        // result callback receives the chosen template's values; -1 means none chosen yet.
        var count = -1
        var style = -1
        var klass = -1
        // Registered during view setup because an activity-result launcher must be registered
        // before the activity starts.
        val launcher = registerForActivityResult(PickerMediaContract()) {
            if (it.isSuccess()) {
                JigsawActivity.launcher.start(this, count, style, klass, it.resultData)
                finish()
            }
        }
        top_bar.addRightTextButton("下一步", R.id.top_bar_right_text).setOnClickListener {
            val item = adapter.getSelectedItem()
            if (item == null) {
                showDelayedDialog(top_bar, "请先选择模板")
                return@setOnClickListener
            }
            // Only the two number layouts supply a theme; any other layout type leaves klass at
            // its previous value.
            if (item is NumberSlantLayout) {
                klass = item.theme
            } else if (item is NumberStraightLayout) {
                klass = item.theme
            }
            // 0 for slant layouts, 1 for straight ones
            count = if (item is SlantPuzzleLayout) 0 else 1
            // A template with 4 areas sets style to 4, so the picker below requires exactly 4
            // pictures.
            style = item.areaCount
            val topic = PickerMediaParameter().apply {
                picture()
                max(style)
                min(style)
            }
            launcher.launch(topic)
        }
        recycler_jigsaw.post {
            adapter = JigsawAdapter().apply {
                setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    adapter.setSelectedPosition(position)
                }
            }
            recycler_jigsaw.layoutManager = GridLayoutManager(this, 3)
            (recycler_jigsaw.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recycler_jigsaw.adapter = adapter
        }
    }
}
