/*
 * Used by ButterKnife.bind for ImageDisplayActivity. It fills the activity's pager and banner
 * fields from the layout and makes the back icon close the activity with finish. unbind clears
 * both fields and the listener, and it throws if called a second time.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class ImageDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already cleared.
     */
    public ImageDisplayActivity target;
    public View backView;

    public ImageDisplayActivity_ViewBinding(final ImageDisplayActivity imageDisplayActivity, View view) {
        this.target = imageDisplayActivity;
        imageDisplayActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager_imageList, "field 'viewPager'", ViewPager.class);
        imageDisplayActivity.adView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // finish closes the screen directly instead of going through onBackPressed.
                imageDisplayActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        ImageDisplayActivity imageDisplayActivity = this.target;
        if (imageDisplayActivity != null) {
            this.target = null;
            imageDisplayActivity.viewPager = null;
            imageDisplayActivity.adView = null;
            // Dropping the listener releases the handler's captured reference to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
