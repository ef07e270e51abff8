/*
 * Declares a collection that can also return its distinct elements as a Set.
 */
package app.multimap;

import java.util.Collection;
import java.util.Set;

public interface ElementSetCollection extends Collection {
    Set elementSet();
}
