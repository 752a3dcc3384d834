// Stand-in for Realm Java 3.x io.realm.internal.LinkView: the list cell of a LIST column, holding target row indices.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {
    private final List<Long> targetRows = new ArrayList<>();

    public void add(long rowIndex) {
        targetRows.add(rowIndex);
    }

    public void clear() {
        targetRows.clear();
    }
}
