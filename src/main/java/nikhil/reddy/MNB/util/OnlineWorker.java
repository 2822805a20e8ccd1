package nikhil.reddy.MNB.util;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.text.StringTable;
import app.util.PrefKeys;
import nikhil.reddy.MNB.R;

/**
 * Periodic background sync that Dashboard schedules while the network is up: it tells the server
 * that this account is online, and asks to be retried (linear backoff) when the request fails.
 */
public class OnlineWorker extends Worker {

    public OnlineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        final HashMap<String, String> params = new HashMap<>();
        // The path and the field name are hidden strings: 564 and 565 are indexes no other code uses.
        params.put(StringTable.decode(565), context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(PrefKeys.accountKey, ""));
        RequestFuture<String> reply = RequestFuture.newFuture();
        StringRequest request = new StringRequest(Request.Method.POST, context.getString(R.string.server_url) + StringTable.decode(564), reply, reply) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // A 30 s timeout with zero retries means Volley never resends on its own. Result.retry()
        // below is the only retry path. With no retries, the 1.0 multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // A fresh queue per run. The finally block stops it so its threads do not outlive this
        // work.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
        try {
            // This blocks the worker thread up to the request's own 30 s. A timeout, an
            // interruption or a Volley error all end in the catch and ask WorkManager to retry.
            reply.get(30, TimeUnit.SECONDS);
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        } finally {
            queue.stop();
        }
    }
}
