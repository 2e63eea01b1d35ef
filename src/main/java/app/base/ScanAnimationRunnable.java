/*
 * Runnable that swaps the scan image of a ProgressRunningActivity for its tick image; because it
 * changes views, it has to run on the main thread.
 */
package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;

public class ScanAnimationRunnable implements Runnable {
    public final ProgressRunningActivity progressActivity;

    public ScanAnimationRunnable(final ProgressRunningActivity progress) {
        this.progressActivity = progress;
    }

    @Override
    public void run() {
        progressActivity.scanTvImageView.setVisibility(View.GONE);
        progressActivity.scanTvTickImageView.setVisibility(View.VISIBLE);
    }
}
