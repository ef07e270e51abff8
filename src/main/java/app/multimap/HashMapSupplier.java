/*
 * A map supplier whose create hands every call to MapFactory.create.
 */
package app.multimap;

import java.util.Map;

public final class HashMapSupplier extends MapSupplier {
    @Override // app.multimap.MapSupplier
    public final Map create() {
        return MapFactory.create();
    }
}
