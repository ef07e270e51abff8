/*
 * Routes traffic between a player and a PlayerView's controls: time-bar scrubbing, player event
 * sets, button clicks and settings-popup dismissal all arrive here and become player commands or
 * view refreshes. It keeps only the PlayerView and reads and writes that view's fields directly.
 * onScrubProgress sets isScrubbing and stops the controls' hide timer; seekTo clears the flag and
 * restarts the timer. Opening a settings window also stops the timer, and onDismiss restarts it
 * when needToHideBars is set.
 */
package app.ui;

import app.player.MediaTimeline;
import app.player.Playback;
import app.player.PlayerEvents;
import app.player.PlayerImpl;
import app.player.PlayerListener;
import app.playback.AbstractPlayer;
import app.util.PlayerUtil;
import app.util.RepeatModes;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class PlayerControlListener implements PlayerListener, ScrubListener,
        View.OnClickListener, PopupWindow.OnDismissListener {

    public final PlayerView playerView;

    public PlayerControlListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void seekTo(boolean canceled, long position) {
        PlayerView playerView = this.playerView;
        playerView.isScrubbing = false;
        if (!canceled && playerView.player != null) {
            // With multiWindowTimeBar the bar spans every window of the timeline, so the position
            // is global and must be split into a window index and an offset inside that window.
            if (playerView.multiWindowTimeBar) {
                AbstractPlayer player = (AbstractPlayer) playerView.player;
                if (player.isCommandAvailable(17) && player.isCommandAvailable(10)) {
                    MediaTimeline timeline = ((PlayerImpl) player).getCurrentTimeline();
                    int windowCount = timeline.getWindowCount();
                    int windowIndex = 0;
                    // Walk the windows until the position falls inside one; clamp to the last window
                    while (true) {
                        long windowDurationMs = PlayerUtil.usToMs(timeline.getWindow(windowIndex, playerView.window, 0L).durationUs);
                        // E.g. windows of 5000 and 8000 ms with position 6500: 6500 is not below
                        // 5000, so the offset becomes 1500 in window 1, which is below 8000 and
                        // ends the loop.
                        if (position < windowDurationMs) {
                            break;
                        }
                        if (windowIndex == windowCount - 1) {
                            // A position past the last window is pinned to that window's full
                            // duration, e.g. 14000 over 5000 and 8000 ms ends as 8000 in window 1.
                            position = windowDurationMs;
                            break;
                        } else {
                            position -= windowDurationMs;
                            windowIndex++;
                        }
                    }
                    player.seekToWindow(windowIndex, position, false);
                }
            } else {
                AbstractPlayer player = (AbstractPlayer) playerView.player;
                if (player.isCommandAvailable(5)) {
                    // On a single-window bar the position is already an offset inside the current
                    // window.
                    player.seekToWindow(((PlayerImpl) player).getCurrentWindowIndex(), position, false);
                }
            }
            // The progress views are refreshed right after the seek request.
            playerView.updateProgress();
        }
        playerView.controlsManager.resetHideCallbacks();
    }

    @Override
    public final void showPosition(long position) {
        PlayerView playerView = this.playerView;
        TextView textView = playerView.positionView;
        if (textView != null) {
            textView.setText(PlayerUtil.getStringForTime(playerView.formatBuilder, playerView.formatter, position));
        }
    }

    @Override
    public final void onScrubProgress(long position) {
        PlayerView playerView = this.playerView;
        playerView.isScrubbing = true;
        TextView textView = playerView.positionView;
        if (textView != null) {
            textView.setText(PlayerUtil.getStringForTime(playerView.formatBuilder, playerView.formatter, position));
        }
        playerView.controlsManager.removeHideCallbacks();
    }

    @Override
    public final void onPlayerEvents(PlayerEvents events) {
        // Each refresh runs when any of its listed codes is in the event set; code 13 is in every
        // group, so a set that contains it triggers all eight refreshes.
        if (events.containsAny(4, 5, 13)) {
            this.playerView.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.playerView.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            this.playerView.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            this.playerView.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.playerView.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            this.playerView.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            this.playerView.updatePlaybackSpeedList();
        }
        if (events.containsAny(2, 13)) {
            this.playerView.updateTrackLists();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerView playerView = this.playerView;
        Playback player = playerView.player;
        if (player != null) {
            ControlsVisibilityManager controlsManager = playerView.controlsManager;
            controlsManager.resetHideCallbacks();
            if (playerView.nextButton == view) {
                AbstractPlayer basePlayer = (AbstractPlayer) player;
                if (basePlayer.isCommandAvailable(9)) {
                    basePlayer.seekToNext();
                    return;
                }
                return;
            }
            if (playerView.previousButton == view) {
                AbstractPlayer basePlayer = (AbstractPlayer) player;
                if (basePlayer.isCommandAvailable(7)) {
                    basePlayer.seekToPrevious();
                    return;
                }
                return;
            }
            if (playerView.fastForwardButton == view) {
                // Fast-forward is skipped while the playback state is 4, and otherwise still needs
                // its command.
                if (((PlayerImpl) player).getPlaybackState() != 4) {
                    AbstractPlayer basePlayer = (AbstractPlayer) player;
                    if (basePlayer.isCommandAvailable(12)) {
                        basePlayer.seekForward();
                        return;
                    }
                    return;
                }
                return;
            }
            if (playerView.rewindButton == view) {
                AbstractPlayer basePlayer = (AbstractPlayer) player;
                if (basePlayer.isCommandAvailable(11)) {
                    basePlayer.seekBack();
                    return;
                }
                return;
            }
            if (playerView.playPauseButton == view) {
                // One button serves both actions; shouldShowPlayButton decides which one the click
                // performs.
                if (PlayerUtil.shouldShowPlayButton(player)) {
                    PlayerUtil.handlePlayButtonAction(player);
                    return;
                } else {
                    PlayerUtil.handlePauseButtonAction(player);
                    return;
                }
            } else if (playerView.repeatToggleButton == view) {
                if (((AbstractPlayer) player).isCommandAvailable(15)) {
                    PlayerImpl playerImpl = (PlayerImpl) player;
                    playerImpl.verifyApplicationThread();
                    // The next mode is derived from the current mode and the modes allowed in
                    // repeatToggleModes.
                    playerImpl.setRepeatMode(RepeatModes.getNextRepeatMode(playerImpl.repeatMode, playerView.repeatToggleModes));
                    return;
                }
                return;
            } else if (playerView.shuffleButton == view) {
                if (((AbstractPlayer) player).isCommandAvailable(14)) {
                    PlayerImpl playerImpl = (PlayerImpl) player;
                    playerImpl.verifyApplicationThread();
                    playerImpl.setShuffleModeEnabled(!playerImpl.shuffleModeEnabled);
                    return;
                }
                return;
            } else if (playerView.settingsButton == view) {
                // While a settings window is open the hide timer stays stopped; onDismiss restarts
                // it.
                controlsManager.removeHideCallbacks();
                playerView.displaySettingsWindow(playerView.settingsAdapter, playerView.settingsButton);
                return;
            } else if (playerView.playbackSpeedButton == view) {
                controlsManager.removeHideCallbacks();
                playerView.displaySettingsWindow(playerView.playbackSpeedAdapter, playerView.playbackSpeedButton);
                return;
            } else if (playerView.audioTrackButton == view) {
                controlsManager.removeHideCallbacks();
                playerView.displaySettingsWindow(playerView.audioTrackAdapter, playerView.audioTrackButton);
                return;
            } else if (playerView.subtitleButton == view) {
                controlsManager.removeHideCallbacks();
                playerView.displaySettingsWindow(playerView.textTrackAdapter, playerView.subtitleButton);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onDismiss() {
        PlayerView playerView = this.playerView;
        if (playerView.needToHideBars) {
            playerView.controlsManager.resetHideCallbacks();
        }
    }
}
