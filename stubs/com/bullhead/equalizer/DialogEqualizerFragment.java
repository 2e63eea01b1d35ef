// Stand-in for an equalizer dialog library that is not served: a small DialogFragment with one slider per band.
package com.bullhead.equalizer;

import android.content.res.ColorStateList;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Builds an equalizer dialog as a plain view tree with no layout file. The builder stores the
 * audio session and five colours in the arguments. onCreate opens an enabled Equalizer on that
 * session at priority 0, and onCreateView then reads its bands. Each band gets a frequency label
 * and a slider whose progress is the level minus the lowest level; for example, a range of -1500
 * to 1500 becomes 0 to 3000. onDestroy releases the effect.
 */
public class DialogEqualizerFragment extends DialogFragment {
    public Equalizer equalizer;

    public static Builder newBuilder() {
        return new Builder();
    }

    // The session and the colours travel in the arguments, so a recreated dialog keeps them.
    public static class Builder {
        private final Bundle arguments = new Bundle();

        public Builder setAudioSessionId(int audioSessionId) {
            arguments.putInt("audio_session_id", audioSessionId);
            return this;
        }

        // The dialog's background.
        public Builder themeColor(int color) {
            arguments.putInt("theme_color", color);
            return this;
        }

        public Builder textColor(int color) {
            arguments.putInt("text_color", color);
            return this;
        }

        // The sliders' tracks.
        public Builder accentAlpha(int color) {
            arguments.putInt("accent_alpha", color);
            return this;
        }

        // The title's background.
        public Builder darkColor(int color) {
            arguments.putInt("dark_color", color);
            return this;
        }

        // The sliders' thumbs and levels.
        public Builder setAccentColor(int color) {
            arguments.putInt("accent_color", color);
            return this;
        }

        public DialogEqualizerFragment build() {
            DialogEqualizerFragment fragment = new DialogEqualizerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        equalizer = new Equalizer(0, requireArguments().getInt("audio_session_id"));
        equalizer.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle colors = requireArguments();
        int textColor = colors.getInt("text_color");
        ColorStateList accent = ColorStateList.valueOf(colors.getInt("accent_color"));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(colors.getInt("theme_color"));

        TextView title = new TextView(requireContext());
        title.setText("Equalizer");
        title.setTextColor(textColor);
        title.setBackgroundColor(colors.getInt("dark_color"));
        title.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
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
            label.setTextColor(textColor);
            root.addView(label);

            SeekBar seekBar = new SeekBar(requireContext());
            seekBar.setMax(maxLevel - minLevel);
            seekBar.setProgress(equalizer.getBandLevel(band) - minLevel);
            seekBar.setProgressTintList(accent);
            seekBar.setThumbTintList(accent);
            seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(colors.getInt("accent_alpha")));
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
