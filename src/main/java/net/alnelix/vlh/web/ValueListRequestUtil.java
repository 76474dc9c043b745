package net.alnelix.vlh.web;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.alnelix.vlh.ValueListInfo;

public final class ValueListRequestUtil {

    private ValueListRequestUtil() { }

    /**
     * The sort column and direction come from the parameters "sortColumn" and "sortDirection";
     * every parameter is a filter.
     */
    public static ValueListInfo buildValueListInfo(HttpServletRequest request) {
        Map filters = new HashMap();
        Enumeration names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            filters.put(name, request.getParameter(name));
        }
        return new ValueListInfo(request.getParameter("sortColumn"), request.getParameter("sortDirection"), filters);
    }
}
