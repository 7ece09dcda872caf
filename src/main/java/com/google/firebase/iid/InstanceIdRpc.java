/*
 * Sends instance ID requests to the Google Play services package and blocks until the reply Bundle
 * arrives. sendRequest chooses between a MessengerIpcClient task and an intent path. On the intent
 * path, sendWithRetry and sendOnce register a TaskCompletionSource under a fresh request id in
 * responseCallbacks, tag the outgoing intent with that id, and wait up to 30 seconds. Replies come
 * in as Messages on the main looper, and dispatchReply hands them to handleReply, which parses the
 * id and completes the matching callback through completeRequest. handleReply also keeps any
 * service messenger a reply carries, so later sends can use it instead of an intent.
 */
package com.google.firebase.iid;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

final class InstanceIdRpc {
    /**
     * Shared by all instances and advanced only inside nextRequestId, so request ids count up from
     * "0" across the process.
     */
    private static int requestCounter = 0;
    /**
     * Created once by addAppPendingIntent, then attached as the "app" extra to every outgoing
     * intent.
     */
    private static PendingIntent appPendingIntent;
    private final Metadata metadata;
    private final Context context;
    @GuardedBy("responseCallbacks")
    private final SimpleArrayMap responseCallbacks;
    /**
     * Sent as the "google.messenger" extra so the service can reply to this object, and its
     * handler runs on the main looper.
     */
    private Messenger replyMessenger;
    /**
     * The two service messenger fields are set by handleReply from a reply's "google.messenger"
     * extra. While either is non-null, sendOnce tries a direct message before any intent send.
     */
    private MessengerCompat serviceMessengerCompat;
    private Messenger serviceMessenger;

    public InstanceIdRpc(Context context, Metadata instanceIdConfig) {
        this.responseCallbacks = new SimpleArrayMap();
        this.context = context;
        this.metadata = instanceIdConfig;
        // Replies are handled on the main thread, so sendRequest must be called off the main
        // thread: Tasks.await rejects the main thread, and a reply could not be delivered while
        // that thread blocks.
        this.replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
    }

    /**
     * Static and synchronized, so concurrent senders in different instances never get the same id.
     */
    private static synchronized String nextRequestId() {
        return Integer.toString(requestCounter++);
    }

    /**
     * Synchronized so that only one broadcast PendingIntent, aimed at a placeholder package, is
     * ever created. The shown code only attaches it as an extra and never sends it.
     */
    private static synchronized void addAppPendingIntent(Context context, Intent intent) {
        if (appPendingIntent == null) {
            Intent placeholderIntent = new Intent();
            placeholderIntent.setPackage("com.google.example.invalidpackage");
            // The calls before and after getBroadcast receive the same arguments as getBroadcast
            // and do not change the result.
            VdsAgent.onPendingIntentGetBroadcastBefore(context, 0, placeholderIntent, 0);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, placeholderIntent, 0);
            VdsAgent.onPendingIntentGetBroadcastAfter(context, 0, placeholderIntent, 0, broadcast);
            appPendingIntent = broadcast;
        }
        intent.putExtra("app", appPendingIntent);
    }

    /**
     * A reply tagged with "|ID|<id>|" completes that id's callback, and an error without a tag
     * completes every pending callback with the same extras. Anything else is logged and dropped,
     * which leaves its waiter to time out in sendOnce.
     */
    private final void handleReply(Message message) {
        String logMessage;
        if (message == null || !(message.obj instanceof Intent)) {
            Log.w("FirebaseInstanceId", "Dropping invalid message");
            return;
        }
        Intent intent = (Intent) message.obj;
        // The class loader lets getParcelableExtra unparcel a MessengerCompat from the extras.
        intent.setExtrasClassLoader(new MessengerCompatClassLoader());
        // A messenger found here replaces any earlier one and is used by every later sendOnce.
        if (intent.hasExtra("google.messenger")) {
            Parcelable messengerExtra = intent.getParcelableExtra("google.messenger");
            if (messengerExtra instanceof MessengerCompat) {
                this.serviceMessengerCompat = (MessengerCompat) messengerExtra;
            }
            if (messengerExtra instanceof Messenger) {
                this.serviceMessenger = (Messenger) messengerExtra;
            }
        }
        intent = (Intent) message.obj;
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            String registration = intent.getStringExtra("registration_id");
            // A deregistration reply carries "unregistered" in place of "registration_id", and
            // both go through the same id pattern.
            if (registration == null) {
                registration = intent.getStringExtra("unregistered");
            }
            if (registration != null) {
                // Replies look like "|ID|<request id>|<token>"
                Matcher matcher = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)").matcher(registration);
                // Example: "|ID|3|abc" yields requestId "3" and token "abc". "|ID|3|:abc" also
                // yields "abc", because the possessive optional colon is consumed before the token
                // group.
                if (!matcher.matches()) {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        logMessage = String.valueOf(registration);
                        Log.d("FirebaseInstanceId", logMessage.length() != 0 ? "Unexpected response string: ".concat(logMessage) : new String("Unexpected response string: "));
                    }
                    return;
                }
                String requestId = matcher.group(1);
                String token = matcher.group(2);
                Bundle extras = intent.getExtras();
                // The bare token overwrites the tagged string under "registration_id", so callers
                // never see the "|ID|" prefix.
                extras.putString("registration_id", token);
                completeRequest(requestId, extras);
                return;
            }
            // Reached only when the reply has neither "registration_id" nor "unregistered".
            String error = intent.getStringExtra("error");
            if (error == null) {
                String extrasText = String.valueOf(intent.getExtras());
                int length = String.valueOf(extrasText).length();
                StringBuilder stringBuilder = new StringBuilder(length + 49);
                stringBuilder.append("Unexpected response, no error or registration id ");
                stringBuilder.append(extrasText);
                Log.w("FirebaseInstanceId", stringBuilder.toString());
                return;
            }
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                logMessage = String.valueOf(error);
                Log.d("FirebaseInstanceId", logMessage.length() != 0 ? "Received InstanceID error ".concat(logMessage) : new String("Received InstanceID error "));
            }
            if (!error.startsWith("|")) {
                // An error without a request id goes to every pending request
                synchronized (this.responseCallbacks) {
                    // The loop walks backwards because completeRequest removes each entry, and
                    // going from the end keeps the remaining indices valid. The lock is reentrant,
                    // so the nested synchronized block in completeRequest does not block.
                    for (int i = this.responseCallbacks.size() - 1; i >= 0; i--) {
                        completeRequest((String) this.responseCallbacks.keyAt(i), intent.getExtras());
                    }
                }
                return;
            }
            // Example: "|ID|7|:E" splits into "", "ID", "7", ":E", so request "7" receives error
            // "E". With fewer than four parts, or a second part other than "ID", the reply is
            // logged below as unexpected.
            String[] parts = error.split("\\|");
            if (parts.length > 3 && "ID".equals(parts[1])) {
                String requestId = parts[2];
                String errorCode = parts[3];
                if (errorCode.startsWith(":")) {
                    errorCode = errorCode.substring(1);
                }
                // putExtra rewrites "error" on the reply intent itself, so the Bundle handed on
                // holds the code without its tag.
                completeRequest(requestId, intent.putExtra("error", errorCode).getExtras());
                return;
            }
            String errorText = String.valueOf(error);
            if (errorText.length() != 0) {
                logMessage = "Unexpected structured response ".concat(errorText);
            } else {
                logMessage = new String("Unexpected structured response ");
            }
            Log.w("FirebaseInstanceId", logMessage);
        } else {
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                logMessage = String.valueOf(action);
                Log.d("FirebaseInstanceId", logMessage.length() != 0 ? "Unexpected response action: ".concat(logMessage) : new String("Unexpected response action: "));
            }
        }
    }

    /**
     * Lets handler code reach the private handleReply.
     */
    static void dispatchReply(InstanceIdRpc client, Message message) {
        client.handleReply(message);
    }

    /**
     * Removing the callback makes each id complete at most once. A second reply for the same id,
     * or one that arrives after sendOnce has given up, only logs the missing callback.
     */
    private final void completeRequest(String requestId, Bundle bundle) {
        synchronized (this.responseCallbacks) {
            TaskCompletionSource callback = (TaskCompletionSource) this.responseCallbacks.remove(requestId);
            if (callback == null) {
                String tag = "FirebaseInstanceId";
                String prefix = "Missing callback for ";
                String requestIdText = String.valueOf(requestId);
                Log.w(tag, requestIdText.length() != 0 ? prefix.concat(requestIdText) : new String(prefix));
                return;
            }
            callback.setResult(bundle);
        }
    }

    /**
     * Returns the reply Bundle or null. On the task path, an interrupt or failure gives null,
     * except a RequestFailedException with code 4, which falls back to the intent path. Below the
     * threshold the intent path runs directly, and its IOExceptions propagate.
     */
    final Bundle sendRequest(Bundle bundle) throws IOException {
        // At or above this value from metadata.getGmsVersionCode() the request goes through the task from
        // MessengerIpcClient instead of intents.
        if (this.metadata.getGmsVersionCode() >= 12000000) {
            Task task = MessengerIpcClient.getInstance(this.context).sendRequest(1, bundle);
            try {
                // Blocks with no timeout on this path.
                return (Bundle) Tasks.await(task);
            } catch (InterruptedException | ExecutionException e) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String errorText = String.valueOf(e);
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(errorText).length() + 22);
                    stringBuilder.append("Error making request: ");
                    stringBuilder.append(errorText);
                    Log.d("FirebaseInstanceId", stringBuilder.toString());
                }
                if (e.getCause() instanceof RequestFailedException) {
                    if (((RequestFailedException) e.getCause()).getErrorCode() == 4) {
                        return sendWithRetry(bundle);
                    }
                }
                return null;
            }
        }
        return sendWithRetry(bundle);
    }

    private final Bundle sendWithRetry(Bundle bundle) throws IOException {
        // A reply carrying "google.messenger" is retried once, then dropped
        Bundle response = sendOnce(bundle);
        if (response != null) {
            if (response.containsKey("google.messenger")) {
                response = sendOnce(bundle);
                if (response != null) {
                    if (response.containsKey("google.messenger")) {
                        response = null;
                    }
                }
            }
        }
        return response;
    }

    /**
     * Sends one tagged request and blocks for its reply. It throws IOException
     * "MISSING_INSTANCEID_SERVICE" when getIidImplementation() returns 0, "TIMEOUT" on timeout or
     * interruption, and wraps any other task failure.
     */
    private final Bundle sendOnce(Bundle bundle) throws IOException {
        String requestId = nextRequestId();
        TaskCompletionSource callback = new TaskCompletionSource();
        synchronized (this.responseCallbacks) {
            // The callback is registered before sending so that an early reply on the main looper
            // finds it.
            this.responseCallbacks.put(requestId, callback);
        }
        if (this.metadata.getIidImplementation() == 0) {
            // The callback is removed by hand here because the finally block below is not yet in
            // force.
            synchronized (this.responseCallbacks) {
                this.responseCallbacks.remove(requestId);
            }
            throw new IOException("MISSING_INSTANCEID_SERVICE");
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // getIidImplementation() returning 2 selects the token request action and, further down, a
        // broadcast. Any other nonzero value uses REGISTER with startService.
        intent.setAction(this.metadata.getIidImplementation() == 2 ? "com.google.iid.TOKEN_REQUEST" : "com.google.android.c2dm.intent.REGISTER");
        intent.putExtras(bundle);
        addAppPendingIntent(this.context, intent);
        String prefix = "|ID|";
        String suffix = "|";
        String requestIdText = String.valueOf(requestId);
        int length = String.valueOf(requestIdText).length();
        StringBuilder stringBuilder = new StringBuilder(length + 5);
        stringBuilder.append(prefix);
        stringBuilder.append(requestIdText);
        stringBuilder.append(suffix);
        // Example: id "5" gives "kid" = "|ID|5|", the tag that handleReply matches in the reply.
        intent.putExtra("kid", stringBuilder.toString());
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            String extrasText = String.valueOf(intent.getExtras());
            int extrasLength = String.valueOf(extrasText).length();
            StringBuilder sendingLog = new StringBuilder(extrasLength + 8);
            sendingLog.append("Sending ");
            sendingLog.append(extrasText);
            Log.d("FirebaseInstanceId", sendingLog.toString());
        }
        // Added after the debug log, so the logged extras leave out the messenger.
        intent.putExtra("google.messenger", this.replyMessenger);
        boolean sentViaMessenger = false;
        // A messenger learned from an earlier reply is preferred, Messenger over MessengerCompat. A
        // RemoteException falls back to the intent send below.
        if (!(this.serviceMessenger == null && this.serviceMessengerCompat == null)) {
            // The intent travels as message.obj, the same shape handleReply expects for replies.
            Message message = Message.obtain();
            message.obj = intent;
            try {
                if (this.serviceMessenger != null) {
                    this.serviceMessenger.send(message);
                } else {
                    this.serviceMessengerCompat.send(message);
                }
                sentViaMessenger = true;
            } catch (RemoteException e) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    Log.d("FirebaseInstanceId", "Messenger failed, fallback to startService");
                }
            }
        }
        if (!sentViaMessenger) {
            if (this.metadata.getIidImplementation() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        try {
            return (Bundle) Tasks.await(callback.getTask(), 30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
            Log.w("FirebaseInstanceId", "No response");
            throw new IOException("TIMEOUT");
        } catch (ExecutionException e) {
            throw new IOException(e);
        } finally {
            // Always removing the id means a late reply only reaches the missing-callback log in
            // completeRequest.
            synchronized (this.responseCallbacks) {
                this.responseCallbacks.remove(requestId);
            }
        }
    }
}
