/*
 * Row holder for the audio list. binding is null until the adapter sets it right after
 * construction.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeButtonsBindingBase;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public RelativeButtonsBindingBase binding;

    public AudioViewHolder(View view) {
        super(view);
    }
}
