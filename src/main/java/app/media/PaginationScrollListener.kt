/*
 * Loads the next page of categories when a linear list is scrolled to its end. The loading flag,
 * last-page flag and page counter live on the main activity. This listener sets isLoading and
 * advances the page, but it never clears either.
 */
package app.media

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import instagram.story.maker.snapstory.activity.ActivityMain
import network.ResponseCallback

class PaginationScrollListener(
    val activity: ActivityMain,
    layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    val layoutManager: LinearLayoutManager


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { // RecyclerView.OnScrollListener
        val visibleItemCount = layoutManager.childCount
        val total = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val activityMain: ActivityMain = activity
        // Example: 5 visible items from position 15 in a list of 20 gives 20 >= 20, so a load
        // starts. The >= 0 check skips NO_POSITION (-1) when there are no items.
        if (!activityMain.isLoading && !activityMain.isLastPage && visibleItemCount + firstVisibleItemPosition >= total && firstVisibleItemPosition >= 0) {
            // The flag is set before the delay so that scroll events in the meantime do not queue
            // duplicate requests.
            activityMain.isLoading = true
            activityMain.currentPage++
            Handler(Looper.myLooper()!!).postDelayed({
                // The request is tagged 11, and its outcome is reported into the view model's
                // loadStatus.
                activityMain.homeViewModel.api.service.getCategories("123456", activityMain.currentPage)
                    .enqueue(ResponseCallback(11, activityMain.homeViewModel.loadStatus))
            }, 100L)
        }
    }

    init {
        // The cast throws for any layout manager that is not a LinearLayoutManager.
        this.layoutManager = layoutManager as LinearLayoutManager
    }
}
