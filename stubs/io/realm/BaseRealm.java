// Stand-in for Realm Java 3.x io.realm.BaseRealm: an in-memory store of model objects by class (copies of the objects
// handed in, matched on their @PrimaryKey field), its write transaction (rolled back on cancel) and the thread's object
// context that the generated proxies read.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    public final long threadId;
    public final RealmSchema schema = new RealmSchema();
    public final SharedRealm sharedRealm;

    final Map<Class<?>, List<RealmModel>> objects = new LinkedHashMap<>();
    long version;

    private Map<Class<?>, List<RealmModel>> savedObjects;
    private Map<RealmModel, Object[]> savedValues;
    private Map<RealmList<?>, List<?>> savedLists;

    BaseRealm(String path) {
        threadId = Thread.currentThread().getId();
        sharedRealm = new SharedRealm(path);
    }

    /**
     * Only the closed state is checked here. The thread recorded in threadId is never compared,
     * whereas Realm throws IllegalStateException when an instance is used from a thread other than
     * the one that opened it.
     */
    public void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return sharedRealm.getPath();
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        savedObjects = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : objects.entrySet()) {
            savedObjects.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmModel object : entry.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), object);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<>(((RealmList<?>) values[i]).items));
                    }
                }
                savedValues.put(object, values);
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        savedObjects = null;
        savedValues = null;
        savedLists = null;
        version++;
        sharedRealm.realmNotifier.didChange();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancelTransaction() {
        checkInTransaction();
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel object : list) {
                ((RealmObject) object).removed = true;
            }
        }
        objects.clear();
        objects.putAll(savedObjects);
        for (Map.Entry<RealmModel, Object[]> entry : savedValues.entrySet()) {
            RealmObject object = (RealmObject) entry.getKey();
            object.realm = this;
            object.removed = false;
            List<Field> fields = fields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), object, entry.getValue()[i]);
            }
        }
        for (Map.Entry<RealmList<?>, List<?>> entry : savedLists.entrySet()) {
            List items = entry.getKey().items;
            items.clear();
            items.addAll(entry.getValue());
        }
        savedObjects = null;
        savedValues = null;
        savedLists = null;
        version++;
    }

    boolean isInTransaction() {
        return savedObjects != null;
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void deleteAll() {
        checkIfValid();
        checkInTransaction();
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel object : list) {
                ((RealmObject) object).removed = true;
            }
        }
        objects.clear();
        version++;
    }

    void delete(RealmObject object) {
        checkIfValid();
        if (object.removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        checkInTransaction();
        removeSame(objects.get(object.getClass()), object);
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel holder : list) {
                for (Field field : fields(holder.getClass())) {
                    Object value = get(field, holder);
                    if (value == object) {
                        set(field, holder, null);
                    } else if (value instanceof RealmList) {
                        removeSame(((RealmList<?>) value).items, object);
                    }
                }
            }
        }
        object.removed = true;
        version++;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmModel> cache) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object instanceof RealmObject && ((RealmObject) object).realm == this) {
            return object;
        }
        E managed = (E) cache.get(object);
        if (managed != null) {
            return managed;
        }
        checkInTransaction();
        Class<E> clazz = (Class<E>) object.getClass();
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            managed = (E) find(clazz, primaryKey, key);
            if (managed != null && !update) {
                throw new IllegalArgumentException("Value already exists: " + key);
            }
        }
        boolean created = managed == null;
        if (created) {
            managed = newInstance(clazz);
        }
        cache.put(object, managed);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (field.getType() == RealmList.class) {
                RealmList<RealmModel> list = (RealmList<RealmModel>) get(field, managed);
                if (list == null || list.realm != this) {
                    list = new RealmList<>();
                    list.realm = this;
                }
                List<RealmModel> items = new ArrayList<>();
                if (value != null) {
                    for (RealmModel item : (RealmList<RealmModel>) value) {
                        items.add(copyOrUpdate(item, update && primaryKey(item.getClass()) != null, cache));
                    }
                }
                list.items.clear();
                list.items.addAll(items);
                value = list;
            } else if (value instanceof RealmModel) {
                value = copyOrUpdate((RealmModel) value, update && primaryKey(value.getClass()) != null, cache);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, managed, value);
        }
        if (created) {
            add(managed);
        }
        return managed;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        checkIfValid();
        checkInTransaction();
        Field primaryKey = primaryKey(clazz);
        if (primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined");
        }
        if (find(clazz, primaryKey, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (field == primaryKey) {
                set(field, object, primaryKeyValue);
            } else if (field.getType() == RealmList.class) {
                RealmList<RealmModel> list = new RealmList<>();
                list.realm = this;
                set(field, object, list);
            } else if (!acceptDefaultValue || excludeFields.contains(field.getName())) {
                set(field, object, Array.get(Array.newInstance(field.getType(), 1), 0));
            }
        }
        add(object);
        return object;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E detachedCopy(E object, Map<RealmModel, RealmModel> cache) {
        E copy = (E) cache.get(object);
        if (copy != null) {
            return copy;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        copy = newInstance(clazz);
        cache.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (RealmModel item : (RealmList<RealmModel>) value) {
                    list.add(detachedCopy(item, cache));
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = detachedCopy((RealmModel) value, cache);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return copy;
    }

    private void add(RealmModel object) {
        List<RealmModel> list = objects.get(object.getClass());
        if (list == null) {
            list = new ArrayList<>();
            objects.put(object.getClass(), list);
        }
        list.add(object);
        ((RealmObject) object).realm = this;
        version++;
    }

    private RealmModel find(Class<?> clazz, Field field, Object value) {
        List<RealmModel> list = objects.get(clazz);
        if (list != null) {
            for (RealmModel object : list) {
                if (Objects.equals(get(field, object), value)) {
                    return object;
                }
            }
        }
        return null;
    }

    private static void removeSame(List<?> list, Object object) {
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) == object) {
                    list.remove(i);
                }
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage());
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage());
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
    }
}
