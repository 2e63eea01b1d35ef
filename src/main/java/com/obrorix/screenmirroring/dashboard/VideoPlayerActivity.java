/*
 * Full-screen video player that plays one item from a list passed in the launching intent, or a
 * single URI, through an ExoPlayer fed by a progressive media source. Drags on the player view
 * seek when horizontal; when vertical they change music volume on the right half or window
 * brightness on the left half, with overlay boxes showing the value. A touch-up resets the drag
 * baselines and hides the boxes. One click handler dispatches on the tapped view for back, lock
 * and unlock, next and previous, resize, speed, repeat, rotation and equalizer. Next and previous
 * release the current player and build a fresh one, so the player field must be re-read after
 * them. Brightness, speed and lock state are saved to SharedData preferences, and a timer runs
 * PlayerTimerTask each minute until finish or destroy.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bullhead.equalizer.DialogEqualizerFragment;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.VideoItem;

import app.mirror.core.player.PlayerTimerTask;
import app.mirror.core.prefs.SharedData;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity is its own click listener: all ten control buttons register this instance, and
 * onClick tells them apart by comparing view references.
 */
public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    public PlayerView simpleExoPlayerView;
    public SimpleExoPlayer player;
    public ImageButton lockButton, unlockButton, rotateButton, resizeButton, backButton, prevButton, nextButton, equalizerButton, repeatButton;
    public TextView speedLabel, titleText, fastForwardTargetText, fastForwardTotalText, fastForwardText, brightnessText, volumeText;
    public LinearLayout fastForwardBox, brightnessBox, volumeBox;
    // Video Formate counter
    public int resizeMode = 0;
    /**
     * Toggled by both the lock button and unlockScreen. While true, drags compute their direction
     * but change nothing, and the back key does nothing.
     */
    public Boolean isLocked = false;
    public int playbackCounter=0;
    public DisplayMetrics displayMetrics;
    public List<VideoItem> playlist;
    /**
     * Set once in onCreate from the real display metrics, using width in portrait or height in
     * landscape at that moment. onConfigurationChanged reuses it to size the title, so it is not
     * recomputed after rotation.
     */
    public int screenSize;
    /**
     * Index into playlist of the item being played. Next finishes the activity past the last item,
     * and previous clamps to 0 before the first.
     */
    public int currentIndex;
    /**
     * Taken from playlist.size() in onCreate. Next compares currentIndex against it before loading
     * a new item.
     */
    public int videoCount;
    public PlaybackParameters playbackParams;
    public float playbackSpeed;
    /**
     * Speed in hundredths, so 100 means 1.0X. It is rebuilt from the saved speed each time the
     * speed dialog opens, and both dialog buttons share it.
     */
    public AtomicInteger speedCounter;
    /**
     * Assigned only when the speed dialog opens. applySpeed writes to it and is reached only
     * through that dialog's buttons.
     */
    public TextView dialogSpeedText;

    public List<VideoItem> videoList;
    /**
     * Cancelled in both finish and onDestroy. finish also clears it, so onDestroy's null check
     * skips a second cancel.
     */
    public Timer progressTimer;

    public ImageView volumeIcon;
    public AudioManager audioManager;
    /**
     * volumeStart is -1 while no vertical volume drag is running. The first scroll step replaces
     * it with the current music-stream volume, and a touch-up puts -1 back.
     */
    public int maxVolume, volumeStart = -1;
    /**
     * brightnessStart uses -1 the same way for brightness drags. savedBrightness is the value read
     * from preferences at launch.
     */
    public float brightnessStart = -1f, savedBrightness;
    public WindowManager.LayoutParams windowParams;

    /**
     * Written only by the player listener, and only from playWhenReady.
     */
    public boolean isPaused = false;


    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView. The fullscreen flag
        // hides the status bar during playback.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_player);

        simpleExoPlayerView = findViewById(R.id.player_view);
        ConstraintLayout mainLayout = findViewById(R.id.mainLayout);
        titleText = findViewById(R.id.title);
        rotateButton = findViewById(R.id.rotate);
        lockButton = findViewById(R.id.lock);
        unlockButton = findViewById(R.id.unlock);
        resizeButton = findViewById(R.id.exo_crop);
        backButton = findViewById(R.id.back);
        TextView textView = findViewById(R.id.text);
        speedLabel = findViewById(R.id.pspeed);
        repeatButton = findViewById(R.id.repeat);
        equalizerButton = findViewById(R.id.equalizer);
        volumeIcon = findViewById(R.id.app_video_volume_icon);
        ImageView brightnessIcon = findViewById(R.id.app_video_brightness_icon);

        brightnessText = findViewById(R.id.app_video_brightness);
        fastForwardText = findViewById(R.id.app_video_fastForward);
        fastForwardTotalText = findViewById(R.id.app_video_fastForward_all);
        fastForwardTargetText = findViewById(R.id.app_video_fastForward_target);
        volumeText = findViewById(R.id.app_video_volume);

        brightnessBox = findViewById(R.id.app_video_brightness_box);
        fastForwardBox = findViewById(R.id.app_video_fastForward_box);
        volumeBox = findViewById(R.id.app_video_volume_box);

        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);

        // position defaults to 0. playlist and videoList refer to the same list, and videoCount is
        // fixed here for the next/prev bounds. Opened on a URI alone, the playlist is that one
        // item, and videoList stays null.
        currentIndex = getIntent().getIntExtra("position",0);
        videoList = (List<VideoItem>)getIntent().getSerializableExtra("list");
        playlist = videoList;
        if (videoList == null) {
            VideoItem item = new VideoItem();
            item.setDATA(String.valueOf(getIntent().getData()));
            playlist = Collections.singletonList(item);
        }
        videoCount = playlist.size();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // A portrait start asks for sensor landscape, so the sensor picks between the two
        // landscape rotations.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        }
        // Defaults to half brightness when nothing has been saved. Drags on the left half keep
        // this key updated.
        savedBrightness = SharedData.getInstance(this).preferences.getFloat("last_brightness", 0.5f);


        playbackSpeed = SharedData.getInstance(this).preferences.getFloat("last_speed", 1f);
        displayMetrics = new DisplayMetrics();
        // Real metrics include the areas of the system bars, so screenSize is the full panel size.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        windowParams = getWindow().getAttributes();
        // Sets brightness for this window only; the system brightness setting is left as is.
        windowParams.screenBrightness = savedBrightness;
        getWindow().setAttributes(windowParams);
        DefaultLoadControl loadControl = new DefaultLoadControl();

        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(getBaseContext())).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(loadControl).build();

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)));

        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        Uri videoUri = Uri.parse(playlist.get(currentIndex).getDATA());

        // A progressive source reads the file through the default extractors. The loading check
        // interval is the library default.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(videoUri));

        player.prepare(videoSource);

        simpleExoPlayerView.setPlayer(player);
        player.setPlayWhenReady(true);

        player.seekTo(currentIndex);

        backButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        resizeButton.setOnClickListener(this);
        speedLabel.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        equalizerButton.setOnClickListener(this);

        // The float is printed with %s, so a saved 1.0 shows as "1.0X" and 1.25 as "1.25X".
        speedLabel.setText(String.format("%sX", playbackSpeed));

        // For a real size of 1080 x 2340 in portrait, screenSize is 1080 and the title gets 1080 /
        // 7 = 154 px. In landscape the title gets the full height value.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenSize = displayMetrics.widthPixels;
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.width = screenSize/7;
            titleText.setLayoutParams(layoutParams);
        } else {
            screenSize = displayMetrics.heightPixels;
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.width = screenSize;
            titleText.setLayoutParams(layoutParams);

        }
        // List launches take the name straight from the list item. URI launches work it out from
        // the URI scheme below.
        if(videoList != null){
            titleText.setText(videoList.get(currentIndex).DISPLAY_NAME);
        }

        else {

            String result;
            String scheme = getIntent().getData().getScheme();
            if (scheme.equals("file")) {
                result = getIntent().getData().getLastPathSegment();
            } else if (scheme.equals("content")) {
                Cursor cursor = getContentResolver().query(getIntent().getData(), null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first row is read. A null cursor or an empty result leaves the
                    // title empty.
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                } else {
                    result = "";
                }
                if (cursor != null) cursor.close();
            } else {
                result = "";
            }
            titleText.setText(result);
            // Stored on the single playlist item so later title updates that read DISPLAY_NAME
            // find the resolved name.
            playlist.get(0).DISPLAY_NAME = result;
        }

        Player.EventListener eventListener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // stop(false) halts playback without resetting the player's position or media.
                player.stop(false);

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Only playWhenReady decides the result. While buffering with playWhenReady true,
                // isPaused is still false, and it becomes true only once play-when-ready is off.
                if ((playbackState == Player.STATE_READY) && playWhenReady) {


                    isPaused = false;

                } else if (playWhenReady) {

                    isPaused = false;

                } else {
                    isPaused = true;

                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // The player holds only the current item, so its window index counts from
                // currentIndex. The title changes only when the index really moved, so repeated
                // callbacks for the same item leave it alone.
                int newIndex = currentIndex + player.getCurrentWindowIndex();
                if(newIndex != currentIndex){
                    currentIndex = newIndex;
                    titleText.setText(videoList.get(newIndex).DISPLAY_NAME);
                }

            }

            @Override
            public void onSeekProcessed() { }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }


            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
            }
        };
        player.addListener(eventListener);

        GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());

        simpleExoPlayerView.setClickable(true);
        // Gesture handling is attached to this view's touches. Drags therefore act only over the
        // player surface.
        simpleExoPlayerView.setOnTouchListener((v, event) -> {
            // onDown and onScroll return true, so those events stop here. onSingleTapUp and
            // onFling return false, so an up event falls through to the reset below.
            if (gestureDetector.onTouchEvent(event)) return true;

            // 处理手势结束
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Clearing both start values to -1 makes the next vertical drag re-read the
                // current volume or brightness instead of continuing from this drag's baseline.
                case MotionEvent.ACTION_UP:
                    volumeStart = -1;
                    brightnessStart = -1f;
                    brightnessBox.setVisibility(View.GONE);
                    volumeBox.setVisibility(View.GONE);
                    fastForwardBox.setVisibility(View.GONE);
                    break;
            }
            return false;
        });


        progressTimer = new Timer();
        // The first run comes 60000 ms after launch and then every 60000 ms, on the Timer's own
        // background thread.
        progressTimer.scheduleAtFixedRate(new PlayerTimerTask(this), 60 * 1000, 60 * 1000);

    }

    @Override
    public void onPause() {
        // Leaving while locked restores the controls and clears the saved lock flag, so the screen
        // comes back unlocked.
        if(isLocked)
        {
            unlockScreen();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = getApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean start = sharedPref.getBoolean("start", true);



    }

    @Override
    public void finish() {
        super.finish();
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While locked, back presses are swallowed. Otherwise the player is released before the
        // default back handling finishes the activity.
        if(!isLocked)
        {
            player.release();
            super.onBackPressed();
        }


    }

    // 处理拖动事件

    public class PlayerGestureListener implements GestureDetector.OnGestureListener{

        /**
         * Chosen on the first scroll step of each gesture from the start x, and kept for the rest
         * of the gesture.
         */
        public boolean isRightSide;
        /**
         * Set true by onDown on every new gesture, so the first onScroll of that gesture
         * re-decides direction, side and start position.
         */
        public boolean scrollStart;
        /**
         * True when the first scroll step moved at least as far in x as in y. That choice then
         * holds for the whole gesture, even if the finger later turns.
         */
        public boolean isHorizontalScroll;
        public long startPosition;

        @Override
        public boolean onDown(MotionEvent e) {
            // Runs on every finger down, before any scroll, and arms the direction test for the
            // coming drag.
            scrollStart = true;
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // The controller is hidden or shown depending on the view's activated state, once
                // per down event.
                if (simpleExoPlayerView.isActivated()) {
                    simpleExoPlayerView.hideController();
                } else {
                    simpleExoPlayerView.showController();
                }
            }

            return true;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {

            // Offsets are measured from the gesture's start point, not from the previous step, so
            // each step uses the total displacement. An upward drag gives a positive offsetY.
            float offsetY = e1.getY() - e2.getY();
            float offsetX = e1.getX() - e2.getX();
            // The side test compares the start x against half of the view's width. With a width of
            // 2340, a start beyond x = 1170 counts as the right side.
            float startX = e1.getX();


            // 开始滑动之前判断滑动的方向
            if (scrollStart) {
                // 判定横向和水平抖动
                if (Math.abs(distX) >= Math.abs(distY)) {
                    isHorizontalScroll = true;
                } else {
                    isHorizontalScroll = false;
                }
                // 判定是否在屏幕左右两边
                if (startX > simpleExoPlayerView.getWidth() * 0.5f) {
                    // 右边
                    isRightSide = true;
                } else {
                    // 左边
                    isRightSide = false;
                }
                // 已经判断完一次方向后就不变了
                scrollStart = false;
                // Seeks count from the position at the gesture's start, as the offsets do.
                startPosition = player.getCurrentPosition();
            }
            float percent;
            // Vertical: a drag up by the full view height gives 1.0. Horizontal: the sign is
            // flipped so a drag to the right is positive; a 500 px right drag on a 2000 px view
            // gives 0.25.
            if (!isHorizontalScroll) {
                // 改变的比例
                percent = offsetY / (simpleExoPlayerView.getHeight());
            } else {
                // 改变的比例
                percent = -offsetX / (simpleExoPlayerView.getWidth());
            }
            if(!isLocked){
                if (isHorizontalScroll) {
                    // At most 100000 ms of seek per full-width drag. With duration 600000 and
                    // start 100000, a 0.25 drag gives min(100000, 500000) * 0.25 = 25000 ms, so
                    // the target is 125000.
                    long totalTimeDuration = 100000L;

                    long currentPosition = startPosition;
                    long duration = player.getDuration();
                    long searchTime = (long) (Math.min(totalTimeDuration, duration - currentPosition) * percent);
                    long targetTime = searchTime + currentPosition;
                    // The target is clamped to the clip. Below zero, searchTime becomes minus the
                    // start position, so the label shows the real distance back to 0.
                    if (targetTime > duration) {
                        targetTime = duration;
                    } else if (targetTime <= 0) {
                        targetTime = 0;
                        searchTime = -currentPosition;
                    }

                    // searchTime is cast to int before dividing, giving whole seconds. A move
                    // under one second neither seeks nor shows the box; 25000 ms shows "+25s" with
                    // "02:05/" and the total.
                    int seekTime = (int) searchTime / 1000;
                    if (seekTime != 0) {
                        fastForwardBox.setVisibility(View.VISIBLE);
                        String seek = (seekTime > 0 ? "+" : "") + seekTime;
                        fastForwardText.setText(seek+"s");
                        fastForwardTargetText.setText(formatTime(targetTime) + "/");
                        fastForwardTotalText.setText(formatTime(duration));
                        player.seekTo(targetTime);
                    }
                } else {
                    float mVolume;
                    int mGestureDownVolume;
                    if (isRightSide) {
                        // 右侧改变声音

                        if (volumeStart == -1) {
                            // Read only on the first vertical step of a right-side drag, then
                            // reused as the baseline until the touch-up resets it.
                            volumeStart = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            if (volumeStart < 0) {
                                volumeStart = 0;
                            }
                        }

                        // 变更声音
                        mVolume = volumeStart + (int) (percent * maxVolume);

                        // Clamped to the stream's range. With max 15 and start 5, a 0.4 drag gives
                        // 5 + 6 = 11, and a 1.0 drag would give 20, capped at 15.
                        if (mVolume > maxVolume) {
                            mVolume = maxVolume;
                        } else if (mVolume < 0) {
                            mVolume = 0;
                        }

                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) mVolume, 0);
                        // Shown as a percent of the maximum. For 11 of 15 that is 73.33, cut to
                        // 73, giving "73%".
                        mGestureDownVolume = (int) (mVolume * 1.0 / maxVolume * 100.0);
                        String volume = mGestureDownVolume + "%";
                        // A level of 0 shows "off" with the muted icon; any other level shows the
                        // sound-on icon.
                        if (mGestureDownVolume == 0) {
                            volume = "off";
                            volumeIcon.setImageResource(R.drawable.ic_volume_off_white_36dp);
                        } else {
                            volumeIcon.setImageResource(R.drawable.ic_volume_up_white_36dp);
                        }


                        brightnessBox.setVisibility(View.GONE);
                        volumeBox.setVisibility(View.VISIBLE);
                        volumeText.setVisibility(View.VISIBLE);
                        volumeText.setText(volume);

                    } else {
                        // 左侧改变亮度
                        float gestureDownBrightness;
                        // Taken from the window's current brightness on the first step of a
                        // left-side drag. Non-positive values become 0.5, and tiny positive ones
                        // become 0.01.
                        if (brightnessStart < 0) {

                            brightnessStart = getWindow().getAttributes().screenBrightness;
                            if (brightnessStart <= 0.00f) {
                                brightnessStart = 0.50f;
                            } else if (brightnessStart < 0.01f) {
                                brightnessStart = 0.01f;
                            }
                        }

                        // The drag fraction is added directly, so a full-height drag changes
                        // brightness by 1.0.
                        gestureDownBrightness = brightnessStart + percent;

                        brightnessBox.setVisibility(View.VISIBLE);
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.screenBrightness = gestureDownBrightness;

                        // Clamped to 0.01 through 1.0. From 0.5, a 0.3 drag up gives 0.8 and shows
                        // "80%", while a 0.7 drag up caps at 1.0.
                        if (layoutParams.screenBrightness > 1.0f) {
                            layoutParams.screenBrightness = 1.0f;
                        } else if (layoutParams.screenBrightness < 0.01f) {
                            layoutParams.screenBrightness = 0.01f;
                        }

                        int currentBrightnessPercent = (int) (layoutParams.screenBrightness * 100);
                        String brightness = currentBrightnessPercent + "%";
                        brightnessText.setText(brightness);
                        getWindow().setAttributes(layoutParams);


                        // commit() writes synchronously, and it runs on every scroll step of a
                        // brightness drag.
                        SharedData.getInstance(getApplicationContext()).preferences.edit()
                                .putFloat("last_brightness", layoutParams.screenBrightness)
                                .commit();
                    }

                }
            }

            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning false lets the up event fall through to the touch listener's reset code.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        if (v == backButton) {
            onBackPressed();
        }
        else if (v == lockButton) {
            // Flips the flag rather than setting it. The lock button is among the hidden controls,
            // and unlocking goes through unlockScreen.
            isLocked = !isLocked;
            findViewById(R.id.bottom_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.center_left_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.top_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.center_right_control).setVisibility(View.INVISIBLE);
            unlockButton.setVisibility(View.VISIBLE);

            // Records the lock state in shared preferences. unlockScreen writes false back.
            SharedData.getInstance(getApplicationContext()).preferences.edit().putBoolean("lock",true).commit();



        }
        else if (v == nextButton) {
            // Index moves first. With videoCount 3 and index 2, it becomes 3, which is not below
            // 3, so playback stops and the activity finishes.
            currentIndex++;
            if(currentIndex < videoCount){
                // A released player cannot be reused, so a new instance is built, prepared and
                // attached to the view for the next item.
                player.release();
                player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(getBaseContext())).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)));
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                Uri videoUri = Uri.parse(playlist.get(currentIndex).getDATA());
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(videoUri));
                player.prepare(videoSource);
                simpleExoPlayerView.setPlayer(player);

                player.setPlayWhenReady(true);
                // The title comes from the list item's DISPLAY_NAME for the new index.
                titleText.setText(playlist.get(currentIndex).DISPLAY_NAME);
                player.seekTo(currentIndex);

            }
            else{
                player.stop(false);
                finish();
            }
        }

        else if (v == prevButton) {

            currentIndex--;
            // Before the first item, the index is clamped to 0 and item 0 is loaded again in a
            // fresh player.
            if(currentIndex < 0) {
                player.release();
                currentIndex = 0;
                player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(getBaseContext())).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)));
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                Uri videoUri = Uri.parse(playlist.get(0).getDATA());
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(videoUri));
                player.prepare(videoSource);
                simpleExoPlayerView.setPlayer(player);
                player.setPlayWhenReady(true);
                player.seekTo(currentIndex);

                titleText.setText(playlist.get(0).DISPLAY_NAME);
            }
            else{

                // Otherwise the previous item is loaded the same way next loads a new one.
                player.release();

                player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(getBaseContext())).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)));
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                Uri videoUri = Uri.parse(playlist.get(currentIndex).getDATA());
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(videoUri));
                player.prepare(videoSource);
                simpleExoPlayerView.setPlayer(player);
                player.setPlayWhenReady(true);
                titleText.setText(playlist.get(currentIndex).DISPLAY_NAME);
                player.seekTo(currentIndex);



            }

        }
        else if (v == unlockButton) {
            unlockScreen();

        }
        else if (v == resizeButton) {

            // resize modes: 0 fit, 3 fill, 4 zoom
            if (resizeMode == 0)
            {
                simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                resizeMode = 3;
                resizeButton.setImageResource(R.drawable.fit);
            }
            else if (resizeMode == 3)
            {
                simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                resizeButton.setImageResource(R.drawable.zoom);
                resizeMode = 4;

            }
            else if (resizeMode==4)
            {
                simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                resizeButton.setImageResource(R.drawable.full);
                resizeMode = 0;
            }

        }else if (v == speedLabel) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.playback_dialog);
            // Full-width, content-height dialog on a transparent background, centred on screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageButton speedDown = dialog.findViewById(R.id.sdown);
            ImageButton speedUp = dialog.findViewById(R.id.sup);
            dialogSpeedText = dialog.findViewById(R.id.dspeed);


            // A saved 1.25 becomes 125. Rounding keeps float error from turning it into 124.
            speedCounter = new AtomicInteger(Math.round(SharedData.getInstance(this).preferences.getFloat("last_speed", 1f) * 100));
            dialogSpeedText.setText(Integer.toString(speedCounter.get()));

            // Both buttons share the same counter, so steps add up while the dialog stays open.
            speedDown.setOnClickListener((View v1) -> decreaseSpeed(speedCounter));

            speedUp.setOnClickListener((View v12) -> increaseSpeed(speedCounter));

            dialog.show();
        }


        else if (v == repeatButton) {
            Context context = getApplicationContext();
            SharedPreferences sharedPref = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE);
            // The saved "start" flag defaults to true, so the first press on a fresh install turns
            // repeat off. Each press stores the opposite value, so the button alternates.
            boolean start = sharedPref.getBoolean("start", true);
            // repeat modes: 0 off, 1 one
            if(start){
                repeatButton.setImageResource(R.drawable.repeat);
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
                nextButton.setImageResource(R.drawable.next);
                prevButton.setImageResource(R.drawable.previous);
                nextButton.setClickable(true);
                prevButton.setClickable(true);
                SharedData.setStart(getApplicationContext(), false);

            }
            else{
                repeatButton.setImageResource(R.drawable.repeatone);
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                nextButton.setImageResource(R.drawable.next1);
                prevButton.setImageResource(R.drawable.previous1);
                // While repeating one item, next and previous stop accepting clicks and show their
                // alternate icons.
                prevButton.setClickable(false);
                nextButton.setClickable(false);
                SharedData.setStart(getApplicationContext(), true);

            }

        }

        else if (v == rotateButton) {

            // Switches between sensor landscape and fixed portrait based on the current
            // orientation.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }else if (v == equalizerButton) {
            // The player's audio session id is handed to the equalizer fragment so it works on
            // this player's output.
            int id = player.getAudioSessionId();
            Log.v("sessionId",""+id);
            // The id read from getAudioSessionId() is logged as sessionId. 0 shows a toast and the
            // equalizer fragment is not added.
            if (id==0) {

                Toast.makeText(VideoPlayerActivity.this, "No Sound", Toast.LENGTH_SHORT).show();
            }
            else{


                // The equalizer dialog is built with the app's theme colours and shown through the
                // support fragment manager under the tag "eq".
                DialogEqualizerFragment equalizerFragment = DialogEqualizerFragment.newBuilder()
                        .setAudioSessionId(id)
                        .themeColor(ContextCompat.getColor(this, R.color.purple))
                        .textColor(ContextCompat.getColor(this, R.color.white))
                        .accentAlpha(ContextCompat.getColor(this, R.color.playingCardColor))
                        .darkColor(ContextCompat.getColor(this, R.color.black))
                        .setAccentColor(ContextCompat.getColor(this, R.color.secondaryColor))
                        .build();

                FragmentManager fragmentManager = getSupportFragmentManager();
                equalizerFragment.show(fragmentManager, "eq");

            }

        }
    }
    @SuppressLint("WrongConstant")
    public final void unlockScreen() {
        // Also a toggle, so it unlocks only when isLocked is true. Its callers are onPause, which
        // checks the flag first, and the unlock button, which is visible only while locked.
        isLocked = !isLocked;
        findViewById(R.id.bottom_control).setVisibility(View.VISIBLE);
        findViewById(R.id.center_left_control).setVisibility(View.VISIBLE);
        findViewById(R.id.top_control).setVisibility(View.VISIBLE);
        findViewById(R.id.center_right_control).setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.INVISIBLE);
        SharedData.getInstance(getApplicationContext()).preferences.edit().putBoolean("lock",false).commit();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Releases whichever player instance is current, which may be one built by next or
        // previous.
        player.release();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reuses screenSize from onCreate. Landscape gives the title the full value, and portrait
        // a seventh of it, for example 1080 / 7 = 154 px.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
                layoutParams.width = screenSize;
                titleText.setLayoutParams(layoutParams);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                ViewGroup.LayoutParams layoutParams1 = titleText.getLayoutParams();
                layoutParams1.width = screenSize/7;
                titleText.setLayoutParams(layoutParams1);
                break;
        }

    }

  
    /**
     * Milliseconds to clock text, with hours only when non-zero. For example, 3725000 gives
     * "01:02:05" and 125000 gives "02:05".
     */
    public final String formatTime(long targetTime) {
        int totalSeconds = (int) (targetTime / 1000);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2084 is the request code used by requestOverlayPermission. Other codes go to the default
        // handling.
        if (requestCode != 2084) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(VideoPlayerActivity.this);

            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GO TO SETTINGS", (dialog, which) -> requestOverlayPermission(dialog));
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.create().show();

            // finish() runs right after the dialog is shown, without waiting for a button press.
            finish();
        }
    }

    /**
     * Cancels the dialog, then on API 23 and up opens the overlay-permission settings page for
     * this package, addressed as a package: URI.
     */
    public void requestOverlayPermission(DialogInterface dialogInterface) {
        dialogInterface.cancel();
        Intent requestPermission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())) :
                null;

        startActivityForResult(requestPermission, 2084);

    }

    /**
     * Steps of 5 below 1.0X and 10 from there, capped at 400. For example, 95 goes to 100, 100 to
     * 110, and 400 goes to 410, is over 401, and drops back to 400.
     */
    public void increaseSpeed(AtomicInteger speedCounter) {
        int newSpeed;
        if (speedCounter.get() < 100) {
            speedCounter.set(speedCounter.get() + 5);

        } else {
            speedCounter.set(speedCounter.get() + 10);
            if (speedCounter.get() > 401) {
                speedCounter.set(speedCounter.get() - 10);
            }

        }
        newSpeed = speedCounter.get();
        applySpeed(newSpeed);
    }

    /**
     * Steps of 10 above 1.0X and 5 at or below it, floored at 25. For example, 105 goes to 95, and
     * 25 goes to 20, is under 24, and returns to 25.
     */
    public void decreaseSpeed(AtomicInteger speedCounter) {
        int newSpeed;
        if (speedCounter.get() <= 100) {
            speedCounter.set(speedCounter.get() - 5);
            if (speedCounter.get() < 24) {
                speedCounter.set(speedCounter.get() + 5);

            }
        } else {
            speedCounter.set(speedCounter.get() - 10);
        }
        newSpeed = speedCounter.get();
        applySpeed(newSpeed);
    }

    /**
     * Shows, applies and saves one speed step. 125 becomes 1.25f, the label reads "1.25X", the
     * current player gets speed 1.25 with unchanged pitch 1.0, and last_speed is committed.
     */
    public final void applySpeed(int newSpeed) {

        dialogSpeedText.setText(Integer.toString(newSpeed));
        float speedFloat = (float) newSpeed / 100;
        speedLabel.setText(String.format("%sX", speedFloat));
        playbackParams = new PlaybackParameters(speedFloat, 1.0f);
        player.setPlaybackParameters(playbackParams);
        SharedData.getInstance(getApplicationContext())
                .preferences
                .edit()
                .putFloat("last_speed", speedFloat)
                .commit();

    }

}
