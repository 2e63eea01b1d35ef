/*
 * Shows a timed progress sequence. On creation it loads a native ad into the card, starts a ripple
 * animation, and queues four runnables on one Handler, each of which receives this activity. They
 * fire 2, 4, 6 and 8 seconds later, and onDestroy clears the queue so none of them runs on a
 * destroyed screen. The done row and the back icon are wired by the generated binding.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skyfishjy.library.RippleBackground;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;
import app.base.ScanAnimationRunnable;
import app.base.StepTwoRunnable;
import app.base.StepThreeRunnable;
import app.base.StepFourRunnable;

public class ProgressRunningActivity extends NavigationActivity {

    /*BindView*/
    @BindView(R.id.iv_scan_tv)
    public ImageView scanTvImageView;

    @BindView(R.id.iv_scan_tv_tick)
    public ImageView scanTvTickImageView;

    @BindView(R.id.iv_detect_model)
    public ImageView detectModelImageView;

    @BindView(R.id.iv_detect_model_tick)
    public ImageView detectModelTickImageView;

    @BindView(R.id.iv_install_drivers)
    public ImageView installDriversImageView;

    @BindView(R.id.iv_install_drivers_tick)
    public ImageView installDriversTickImageView;

    @BindView(R.id.iv_connecting)
    public ImageView connectingImageView;

    @BindView(R.id.iv_connecting_tick)
    public ImageView connectingTickImageView;

    @BindView(R.id.ll_done)
    public LinearLayout doneLinearLayout;

    @BindView(R.id.content)
    public RippleBackground rippleBackground;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_native_ad_container1)
    public FrameLayout nativeFrameLayout1;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_nativeCard)
    public CardView nativeCardView;

    /*Set Variable*/
    public Handler progressHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_running);
        ButterKnife.bind(this);

        // Ads
        loadNativeAdStep(nativeFrameLayout1, nativeCardView);

        rippleBackground.startRippleAnimation();
        // progressHandler was built on the thread that constructed the activity, the main thread,
        // so these runnables run there. Every delay counts from this same moment, giving steps 2
        // seconds apart at 2000, 4000, 6000 and 8000 ms. Changing one delay without the others can
        // reorder the steps.
        progressHandler.postDelayed(new ScanAnimationRunnable(this), 2000);

        progressHandler.postDelayed(new StepTwoRunnable(ProgressRunningActivity.this), 4000);
        progressHandler.postDelayed(new StepThreeRunnable(ProgressRunningActivity.this), 6000);
        progressHandler.postDelayed(new StepFourRunnable(ProgressRunningActivity.this), 8000);
    }

    @Override
    public void onDestroy() {
        // Steps still pending when the screen closes are dropped.
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
