/*
 * Exercises the video player screen. It covers opening from a list or a bare URI, next and
 * previous, lock, resize, speed, repeat, rotation, the equalizer, drag gestures for seek, volume
 * and brightness, back, and the permission dialog. open writes three short WAV files a, b and c,
 * passes them as the intent's list with a start position, and keeps the controller so tests can
 * pause, reconfigure or destroy the screen. Gesture tests call the screen's own
 * PlayerGestureListener through down and drag. Several tests read SharedData preferences to check
 * values carried to the next open.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bullhead.equalizer.DialogEqualizerFragment;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.obrorix.screenmirroring.dashboard.VideoPlayerActivity;
import com.obrorix.screenmirroring.model.VideoItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mirror.core.prefs.SharedData;

public class VideoPlayerTest extends AppTest {
    /**
     * Holds the generated WAV files. TemporaryFolder deletes it after each test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /**
     * The controller of the screen most recently built by open. Each call replaces it, so pause,
     * configurationChange and destroy act on that latest screen.
     */
    ActivityController<VideoPlayerActivity> controller;

    // Two-minute A-law WAVs: Robolectric has no decoder for them, so the player knows the duration
    // and its clock follows Robolectric's clock instead of an audio track.
    String video(String name) throws IOException {
        File file = new File(dir.getRoot(), name + ".wav");
        // 120 000 one-byte samples at 1000 samples per second make 120 s, the 02:00 total that the
        // seek test reads.
        int n = 1000 * 120;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header holds a RIFF size of 36 + n and a 16-byte fmt chunk. That chunk gives
        // format 6, one channel, 1000 samples and 1000 bytes per second, a block size of 1 and 8
        // bits per sample. A data chunk of n bytes follows, and its samples stay zero.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 6)
                .putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        // A file already written in this test is reused, so later opens keep the same path and
        // content.
        if (!file.exists()) try (FileOutputStream out = new FileOutputStream(file)) { out.write(b.array()); }
        return file.getPath();
    }

    VideoPlayerActivity open(int position) throws IOException {
        ArrayList<VideoItem> list = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            VideoItem item = new VideoItem();
            // Each item's data is the file path and its display name is the bare letter, which
            // assertPlays expects as the title.
            item.setDATA(video(name));
            item.DISPLAY_NAME = name;
            list.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("list", list).putExtra("position", position);
        // setup() brings the screen to resumed, so its player exists before the test reads it.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        return controller.get();
    }

    void assertPlays(VideoPlayerActivity a, String name) throws IOException {
        // A screen plays name when its current item's URI is that file, playWhenReady is set and
        // the title shows name.
        assertEquals(video(name), a.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(a.player.getPlayWhenReady());
        assertEquals(name, a.titleText.getText().toString());
    }

    // Set once the player is released.
    static AtomicBoolean released(SimpleExoPlayer player) {
        AtomicBoolean released = new AtomicBoolean();
        // The listener is tied to this one player instance. After next builds a new player, a new
        // call is needed to watch that one.
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released.set(true);
            }
        });
        return released;
    }

    static int icon(ImageView view) {
        // Compares icons by the drawable resource the ImageView was given, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static float prefs(String key) {
        // The -1 default lets a test tell a missing key from a stored value.
        return SharedData.getInstance(RuntimeEnvironment.getApplication()).preferences.getFloat(key, -1);
    }

    // A drag from (x, y) by (dx, dy), given to the gesture listener as the touch listener does.
    static void drag(VideoPlayerActivity.PlayerGestureListener g, MotionEvent down, float dx, float dy) {
        // The move event comes 10 ms after a down at 0 ms. onScroll gets the distance as previous
        // minus current, as GestureDetector reports it, hence -dx and -dy. Reusing one down event
        // measures every drag from the same start point.
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, down.getX() + dx, down.getY() + dy, 0);
        g.onScroll(down, move, -dx, -dy);
    }

    static MotionEvent down(VideoPlayerActivity.PlayerGestureListener g, float x, float y) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        // onDown is called first, as a GestureDetector does before any scroll.
        g.onDown(down);
        return down;
    }

    @Test
    public void opensAtPosition() throws IOException {
        assertPlays(open(1), "b");
    }

    @Test
    public void opensOnAUriWithoutAList() throws IOException {
        Uri uri = Uri.fromFile(new File(video("a")));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri, RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals(uri, a.player.getCurrentMediaItem().playbackProperties.uri);
        // Without a list, the title falls back to the file name with its extension.
        assertEquals("a.wav", a.titleText.getText().toString());
        // Previous on a one-item source stays on the same URI and title.
        tap(a.prevButton);
        assertEquals(uri, a.player.getCurrentMediaItem().playbackProperties.uri);
        assertEquals("a.wav", a.titleText.getText().toString());
    }

    @Test
    public void nextPastLastClosesAndPreviousBeforeFirstReplaysFirst() throws IOException {
        VideoPlayerActivity a = open(1);
        // Next from b releases b's player and plays c on a new one. Next from c, the last item,
        // closes the screen, and c's player is released once the screen is destroyed and idled.
        AtomicBoolean first = released(a.player);
        tap(a.nextButton);
        assertPlays(a, "c");
        assertTrue(first.get());
        AtomicBoolean last = released(a.player);
        tap(a.nextButton);
        assertTrue(a.isFinishing());
        controller.destroy();
        idle();
        assertTrue(last.get());

        a = open(0);
        // Previous on the first item replays it rather than closing.
        tap(a.prevButton);
        assertPlays(a, "a");
    }

    @Test
    public void lockHidesControlsUnlockAndLeavingRestoreThem() throws IOException {
        VideoPlayerActivity a = open(0);
        int[] groups = {R.id.bottom_control, R.id.center_left_control, R.id.top_control, R.id.center_right_control};
        // Round 0 unlocks with the unlock button and round 1 pauses the screen. Either way the
        // four control groups come back, the unlock button hides, and the screen ends unlocked.
        for (int round = 0; round < 2; round++) {
            tap(a.lockButton);
            for (int id : groups) assertEquals(View.INVISIBLE, a.findViewById(id).getVisibility());
            assertEquals(View.VISIBLE, a.unlockButton.getVisibility());
            if (round == 0) tap(a.unlockButton); else controller.pause();
            for (int id : groups) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
            assertEquals(View.INVISIBLE, a.unlockButton.getVisibility());
        }
        assertFalse(a.isLocked);
    }

    @Test
    public void resizeCyclesFitFillZoom() throws IOException {
        VideoPlayerActivity a = open(0);
        assertEquals(R.drawable.full, icon(a.resizeButton));
        // Each tap moves the player view to the next resize mode in the table and swaps the icon.
        // After three taps it is back at mode 0 with the starting icon.
        int[][] steps = {{3, R.drawable.fit}, {4, R.drawable.zoom}, {0, R.drawable.full}};
        for (int[] step : steps) {
            tap(a.resizeButton);
            assertEquals(step[0], a.simpleExoPlayerView.getResizeMode());
            assertEquals(step[1], icon(a.resizeButton));
        }
    }

    @Test
    public void speedStepsWithinBoundsAndIsTheNextStart() throws IOException {
        VideoPlayerActivity a = open(0);
        assertEquals("1.0X", a.speedLabel.getText().toString());
        tap(a.speedLabel);
        // The speed label opens a dialog whose text shows the speed as a percent, 100 at 1.0X.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView percent = dialog.findViewById(R.id.dspeed);
        assertEquals("100", percent.getText().toString());
        // One step down from 100 gives 95, but two steps up give 110, so steps are 5 below 100 and
        // 10 from 100. The bounds are 25 and 400: 40 ups from 110 stop at 400 and 60 downs stop at
        // 25. From 25, 26 ups reach 210, made of 15 fives then 11 tens.
        Object[][] steps = {{R.id.sdown, 1, "95"}, {R.id.sup, 2, "110"}, {R.id.sup, 40, "400"},
                {R.id.sdown, 60, "25"}, {R.id.sup, 26, "210"}};
        for (Object[] step : steps) {
            for (int i = 0; i < (int) step[1]; i++) tap(dialog.findViewById((int) step[0]));
            assertEquals(step[2], percent.getText().toString());
            // The label shows the percent over 100 with an X, for example 210 gives "2.1X", and
            // the player's speed matches.
            float speed = Integer.parseInt((String) step[2]) / 100f;
            assertEquals(speed + "X", a.speedLabel.getText().toString());
            assertEquals(speed, a.player.getPlaybackParameters().speed, 0);
        }
        assertEquals("2.1X", a.speedLabel.getText().toString());
        // The last speed is saved as last_speed. The next open restores it, both on the label and
        // in the dialog.
        assertEquals(2.1f, prefs("last_speed"), 0);

        a = open(0);
        assertEquals("2.1X", a.speedLabel.getText().toString());
        tap(a.speedLabel);
        assertEquals("210", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dspeed)).getText().toString());
    }

    @Test
    public void repeatTogglesOneAndOff() throws IOException {
        VideoPlayerActivity a = open(0);
        // Starting from off, taps go to repeat-one and then back to off.
        for (boolean one : new boolean[]{false, true, false}) {
            tap(a.repeatButton);
            assertEquals(one ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF, a.player.getRepeatMode());
            assertEquals(one ? R.drawable.repeatone : R.drawable.repeat, icon(a.repeatButton));
            assertEquals(one ? R.drawable.next1 : R.drawable.next, icon(a.nextButton));
            assertEquals(one ? R.drawable.previous1 : R.drawable.previous, icon(a.prevButton));
            // In repeat-one, next and previous show other icons and are not clickable.
            assertEquals(!one, a.nextButton.isClickable());
            assertEquals(!one, a.prevButton.isClickable());
            // The default is the opposite of the expected value, so the check passes only if
            // "start" was stored.
            assertEquals(one, SharedData.getInstance(a).preferences.getBoolean("start", !one));
        }
    }

    @Test
    public void rotateSwitchesLandscapeAndPortrait() throws IOException {
        VideoPlayerActivity a = open(0);
        RuntimeEnvironment.setQualifiers("+land");
        // Replaying the configuration change after switching qualifiers puts the screen in
        // landscape. The rotate button then asks for portrait, and from portrait it asks for
        // sensor landscape.
        controller.configurationChange();
        tap(a.rotateButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        tap(a.rotateButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
    }

    // Robolectric's Equalizer keeps no band levels (reading one overruns the value): here they start flat.
    @Implements(Equalizer.class)
    public static class FlatEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer key) {
            // Matches only an 8-byte key whose first int, read in native order, is
            // PARAM_BAND_LEVEL. duplicate() leaves the key's position untouched for the stock
            // shadow.
            boolean level = key.remaining() == 8 && key.duplicate().order(ByteOrder.nativeOrder()).getInt() == Equalizer.PARAM_BAND_LEVEL;
            // The answer is two zero bytes, a band level of 0. Every other parameter goes to the
            // stock shadow.
            return level ? Optional.of(ByteBuffer.wrap(new byte[2])) : super.getDefaultParameter(key);
        }
    }

    // Robolectric gives the player a session id (1), never 0, so only the dialog can be reached.
    @Test
    @Config(shadows = FlatEqualizer.class)
    public void equalizerOpensOnThePlayersAudioSession() throws IOException {
        VideoPlayerActivity a = open(0);
        assertNotEquals(0, a.player.getAudioSessionId());
        tap(a.equalizerButton);
        // The dialog is found by its tag eq and gets the player's session id as audio_session_id.
        // No toast appears on this path.
        DialogFragment eq = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("eq");
        assertTrue(eq instanceof DialogEqualizerFragment);
        assertTrue(eq.getDialog().isShowing());
        assertEquals(a.player.getAudioSessionId(), eq.requireArguments().getInt("audio_session_id"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void horizontalDragSeeks() throws IOException, InterruptedException {
        VideoPlayerActivity a = open(2);
        // Waits up to 500 rounds of 10 ms real time, idling the main looper each round, until the
        // player knows the duration. Until then getDuration returns TIME_UNSET.
        for (int i = 0; i < 500 && a.player.getDuration() == C.TIME_UNSET; i++) {
            Thread.sleep(10);
            idle();
        }
        long start = a.player.getCurrentPosition();
        VideoPlayerActivity.PlayerGestureListener g = a.new PlayerGestureListener();
        // A quarter of the width to the right: a quarter of 100 s.
        MotionEvent down = down(g, 100, 200);
        drag(g, down, a.simpleExoPlayerView.getWidth() / 4f, 0);
        // The seek box shows the offset in seconds and the target against the total: 00:25 of
        // 02:00.
        assertEquals(View.VISIBLE, a.fastForwardBox.getVisibility());
        assertEquals("+25s", a.fastForwardText.getText().toString());
        assertEquals("00:25/02:00", a.fastForwardTargetText.getText().toString() + a.fastForwardTotalText.getText());
        // The seek lands 25 000 ms after the start.
        assertEquals(start + 25000, a.player.getCurrentPosition());
        // The same drag on to half the width: half of 100 s from where it began.
        drag(g, down, a.simpleExoPlayerView.getWidth() / 2f, 0);
        assertEquals("+50s", a.fastForwardText.getText().toString());
        assertEquals(start + 50000, a.player.getCurrentPosition());
        // The seeks leave the third video where it is.
        idle();
        assertPlays(a, "c");
        // The index stays 2, so the seeks do not move to another item.
        assertEquals(2, a.currentIndex);
    }

    @Test
    public void rightVerticalDragSetsVolume() throws IOException {
        VideoPlayerActivity a = open(0);
        // Volume starts at 0, so the drags below are measured from silence.
        a.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        VideoPlayerActivity.PlayerGestureListener g = a.new PlayerGestureListener();
        // A down 20 px from the right edge puts the drag on the volume side.
        MotionEvent down = down(g, a.screenSize - 20, 300);
        float half = a.simpleExoPlayerView.getHeight() / 2f;
        // A drag up by half the height sets the volume to 7, shown as 46%. Dragging down by half
        // the height from the same down point brings it back to 0, shown as "off" with the muted
        // icon.
        drag(g, down, 0, -half);
        assertEquals(View.VISIBLE, a.volumeBox.getVisibility());
        assertEquals("46%", a.volumeText.getText().toString());
        assertEquals(7, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        drag(g, down, 0, half);
        assertEquals("off", a.volumeText.getText().toString());
        assertEquals(R.drawable.ic_volume_off_white_36dp, icon(a.volumeIcon));
        assertEquals(0, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void leftVerticalDragSetsBrightnessForTheNextOpen() throws IOException {
        VideoPlayerActivity a = open(0);
        // Brightness starts at 0.5.
        assertEquals(0.5f, a.getWindow().getAttributes().screenBrightness, 0);
        VideoPlayerActivity.PlayerGestureListener g = a.new PlayerGestureListener();
        // A drag up by a quarter of the height adds 0.25, giving 0.75 and "75%". The value is
        // saved as last_brightness and applied when a new screen opens.
        drag(g, down(g, 20, 300), 0, -a.simpleExoPlayerView.getHeight() / 4f);
        assertEquals("75%", a.brightnessText.getText().toString());
        assertEquals(0.75f, a.getWindow().getAttributes().screenBrightness, 0);
        assertEquals(0.75f, prefs("last_brightness"), 0);
        assertEquals(0.75f, open(0).getWindow().getAttributes().screenBrightness, 0);

        // In landscape too, the whole left half of the view sets brightness.
        RuntimeEnvironment.setQualifiers("+land");
        a = open(0);
        g = a.new PlayerGestureListener();
        // In landscape, x at half the width minus 10 is still in the left half. The brightness box
        // shows and the volume box stays gone.
        drag(g, down(g, a.simpleExoPlayerView.getWidth() / 2f - 10, 100), 0, -10);
        assertEquals(View.VISIBLE, a.brightnessBox.getVisibility());
        assertEquals(View.GONE, a.volumeBox.getVisibility());
    }

    @Test
    public void backReleasesPlayerAndCloses() throws IOException {
        VideoPlayerActivity a = open(0);
        tap(a.backButton);
        // Back leaves the player idle and finishes the screen. destroy then completes the
        // lifecycle.
        assertEquals(Player.STATE_IDLE, a.player.getPlaybackState());
        assertTrue(a.isFinishing());
        controller.destroy();
    }

    @Test
    public void permissionResultShowsPermissionsDialog() throws IOException {
        VideoPlayerActivity a = open(0);
        // This request code, with a result of 0 and no data, makes the screen show the permissions
        // dialog with its title and settings button.
        a.onActivityResult(2084, 0, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Need Permissions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("GO TO SETTINGS", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
