package network;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Posts a request's answer into a LiveData: the body of a successful answer, otherwise the
 * failure as a Throwable, which the observers tell apart from data.
 */
public final class ResponseCallback<T> implements Callback<T> {
    /** Which request this answers (11: the category pages); every kind posts the same way. */
    public final int kind;
    public final MutableLiveData<Object> liveData;

    public ResponseCallback(int kind, MutableLiveData<Object> liveData) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // An HTTP error status also arrives here, not in onFailure. Wrapping it in HttpException
        // lets observers treat it like any other Throwable. postValue hands the value to the main
        // thread, and of several values posted before the main thread runs, only the last is
        // delivered.
        liveData.postValue(response.isSuccessful() ? response.body() : new HttpException(response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network errors and bodies that fail to parse end up here.
        liveData.postValue(t);
    }
}
