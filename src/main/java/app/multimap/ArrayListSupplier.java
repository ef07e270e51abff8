/*
 * Creates a new empty ArrayList on each get, presized to a capacity that was checked non-negative
 * at construction. ValueConverter.newMultimap uses it as the per-key list factory.
 */
package app.multimap;

import base.Supplier;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
        MapSupplier.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override // base.Supplier
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
