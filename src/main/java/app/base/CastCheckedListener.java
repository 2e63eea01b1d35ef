package app.base;

import android.widget.CompoundButton;

import com.obrorix.screenmirroring.dashboard.ScreenMirroringActivity;

public class CastCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ScreenMirroringActivity mirroringActivity;

    public CastCheckedListener(final ScreenMirroringActivity mirroring) {
        this.mirroringActivity = mirroring;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Switched on, the system cast settings open, after the interstitial when one is loaded.
        // Switched off, nothing happens.
        if (isChecked && mirroringActivity.shouldShowAd()) {
            mirroringActivity.pendingAction = NavigationActivity.MenuAction.CAST;
            mirroringActivity.showInterstitialAd();
        }
    }
}
