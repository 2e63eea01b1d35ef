/*
 * Shows a thank-you layout for 2 seconds and then calls finishAffinity, which finishes this
 * activity and the activities below it in the task that share its affinity.
 */
package com.obrorix.screenmirroring.dashboard;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.obrorix.screenmirroring.R;

public class ThankYouScreen extends AppCompatActivity {

    public Handler handler = new Handler();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you_screen);

        handler.postDelayed(new Runnable() {
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
