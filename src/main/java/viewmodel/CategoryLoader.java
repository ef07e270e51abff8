package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import network.ApiClient;

/**
 * The home screen's view model: the backend service and the LiveData that the category pages
 * are posted into (a MainDataModel, or a Throwable when a request fails).
 */
public final class CategoryLoader extends AndroidViewModel {
    /**
     * The service is shared by every request this view model makes. Answers reach the LiveData
     * below through the callbacks the requests are enqueued with.
     */
    public final ApiClient api;
    /** The first page. */
    public final MutableLiveData<Object> categories = new MutableLiveData<>();
    /** The same LiveData as categories: the first page is posted under this name. */
    public final MutableLiveData<Object> categoryData = categories;
    /** The later pages, and the failure of a page request. */
    public final MutableLiveData<Object> loadStatus = new MutableLiveData<>();

    /**
     * The default view model factory builds an AndroidViewModel through this one-argument
     * Application constructor.
     */
    public CategoryLoader(Application application) {
        super(application);
        // The application context is used because it outlives the screen this view model serves.
        this.api = new ApiClient(application);
    }
}
