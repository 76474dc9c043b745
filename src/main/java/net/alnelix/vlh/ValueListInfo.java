package net.alnelix.vlh;

import java.util.HashMap;
import java.util.Map;

/**
 * How a value list is asked for: the column its rows are sorted by, the direction, and the
 * filters that the query's named parameters take.
 */
public class ValueListInfo {
    public static final String ASCENDING = "asc";
    public static final String DESCENDING = "desc";

    private String sortColumn;
    private String sortDirection;
    private Map filters;

    public ValueListInfo(String sortColumn, String sortDirection, Map filters) {
        this.sortColumn = sortColumn;
        this.sortDirection = sortDirection;
        this.filters = (filters == null) ? new HashMap() : filters;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public Map getFilters() {
        return filters;
    }
}
