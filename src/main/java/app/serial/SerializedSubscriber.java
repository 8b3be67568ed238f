/*
 * Wraps a downstream Observer so its onNext, onComplete and onError calls never overlap across
 * threads. The first caller sets emitting and delivers directly, calls that arrive meanwhile are
 * queued in an ArrayNodeList, and the emitting thread drains that queue until it finds it empty.
 * done is checked both before and inside the lock, so events are dropped after a terminal signal
 * or dispose. onSubscribe must run before dispose, because dispose uses upstream.
 */
package app.serial;

import app.attributes.AttributeResolver;
import app.collection.ArrayNodeList;
import app.disposables.Disposable;
import app.notification.ErrorHolder;
import app.notification.NotificationLite;
import app.reactive.Observer;
import app.util2.UtilIllegalStateException;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializedSubscriber implements Observer, Disposable {
    public final AtomicReference downstream;
    public Disposable upstream;
    public boolean emitting;
    /**
     * Created only when a call arrives during emission, and set back to null once the drain takes
     * it.
     */
    public ArrayNodeList queue;
    public volatile boolean done;

    public SerializedSubscriber(Observer observer) {
        this.downstream = (AtomicReference) observer;
    }

    @Override
    public final void dispose() {
        this.done = true;
        this.upstream.dispose();
    }

    @Override
    public final void onNext(Object value) {
        // Unsynchronized fast exit; the check is repeated under the lock because done may change
        // in between.
        if (this.done) return;

        synchronized(this) {
            if (this.done) return;
            if (this.emitting) {
                ArrayNodeList queued = this.queue;
                if (queued == null) {
                    queued = new ArrayNodeList();
                    this.queue = queued;
                }
                queued.add(value);
                return;
            }
            this.emitting = true;
        }

        ((Observer) this.downstream).onNext(value);
        // deliver the events queued while this thread was emitting
        while(true) {
            ArrayNodeList queued;
            synchronized(this) {
                queued = this.queue;
                if (queued == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }

            Observer d = (Observer) this.downstream;

            // Each node holds up to four values in slots 0 to 3 and the next node in slot 4, and a
            // null slot ends that node's values.
            for(Object[] p = queued.head; p != null; p = (Object[])p[4]) {
                for(int i = 0; i < 4; ++i) {
                    Object v = p[i];
                    if (v == null) {
                        break;
                    }

                    // A terminal marker stops the drain without clearing emitting, so values
                    // queued after it are never delivered.
                    if (v == NotificationLite.COMPLETE) {
                        d.onComplete();
                        return;
                    }

                    if (v instanceof ErrorHolder) {
                        d.onError(((ErrorHolder)v).error);
                        return;
                    }

                    d.onNext(v);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second Disposable is disposed at once and the duplicate is reported, while the first
        // upstream is kept.
        if (this.upstream != null) {
            d.dispose();
            AttributeResolver.onError(new UtilIllegalStateException("Disposable already set!"));
        } else {
            this.upstream = d;
            ((Observer)this.downstream).onSubscribe(this);
        }

    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            synchronized(this) {
                if (this.done) {
                    return;
                }

                // Completion during emission is queued as a marker and done stays false, so the
                // draining thread delivers onComplete after the earlier values.
                if (this.emitting) {
                    ArrayNodeList queued = this.queue;
                    if (queued == null) {
                        queued = new ArrayNodeList();
                        this.queue = queued;
                    }

                    queued.add(NotificationLite.COMPLETE);
                    return;
                }

                this.done = true;
                this.emitting = true;
            }

            ((Observer)this.downstream).onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Errors after termination go to AttributeResolver.onError instead of downstream.
        if (this.done) {
            AttributeResolver.onError(error);
            return;
        }
        boolean reportError;
        synchronized(this) {
            reportError = true;
            if (!this.done) {
                if (this.emitting) {
                    this.done = true;
                    ArrayNodeList queued = this.queue;
                    if (queued == null) {
                        queued = new ArrayNodeList();
                        this.queue = queued;
                    }
                    ErrorHolder holder = new ErrorHolder(error);
                    queued.head[0] = holder;
                    return;
                }

                this.done = true;
                this.emitting = true;
                reportError = false;
            }
        }

        // reportError stays true only when done became true between the first check and the lock.
        if (reportError) {
            AttributeResolver.onError(error);
            return;
        }
        ((Observer)this.downstream).onError(error);
    }
}
