/*
 * A RecyclerView adapter for audio items. Each row shows a title and a formatted duration, and
 * tapping a row starts, switches or pauses a preview through one shared MediaPlayer. Listeners
 * built in onBindViewHolder call togglePlayback, which swaps the player, records playingPosition
 * and calls notifyDataSetChanged, so every row redraws its icons from that one position. The
 * fields playing, mediaPlayer and playingPosition together describe the current playback, and
 * every method here reads or changes them. The list is stored by reference, not copied.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeButtonsBindingBase;
import app.media.ClickRouter;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityAudioSelect;
import instagram.story.maker.snapstory.model.AudioModel;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrimHolder extends RecyclerView.Adapter {
    public final ActivityAudioSelect activity;
    /**
     * Every element is cast to AudioModel on bind, so every element must be one.
     */
    public final ArrayList audioList;
    public final String filterText;
    /**
     * Holds the adapter position of the row whose controls are shown. -1 means none, and no real
     * row can match it.
     */
    public int playingPosition;

    /**
     * One player is shared by all rows. It is set to null after a stop and release, so each use
     * checks for null first.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set to true by each play request and cleared by a second tap on the same row.
     */
    public boolean playing;

    public AudioTrimHolder(ActivityAudioSelect activity, ArrayList mListFilter, String filterText) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(mListFilter, "mListFilter");
        this.activity = activity;
        this.audioList = mListFilter;
        this.filterText = filterText;
        this.playingPosition = -1;
        // A player exists from the start, so the first play request has one to release before it
        // creates its own.
        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    public int getItemCount() {
        return this.audioList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's hashCode, so equal items get the same id. RecyclerView uses
        // these ids only when stable ids are enabled.
        return this.audioList.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final AudioViewHolder holder = (AudioViewHolder) viewHolder;
        Object item = this.audioList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final AudioModel audioModel = (AudioModel) item;
        RelativeButtonsBindingBase binding = holder.binding;
        binding.subtitleText.setText(audioModel.getaudioTitle());
        long duration = audioModel.getaudioDuration();
        // Duration is in milliseconds. For example, 3 725 000 gives hours 1, a remainder of 125
        // 000, minutes 2 and seconds 5, so the row shows "1:2:05".
        int hours = (int) (duration / 3600000);
        long remainder = duration % 3600000;
        // The remainder is below 3 600 000, so the cast to int cannot overflow.
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000 / 1000);
        // The hour part is added only when it is nonzero: 65 000 ms shows as "1:05". Minutes are
        // never zero-padded and seconds always are.
        String time = (hours > 0) ? hours + ":" : "";
        time += minutes + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        binding.titleText.setText("Duration: " + time);
        // Only the row at playingPosition shows the action button and the left icon. Every other
        // row shows the right icon, so a change of playingPosition needs every row rebound.
        if (position != this.playingPosition) {
            binding.actionButton.setVisibility(android.view.View.GONE);
            binding.rightIcon.setVisibility(android.view.View.VISIBLE);
            binding.leftIcon.setVisibility(android.view.View.GONE);
        } else {
            binding.actionButton.setVisibility(android.view.View.VISIBLE);
            binding.rightIcon.setVisibility(android.view.View.GONE);
            binding.leftIcon.setVisibility(android.view.View.VISIBLE);
        }
        // Listeners are made again on each bind, so they capture this row's current model and
        // position.
        binding.actionButton.setOnClickListener(new ClickRouter(this, 5, audioModel));
        // Both the content area and the whole row go to togglePlayback, and types 0 and 1 act the
        // same.
        binding.contentLayout.setOnClickListener(new ItemActionClickListener(this, position, holder, audioModel, 0));
        holder.itemView.setOnClickListener(new ItemActionClickListener(this, position, holder, audioModel, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        RelativeButtonsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_sound_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        AudioViewHolder audioViewHolder = new AudioViewHolder(binding.getRoot());
        audioViewHolder.binding = binding;
        return audioViewHolder;
    }

    /**
     * There are three cases. A different row starts that row's track. The same row while playing
     * stops it. The same row while not playing starts the track over from the beginning with a new
     * player. The position argument is the one captured at bind time, but playingPosition is
     * stored from getAdapterPosition.
     */
    public final void togglePlayback(int position, AudioViewHolder audioViewHolder, AudioModel audioModel) {
        if (this.playingPosition != position) {
            // The old player is stopped and released here while it reports isPlaying(). It is then
            // set to null so the later null checks skip it.
            if (this.playing && this.mediaPlayer != null) {
                MediaPlayer player = this.mediaPlayer;
                Intrinsics.checkNotNull(player);
                if (player.isPlaying()) {
                    MediaPlayer playerToStop = this.mediaPlayer;
                    Intrinsics.checkNotNull(playerToStop);
                    playerToStop.stop();
                    MediaPlayer playerToRelease = this.mediaPlayer;
                    Intrinsics.checkNotNull(playerToRelease);
                    playerToRelease.release();
                    this.mediaPlayer = null;
                }
            }
            audioViewHolder.binding.rightIcon.setVisibility(View.GONE);
            audioViewHolder.binding.leftIcon.setVisibility(View.VISIBLE);
            // playing becomes true before loading, so it stays true even if setDataSource or
            // prepare throws an IOException, which is only logged.
            this.playing = true;
            try {
                // A player that is not playing (never started, or ended on its own) is released
                // before it is replaced.
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                // prepare() is synchronous and blocks the calling thread until the source is
                // ready.
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(audioModel.getaudioUri());
                MediaPlayer playerToPrepare = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToPrepare);
                playerToPrepare.prepare();
                MediaPlayer playerToStart = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToStart);
                playerToStart.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Rebinding every row returns the previously active row to its idle icons.
            this.playingPosition = audioViewHolder.getAdapterPosition();
            notifyDataSetChanged();
            return;
        }
        if (this.playing) {
            // A second tap on the active row pauses it. A player whose track already ended reports
            // isPlaying false and is kept; the next play request releases it.
            audioViewHolder.binding.rightIcon.setVisibility(View.VISIBLE);
            audioViewHolder.binding.leftIcon.setVisibility(View.GONE);
            this.playing = false;

            if (this.mediaPlayer != null) {
                MediaPlayer player = this.mediaPlayer;
                Intrinsics.checkNotNull(player);

                if (player.isPlaying()) {
                    MediaPlayer playerToStop = this.mediaPlayer;
                    Intrinsics.checkNotNull(playerToStop);
                    playerToStop.stop();
                    MediaPlayer playerToRelease = this.mediaPlayer;
                    Intrinsics.checkNotNull(playerToRelease);
                    playerToRelease.release();
                    this.mediaPlayer = null;
                }
            }
        } else {
            // A paused row is not resumed: a new player restarts the track from its start.
            audioViewHolder.binding.rightIcon.setVisibility(View.GONE);
            audioViewHolder.binding.leftIcon.setVisibility(View.VISIBLE);
            this.playing = true;
            try {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(audioModel.getaudioUri());
                MediaPlayer playerToPrepare = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToPrepare);
                playerToPrepare.prepare();
                MediaPlayer playerToStart = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToStart);
                playerToStart.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After the list is rebound, this row still shows the playing controls.
            this.playingPosition = audioViewHolder.getAdapterPosition();
            notifyDataSetChanged();
        }
    }

    /**
     * Releases the player only while it is actually playing. It does not change playing or
     * playingPosition, so the active row keeps its controls until the next toggle.
     */
    public final void stopPlayback() {
        if (this.playing && this.mediaPlayer != null) {
            MediaPlayer player = this.mediaPlayer;
            Intrinsics.checkNotNull(player);
            if (player.isPlaying()) {
                MediaPlayer playerToStop = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToStop);
                playerToStop.stop();
                MediaPlayer playerToRelease = this.mediaPlayer;
                Intrinsics.checkNotNull(playerToRelease);
                playerToRelease.release();
                this.mediaPlayer = null;
            }
        }
    }
}
