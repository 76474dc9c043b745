/*
 * Serves the news view with the configured RSS feeds parsed into Informa channels. The list is
 * built only when the request lacks a "Channels" attribute, and it is then stored there for the
 * view. A bad URI or feed error propagates out of handleRequest.
 */
package net.alnelix.fball.web;

import de.nava.informa.impl.basic.ChannelBuilder;
import de.nava.informa.parsers.RSSParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class NewsController implements Controller {
    public static final Log LOGGER = LogFactory.getLog(NewsController.class);

    private List channelUris;
    private long refreshMillis;

    public ModelAndView handleRequest(HttpServletRequest req,
            HttpServletResponse res) throws Exception {

        LOGGER.info("Getting the " + RequestConstants.Key.CHANNELS);

        // Feeds are fetched and parsed one at a time in the order of the configured URI list, so
        // the channel list keeps that order.
        RequestConstants.getObjectIfNotInRequest(req, RequestConstants.Key.CHANNELS, new ObjectRetriever() {
            public Object getObject() throws Exception {
                List channels = new ArrayList();
                for (Iterator iter = channelUris.iterator(); iter.hasNext(); ) {
                    String uri = (String) iter.next();
                    LOGGER.debug("url = " + uri);
                    channels.add(RSSParser.parse(new ChannelBuilder(), new URL(uri)));
                }
                return channels;
            }});

        return new ModelAndView("news");
    }

    /**
     * Bound as the "channels" property, and every element is cast to a String URL.
     */
    public void setChannels(List channels) {
        this.channelUris = channels;
    }

    public void setRefreshMillis(long refreshMillis) {
        this.refreshMillis = refreshMillis;
    }

}
