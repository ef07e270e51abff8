/*
 * Wraps an item view and keeps its frame-image binding in a public field that the creating adapter
 * fills.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FrameImageBindingBase;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public FrameImageBindingBase binding;

    public TemplateViewHolder(View view) {
        super(view);
    }
}
