/*
 * Declares the one Retrofit call that posts a feedback report as form fields, with device and app
 * details, and parses the reply into a Feedback.
 */
package app.api;

import instagram.story.maker.snapstory.model.Feedback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's feedback call, relative to the api_base_url setting.
 */
public interface FeedbackApi {

    /**
     * Every field goes as a string, sdk_int included.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<Feedback> sendFeedback(@Field("app_name") String appName, @Field("package_name") String packageName,
                                @Field("title") String title, @Field("description") String description,
                                @Field("model") String model, @Field("sdk_int") String sdkInt,
                                @Field("version") String version);
}
