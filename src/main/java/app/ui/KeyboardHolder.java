package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditTextBindingBase;
import app.listeners.EditorActionListener;
import app.listeners.TextChangeWatcher;
import app.listeners.TextEditViewHolder;
import app.listeners.TextFocusListener;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.model.TextModelClass;

import java.util.ArrayList;

/**
 * The editor's editable text list: one row per text of the template. context is the editor,
 * items holds the texts' models, and selectedHolder receives the holder of the selected row.
 */
public final class KeyboardHolder extends RecyclerView.Adapter {
    public Object context;
    public ArrayList<TextModelClass> items;
    public TextEditViewHolder selectedHolder;
    public int selectedPosition;

    // ---- editable text list constructor ----
    public KeyboardHolder(ActivityTemplateEditKotlin context, ArrayList<TextModelClass> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextEditViewHolder textEditViewHolder = (TextEditViewHolder) holder;
        EditTextBindingBase editTextBindingBase = textEditViewHolder.binding;
        // The watcher of the row's last bind goes first, so a recycled field keeps one watcher and
        // the texts set below reach none.
        editTextBindingBase.inputField.removeTextChangedListener(textEditViewHolder.textWatcher);
        // Row text comes from the static textList, not from items.
        editTextBindingBase.inputField.setText(ActivityTemplateEditKotlin.textList.get(position));
        if (this.selectedPosition == position) {
            // The holder of the selected row replaces whatever selectedHolder held before.
            this.selectedHolder = textEditViewHolder;
            editTextBindingBase.inputField.setText("" + ActivityTemplateEditKotlin.textList.get(position));
        }
        AppCompatEditText appCompatEditText = editTextBindingBase.inputField;
        appCompatEditText.setTextColor(((ActivityTemplateEditKotlin) this.context).getResources().getColor(R.color.colorPrimary, ((ActivityTemplateEditKotlin) this.context).getTheme()));
        appCompatEditText.addTextChangedListener(textEditViewHolder.textWatcher = new TextChangeWatcher(this));
        appCompatEditText.setOnEditorActionListener(new EditorActionListener(this, textEditViewHolder));
        appCompatEditText.setOnFocusChangeListener(new TextFocusListener(position, this, textEditViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is built through data binding. Its root view becomes the holder's
        // itemView, and the binding is kept for onBindViewHolder.
        EditTextBindingBase editTextBindingBase = DataBindingUtil.inflate(inflater, R.layout.item_text_picker, viewGroup, false);
        TextEditViewHolder textEditViewHolder = new TextEditViewHolder(editTextBindingBase.getRoot());
        textEditViewHolder.binding = editTextBindingBase;
        return textEditViewHolder;
    }
}
