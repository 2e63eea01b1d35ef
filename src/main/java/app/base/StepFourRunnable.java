package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;

public class StepFourRunnable implements Runnable {
    public final ProgressRunningActivity progressActivity;

    public StepFourRunnable(final ProgressRunningActivity progress) {
        this.progressActivity = progress;
    }

    @Override
    public void run() {
        // Replaces the connecting image with the tick image.
        progressActivity.connectingImageView.setVisibility(View.GONE);
        progressActivity.connectingTickImageView.setVisibility(View.VISIBLE);
        // The last step ends the scan animation.
        progressActivity.rippleBackground.stopRippleAnimation();
    }
}
