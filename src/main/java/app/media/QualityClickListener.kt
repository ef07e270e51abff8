/*
 * Handles a tap on one star of a five-star rating dialog. Each instance has a fixed pos. A tap
 * stores a rating of 1 to 5 in the share activity's selectedRating, redraws the five star views as
 * filled or empty, and relabels the dialog's btn_yes button. Stars fill in the order ivStar,
 * ivStar1, ivStar2, ivStar3, ivStar4, so pos n fills the first n + 1 of that sequence. No state is
 * kept in the listener itself; every effect lands on the dialog, the activity or the star views.
 */
package app.media

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityVideoShare

/**
 * All five star views are passed to each instance, because every tap resets every star and not
 * just the tapped one. This means a lower rating after a higher one also empties the stars above
 * it.
 */
public final class QualityClickListener(
    public final val dlgShowStar: Dialog,
    public final val activity: ActivityVideoShare,
    public final val ivStar: ImageView,
    public final val ivStar1: ImageView,
    public final val ivStar2: ImageView,
    public final val ivStar3: ImageView,
    public final val ivStar4: ImageView,
    public final val pos: Int
) : android.view.View.OnClickListener {
    /**
     * For pos n, selectedRating becomes n + 1, the first n + 1 stars get the filled drawable, and the
     * rest get the other one. For example, pos 1 gives 2 and two filled stars.
     */
    public override fun onClick(v: View?) {
        // Only 0 to 3 have their own branch. Any other pos, including negatives or values above 4,
        // falls into else. For example, pos 7 gives a rating of 5 with all stars filled.
        when (this.pos) {
            0 -> {
                (this.dlgShowStar.findViewById<View>(R.id.btn_yes) as MaterialButton).setText(this.activity.getString(R.string.rate_button_low))
                // Rating is pos + 1. Here pos 0 stores 1.
                this.activity.selectedRating = 1
                // Each branch sets all five stars explicitly, so the result does not depend on the
                // previous selection.
                this.ivStar.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar1.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar2.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar3.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar4.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
            }
            1 -> {
                (this.dlgShowStar.findViewById<View>(R.id.btn_yes) as MaterialButton).setText(
                    this.activity.getString(
                        R.string.rate_button_low
                    )
                )
                this.activity.selectedRating = 2
                this.ivStar.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar1.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar2.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar3.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar4.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
            }
            2 -> {
                (this.dlgShowStar.findViewById<View>(R.id.btn_yes) as MaterialButton).setText(
                    this.activity.getString(
                        R.string.rate_button_low
                    )
                )
                this.activity.selectedRating = 3
                this.ivStar.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar1.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar2.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar3.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
                this.ivStar4.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
            }
            // The label switches here. Ratings 1 to 3 show rate_button_low, and ratings 4 and 5
            // show rate_button_high. For example, pos 3 stores 4 and uses the high label.
            3 -> {
                (this.dlgShowStar.findViewById<View>(R.id.btn_yes) as MaterialButton).setText(
                    this.activity.getString(
                        R.string.rate_button_high
                    )
                )
                this.activity.selectedRating = 4
                this.ivStar.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar1.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar2.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar3.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar4.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_empty))
            }
            else -> {
                (this.dlgShowStar.findViewById<View>(R.id.btn_yes) as MaterialButton).setText(
                    this.activity.getString(
                        R.string.rate_button_high
                    )
                )
                // This branch also catches out-of-range positions, so its rating is capped at 5.
                this.activity.selectedRating = 5
                this.ivStar.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar1.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar2.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar3.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
                this.ivStar4.setImageDrawable(AppCompatResources.getDrawable(this.activity, R.drawable.star_filled))
            }
        }
    }
}
