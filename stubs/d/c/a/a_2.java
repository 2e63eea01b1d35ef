// Stand-in for an equalizer dialog library that is not served: a small DialogFragment with one slider per band.
package d.c.a;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class a_2 extends DialogFragment {
    // The fragment's tag.
    public static String C0 = "EqualizerFragment";
    // Colours: background, text/secondary, accent.
    public static int D0 = Color.WHITE, E0 = Color.DKGRAY, F0 = Color.BLUE;

    public Equalizer equalizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sessionId = getArguments() != null ? getArguments().getInt("audio_session_id", 0) : 0;
        equalizer = new Equalizer(0, sessionId);
        equalizer.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(D0);

        TextView title = new TextView(requireContext());
        title.setText("Equalizer");
        title.setTextColor(F0);
        title.setTextSize(18);
        root.addView(title);

        short[] range = equalizer.getBandLevelRange();
        final short minLevel = range[0];
        short maxLevel = range[1];
        short bands = equalizer.getNumberOfBands();
        for (short i = 0; i < bands; i++) {
            final short band = i;
            // The centre frequency is in milliHertz.
            int hz = equalizer.getCenterFreq(band) / 1000;
            TextView label = new TextView(requireContext());
            label.setText(hz >= 1000 ? (hz / 1000) + " kHz" : hz + " Hz");
            label.setTextColor(E0);
            root.addView(label);

            SeekBar seekBar = new SeekBar(requireContext());
            seekBar.setMax(maxLevel - minLevel);
            seekBar.setProgress(equalizer.getBandLevel(band) - minLevel);
            seekBar.setProgressTintList(ColorStateList.valueOf(F0));
            seekBar.setThumbTintList(ColorStateList.valueOf(F0));
            seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(E0));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    equalizer.setBandLevel(band, (short) (progress + minLevel));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) { }

                @Override
                public void onStopTrackingTouch(SeekBar bar) { }
            });
            root.addView(seekBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }
}
