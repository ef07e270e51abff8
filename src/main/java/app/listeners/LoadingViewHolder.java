/*
 * Holds the loading-row binding whose progress bar CategoryAdapter shows or hides according to its
 * footerHidden flag.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBindingBase;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBindingBase binding;

    public LoadingViewHolder(View view) {
        super(view);
    }
}
