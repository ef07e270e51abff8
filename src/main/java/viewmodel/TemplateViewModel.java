package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import network.ApiClient;
import network.ResponseCallback;

/**
 * The template list's view model: loads one category's templates into templates (a
 * SeeAllDataModel, or a Throwable when the request fails).
 */
public final class TemplateViewModel extends AndroidViewModel {
    public final ApiClient api;
    public final MutableLiveData<Object> templates = new MutableLiveData<>();

    public TemplateViewModel(Application application) {
        super(application);
        this.api = new ApiClient(application);
    }

    public void loadTemplates(String categoryId) {
        // The request runs asynchronously, and 12 marks the answer as a template list. Observers
        // of templates must check whether they got a Throwable before reading it as data.
        api.service.getTemplates(categoryId).enqueue(new ResponseCallback<>(12, templates));
    }
}
