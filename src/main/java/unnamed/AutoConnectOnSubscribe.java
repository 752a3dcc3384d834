/*
 * Subscribes each incoming child to a shared ConnectableObservable and connects that source
 * exactly once, when the configured number of subscribers is reached. The counter is atomic, so
 * concurrent subscriptions still trigger only one connect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.observables.ConnectableObservable;
import rx.observers.Subscribers;

/**
 * 订阅者数量达到指定值时自动连接ConnectableObservable
 */
public final class AutoConnectOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public final ConnectableObservable<? extends T> source;
    public final int numberOfSubscribers;
    public final Action1<? super Subscription> connection;
    /**
     * Counts calls to call(); only the increment that lands exactly on numberOfSubscribers
     * connects.
     */
    public final AtomicInteger subscriptionCount;

    /**
     * 构造函数
     *
     * @param source              要连接的ConnectableObservable
     * @param numberOfSubscribers 触发连接所需的订阅者数量
     * @param connection          接收连接Subscription的回调
     */
    public AutoConnectOnSubscribe(ConnectableObservable<? extends T> source, int numberOfSubscribers, Action1<? super Subscription> connection) {
        if (numberOfSubscribers <= 0) {
            throw new IllegalArgumentException("numberOfSubscribers > 0 required");
        }

        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.connection = connection;
        this.subscriptionCount = new AtomicInteger();
    }

    @Override
    public void call(Subscriber<? super T> child) {
        // The child subscribes before the counter moves, so the subscriber that triggers the
        // connect is already attached. With a count of 2, the first call only subscribes, the
        // second also connects, and a third never reconnects.
        source.subscribe(Subscribers.wrap(child));
        if (subscriptionCount.incrementAndGet() == numberOfSubscribers) {
            source.connect(connection);
        }
    }
}
