package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditTextBindingBase;
import app.listeners.EditorActionListener;
import app.listeners.TextChangeWatcher;
import app.listeners.TextEditViewHolder;
import app.listeners.TextFocusListener;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.util.ArrayList;

/**
 * Adapter with two roles chosen by constructor. The untyped fields change meaning per role. For
 * speeds, host is the PlayerView, items holds labels and speeds holds values. For text, items is
 * the activity, speeds must hold an ArrayList before counting, and host receives the selected
 * holder.
 */
public final class KeyboardHolder extends RecyclerView.Adapter {
    public final int viewType;  // 0 = playback speed list, 1 = editable text list
    public Object host;
    public Object items;
    public Object speeds;
    public int selectedIndex;

    // ---- editable text list constructor ----
    public KeyboardHolder() {
        super();
        this.viewType = 1;
    }

    // ---- playback speed list constructor ----
    public KeyboardHolder(PlayerView host, String[] items, float[] speeds) {
        super();
        this.viewType = 0;
        this.host = host;
        this.items = items;
        this.speeds = speeds;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: return ((String[]) this.items).length;
            default: return ((ArrayList) this.speeds).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                SpeedItemViewHolder speedHolder = (SpeedItemViewHolder) holder;
                // A label is bound only when the index is within items.
                if (i < ((String[]) this.items).length) {
                    speedHolder.textView.setText(((String[]) this.items)[i]);
                }
                // The unchecked mark uses INVISIBLE rather than GONE, so rows keep the same
                // layout.
                if (i == this.selectedIndex) {
                    speedHolder.itemView.setSelected(true);
                    speedHolder.checkView.setVisibility(0);
                } else {
                    speedHolder.itemView.setSelected(false);
                    speedHolder.checkView.setVisibility(4);
                }
                // A new listener per bind captures this row's index i in mode 0.
                speedHolder.itemView.setOnClickListener(new PhotoRemoveListener(this, i, 0));
                return;
            }
            default: {
                TextEditViewHolder textEditViewHolder = (TextEditViewHolder) holder;
                EditTextBindingBase editTextBindingBase = textEditViewHolder.binding;
                // Row text comes from the static textList, not from items.
                editTextBindingBase.editText.setText((CharSequence) ActivityTemplateEditKotlin.textList.get(i));
                if (this.selectedIndex == i) {
                    // The holder of the selected row replaces whatever host held before.
                    this.host = textEditViewHolder;
                    editTextBindingBase.editText.setText("" + ActivityTemplateEditKotlin.textList.get(i));
                }
                AppCompatEditText appCompatEditText = editTextBindingBase.editText;
                appCompatEditText.setTextColor(((ActivityTemplateEditKotlin) this.items).getResources().getColor(R.color.colorPrimary, ((ActivityTemplateEditKotlin) this.items).getTheme()));
                appCompatEditText.addTextChangedListener(new TextChangeWatcher(this));
                appCompatEditText.setOnEditorActionListener(new EditorActionListener(this, textEditViewHolder));
                appCompatEditText.setOnFocusChangeListener(new TextFocusListener(i, this, textEditViewHolder));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                // The speed role needs host to be a PlayerView for its inflation context.
                View inflate = LayoutInflater.from(((PlayerView) this.host).getContext()).inflate(R.layout.playback_speed_control_item, viewGroup, false);
                return new SpeedItemViewHolder(inflate);
            }
            default: {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int flags = EditTextBindingBase.DEFAULT_FLAGS;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.e_2.a;
                // The row is built through data binding. Its root view becomes the holder's
                // itemView, and the binding is kept for onBindViewHolder.
                EditTextBindingBase editTextBindingBase = (EditTextBindingBase) androidx.databinding.l_2.e(from, R.layout.item_text_edit_main, viewGroup, false, null);
                View rootView = editTextBindingBase.B;
                TextEditViewHolder textEditViewHolder = new TextEditViewHolder(rootView);
                textEditViewHolder.binding = editTextBindingBase;
                return textEditViewHolder;
            }
        }
    }
}
