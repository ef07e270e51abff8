/*
 * Holds one row of the player's option list: the title, subtitle and icon views found by id in the
 * row, and the owning PlayerView. A click on the row goes to a ListenerBinder built with tag 2 and
 * this holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PlayerUtil;

import instagram.story.maker.snapstory.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final PlayerView host;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public OptionViewHolder(PlayerView host, View view) {
        super(view);
        this.host = host;
        // Below SDK 26 the row is made focusable here; from 26 on, the row's focusability is left
        // unchanged.
        if (PlayerUtil.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(R.id.exo_main_text);
        this.subtitleView = (TextView) view.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new ListenerBinder(2, this));
    }
}
