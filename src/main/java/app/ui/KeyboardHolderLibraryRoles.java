// Not compiled (pom.xml excludes it with the other copies of library internals): mode 0
// of KeyboardHolder and of PhotoRemoveListener, a copy of the media player view's playback-speed
// list and of its row click, which nothing in the app reaches, moved here as they stood so that
// KeyboardHolder.java and PhotoRemoveListener.java keep only their live roles.
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;

final class KeyboardHolderLibraryRoles {

    /**
     * Adapter with two roles chosen by constructor. The untyped fields change meaning per role. For
     * speeds, host is the PlayerView, items holds labels and speeds holds values. For text, items is
     * the activity, speeds must hold an ArrayList before counting, and host receives the selected
     * holder.
     */
    public static final class KeyboardHolder extends RecyclerView.Adapter {
        public final int viewType;  // 0 = playback speed list, 1 = editable text list
        public Object host;
        public Object items;
        public Object speeds;
        /**
         * This starts at 0, so the first row is drawn as selected unless the field is assigned.
         */
        public int selectedIndex;

        // ---- playback speed list constructor ----
        public KeyboardHolder(PlayerView host, String[] items, float[] speeds) {
            super();
            // This constructor always fixes viewType at 0.
            this.viewType = 0;
            this.host = host;
            this.items = items;
            this.speeds = speeds;
        }

        @Override
        public final int getItemCount() {
            switch (this.viewType) {
                // The count comes from the labels, not the speeds, so speeds must be at least as
                // long as items or a tap indexes past its end.
                case 0: return ((String[]) this.items).length;
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            switch (this.viewType) {
                case 0: {
                    SpeedItemViewHolder speedHolder = (SpeedItemViewHolder) holder;
                    // A label is bound only when the index is within items.
                    if (i < ((String[]) this.items).length) {
                        speedHolder.textView.setText(((String[]) this.items)[i]);
                    }
                    // The unchecked mark uses INVISIBLE rather than GONE, so rows keep the same
                    // layout.
                    if (i == this.selectedIndex) {
                        // Visibility 0 and 4 are View.VISIBLE and View.INVISIBLE.
                        speedHolder.itemView.setSelected(true);
                        speedHolder.checkView.setVisibility(0);
                    } else {
                        speedHolder.itemView.setSelected(false);
                        speedHolder.checkView.setVisibility(4);
                    }
                    // A new listener per bind captures this row's index i in mode 0.
                    speedHolder.itemView.setOnClickListener(new PhotoRemoveListener(this, i, 0));
                    return;
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            switch (this.viewType) {
                case 0: {
                    // The speed role needs host to be a PlayerView for its inflation context.
                    View inflate = LayoutInflater.from(((PlayerView) this.host).getContext()).inflate(R.layout.playback_speed_control_item, viewGroup, false);
                    return new SpeedItemViewHolder(inflate);
                }
            }
        }
    }

    /**
     * One click listener serves two adapters. The adapter passed in must match mode, because each
     * branch casts it to a different adapter type.
     */
    public static final class PhotoRemoveListener implements View.OnClickListener {
        public final RecyclerView.Adapter adapter;
        public final int mode;   // 0 = playback speed item, otherwise removal of a selected image
        public final int position;

        /**
         * Note the argument order: position comes before mode, as in SelectPhotosAdapter's call
         * (this, position, 1).
         */
        public PhotoRemoveListener(RecyclerView.Adapter adapter, int position, int mode) {
            this.mode = mode;
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            switch (this.mode) {
                case 0: {
                    KeyboardHolder speedAdapter = (KeyboardHolder) this.adapter;
                    int i = this.position;
                    // selectedIndex is read when the row is clicked, not when it was bound.
                    int selectedIndex = speedAdapter.selectedIndex;
                    PlayerView playerView = (PlayerView) speedAdapter.host;
                    // Tapping the speed that is already selected skips setPlaybackSpeed. The window is
                    // dismissed either way.
                    if (i != selectedIndex) {
                        // This listener never updates selectedIndex, so the check mark does not
                        // move unless something else assigns it.
                        PlayerView.setPlaybackSpeed(playerView, ((float[]) speedAdapter.speeds)[i]);
                    }
                    playerView.settingsWindow.dismiss();
                    return;
                }
            }
        }
    }
}
