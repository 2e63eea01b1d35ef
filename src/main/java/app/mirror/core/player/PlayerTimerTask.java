package app.mirror.core.player;

import com.obrorix.screenmirroring.dashboard.VideoPlayerActivity;

import java.util.TimerTask;

public class PlayerTimerTask extends TimerTask {
    public final VideoPlayerActivity playerActivity;

    public PlayerTimerTask(final VideoPlayerActivity player) {
        this.playerActivity = player;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread every 60 s and counts the minute only while the player is
        // not paused (isPaused is kept by the player listener).
        if (!playerActivity.isPaused) {
            playerActivity.playbackCounter++;
        }
    }
}
