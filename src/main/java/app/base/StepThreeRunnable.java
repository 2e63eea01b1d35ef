/*
 * Runnable that completes the install-drivers row of ProgressRunningActivity through that
 * activity's public image-view fields, which must be set before it runs; unlike StepFourRunnable
 * it leaves the ripple animation going.
 */
package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;

public class StepThreeRunnable implements Runnable {
    public final ProgressRunningActivity progressActivity;

    public StepThreeRunnable(final ProgressRunningActivity progress) {
        this.progressActivity = progress;
    }

    @Override
    public void run() {
        // Replaces the install drivers image with the tick image.
        progressActivity.installDriversImageView.setVisibility(View.GONE);
        progressActivity.installDriversTickImageView.setVisibility(View.VISIBLE);
    }
}
