/*
 * Runnable that completes the detect-model row of ProgressRunningActivity by toggling two of its
 * public image-view fields, which must be set before it runs; the ripple keeps going.
 */
package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;

public class StepTwoRunnable implements Runnable {
    public final ProgressRunningActivity progressActivity;

    public StepTwoRunnable(final ProgressRunningActivity progress) {
        this.progressActivity = progress;
    }

    @Override
    public void run() {
        // Replaces the detect model image with the tick image.
        progressActivity.detectModelImageView.setVisibility(View.GONE);
        progressActivity.detectModelTickImageView.setVisibility(View.VISIBLE);
    }
}
