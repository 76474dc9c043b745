/*
 * Stand-in: the RSSParser class that NewsController calls is missing from Informa 0.6.0, the only
 * Informa served. It hands on to that release's FeedParser, which does the parsing.
 */
package de.nava.informa.parsers;

import java.io.IOException;
import java.net.URL;

import de.nava.informa.core.ChannelBuilderIF;
import de.nava.informa.core.ChannelIF;
import de.nava.informa.core.ParseException;

public class RSSParser {

    public static ChannelIF parse(ChannelBuilderIF builder, URL url) throws IOException, ParseException {
        return FeedParser.parse(builder, url);
    }
}
