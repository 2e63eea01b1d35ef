/*
 * RecyclerView adapter that shows one row per AlbumFolder in the public folders list. Each bind
 * sets the formatted folder name, loads the first file's image with Glide, and attaches an
 * AlbumFolderClickListener that carries the folder to the hosting activity. Callers fill folders
 * directly, and nothing here calls notifyDataSetChanged after it changes. AlbumFolderClickListener
 * also reads the context field and casts it to NavigationActivity.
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
import com.obrorix.screenmirroring.model.AlbumFolder;

import common.text.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolderAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Public so owners can fill or replace it; getItemCount calls size on it, so it must not be
     * set to null.
     */
    public List<AlbumFolder> folders = new ArrayList<>();

    public AlbumFolderAdapter(Context context){
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumFolderViewHolder albumFolderViewHolder = (AlbumFolderViewHolder) holder;

        AlbumFolder folder = folders.get(position);
        String folderName = TextFormatter.formatTitle(folder.getName());

        //update views
        albumFolderViewHolder.nameView.setText(folderName);
        // Assumes every folder holds at least one file: with an empty album file list, get(0)
        // throws IndexOutOfBoundsException here.
        Glide.with(context).load(folder.getAlbumFiles().get(0).getPath()).into(albumFolderViewHolder.imageView);

        // A new listener is made on each bind so it holds the folder now bound at this position,
        // not one from a recycled row.
        albumFolderViewHolder.itemView.setOnClickListener(new AlbumFolderClickListener(this,folder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item,parent,false);
        return new AlbumFolderViewHolder(view);
    }

    public class AlbumFolderViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView imageView;

        public AlbumFolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.iv_folder_image);
        }
    }
}
