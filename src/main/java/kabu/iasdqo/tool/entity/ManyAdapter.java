/*
 * Binds each list row to a pair of items: the first element fills the left image pair and title,
 * the second fills the right, and taps on either half go to the supplied listener along with the
 * row's position.
 */
package kabu.iasdqo.tool.entity;

import android.view.View;
import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ManyAdapter extends BaseQuickAdapter<List<BtnModel>, BaseViewHolder> {
    private ImgClickListener imgClickListener;

    public ManyAdapter(List<List<BtnModel>> data, ImgClickListener imgClickListener) {
        super(R.layout.item_many, data);
        this.imgClickListener = imgClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<BtnModel> list) {
        Glide.with(getContext()).load(list.get(0).img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img1));
        Glide.with(getContext()).load(list.get(0).img2).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img2));
        helper.setText(R.id.title1, list.get(0).title);
        Glide.with(getContext()).load(list.get(1).img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.image1));
        Glide.with(getContext()).load(list.get(1).img2).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.image2));
        helper.setText(R.id.title2, list.get(1).title);
        // Listeners are reattached on each bind, and the position is read at click time, so it
        // stays current after rows move, though it can be RecyclerView.NO_POSITION once the holder
        // is no longer bound.
        helper.findView(R.id.bg1).setOnClickListener(view -> {
            onLeftImgClick(helper, view);
        });
        helper.findView(R.id.bg2).setOnClickListener(view -> {
            onRightImgClick(helper, view);
        });
    }

    private void onLeftImgClick(BaseViewHolder helper, View view) {
        imgClickListener.imgClick(0, helper.getAdapterPosition());
    }

    private void onRightImgClick(BaseViewHolder helper, View view) {
        imgClickListener.imgClick(1, helper.getAdapterPosition());
    }

    public interface ImgClickListener {
        void imgClick(int imgIndex, int listIndex);
    }
}
