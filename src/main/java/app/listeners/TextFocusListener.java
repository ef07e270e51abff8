/*
 * When a text field's focus changes, this scrolls the activity's text list to that entry and makes
 * the field's holder and position the KeyboardHolder's current selection. It then replaces that
 * entry in the holder's items with a new TextModelClass built only from the old entry's id.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.KeyboardHolder;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.model.TextModelClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TextFocusListener implements View.OnFocusChangeListener {
    public final KeyboardHolder adapter;
    public final int position;
    public final TextEditViewHolder viewHolder;

    public TextFocusListener(int position, KeyboardHolder adapter, TextEditViewHolder viewHolder) {
        this.position = position;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int position = this.position;
        KeyboardHolder keyboardHolder = this.adapter;
        Intrinsics.checkNotNullParameter(keyboardHolder, "this$0");
        TextEditViewHolder textEditViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(textEditViewHolder, "$viewHolder");
        // The list is reached through the activity's static binding, which must be set before any
        // field changes focus.
        RecyclerView recyclerView = ActivityTemplateEditKotlin.binding.textsContainer.list;
        // Scroll the text list to the focused entry.
        recyclerView.smoothScrollToPosition(position);
        // Runs on focus loss as well as gain, since hasFocus is not checked.
        keyboardHolder.selectedHolder = textEditViewHolder;
        // TextChangeWatcher reads selectedPosition, so later typing is stored at this entry's
        // index in textValues.
        keyboardHolder.selectedPosition = position;
        ArrayList items = keyboardHolder.items;
        String idofText = ((TextModelClass) items.get(position)).getIdofText();
        // Only the id is passed on, so the new entry keeps nothing else from the old object.
        items.set(position, new TextModelClass(idofText));
    }
}
