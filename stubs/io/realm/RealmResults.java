// Stand-in for Realm Java 3.x io.realm.RealmResults: the live result list of a RealmQuery. It is evaluated again after
// every change of the Realm, and asObservable emits it on subscription and after every commit.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final RealmQuery<E> query;
    private final Field sortField;
    private List<E> rows;
    private long version;

    RealmResults(BaseRealm realm, RealmQuery<E> query, Field sortField) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        load();
    }

    public boolean load() {
        rows = query.find(sortField);
        version = realm.version;
        return true;
    }

    /**
     * No thread or closed-Realm check is made here, unlike Realm, which throws
     * IllegalStateException when results are read from another thread or after the Realm is
     * closed.
     */
    private List<E> rows() {
        if (version != realm.version) {
            load();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @SuppressWarnings("deprecation")
    public Observable<RealmResults<E>> asObservable() {
        final RealmResults<E> results = this;
        return Observable.create(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                final RealmChangeListener<RealmResults<E>> listener = new RealmChangeListener<RealmResults<E>>() {
                    @Override
                    public void onChange(RealmResults<E> element) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(element);
                        }
                    }
                };
                realm.sharedRealm.realmNotifier.addChangeListener(results, listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        realm.sharedRealm.realmNotifier.removeChangeListener(results, listener);
                    }
                }));
                subscriber.onNext(results);
            }
        });
    }
}
