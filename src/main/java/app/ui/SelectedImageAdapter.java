/*
 * Binds a category's Theme list in one of two card styles, chosen once per adapter by whether a
 * title was passed. getItemViewType turns that into 0 or 1, and onCreateViewHolder inflates the
 * matching layout and holder and keeps the binding on it. onBindViewHolder tells the two apart by
 * holder class before it starts the preview and hooks up input. Both preview helpers are started
 * with a direct run() call, so their work begins during the bind on the calling thread.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LottieImageBindingBase;
import app.databinding.ShimmerCardBindingBase;
import app.listeners.ThemePreviewRunnable;
import app.listeners.ThemePreviewTask;
import app.listeners.ThemePreviewTouchListener;
import app.listeners.ThemePreviewViewHolder;
import app.listeners.ThemeViewHolder;
import app.media.ClickRouter;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.model.Theme;

import java.util.List;

/**
 * The template cards of one category. The four-argument form is a home row (item_main_dashlist
 * cards, a tap opens the template preview through ClickRouter 6); the five-argument form is the
 * template list (item_dash_list cards, taps and long presses go to ThemePreviewTouchListener).
 */
public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Theme> themes;
    public final String isSound;
    public final String isTypography;
    // The category title in the template list; null in a home row
    public final String title;

    public SelectedImageAdapter(ActivityMain activity, List<Theme> themes, String isSound, String isTypography) {
        this(activity, themes, isSound, isTypography, null);
    }

    public SelectedImageAdapter(Context context, List<Theme> themes, String isSound, String isTypography, String title) {
        this.context = context;
        this.themes = themes;
        this.isSound = isSound;
        this.isTypography = isTypography;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: the four-argument constructor passes a null title,
        // giving 0, while any non-null title gives 1.
        return title == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            ShimmerCardBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_main_dashlist, parent, false);
            ThemeViewHolder holder = new ThemeViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
        LottieImageBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_dash_list, parent, false);
        ThemePreviewViewHolder holder = new ThemePreviewViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Theme theme = themes.get(position);
        // The holder class mirrors the type chosen in onCreateViewHolder, so type 0 always arrives
        // as a ThemeViewHolder and the cast below only ever sees type 1 holders.
        if (holder instanceof ThemeViewHolder) {
            ShimmerCardBindingBase binding = ((ThemeViewHolder) holder).binding;
            // Set on each bind because a recycled card keeps whatever visibility it last had.
            binding.cardView.setVisibility(android.view.View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            new ThemePreviewRunnable(theme, binding, this, 0).run();
            holder.itemView.setOnClickListener(new ClickRouter(this, 6, theme));
            return;
        }
        ThemePreviewViewHolder previewHolder = (ThemePreviewViewHolder) holder;
        new ThemePreviewTask(theme, previewHolder, this, 0).run();
        // A touch listener is used here instead of a click listener; it gets the theme, the holder
        // and the context, not just the theme as ClickRouter does.
        holder.itemView.setOnTouchListener(new ThemePreviewTouchListener(this, theme, previewHolder, context));
    }
}
