/*
 * RecyclerView adapter for video folders, one row per MediaStore bucket. Each bind reloads the
 * whole folder list through VideoLoader into the public folders field. It then queries MediaStore
 * for the videos in that row's bucket, newest first, keeps their file paths in cachedFolders, and
 * shows the first path as the thumbnail with Glide beside the formatted bucket name. getItemCount
 * reports the size of folders as last set by a caller or by a bind. Clicks go through
 * BucketClickListener, which reads folders by position.
 */
package app.media.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.Folder;

import app.util.VideoLoader;

import common.text.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Folder> folders = new ArrayList();
    /**
     * Holds one Folder per video of the most recently bound bucket, with only the thumbnail path
     * set; each bind replaces it.
     */
    public List<Folder> cachedFolders = new ArrayList();

    public FolderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // A null list is reported as zero rows.
        if (folders != null) {
            return folders.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        // Replaces folders on every bind, so the position is looked up in the freshly loaded list,
        // not the one getItemCount measured.
        folders = new VideoLoader(context).loadFolders();

        //loading thumbnail
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // The bucket id goes in through selectionArgs, so MediaStore binds it as a value for the
        // placeholder.
        String selection = MediaStore.Video.Media.BUCKET_ID + " =?";
        String[] selectionArgs = new String[]{folders.get(position).getBid()};
        String orderBy = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, orderBy);

        ArrayList<Folder> folderList1 = new ArrayList<Folder>();

        while (cursor.moveToNext()) {
            Folder folder = new Folder();
            // Index 3 is DATA in the columns array above, the file path used as the thumbnail.
            folder.setThumbnail(cursor.getString(3));
            folderList1.add(folder);
        }
        cursor.close();
        // An empty bucket leaves folderList1 empty, and the get(0) for the thumbnail then throws
        // IndexOutOfBoundsException.
        cachedFolders = folderList1;

        //loading thumbnail
        Glide.with(context).load(folderList1.get(0).getThumbnail()).into(folderViewHolder.thumbView);

        //setting folder Name
        String folderName = TextFormatter.formatTitle(folders.get(position).getBucket());
        folderViewHolder.nameView.setText(folderName);
        //listeners

        folderViewHolder.itemView.setOnClickListener(new BucketClickListener(this,position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        return new FolderViewHolder(view);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            thumbView = itemView.findViewById(R.id.iv_folder_image);
        }
    }
}
