/*
 * Assigns MoreHelpGuideActivity's two banner fields from the layout and makes the back icon finish
 * the activity. unbind() clears the fields and the listener, and it can run only once.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class MoreHelpGuideActivity_ViewBinding implements Unbinder {
    public MoreHelpGuideActivity target;

    public View backView;

    public MoreHelpGuideActivity_ViewBinding(final MoreHelpGuideActivity moreHelpGuideActivity, View view) {
        this.target = moreHelpGuideActivity;
        moreHelpGuideActivity.adView = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        // Both ids must exist in activity_more_help_guide, or the constructor throws
        // IllegalStateException naming the field.
        moreHelpGuideActivity.adViewCasting = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner_casting, "field 'adViewCasting'", AdView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        // The back tap skips shouldShowAd() and finishes at once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                moreHelpGuideActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        MoreHelpGuideActivity moreHelpGuideActivity = this.target;
        // A null target means unbind() already ran, so the method throws instead.
        if (moreHelpGuideActivity != null) {
            this.target = null;
            moreHelpGuideActivity.adView = null;
            moreHelpGuideActivity.adViewCasting = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
