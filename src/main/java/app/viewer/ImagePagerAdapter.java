/*
 * ViewPager adapter that builds a new ImageView for each page position from the shared AlbumFile
 * list and has Glide load that file's path into it; the pager adds and removes pages through
 * instantiateItem and destroyItem.
 */
package app.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obrorix.screenmirroring.model.AlbumFile;

import java.util.ArrayList;

/**
 * One page per image, each showing its image whole.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<AlbumFile> albumFiles;

    public ImagePagerAdapter(Context context, ArrayList<AlbumFile> albumFiles) {
        this.context = context;
        this.albumFiles = albumFiles;
    }

    @Override
    public int getCount() {
        return albumFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so the pager matches
        // each key to its view by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The path doubles as the content description, which gives each page a label that
        // GalleryTest reads back.
        imageView.setContentDescription(albumFiles.get(position).getPath());
        Glide.with(context).load(albumFiles.get(position).getPath()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
