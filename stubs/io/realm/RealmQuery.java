// Stand-in for Realm Java 3.x io.realm.RealmQuery: equality conditions over the stored objects of one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, null);
    }

    /**
     * Runs the query at once and returns loaded results. Realm instead returns an unloaded
     * RealmResults and fills it later on the looper thread.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /**
     * sortOrder is ignored and rows always come back ascending, whereas Realm honours
     * Sort.DESCENDING.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, this, BaseRealm.field(clazz, fieldName));
    }

    public E findFirst() {
        List<E> rows = find(null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        fields.add(BaseRealm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> find(final Field sortField) {
        realm.checkIfValid();
        List<E> rows = new ArrayList<>();
        List<RealmModel> stored = realm.objects.get(clazz);
        if (stored != null) {
            for (RealmModel object : stored) {
                if (matches(object)) {
                    rows.add(clazz.cast(object));
                }
            }
        }
        if (sortField != null) {
            final Comparator<Comparable> order = Comparator.nullsFirst(Comparator.<Comparable>naturalOrder());
            rows.sort(new Comparator<E>() {
                @Override
                public int compare(E left, E right) {
                    return order.compare((Comparable) BaseRealm.get(sortField, left),
                            (Comparable) BaseRealm.get(sortField, right));
                }
            });
        }
        return rows;
    }

    private boolean matches(RealmModel object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(BaseRealm.get(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
