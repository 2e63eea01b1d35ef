/*
 * Home screen that binds its views on creation, loads a banner and a native ad, builds a hidden
 * exit dialog with its own native ad, and requests storage permissions. The back key opens that
 * dialog, whose two buttons use listeners that receive this activity, while the menu taps come
 * from the generated binding.
 */
package com.obrorix.screenmirroring.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.MyApplication;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;
import app.base.ThankYouClickListener;
import app.base.DismissClickListener;

public class MainActivity extends NavigationActivity {

    /*BindView*/
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView adView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_native_ad_container1)
    public FrameLayout nativeFrameLayout1;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_nativeCard)
    public CardView nativeCardView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_top_image)
    public ImageView topImage;

    /*Variable*/
    public Dialog exitDialog;
    public FrameLayout nativeAdContainer;

    /**
     * Back never calls super, so the key alone cannot close this screen; it only shows the exit
     * dialog when that dialog is not already on screen.
     */
    @Override
    public void onBackPressed() {
        boolean isDialogCreated = exitDialog != null;
        if (!exitDialog.isShowing() & isDialogCreated)
            exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks up views in the inflated layout and
        // throws when a required id is missing.
        ButterKnife.bind(this);

        /*Don't Set True If You Don't Use Unity Ads*/
        MyApplication.appPreferences.preferences.edit().putBoolean("IS_UNITY_ADS_SHOW", false).apply();

        // Ads
        loadBannerAd(adView);
        loadNativeAdWithIcon(nativeFrameLayout1, nativeCardView, topImage);

        /*Exit Dialog*/
        exitDialog = new Dialog(this);
        // On the dialog, requestWindowFeature must come before setContentView, or Android throws
        // when the feature is requested.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the dialog_back layout's own shapes show.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.dialog_back);
        Button btn_exit, btn_no;

        btn_exit = exitDialog.findViewById(R.id.btn_exit);
        btn_no = exitDialog.findViewById(R.id.btn_no);
        // The container is looked up in the dialog's layout, not the activity's, so the exit ad
        // starts loading while the dialog is still hidden.
        nativeAdContainer = exitDialog.findViewById(R.id.fl_native_ad_container);
        loadNativeAd(nativeAdContainer);

        btn_exit.setOnClickListener(new ThankYouClickListener(this));
        btn_no.setOnClickListener(new DismissClickListener(this));

        // 200 is the request code the permission result callback receives for this request.
        int PERMISSION_ALL = 200;
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
    }


    /*ON DESTROY*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its activity's window.
        exitDialog.dismiss();
    }
}
