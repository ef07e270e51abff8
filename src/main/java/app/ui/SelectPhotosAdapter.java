/*
 * Shows the picked photos as a strip of layout_select_photos cards: onCreateViewHolder inflates
 * each card through data binding and stores the binding on a ThemeListViewHolder, and
 * onBindViewHolder reads it back to load the photo and wire the remove icon. The items list is
 * held by reference, so a row shows whatever the caller's list holds when it is bound.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.ImageCardBinding;
import app.listeners.ImageSelectionListener;
import app.listeners.ThemeListViewHolder;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.ListSelectedImageModelClass;

import java.util.ArrayList;

/**
 * The gallery picker's strip of picked photos; each photo's remove icon drops it from the picks.
 */
public final class SelectPhotosAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final ImageSelectionListener clickListener;

    public SelectPhotosAdapter(Context context, ArrayList<ListSelectedImageModelClass> items, ImageSelectionListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageCardBinding binding = ((ThemeListViewHolder) holder).binding;
        ListSelectedImageModelClass item = (ListSelectedImageModelClass) this.items.get(position);
        Glide.with(this.context).load("file://" + item.getListSelectedImages()).centerCrop().into(binding.roundedImage);
        // The listener gets this adapter, the position as of this bind and mode 1; a row whose
        // position later shifts keeps the old number until it is bound again.
        binding.icon.setOnClickListener(new PhotoRemoveListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_select_photos, parent, false);
        ThemeListViewHolder holder = new ThemeListViewHolder(binding.getRoot());
        // Set before returning because onBindViewHolder reads the binding from the holder without
        // a null check.
        holder.binding = binding;
        return holder;
    }
}
