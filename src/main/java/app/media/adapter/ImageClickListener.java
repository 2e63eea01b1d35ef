/*
 * Click handler for image rows: when shouldShowAd allows it, it gives the NavigationActivity the
 * adapter's full image list and the clicked position, sets IMAGE_ALBUM_IMAGE_LIST_ACTIVITY and
 * shows an interstitial.
 */
package app.media.adapter;

import android.view.View;

import app.base.NavigationActivity;

import com.obrorix.screenmirroring.model.AlbumFile;

import java.util.ArrayList;

public class ImageClickListener implements View.OnClickListener{
    public final ImageAdapter owner;
    public final int position;
    // 输入参数是对象拥有者的引用，因为要使用它的一些公有属性。
    public ImageClickListener(ImageAdapter owner,int position){
        this.owner=owner;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if(((NavigationActivity)owner.context).shouldShowAd()) {
            NavigationActivity activity = (NavigationActivity) owner.context;
            ArrayList<AlbumFile> images = owner.images;
            // The position indexes into the same images list handed over next.
            activity.imagePosition = position;
            activity.selectedImages = images;
            activity.pendingAction = NavigationActivity.MenuAction.IMAGE_ALBUM_IMAGE_LIST_ACTIVITY;
            activity.showInterstitialAd();
        }
    }
}
