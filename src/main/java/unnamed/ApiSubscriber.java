/*
 * Adapts the RxJava Subscriber callbacks to two hooks: each emitted value goes unchanged to
 * onResponse and each error to onFailure. Both hooks do nothing unless overridden, and subclasses
 * still supply onCompleted.
 */
package unnamed;

import rx.Subscriber;

/**
 * Subscriber of the web calls. The models have already turned the server's envelope into the
 * result object (its errorCode and errorMessage), so a result arrives in onResponse and a
 * transport failure in onFailure; a subclass may override onNext/onError instead.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public void onResponse(T t) {
    }

    public void onFailure(Throwable e) {
    }
}
