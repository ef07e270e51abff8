/*
 * A click listener for items in an ImageAssetAdapter. Each click increments the shared
 * FileUtils.clickCount counter and asks the editing activity, reached through the adapter's
 * listener field, to select the item at the stored position. Both variants run the same code.
 */
package app.listeners;

import android.view.View;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateItemClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The adapter's listener must be an ActivityTemplateEditKotlin, or the cast on click throws
     * ClassCastException.
     */
    public final ImageAssetAdapter adapter;
    public final int position;

    public TemplateItemClickListener(ImageAssetAdapter adapter, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ImageAssetAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The counter is static, so clicks from every adapter instance add to the same
                // total.
                FileUtils.clickCount++;
                ((ActivityTemplateEditKotlin) adapter.listener).selectItem(this.position);
                return;
            default:
                ImageAssetAdapter assetAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(assetAdapter, "this$0");
                FileUtils.clickCount++;
                ((ActivityTemplateEditKotlin) assetAdapter.listener).selectItem(this.position);
                return;
        }
    }
}
