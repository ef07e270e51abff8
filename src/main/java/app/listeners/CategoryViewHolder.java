/*
 * Carries the header-and-list binding that CategoryAdapter assigns at creation and fills on each
 * bind of a category row.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextListBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextListBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
