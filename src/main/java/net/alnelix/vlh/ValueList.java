package net.alnelix.vlh;

import java.util.Iterator;
import java.util.List;

/**
 * The rows of a value list, in order. Each row is a Map from column name to value.
 */
public class ValueList implements Iterator {
    private Iterator rows;

    public ValueList(List rows) {
        this.rows = rows.iterator();
    }

    public boolean hasNext() {
        return rows.hasNext();
    }

    public Object next() {
        return rows.next();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
