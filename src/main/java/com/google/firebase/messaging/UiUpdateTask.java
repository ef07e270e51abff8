/*
 * Carries one deferred UI update and, when run, picks which one by kind. Kind 2 fills the
 * monthView and yearView plan cards of an ActivityPremium from a list of two ProductDetails,
 * choosing trial or no-trial wording for each card. Kind 3 turns an FFmpeg Statistics time into a
 * progress value for ActivityTemplateEditKotlin.updateProgress, and any other kind returns without
 * doing anything. The constructor only stores its arguments, so the caller must pair each kind
 * with inputs of the types that branch casts to. The only state touched is the owner activity's
 * binding or the static binding of ActivityTemplateEditKotlin.
 */
package com.google.firebase.messaging;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.databinding.CalendarBinding;

import com.android.billingclient.api.ProductDetails;
import com.arthenica.mobileffmpeg.Statistics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * Runs one of several deferred actions; {@link #kind} selects which one, {@link #input} and {@link #owner} carry its inputs.
 */
public final class UiUpdateTask implements Runnable {
    /**
     * Branch selector: 2 updates the premium price cards, 3 updates progress, and any other value
     * makes run a no-op.
     */
    public final int kind;
    /**
     * A List of ProductDetails for kind 2, or a Statistics for kind 3; a null Statistics makes run
     * throw.
     */
    public final Object input;
    /**
     * The ActivityPremium or ActivityTemplateEditKotlin being updated; kind 3 only null-checks it
     * and then uses a static binding.
     */
    public final Object owner;

    @Override
    public final void run() {
        Object input = this.input;
        Object owner = this.owner;
        switch (this.kind) {
            case 2: {
                int initialState = ActivityPremium.INITIAL_STATE;
                // Index 0 is read as the weekly product and index 1 as the yearly one; a list with
                // fewer than two entries throws inside the try, possibly after the weekly views
                // were already set.
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "$list");
                ActivityPremium activityPremium = (ActivityPremium) owner;
                Intrinsics.checkNotNullParameter(activityPremium, "this$0");
                // Every failure below (null offer lists, short pricing-phase lists, an unset
                // binding, a short product list) is caught and printed, so views keep whatever
                // text was set before the failing step.
                try {
                    List weekOffers = ((ProductDetails) list.get(0)).getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(weekOffers);
                    // A first pricing phase shown exactly as "Free" marks a trial: the title then
                    // shows phase 1, the price after the trial, and the weekly caption is left
                    // unchanged. The comparison is exact and case-sensitive, so any other text
                    // takes the else branch.
                    if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) weekOffers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice(), "Free")) {
                        CalendarBinding calendarBinding = activityPremium.binding;
                        // Kotlin lateinit check: a binding not yet set throws
                        // UninitializedPropertyAccessException, which the catch below absorbs like
                        // any other failure.
                        if (calendarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = calendarBinding.monthView.titleText;
                        List offers = ((ProductDetails) list.get(0)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        textView.setText(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                    } else {
                        CalendarBinding calendarBinding = activityPremium.binding;
                        if (calendarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = calendarBinding.monthView.titleText;
                        List offers = ((ProductDetails) list.get(0)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        textView.setText(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        List priceOffers = ((ProductDetails) list.get(0)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(priceOffers);
                        // Example: with a phase-0 price of "$1.99" the replaces turn the string
                        // into "Free trial not available, <font …><b>$1.99/week</b></font> <br>
                        // Cancel any time", so the bold price gets the fixed color and the newline
                        // becomes a line break that fromHtml honors.
                        String html = ("Free trial not available, <b>" + ((ProductDetails.SubscriptionOfferDetails) priceOffers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "/week</b> \n Cancel any time").replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>").replace("\n", "<br>");
                        CalendarBinding labelBinding = activityPremium.binding;
                        if (labelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
                        labelBinding.monthView.captionText.setText(HtmlCompat.fromHtml(html, 0));
                    }
                    List yearOffers = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(yearOffers);
                    // Same trial test for the yearly product; unlike the weekly card, both
                    // branches here also set the caption and the action button text.
                    if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) yearOffers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice(), "Free")) {
                        CalendarBinding calendarBinding = activityPremium.binding;
                        if (calendarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = calendarBinding.yearView.titleText;
                        List offers = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        textView.setText(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        List priceOffers = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(priceOffers);
                        // The trial caption shows phase 1, the price after the trial; the "3 days"
                        // wording is fixed text and is not read from the offer.
                        String html = ("3 days free trial, then <b>" + ((ProductDetails.SubscriptionOfferDetails) priceOffers.get(0)).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice() + "/year</b> \n Cancel any time").replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>").replace("\n", "<br>");
                        CalendarBinding labelBinding = activityPremium.binding;
                        if (labelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        labelBinding.yearView.captionText.setText(HtmlCompat.fromHtml(html, 0));
                        CalendarBinding trialBinding = activityPremium.binding;
                        if (trialBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The button reads premium_start_trial here and premium_subscribe in the
                        // else branch.
                        trialBinding.yearView.actionButton.setText(activityPremium.getString(R.string.premium_start_trial));
                    } else {
                        CalendarBinding calendarBinding = activityPremium.binding;
                        if (calendarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = calendarBinding.yearView.titleText;
                        List offers = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        textView.setText(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        List priceOffers = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(priceOffers);
                        String html = ("Free trial not available, <b>" + ((ProductDetails.SubscriptionOfferDetails) priceOffers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "/year</b> \n Cancel any time").replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>").replace("\n", "<br>");
                        CalendarBinding labelBinding = activityPremium.binding;
                        if (labelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        labelBinding.yearView.captionText.setText(HtmlCompat.fromHtml(html, 0));
                        CalendarBinding trialBinding = activityPremium.binding;
                        if (trialBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        trialBinding.yearView.actionButton.setText(activityPremium.getString(R.string.premium_subscribe));
                    }
                    // These subtitles do not depend on the products, but they are only set if
                    // every price step above finished without throwing.
                    String weekHtml = "For <b>1</b> Week".replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>");
                    CalendarBinding weekBinding = activityPremium.binding;
                    if (weekBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    weekBinding.monthView.subtitleText.setText(HtmlCompat.fromHtml(weekHtml, 0));
                    String yearHtml = "For <b>1</b> Year".replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>");
                    CalendarBinding yearBinding = activityPremium.binding;
                    if (yearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    yearBinding.yearView.subtitleText.setText(HtmlCompat.fromHtml(yearHtml, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter((ActivityTemplateEditKotlin) owner, "this$0");
                Statistics progress = (Statistics) input;
                // A null Statistics gives a null position, and checkNotNull then throws
                // NullPointerException; kind 3 has no catch, so this escapes run.
                Float position = progress == null ? null : Float.valueOf((float) progress.getTime());
                Intrinsics.checkNotNull(position);
                // Example: a time of 2000 with an animation duration of 4000 gives 50 + 0.5 * 100
                // * 0.5 = 75 before the int cast truncates it; a time past the duration gives more
                // than 100.
                float floatValue = position.floatValue();
                // Maps the playback position onto the 50..100 range.
                ActivityTemplateEditKotlin.updateProgress((int) (50 + (floatValue / ActivityTemplateEditKotlin.binding.videoContainer.animation.getDuration()) * 100.0f * 0.5f));
                return;
            }
        }
    }

    /**
     * kind picks the branch in run. first becomes input and second becomes owner, and each must have the
     * type that branch casts it to.
     */
    public UiUpdateTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.input = first;
        this.owner = second;
    }

}
