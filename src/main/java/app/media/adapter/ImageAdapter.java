/*
 * RecyclerView adapter that shows image thumbnails from a list of AlbumFile supplied by the
 * caller, loading each path with Glide into the video_list_item2 layout. Each row's click listener
 * records the row position. ImageClickListener later passes the whole images list and that
 * position to the NavigationActivity held in context.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.AlbumFile;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<AlbumFile> images = new ArrayList<>();

    public ImageAdapter(Context context, ArrayList<AlbumFile> images) {
        this.context = context;
        // The passed list replaces the empty default, so the adapter shares the caller's list
        // rather than a copy; a null argument makes getItemCount throw.
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item2, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The image is loaded straight from the AlbumFile path; the row view is reused, so each
        // bind must load it again.
        Glide.with(context).load(images.get(position).getPath()).into(imageViewHolder.thumbView);
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(this,position));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumbOfImage);
        }
    }
}
