// Not compiled (pom.xml excludes it with the other copies of library internals): the
// RecyclerView internals that TextFocusListener inlined to scroll the editor's text list, moved
// here as they stood. TextFocusListener.java now makes the public call these stood for:
// RecyclerView.smoothScrollToPosition(position).
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

final class TextFocusListenerLibraryRoles {

    // TextFocusListener.onFocusChange: the scroll to the focused entry
    public final void smoothScrollToPosition(RecyclerView recyclerView, int i) {
        // Scroll the text list to the focused entry when scrolling is not suppressed.
        if (!recyclerView.W) {
            RecyclerView.LayoutManager layoutManager = recyclerView.M_3;
            // Without a layout manager the scroll is skipped and only logged, so no exception
            // reaches the focus change.
            if (layoutManager == null) {
                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else {
                layoutManager.F0(recyclerView, i);
            }
        }
    }
}
