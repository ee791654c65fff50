/*
 * Sends a generation request and turns the streamed answer into a sequence of
 * AiSquareGenerateResult values on one LiveData. The request and the reading of the answer run on
 * a new background thread, while the first Loading state is set synchronously by the caller.
 */
package com.quaravan.quaravan.ui.square;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.AiSquareGenerateBody;
import com.quaravan.quaravan.bean.AiSquareGenerateResponse;
import com.quaravan.quaravan.bean.AiSquareGenerateResult;
import com.quaravan.quaravan.bean.BaseResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class AiSquareDetailsViewModel extends BaseViewModel {
    /**
     * Holds the latest state of the current generation; observers see Loading, then Success or
     * Fail.
     */
    public final MutableLiveData<AiSquareGenerateResult> results = new MutableLiveData<>();

    /**
     * Asks the server to write for scene id from content and params. The answer streams in as
     * events {t, i, v}: t 0 adds piece v (Loading with the text so far), t 1 ends it (Success). An
     * error answer (JSON) or a broken stream ends in Fail with what had arrived.
     */
    public final void generate(String id, String content, Map<String, Object> params) {
        // setValue must run on the main thread, so generate is meant to be called from there. The
        // worker thread below uses postValue instead.
        results.setValue(new AiSquareGenerateResult.Loading(null));
        AiSquareGenerateBody body = new AiSquareGenerateBody(id, content, (Map) params);
        new Thread(() -> {
            StringBuilder text = new StringBuilder();
            try {
                Response<ResponseBody> response = getApi().aiSquareGenerate(body).execute();
                ResponseBody responseBody = response.body();
                // A failed HTTP status or an empty body becomes an IOException carrying the status
                // code and ends in Fail with empty text.
                if (!response.isSuccessful() || responseBody == null) {
                    throw new IOException("HTTP " + response.code());
                }
                Gson gson = new Gson();
                MediaType type = responseBody.contentType();
                // Anything other than an event-stream answer is read as a JSON BaseResponse, and
                // its message becomes the failure.
                if (type == null || !"event-stream".equals(type.subtype())) {
                    BaseResponse error = gson.fromJson(responseBody.string(), BaseResponse.class);
                    throw new IOException(error.getMessage());
                }
                try (BufferedReader reader = new BufferedReader(responseBody.charStream())) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Only data lines count; substring(5) drops the "data:" prefix before the
                        // JSON is parsed.
                        if (!line.startsWith("data:")) continue;
                        AiSquareGenerateResponse chunk = gson.fromJson(line.substring(5).trim(), AiSquareGenerateResponse.class);
                        // For example, pieces "He" and "llo" post Loading("He") and then
                        // Loading("Hello"), and an event with t 1 then posts Success("Hello"). Any
                        // t other than 1 is treated as a piece.
                        if (chunk.getT() == 1) {
                            results.postValue(new AiSquareGenerateResult.Success(text.toString()));
                            return;
                        }
                        text.append(chunk.getV());
                        // postValue can merge values posted close together, so observers may skip
                        // some Loading states; each one holds the full text so far, so nothing is
                        // lost.
                        results.postValue(new AiSquareGenerateResult.Loading(text.toString()));
                    }
                }
                // Reached only if the stream closes without a t 1 event.
                throw new IOException("the answer ended early");
            } catch (Exception e) {
                // Every exception, including JSON parse errors, ends in Fail with the text
                // collected before it.
                results.postValue(new AiSquareGenerateResult.Fail(text.toString(), e));
            }
        }).start();
    }
}
