/*
 * Supplies banner pages from DataModel items. onCreateHolder inflates banner_image_title and keeps
 * its image view in a BannerHolder, and onBindView loads the item's img into that view. Only img
 * is used; no other DataModel field appears on a page.
 */
package kabu.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kabu.iasdqo.tool.entity.DataModel;

public class BannerImageAdapter extends BannerAdapter<DataModel, BannerImageAdapter.BannerHolder> {

    public BannerImageAdapter(List<DataModel> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerHolder holder, DataModel data, int position, int size) {
        // Banner images skip the memory cache, while DiskCacheStrategy.ALL keeps both the source
        // and the transformed result on disk.
        Glide.with(holder.itemView).load(data.img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title,parent,false));
    }

    /**
     * Looks up R.id.image once per inflated page, so binding does not repeat the view lookup.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

}
