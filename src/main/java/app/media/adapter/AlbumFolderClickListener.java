/*
 * Click handler for album folder rows. When the hosting NavigationActivity says an ad should be
 * shown, it hands the folder's name and files to the activity, records IMAGE_ALBUM_LIST_ACTIVITY
 * as the pending action and asks for an interstitial. The owner's context must be a
 * NavigationActivity, or the cast throws ClassCastException.
 */
package app.media.adapter;

import android.view.View;

import app.base.NavigationActivity;

import com.obrorix.screenmirroring.model.AlbumFile;
import com.obrorix.screenmirroring.model.AlbumFolder;

import java.util.ArrayList;

public class AlbumFolderClickListener implements View.OnClickListener{
    public final AlbumFolderAdapter owner;
    public final AlbumFolder folder;
    // 输入参数是对象拥有者的引用，因为要使用它的一些公有属性。
    public AlbumFolderClickListener(AlbumFolderAdapter owner,AlbumFolder folder){
        this.owner=owner;
        this.folder=folder;
    }
    @Override
    public void onClick(View v) {
        // If shouldShowAd returns false, the click does nothing at all.
        if(((NavigationActivity)owner.context).shouldShowAd())
        {
            NavigationActivity activity = (NavigationActivity) owner.context;
            String name = folder.getName();
            ArrayList<AlbumFile> albumFiles = folder.getAlbumFiles();
            // The folder name and files are set on the activity before showInterstitialAd is called.
            activity.folderName = name;
            activity.selectedImages = albumFiles;
            activity.pendingAction = NavigationActivity.MenuAction.IMAGE_ALBUM_LIST_ACTIVITY;
            activity.showInterstitialAd();
        }
    }
}
