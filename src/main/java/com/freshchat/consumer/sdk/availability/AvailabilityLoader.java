/*
 * Schedules chat SDK work onto shared executors and returns results through two callback
 * interfaces. fetchAfterDelay either dispatches the message callback at once through the inherited
 * post or queues a DelayedFetchTask on the message executor. fetchAgentAvailability first checks
 * connectivity, the channel id and the SDK's enabled state, then queues an AvailabilityFetchTask
 * on the availability executor.
 */
package com.freshchat.consumer.sdk.availability;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.beans.reqres.AgentAvailabilityResponse;
import com.freshchat.consumer.sdk.util.SdkStatus;
import com.freshchat.consumer.sdk.util.SdkExecutors;
import com.freshchat.consumer.sdk.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class AvailabilityLoader extends AvailabilityLoaderBase {

    public AvailabilityLoader() {
        super();
    }

    /**
     * Callback that receives a new message or a failure notice.
     */
    public interface MessageCallback {

        void onNewMessage(final Message message);

        void onFailure();

    }

    /**
     * An interface class to get the callback for Agent Availability Response
     */
    public interface AvailabilityCallback {

        void onAvailabilityLoaded(final AgentAvailabilityResponse agentAvailabilityResponse);

        void onAvailabilityError();

    }

    /**
     * A null callback is dropped silently, so no CallbackTask is created for it.
     */
    private void dispatchCallback(MessageCallback callback) {
        if (callback == null) {
            return;
        }
        Runnable r = new CallbackTask(this, callback);
        post(r);
    }

    public void fetchAfterDelay(final Context context, final long delay, final MessageCallback callback) {
        if (callback == null) {
            return;
        }

        // A delay of zero or less skips the executor, e.g. delay 0 goes straight to
        // dispatchCallback.
        if (delay <= 0) {
            dispatchCallback(callback);
            return;
        }

        // The queued task holds the Context only weakly, so the Context can still be collected
        // while the delay runs.
        final WeakReference<Context> contextRef = new WeakReference<Context>(context);
        final Runnable r = new DelayedFetchTask(this, contextRef, callback, delay);
        final Executor executor = SdkExecutors.getInstance().getMessageExecutor();
        executor.execute(r);
    }

    public void fetchAgentAvailability(final Context context, final String channelSourceId, final AvailabilityCallback availabilityCallback) {
        // If any check fails, the error is reported synchronously on the caller's thread.
        // availabilityCallback must be non-null here, unlike the null-tolerant message path.
        if (!NetworkUtils.isConnected(context) || channelSourceId == null || !SdkStatus.isEnabled(context)) {
            availabilityCallback.onAvailabilityError();
            return;
        }

        final Runnable r = new AvailabilityFetchTask(this, context, channelSourceId, availabilityCallback);
        final Executor executor = SdkExecutors.getInstance().getAvailabilityExecutor();
        executor.execute(r);

    }

}
