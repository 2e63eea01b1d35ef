/*
 * Walks the cast-mirroring part of the app: the mirroring menu, the TV brand grid with native ad
 * rows, the timed progress screen, the steps screen and the guide and information screens. Helpers
 * wrap the recurring checks. open confirms which screen was started and builds it from that same
 * intent, assertCastSettings demands exactly one cast-settings start, assertBannerShown reads a
 * banner's text, and tapBackCloses checks that the back icon finishes the screen. Taps on one
 * screen are 1.5 s apart so that none is ignored.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.screenmirroring.dashboard.DemosGuideActivity;
import com.obrorix.screenmirroring.dashboard.InformationActivity;
import com.obrorix.screenmirroring.dashboard.MoreHelpGuideActivity;
import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;
import com.obrorix.screenmirroring.dashboard.ScreenMirroringActivity;
import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;
import com.obrorix.screenmirroring.dashboard.StepsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Issue 7: mirroring menu, TV brand list, progress, steps and their guide screens. */
public class MirroringFlowTest extends AppTest {

    // The screen the activity started must be `screen`; it is built from that intent.
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the new screen to resumed and visible before it is returned, so callers
        // can check its views at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertCastSettings(Activity from) {
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted(from).getAction());
        // The second read must be null, so a tap that also started another screen fails here.
        assertNull(nextStarted(from));
    }

    private static void assertBannerShown(Activity activity, int id) {
        ViewGroup banner = activity.findViewById(id);
        assertTrue(banner.isShown());
        // The banner's first child is a TextView carrying the loaded banner's text.
        assertEquals("Test banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    private static void tapBackCloses(Activity activity) {
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    // Every row of the list gets a laid-out holder.
    private static void layOut(RecyclerView list) {
        // At 720 px wide, each column of a two-column grid gets 360 px. The 100000 px height
        // leaves room for all rows at once, so findViewHolderForAdapterPosition finds every
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 100000);
    }

    @Test
    public void mirroringMenu_castSwitchCastTileDemoAndHelp() {
        ScreenMirroringActivity menu = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        // The first switch tap turns it on and opens the system cast settings. The second tap
        // turns it off and starts nothing.
        tap(menu.castSwitchCompat);
        assertTrue(menu.castSwitchCompat.isChecked());
        assertCastSettings(menu);
        idleFor(1500);
        tap(menu.castSwitchCompat);
        assertFalse(menu.castSwitchCompat.isChecked());
        assertNull(nextStarted(menu));

        idleFor(1500);
        // The cast tile sets the switch itself and opens the cast settings.
        tap(menu.findViewById(R.id.ll_cast));
        assertTrue(menu.castSwitchCompat.isChecked());
        assertCastSettings(menu);

        idleFor(1500);
        tap(menu.findViewById(R.id.ll_demo));
        DemosGuideActivity demos = open(menu, DemosGuideActivity.class);
        assertBannerShown(demos, R.id.av_banner);
        tapBackCloses(demos);

        idleFor(1500);
        tap(menu.findViewById(R.id.ll_more_help));
        MoreHelpGuideActivity help = open(menu, MoreHelpGuideActivity.class);
        assertBannerShown(help, R.id.av_banner);
        assertBannerShown(help, R.id.av_banner_casting);
        tapBackCloses(help);
        tapBackCloses(menu);
    }

    @Test
    public void tvBrands_twoColumnGridWithNativeAdRows_brandOpensProgress_doneOpensSteps() {
        // Created only, so the list is filled but the native ad load has not run yet.
        ActivityController<SelectTVBrandActivity> screen = Robolectric.buildActivity(SelectTVBrandActivity.class).create();
        SelectTVBrandActivity brands = screen.get();
        RecyclerView list = brands.selectTvBrandRecyclerView;
        layOut(list); // created only: the native ad's load is still queued
        // Position 6 is the first ad row, since (6 + 1) % 7 == 0. Before its load runs, its
        // headline is empty.
        TextView adBeforeLoad = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ad_headline);
        assertEquals("", adBeforeLoad.getText().toString());
        // Bringing the screen to visible and idling lets the native load finish. The list is then
        // laid out again so the ad rows are rebound.
        screen.start().resume().visible();
        idle();
        layOut(list);

        int names = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView headline = row.findViewById(R.id.ad_headline);
            // Every seventh position (6, 13, …) is an ad row with a headline, and the rest are
            // brand names. With 100 rows, 14 are ads and 86 are names, which the count below
            // checks.
            assertEquals("row " + i, (i + 1) % 7 == 0, headline != null);
            if (headline != null) {
                assertTrue("ad row " + i, headline.isShown());
                assertEquals("Test ad", headline.getText().toString());
                // Wider than half the 720 px width, so an ad row spans both grid columns while a
                // brand row takes one.
                assertTrue("ad row " + i + " spans both columns", row.getWidth() > 720 / 2);
            } else {
                names++;
                assertTrue(((TextView) row).getText().length() > 0);
            }
        }
        assertEquals(86, names);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Orion", ((TextView) first).getText().toString());
        // The first two brands share a top edge, so they sit side by side in one grid row.
        assertEquals(first.getTop(), second.getTop());
        // Position 99 is the last of the 100 rows: 86 names plus 14 ads.
        assertEquals("Vizio", ((TextView) list.findViewHolderForAdapterPosition(99).itemView).getText().toString());

        // Tapping a brand opens the progress screen.
        tap(second);
        ProgressRunningActivity progress = open(brands, ProgressRunningActivity.class);
        // Done opens the steps; back closes the progress screen.
        tap(progress.findViewById(R.id.ll_done));
        open(progress, StepsActivity.class);
        tapBackCloses(progress);
    }

    @Test
    public void progress_rowsTickEveryTwoSeconds_rippleStops() {
        // Unpaused, Robolectric runs the ripple's frames on each idle, moving the clock past every
        // step; paused, frames run only within idleFor's time. The screen is created but not yet
        // drawn, since a first drawing waits for a frame and would hold back the steps.
        ShadowChoreographer.setPaused(true);
        ProgressRunningActivity progress = Robolectric.buildActivity(ProgressRunningActivity.class).create().get();
        // The ripple is already running on the created screen.
        assertTrue(progress.rippleBackground.isRippleAnimationRunning());
        View[][] rows = {
                {progress.scanTvImageView, progress.scanTvTickImageView},
                {progress.detectModelImageView, progress.detectModelTickImageView},
                {progress.installDriversImageView, progress.installDriversTickImageView},
                {progress.connectingImageView, progress.connectingTickImageView}};
        // Half a second before and after each step's time: 2, 4, 6 and 8 s.
        idleFor(500);
        // The first round checks the first row at 1.5 s, where its working image shows and its
        // tick is hidden, and again at 2.5 s, where the tick has replaced the image. Each later
        // round repeats this two seconds further on, up to 8.5 s for the fourth row.
        for (View[] row : rows) {
            idleFor(1000);
            assertEquals(View.VISIBLE, row[0].getVisibility());
            assertEquals(View.GONE, row[1].getVisibility());
            idleFor(1000);
            assertEquals(View.GONE, row[0].getVisibility());
            assertEquals(View.VISIBLE, row[1].getVisibility());
        }
        // After the fourth step at 8 s, the ripple has stopped.
        assertFalse(progress.rippleBackground.isRippleAnimationRunning());

    }

    @Test
    public void steps_startMirroringOpensCastSettings_moreInfoShowsAds() {
        StepsActivity steps = Robolectric.buildActivity(StepsActivity.class).setup().get();
        // Start mirroring opens the cast settings and nothing else.
        tap(steps.findViewById(R.id.ll_start_mirroring));
        assertCastSettings(steps);

        idleFor(1500);
        // More info opens the information screen, which shows both a native ad in its card and a
        // banner.
        tap(steps.findViewById(R.id.ll_more_info));
        InformationActivity info = open(steps, InformationActivity.class);
        assertTrue(info.nativeCardView.isShown());
        TextView headline = info.nativeFrameLayout1.findViewById(R.id.ad_headline);
        assertTrue(headline.isShown());
        assertEquals("Test ad", headline.getText().toString());
        assertBannerShown(info, R.id.av_banner);
        tapBackCloses(info);
        tapBackCloses(steps);
    }
}
