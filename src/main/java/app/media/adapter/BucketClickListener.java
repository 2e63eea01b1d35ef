/*
 * Click handler for bucket rows in FolderAdapter: if the NavigationActivity allows an ad, it
 * copies the bucket id and name into the activity, sets IMAGE_LIST_ACTIVITY as the pending action
 * and shows an interstitial.
 */
package app.media.adapter;

import android.view.View;

import app.base.NavigationActivity;

public class BucketClickListener implements View.OnClickListener{
    public final FolderAdapter owner;
    public final int position;
    // 输入参数是FolderAdapter的引用，因为要使用它的一些公有属性。
    public BucketClickListener(FolderAdapter owner,int position){
        this.owner=owner;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if(((NavigationActivity)owner.context).shouldShowAd())
        {
            NavigationActivity activity = (NavigationActivity) owner.context;
            // The folder is looked up in owner.folders at click time with the stored position, so
            // it is whatever entry that list holds then.
            String bucketId = owner.folders.get(position).getBid();
            String bucketName = owner.folders.get(position).getBucket();
            activity.albumId = bucketId;
            activity.albumName = bucketName;
            activity.pendingAction = NavigationActivity.MenuAction.IMAGE_LIST_ACTIVITY;
            activity.showInterstitialAd();
        }
    }
}
