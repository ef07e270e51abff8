/*
 * Supplies a new empty TreeMap on each create, ordered by the stored comparator; if the comparator
 * is null, TreeMap falls back to natural key order.
 */
package app.multimap;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapSupplier extends MapSupplier {
    public final Comparator comparator;

    public TreeMapSupplier(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // app.multimap.MapSupplier
    public final Map create() {
        return new TreeMap(this.comparator);
    }
}
