/*
 * Used by ButterKnife.bind for ImagesFolderActivity. It fills the grid and banner fields and makes
 * the back icon call onBackPressed; the swipe layout is left for the activity to find. unbind
 * undoes these assignments and throws if repeated.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class ImagesFolderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which relies on that to detect a second call.
     */
    public ImagesFolderActivity target;
    public View backView;

    public ImagesFolderActivity_ViewBinding(final ImagesFolderActivity imagesFolderActivity, View view) {
        this.target = imagesFolderActivity;
        // Throws at bind time if rv_imageFolder is missing or is not a RecyclerView.
        imagesFolderActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_imageFolder, "field 'recyclerView'", RecyclerView.class);
        imagesFolderActivity.adView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                imagesFolderActivity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ImagesFolderActivity imagesFolderActivity = this.target;
        if (imagesFolderActivity != null) {
            this.target = null;
            imagesFolderActivity.recyclerView = null;
            imagesFolderActivity.adView = null;
            // Clearing the listener releases the handler's hold on the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
