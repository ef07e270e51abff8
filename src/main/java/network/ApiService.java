package network;

import instagram.story.maker.snapstory.model.MainDataModel;
import instagram.story.maker.snapstory.model.SeeAllDataModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's template calls, relative to the api_base_url setting.
 */
public interface ApiService {

    /**
     * One page of categories, each with its templates; the answer's last_page tells how many pages
     * there are.
     */
    @GET("categories")
    Call<MainDataModel> getCategories(@Query("key") String key, @Query("page") int page);

    /**
     * One category with all of its templates, for the template list.
     */
    @GET("templates")
    Call<SeeAllDataModel> getTemplates(@Query("category_id") String categoryId);
}
