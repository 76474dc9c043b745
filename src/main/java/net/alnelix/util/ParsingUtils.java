package net.alnelix.util;

import java.util.ArrayList;
import java.util.List;

public final class ParsingUtils {

    private ParsingUtils() { }

    /**
     * Collects the text between each "</td>" and the nearest ">" before it, with &nbsp; removed.
     * "<td>a</td><td><b>b</b></td>" gives ["a", ""], because a nested tag leaves empty text.
     */
    public static String[] getTdContentsAsArray(String html) {
        List contents = new ArrayList();
        int startIndex = 0;
        int endIndex = 0;
        while ((endIndex = html.indexOf("</td>", endIndex + 4)) >= 0) {
            if ((startIndex = html.lastIndexOf(">", endIndex) + 1) >= 0) {
                String value = html.substring(startIndex, endIndex);
                value = value.replaceAll("&nbsp;", "");
                contents.add(value);
            }
        }

        return (String[]) contents.toArray(new String[0]);
    }

    /**
     * With offset 0 no ">" is skipped, so this returns defaultValue.
     */
    public static String getTdContents(String html, String defaultValue) {
        return getTdContents(html, defaultValue, 0);
    }

    /**
     * Skips offset ">" characters, then returns the text up to the next "<", with &nbsp; removed.
     * "<td>12</td>" with offset 1 gives "12". Empty text gives defaultValue.
     */
    public static String getTdContents(String html, String defaultValue, int offset) {
        int startIndex = 0;
        int endIndex = 0;

        for (int i = 0; i < offset; i++) {
            startIndex = html.indexOf(">", startIndex) + 1;
        }
        if (startIndex > 0 && (endIndex = html.indexOf("<", startIndex)) > 0) {
                String value = html.substring(startIndex, endIndex);
                value = value.replaceAll("&nbsp;", "");
                return (value.length() > 0) ? value : defaultValue;
        }
        return defaultValue;
    }
}
