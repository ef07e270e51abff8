/*
 * Shows a vertical list of theme categories. Each row has a title, a see-all link and a nested
 * horizontal list of that category's themes, and the last row can be a loading footer.
 * getItemViewType picks type 0 (category) or 1 (footer). onCreateViewHolder inflates the matching
 * layout into a CategoryViewHolder or a LoadingViewHolder, and onBindViewHolder fills it. The
 * categories list and the showFooter and footerHidden flags are public state changed from outside,
 * and the adapter must be notified after they change.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SelectedImageAdapter;

import app.databinding.ProgressBindingBase;
import app.databinding.TextListBinding;

import app.media.ClickRouter;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.model.CategoryTheme;
import instagram.story.maker.snapstory.model.Theme;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ActivityMain activity;
    public final ArrayList categories = new ArrayList();
    public boolean footerHidden;
    /**
     * The last row can become a loading footer only while this is true; the footer still takes up
     * an entry in categories.
     */
    public boolean showFooter;

    public CategoryAdapter(ActivityMain activityMain) {
        Intrinsics.checkNotNullParameter(activityMain, "activity");
        this.activity = activityMain;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    // The last row (never the first) is a loading footer while showFooter is set.
    @Override
    public final int getItemViewType(int position) {
        // This is the index of the last row. With 5 entries it is 4, so position 4 is the footer
        // while showFooter is set.
        int size = this.categories.size() - 1;
        // With a single entry, size is 0 and position 0 returns here, so showFooter alone cannot
        // turn a one-entry list into only a footer.
        if (position == 0) {
            return 0;
        }
        if (position != size || !this.showFooter) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The entry is fetched and cast before the type check, so the footer position too must
        // hold a CategoryTheme (or null) in categories.
        CategoryTheme categoryTheme = (CategoryTheme) this.categories.get(position);
        if (getItemViewType(position) == 0) {
            TextListBinding textListBinding = ((CategoryViewHolder) viewHolder).binding;
            textListBinding.subtitle.setText(instagram.story.maker.snapstory.R.string.see_all);
            textListBinding.title.setText(categoryTheme.getCategoryName());
            List<Theme> themes = categoryTheme.getThemes();
            Intrinsics.checkNotNullExpressionValue(themes, "getThemes(...)");
            // isSound and isTypography are passed on as strings; the null checks throw at once if
            // the model lacks either.
            String isSound = categoryTheme.getIsSound();
            Intrinsics.checkNotNullExpressionValue(isSound, "getIsSound(...)");
            String isTypography = categoryTheme.getIsTypography();
            Intrinsics.checkNotNullExpressionValue(isTypography, "getIsTypography(...)");
            // A new inner adapter is made on every bind, so a recycled row never keeps the
            // previous category's themes.
            SelectedImageAdapter selectedImageAdapter = new SelectedImageAdapter(this.activity, themes, isSound, isTypography);
            textListBinding.list.setAdapter(selectedImageAdapter);
            // Tapping the see-all text hands this category to ClickRouter with code 7.
            textListBinding.subtitle.setOnClickListener(new ClickRouter(this, 7, categoryTheme));
            return;
        }
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        // footerHidden keeps the footer row but hides its spinner.
        if (this.footerHidden) {
            loadingViewHolder.binding.progressBar.setVisibility(View.GONE);
        } else {
            loadingViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType: 0 builds a category row, and any other value builds
        // the loading row.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            TextListBinding textListBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(textListBinding, "inflate(...)");
            // The binding's root view becomes the holder's itemView.
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(textListBinding.getRoot());
            viewHolder = categoryViewHolder;
            categoryViewHolder.binding = textListBinding;
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ProgressBindingBase progressBinding = DataBindingUtil.inflate(inflater, R.layout.item_loading, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(...)");
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(progressBinding.getRoot());
            viewHolder = loadingViewHolder;
            loadingViewHolder.binding = progressBinding;
        }
        return viewHolder;
    }
}
