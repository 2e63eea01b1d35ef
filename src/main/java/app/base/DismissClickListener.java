/*
 * Click handler that only closes the exit dialog held by the given MainActivity and does nothing
 * else, with no navigation or ad.
 */
package app.base;

import android.view.View;

import com.obrorix.screenmirroring.dashboard.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public DismissClickListener(final MainActivity main) {
        this.mainActivity = main;
    }

    @Override
    public void onClick(final View view) {
        mainActivity.exitDialog.dismiss();
    }
}
