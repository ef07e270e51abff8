package network;

import android.content.Context;

import instagram.story.maker.snapstory.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the backend named by the api_base_url setting.
 */
public final class ApiClient {
    public final ApiService service;

    public ApiClient(Context context) {
        // Retrofit refuses a base URL that does not end with "/". The relative paths in ApiService
        // resolve against it, and the Gson converter turns the JSON bodies into the models.
        this.service = new Retrofit.Builder().baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
