package feedback;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The feedback form service: the form is posted url-encoded, the answer is read by the Gson converter. */
public interface FeedbackService {
    @FormUrlEncoded
    @POST("feedback")
    Call<JsonObject> submit(@Field("name") String name, @Field("contact") String contact);
}
