// Stand-in for Realm Java 3.x io.realm.RealmObjectSchema: the named properties of one model class.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    final String className;
    final Map<String, Property> properties = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema add(Property property) {
        if (properties.containsKey(property.name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + property.name);
        }
        properties.put(property.name, property);
        return this;
    }
}
