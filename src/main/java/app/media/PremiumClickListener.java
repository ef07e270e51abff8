/*
 * Routes clicks on the premium screen by an action code fixed at construction. Code 0 bumps the
 * shared click counter and goes back, 1 and 2 ask the activity to query the weekly or yearly
 * subscription by product id, and any other code opens a web page in a viewer app.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.util.FileUtils;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityPremium premium;

    public PremiumClickListener(ActivityPremium premium, int action) {
        this.action = action;
        this.premium = premium;
    }

    @Override
    public final void onClick(View view) {
        // PremiumPurchaseHandler's default mode launches a purchase only for the ids weekly_pro
        // and yearly_pro. A product queried under any other id would get no purchase flow from it.
        switch (action) {
            case 0:
                int i0 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                FileUtils.clickCount++;
                // Going through the back dispatcher lets any registered back callbacks run,
                // instead of finishing the activity directly.
                this.premium.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i1 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                this.premium.querySubscriptionDetails("weekly_pro");
                return;
            case 2:
                int i2 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                this.premium.querySubscriptionDetails("yearly_pro");
                return;
            default:
                int i3 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                this.premium.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")));
                return;
        }
    }
}
