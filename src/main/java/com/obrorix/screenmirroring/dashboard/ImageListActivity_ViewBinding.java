/*
 * Used by ButterKnife.bind for ImageListActivity. It looks up the video grid, album title and
 * banner into the activity's fields and makes the back icon call onBackPressed. unbind undoes
 * these assignments and throws if called again.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class ImageListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeat call.
     */
    public ImageListActivity target;
    public View backView;

    public ImageListActivity_ViewBinding(final ImageListActivity imageListActivity, View view) {
        this.target = imageListActivity;
        // Each required lookup throws if its id is absent or of another type, so a layout that
        // drops one of these views fails at bind time rather than later.
        imageListActivity.recycleVideoList = Utils.findRequiredViewAsType(view, R.id.recycleVideoList, "field 'recycleVideoList'", RecyclerView.class);
        imageListActivity.albumNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_album_name, "field 'albumNameTextView'", TextView.class);
        TextView findRequiredViewAsType = Utils.findRequiredViewAsType(view, R.id.no_videos, "field 'noVideosFound'", TextView.class);
        imageListActivity.adView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_icon_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // onBackPressed, unlike finish, lets the activity's own back handling run.
                imageListActivity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ImageListActivity imageListActivity = this.target;
        if (imageListActivity != null) {
            this.target = null;
            imageListActivity.recycleVideoList = null;
            imageListActivity.albumNameTextView = null;
            imageListActivity.adView = null;
            // Clearing the listener drops the handler's captured reference to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
