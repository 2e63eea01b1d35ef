/*
 * Click handler that closes MainActivity's exit dialog, records THANK_YOU_SCREEN as the pending
 * action and then calls showInterstitialAd, so the thank-you screen opens after the ad, or at once
 * when none is loaded.
 */
package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.MainActivity;

public class ThankYouClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ThankYouClickListener(final MainActivity main) {
        this.mainActivity = main;
    }

    @Override
    public void onClick(final View view) {
        mainActivity.exitDialog.dismiss();
        // Must come before showInterstitialAd, which may run the action immediately when no ad is
        // loaded.
        mainActivity.pendingAction = NavigationActivity.MenuAction.THANK_YOU_SCREEN;
        mainActivity.showInterstitialAd();
    }
}
