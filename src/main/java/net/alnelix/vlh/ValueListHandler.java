/*
 * Turns a named SQL query into a sorted list of rows. getValueList swaps every :name for a ? while
 * collecting the matching filter values in the same order, and runs the query through JdbcTemplate
 * so those values are bound as parameters. It maps each row to a map keyed by lower-case column
 * label, then sorts the whole list in memory.
 */
package net.alnelix.vlh;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Runs the SQL query configured under a name. Each ":name" in the query is bound as a JDBC
 * parameter to the info's filter of that name; the rows are then sorted by the info's column.
 */
public class ValueListHandler {
    /**
     * Matches a colon followed by word characters; group 1 is the filter name, for example
     * position in :position.
     */
    private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");

    private DataSource dataSource;
    private Map queries = new HashMap();

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setQueries(Map queries) {
        this.queries = queries;
    }

    public ValueList getValueList(String name, ValueListInfo info) {
        String sql = (String) queries.get(name);
        if (sql == null) {
            throw new IllegalArgumentException("No value list query named '" + name + "'");
        }
        List args = new ArrayList();
        Matcher matcher = PARAMETER.matcher(sql);
        while (matcher.find()) {
            // Adds one argument per occurrence, in order of appearance, so a name used twice is
            // bound twice; a filter that is absent binds null.
            args.add(info.getFilters().get(matcher.group(1)));
        }
        List rows = new JdbcTemplate(dataSource).query(matcher.replaceAll("?"), args.toArray(), new RowMapper() {
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                ResultSetMetaData meta = rs.getMetaData();
                Map row = new HashMap();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    // Labels are lower-cased, so the sort column and any reader of the rows must
                    // use lower-case names such as name.
                    row.put(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                return row;
            }
        });
        final String column = info.getSortColumn();
        if (column != null) {
            Comparator comparator = new Comparator() {
                public int compare(Object first, Object second) {
                    Comparable a = (Comparable) ((Map) first).get(column);
                    Comparable b = (Comparable) ((Map) second).get(column);
                    // null sorts before any value
                    if (a == null || b == null) {
                        // With a null and b set this gives 0 - 1 = -1, so a comes first; two nulls
                        // give 0 and keep their order.
                        return (a == null ? 0 : 1) - (b == null ? 0 : 1);
                    }
                    return a.compareTo(b);
                }
            };
            // Reversing the whole comparator also puts null values last when descending.
            if (ValueListInfo.DESCENDING.equals(info.getSortDirection())) {
                comparator = Collections.reverseOrder(comparator);
            }
            Collections.sort(rows, comparator);
        }
        return new ValueList(rows);
    }
}
