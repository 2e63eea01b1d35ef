/*
 * Click handler for video rows: when the NavigationActivity allows an ad, it passes the adapter's
 * allVideos list and the clicked position, sets SUB_VIDEO_LIST as the pending action, shows an
 * interstitial, then puts the same list in static SharedData.videos.
 */
package app.media.adapter;

import android.view.View;

import app.base.NavigationActivity;

import app.mirror.core.prefs.SharedData;

import java.io.Serializable;

public class VideoClickListener implements View.OnClickListener{
    public final VideoAdapter owner;
    public final int position;
    // 输入参数是VideoAdapter的引用，因为要使用它的一些公有属性。
    public VideoClickListener(VideoAdapter owner,int position){
        this.owner=owner;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if(((NavigationActivity)owner.context).shouldShowAd())
        {
            NavigationActivity activity = (NavigationActivity) owner.context;
            // The cast succeeds only if the list's runtime class is Serializable, such as
            // ArrayList; otherwise it throws ClassCastException.
            Serializable videoList = (Serializable) owner.allVideos;
            activity.videoList = videoList;
            activity.videoPosition = position;
            activity.pendingAction = NavigationActivity.MenuAction.SUB_VIDEO_LIST;
            activity.showInterstitialAd();
            // SharedData.videos is assigned only after showInterstitialAd has returned.
            SharedData.videos = owner.allVideos;
        }
    }
}
