/*
 * Used by ButterKnife.bind for ImageSelectionActivity. It fills the image grid, title and banner
 * fields and makes the back icon finish the activity. unbind clears those fields and the listener,
 * and a second unbind throws.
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

public class ImageSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and unbind checks it to reject a repeat call.
     */
    public ImageSelectionActivity target;
    public View backView;

    public ImageSelectionActivity_ViewBinding(final ImageSelectionActivity imageSelectionActivity, View view) {
        this.target = imageSelectionActivity;
        // The quoted strings only label the field or method in the error thrown when a view is
        // missing or has the wrong type.
        imageSelectionActivity.imagesRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_imageFolder, "field 'imagesRecyclerView'", RecyclerView.class);
        imageSelectionActivity.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        imageSelectionActivity.adView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                imageSelectionActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        ImageSelectionActivity imageSelectionActivity = this.target;
        if (imageSelectionActivity != null) {
            this.target = null;
            imageSelectionActivity.imagesRecyclerView = null;
            imageSelectionActivity.title = null;
            imageSelectionActivity.adView = null;
            // Removing the listener lets go of the handler, which holds the activity captured in
            // the constructor.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
