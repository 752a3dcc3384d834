// Stand-in for Realm Java 3.x io.realm.RealmSchema: the object schemas of a Realm and the column indices of its
// model classes.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> objectSchemas = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    public boolean contains(String className) {
        return objectSchemas.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        objectSchemas.put(className, objectSchema);
        return objectSchema;
    }

    public RealmObjectSchema get(String className) {
        return objectSchemas.get(className);
    }

    /**
     * Nothing ever fills columnInfos, so this always throws here. Realm returns the column indices
     * of the class's validated table.
     */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalStateException("No validated schema information found for " + clazz.getName());
        }
        return columnInfo;
    }
}
