/*
 * Copies each edit of a text field into the static ActivityTemplateEditKotlin.textValues list, at
 * the index of the KeyboardHolder's selected position.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.KeyboardHolder;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeWatcher implements TextWatcher {
    public final KeyboardHolder adapter;

    public TextChangeWatcher(KeyboardHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the null check runs here; the update happens in onTextChanged.
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // The index is read on every change rather than fixed at creation, so edits go to
        // whichever entry is selected at that moment. textValues must already hold that index,
        // since set does not grow a list.
        ActivityTemplateEditKotlin.textValues.set(this.adapter.selectedPosition, charSequence.toString());
    }
}
