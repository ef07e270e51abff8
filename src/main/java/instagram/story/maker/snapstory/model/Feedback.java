package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a feedback: whether it was taken, and a message to show.
 */
public class Feedback {

    /**
     * Gson fills these fields by their JSON names. A missing "status" stays false, and a missing
     * "message" stays null.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
