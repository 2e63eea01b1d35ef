/*
 * RecyclerView adapter for video rows, each showing the display name, the duration and a Glide
 * thumbnail from the VideoItem's DATA path. The constructor points both videos and allVideos at
 * the same list. getItemCount counts videos while binding reads allVideos, so the two must stay
 * the same size if either is reassigned. context has no constructor parameter: the caller must
 * assign it before the first bind for Glide, and before any click, where VideoClickListener casts
 * it to NavigationActivity.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter{
    public List<VideoItem> videos = new ArrayList<>();
    public List<VideoItem> allVideos = new ArrayList<>();
    public Context context;


    public VideoAdapter(List<VideoItem> allVideos){
        this.allVideos = allVideos;
        // Both fields refer to the caller's list, not to copies.
        this.videos = allVideos;
    }

    @Override
    public int getItemCount() {

        if(videos!=null)
        {
            return videos.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder)holder;

        videoViewHolder.nameView.setText(allVideos.get(position).getDISPLAY_NAME());
        videoViewHolder.durationView.setText(allVideos.get(position).getDURATION());
        Glide.with(context).load(allVideos.get(position).getDATA()).into(videoViewHolder.thumbView);

        // The listener keeps only the position; on click, VideoClickListener passes allVideos
        // together with it.
        videoViewHolder.itemView.setOnClickListener(new VideoClickListener(this,position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item2,parent,false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView durationView;
        public ImageView thumbView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameOfVideo);
            durationView = itemView.findViewById(R.id.durationOfVideo);
            thumbView = itemView.findViewById(R.id.thumbOfImage);
        }
    }
}
