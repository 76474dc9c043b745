/*
 * Holds request parameter names and a fixed set of request attribute keys. It also has a helper
 * that computes an attribute value at most once per request while it stays non-null. Key's
 * constructor is private, so only its five named instances exist.
 */
package net.alnelix.fball.web;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class RequestConstants {
    public static final Log LOGGER = LogFactory.getLog(RequestConstants.class);

    private RequestConstants() {
    }

    /**
     * Returns the attribute stored under the key's name and calls the retriever only when that
     * attribute is absent. A second call with the same key in one request reuses the first result.
     * A null result leaves the attribute unset, so the retriever runs again next time.
     */
    public static Object getObjectIfNotInRequest(HttpServletRequest req, Key key, ObjectRetriever retriever) throws Exception {
        Object bean = req.getAttribute(key.toString());
        if (bean == null) {
            bean = retriever.getObject();
            LOGGER.info("Saving " + bean + " to the request (" + key.getStringLiteral() + ")");
            req.setAttribute(key.getStringLiteral(), bean);
        }
        return bean;
    }

    public static final class Parameters {
        public static final String LEAGUE_ID = "leagueId";
        public static final String PROVIDER_COACH_ID = "providerCoachId";
    }

    public static final class Key {
        public static final Key LEAGUE = new Key("League");
        public static final Key COACH = new Key("Coach");
        public static final Key LEAGUES = new Key("Leagues");
        public static final Key CHANNELS = new Key("Channels");
        public static final Key FREE_AGENTS = new Key("freeAgents");

        private String name;

        private Key(String name) {
            this.name = name;
        }

        public String getStringLiteral() {
            return name;
        }

        public String toString() {
            return name;
        }
    }
}
