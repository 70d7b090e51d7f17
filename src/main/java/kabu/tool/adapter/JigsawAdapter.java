/*
 * Offers every PuzzleLayout from PuzzleUtils as a preview tile, with nothing selected at start
 * (-1). Each bind points a SquarePuzzleView at the layout and rounds the tile's corners to 5dp. It
 * then colours the tile according to whether its position matches selectedPosition.
 */
package kabu.tool.adapter;

import android.graphics.Color;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import lib.common.core.util.DensityUtils;

public class JigsawAdapter extends SelectableAdapter<PuzzleLayout, BaseViewHolder> {

    public JigsawAdapter() {
        super(R.layout.item_jigsaw_model, PuzzleUtils.getAllPuzzleLayouts());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, PuzzleLayout item) {
        QMUIFrameLayout qfl_item = helper.findView(R.id.qfl_item);
        qfl_item.setRadius(DensityUtils.dp2px(getContext(), 5));

        SquarePuzzleView item_puzzle = (SquarePuzzleView) helper.getView(R.id.item_puzzle);
        item_puzzle.setNeedDrawLine(true);
        item_puzzle.setNeedDrawOuterLine(true);
        // Inner and outer lines are drawn and touch is disabled, because the tile only previews
        // the layout's cell arrangement.
        item_puzzle.setTouchEnable(false);
        item_puzzle.setPuzzleLayout(item);

        // The selected tile uses the first background with black lines, and the rest use the
        // second background with white lines.
        if(getItemPosition(item) == selectedPosition){
            qfl_item.setBackgroundColor(Color.parseColor("#FFEC44"));
            item_puzzle.setLineColor(Color.BLACK);
        }else {
            qfl_item.setBackgroundColor(Color.parseColor("#412B5F"));
            item_puzzle.setLineColor(Color.WHITE);
        }
    }
}
