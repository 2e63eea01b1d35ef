/*
 * Assigns InformationActivity's native-ad frame, native card and banner to its fields, and makes
 * the back icon close the screen. ButterKnife builds it when the activity binds, and unbind()
 * reverses every assignment and listener.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class InformationActivity_ViewBinding implements Unbinder {
    public InformationActivity target;

    public View backView;

    public InformationActivity_ViewBinding(final InformationActivity informationActivity, View view) {
        this.target = informationActivity;
        // findRequiredViewAsType throws IllegalStateException if the layout lacks the id or the
        // view has another type; the quoted text only names the field in that message.
        informationActivity.nativeFrameLayout1 = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.main_native_ad_container1, "field 'nativeFrameLayout1'", FrameLayout.class);
        informationActivity.nativeCardView = (CardView) Utils.findRequiredViewAsType(view, R.id.cv_nativeCard, "field 'nativeCardView'", CardView.class);
        informationActivity.adView = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        // The back tap finishes the activity directly, with no ad check, and the debouncing
        // listener drops a repeat tap that arrives before clicks are re-enabled.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                informationActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        InformationActivity informationActivity = this.target;
        // target is nulled first, so a second unbind() finds null and throws.
        if (informationActivity != null) {
            this.target = null;
            informationActivity.nativeFrameLayout1 = null;
            informationActivity.nativeCardView = null;
            informationActivity.adView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
