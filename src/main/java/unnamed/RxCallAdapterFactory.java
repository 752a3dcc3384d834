/*
 * Adapts a Retrofit Call into a Completable that completes on a successful HTTP status and errors
 * otherwise, ignoring the body. Each subscription executes its own clone of the call
 * synchronously, on the given scheduler when one is supplied. Unsubscribing cancels that clone.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.adapter.rxjava.HttpException;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import rx.Completable;
import rx.CompletableSubscriber;
import rx.Scheduler;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 返回类型是Completable时使用的对象
 */
public final class RxCallAdapterFactory {

    /**
     * 返回一个适配器，用来创建Completable返回类型
     */
    public static CallAdapter<Object, Completable> create(final Scheduler scheduler) {
        return new RxCallAdapter(scheduler);
    }

    public static class RxCallAdapter implements CallAdapter<Object, Completable> {

        public final Scheduler scheduler;

        public RxCallAdapter(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Type responseType() {
            // Declares Void as the response type, since only success or failure is reported.
            return Void.class;
        }

        @Override
        public Completable adapt(Call call) {
            Completable completable = Completable.create(new CallOnSubscribe(call));
            // With a null scheduler, the call runs on whichever thread subscribes.
            if (scheduler != null) {
                return completable.subscribeOn(scheduler);
            } else {
                return completable;
            }
        }
    }

    public static final class CallOnSubscribe implements Completable.OnSubscribe {

        public final Call originalCall;

        public CallOnSubscribe(Call originalCall) {
            this.originalCall = originalCall;
        }

        @Override
        public void call(CompletableSubscriber subscriber) {
            // A Retrofit Call can run only once, so cloning lets the same Completable be
            // subscribed repeatedly.
            final Call clone = originalCall.clone();
            Subscription subscription = Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    clone.cancel();
                }
            });
            // The subscription is handed over before executing, so the subscriber can cancel the
            // in-flight call.
            subscriber.onSubscribe(subscription);

            try {
                Response response = clone.execute();
                // After an unsubscribe, no terminal event is sent. A 404 response, for example,
                // reaches the subscriber as an HttpException through onError.
                if (!subscription.isUnsubscribed()) {
                    if (response.isSuccessful()) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new HttpException(response));
                    }
                }
            } catch (Throwable t) {
                // Fatal errors are rethrown instead of being delivered to the subscriber.
                Exceptions.throwIfFatal(t);
                if (!subscription.isUnsubscribed()) {
                    subscriber.onError(t);
                }
            }
        }
    }
}
