package com.ixmerex.fan.service.aws;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.service.EndpointService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a batch of data-server calls in order off the main thread, then tells its callback on the
 * main thread: an update per call done, and success, or failure at the first call that fails.
 * Calls: "school data", and "game detail" with the game's id.
 */
public class AwsCallManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface CallManagerCallback {
        void onUpdate(String msg);

        void onFailure(String msg);

        void onSuccess();
    }

    private final Executor mainThread;
    private final List<String[]> calls = new ArrayList<>();

    public AwsCallManager(Context context) {
        mainThread = ContextCompat.getMainExecutor(context);
    }

    public void addCall(String name) {
        addCall(name, null);
    }

    public void addCall(String name, String id) {
        calls.add(new String[]{name, id});
    }

    public void clear() {
        calls.clear();
    }

    public void doCalls(final CallManagerCallback callback) {
        final List<String[]> batch = new ArrayList<>(calls);
        final EndpointService endpointService = MainApplication.component().endpointService();
        EXECUTOR.execute(() -> {
            for (String[] call : batch) {
                try {
                    if ("school data".equals(call[0])) {
                        endpointService.fetchSchoolData();
                    } else if ("game detail".equals(call[0])) {
                        endpointService.fetchGameDetail(call[1]);
                    } else {
                        throw new IllegalArgumentException("unknown call");
                    }
                } catch (Exception e) {
                    final String message = call[0] + " failed: " + e.getMessage();
                    mainThread.execute(() -> callback.onFailure(message));
                    return;
                }
                mainThread.execute(() -> callback.onUpdate(call[0]));
            }
            mainThread.execute(callback::onSuccess);
        });
    }
}
