/*
 * Reacts to a tap in a five-star rating dialog. Each instance is built with a fixed starLevel, and
 * that value alone decides the result. A tap fills the matching number of star images and empties
 * the rest, stores the rating on the settings activity, and sets the confirm button's label.
 * Levels 1 to 3 map to ratings 1 to 3 and use the low label. Level 0 maps to 5 and every other
 * level maps to 4, and both use the high label.
 */
package app.media

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivitySetting
import androidx.core.content.ContextCompat

class RatingStarClickListener(
    val dialog: Dialog,
    val settingActivity: ActivitySetting,
    val starImage1: ImageView,
    val starImage2: ImageView,
    val starImage3: ImageView,
    val starImage4: ImageView,
    val starImage5: ImageView,
    val starLevel: Int
) : View.OnClickListener {

    /**
     * The tapped view is ignored. The same listener gives the same result whichever view it is
     * attached to.
     */
    override fun onClick(view: View) { // View.OnClickListener
        val emptyStarDrawable = R.drawable.star_empty
        val filledStarDrawable = R.drawable.star_filled
        
        // The confirm button is looked up in the dialog on every tap. The cast throws if btn_yes
        // is missing or is not a MaterialButton.
        val rateButton = dialog.findViewById<View>(R.id.btn_yes) as MaterialButton
        
        // Mapping of level to rating: 0 gives 5, 1 to 3 give the same number, and any other value,
        // such as 4 or -1, gives 4.
        when (starLevel) {
            0 -> {
                // Ratings of 4 and 5 show the high label, and ratings 1 to 3 show the low label.
                rateButton.setText(settingActivity.getString(R.string.rate_button_high))
                
                // The chosen rating is kept on the activity rather than in this listener, so it
                // remains after the tap.
                settingActivity.selectedRating = 5
                
                val context = settingActivity
                
                // A fresh drawable is fetched from the activity's resources for each star.
                starImage1.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage2.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage3.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage4.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage5.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
            }
            1 -> {
                rateButton.setText(settingActivity.getString(R.string.rate_button_low))
                
                settingActivity.selectedRating = 1
                
                val context = settingActivity
                
                starImage1.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                // Stars after the chosen rating are set to empty on purpose, because an earlier
                // tap on a higher star may have filled them.
                starImage2.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage3.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage4.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage5.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
            }
            2 -> {
                rateButton.setText(settingActivity.getString(R.string.rate_button_low))
                
                settingActivity.selectedRating = 2
                
                val context = settingActivity
                
                // For a rating of 2, stars one and two are filled and three to five are empty.
                starImage1.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage2.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage3.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage4.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage5.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
            }
            3 -> {
                rateButton.setText(settingActivity.getString(R.string.rate_button_low))
                
                settingActivity.selectedRating = 3
                
                val context = settingActivity
                
                // For a rating of 3, the first three stars are filled and the last two are empty.
                starImage1.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage2.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage3.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage4.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
                starImage5.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
            }
            else -> {
                rateButton.setText(settingActivity.getString(R.string.rate_button_high))
                
                settingActivity.selectedRating = 4
                
                val context = settingActivity
                
                starImage1.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage2.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage3.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                starImage4.setImageDrawable(ContextCompat.getDrawable(context, filledStarDrawable))
                // Only the fifth star stays empty, which matches the rating of 4 stored above.
                starImage5.setImageDrawable(ContextCompat.getDrawable(context, emptyStarDrawable))
            }
        }
    }
}
