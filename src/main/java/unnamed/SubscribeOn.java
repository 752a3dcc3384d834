/*
 * Subscribes to the source Observable from a task on a worker of the given Scheduler, so the
 * source's subscription work runs on that worker. The worker is added to the downstream
 * subscriber, so unsubscribing downstream cancels it. It is also unsubscribed after the source
 * ends with onError or onCompleted. Downstream requests reach the source's Producer directly on
 * the subscribing thread and are rescheduled onto the worker from any other thread.
 */
package unnamed;

import rx.Observable;
import rx.Producer;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;

public final class SubscribeOn<T> implements Observable.OnSubscribe<T> {
    public final Scheduler worker;
    public final Observable<T> source;

    public SubscribeOn(Observable<T> observable, Scheduler scheduler) {
        this.worker = scheduler;
        this.source = observable;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final Scheduler.Worker inner = this.worker.createWorker();
        subscriber.add(inner);
        inner.schedule(new Action0() {
            @Override
            public void call() {
                final Thread subscribeThread = Thread.currentThread();
                // Passing subscriber to the constructor makes the wrapper share its subscription
                // list, so unsubscribing either one cancels both.
                Subscriber<T> apiSubscriber = new Subscriber<T>(subscriber) {
                    @Override
                    public void onError(Throwable e) {
                        // The finally block releases the worker even if the downstream onError
                        // throws.
                        try {
                            subscriber.onError(e);
                        } finally {
                            inner.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        subscriber.onNext(t);
                    }

                    @Override
                    public void setProducer(final Producer producer) {
                        subscriber.setProducer(new Producer() {
                            @Override
                            public void request(final long n) {
                                // Requests made on the thread that subscribed go straight through,
                                // and those from other threads are queued on the worker. Either
                                // way the producer is only asked for items on that thread.
                                if (subscribeThread == Thread.currentThread()) {
                                    producer.request(n);
                                } else {
                                    inner.schedule(new Action0() {
                                        @Override
                                        public void call() {
                                            producer.request(n);
                                        }
                                    });
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            subscriber.onCompleted();
                        } finally {
                            inner.unsubscribe();
                        }
                    }
                };
                SubscribeOn.this.source.unsafeSubscribe(apiSubscriber);
            }
        });
    }
}
