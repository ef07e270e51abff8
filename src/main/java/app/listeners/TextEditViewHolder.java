/*
 * A row holder for editable text entries: it keeps the edit-text binding and the TextChangeWatcher
 * tied to this row's field.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditTextBindingBase;

public final class TextEditViewHolder extends RecyclerView.ViewHolder {
    public EditTextBindingBase binding;
    public TextChangeWatcher textWatcher;

    public TextEditViewHolder(View view) {
        super(view);
    }
}
