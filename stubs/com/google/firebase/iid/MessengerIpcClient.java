// Part of Firebase instance id (firebase-iid is not served): the Messenger client of Play services' REGISTER service.
package com.google.firebase.iid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

/**
 * Binds Play services' REGISTER service and sends each request to it as a Message: what is the
 * request's kind, arg1 its id, data the app's package ("pkg") and the request ("data"). The reply
 * with the same arg1 completes the request's task with its "data" bundle; a reply marked
 * "unsupported" fails it with code 4.
 */
final class MessengerIpcClient implements ServiceConnection, Handler.Callback {
    private static MessengerIpcClient instance;
    private final Context context;
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this));
    private final SparseArray<TaskCompletionSource> pending = new SparseArray<>();
    private final ArrayList<Message> queued = new ArrayList<>();
    private Messenger service;
    private boolean binding;
    private int nextId;

    private MessengerIpcClient(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context);
        }
        return instance;
    }

    final synchronized Task sendRequest(int what, Bundle data) {
        TaskCompletionSource source = new TaskCompletionSource();
        int id = this.nextId++;
        // Firebase's client fails a request left unanswered after a timeout; this stub has none,
        // so such a request stays pending.
        this.pending.put(id, source);
        Message message = Message.obtain(null, what, id, 0);
        message.replyTo = this.replies;
        Bundle body = new Bundle();
        body.putString("pkg", this.context.getPackageName());
        body.putBundle("data", data);
        message.setData(body);
        if (this.service != null) {
            send(message);
        } else {
            this.queued.add(message);
            if (!this.binding) {
                this.binding = ConnectionTracker.getInstance().bindService(this.context,
                        new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
                if (!this.binding) {
                    failQueued("Unable to bind to service");
                }
            }
        }
        return source.getTask();
    }

    private void send(Message message) {
        try {
            this.service.send(message);
        } catch (RemoteException e) {
            fail(message.arg1, new RequestFailedException(1, "Service died"));
        }
    }

    private void fail(int id, RequestFailedException failure) {
        TaskCompletionSource source = this.pending.get(id);
        if (source != null) {
            this.pending.remove(id);
            source.setException(failure);
        }
    }

    private void failQueued(String reason) {
        for (Message message : this.queued) {
            fail(message.arg1, new RequestFailedException(1, reason));
        }
        this.queued.clear();
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = new Messenger(binder);
        for (Message message : this.queued) {
            send(message);
        }
        this.queued.clear();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        this.service = null;
        this.binding = false;
    }

    @Override
    public final synchronized boolean handleMessage(Message reply) {
        Bundle data = reply.getData();
        if (data.getBoolean("unsupported", false)) {
            fail(reply.arg1, new RequestFailedException(4, "Not supported by Play services"));
            return true;
        }
        TaskCompletionSource source = this.pending.get(reply.arg1);
        if (source != null) {
            this.pending.remove(reply.arg1);
            source.setResult(data.getBundle("data"));
        }
        return true;
    }
}
