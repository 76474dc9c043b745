/*
 * Tiles controller for the page header that resolves the current league for the request under the
 * LEAGUE key. Its retriever reads the league id parameter and loads that league through the
 * leagueDao bean.
 */
package net.alnelix.fball.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.alnelix.fball.bo.League;
import net.alnelix.fball.dao.LeagueDao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.tiles.ComponentContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.view.tiles.ComponentControllerSupport;

public class HeaderController extends ComponentControllerSupport {

	public static final Log LOGGER = LogFactory.getLog(HeaderController.class);
	
	protected void doPerform(ComponentContext context,
			final HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		LOGGER.info("Getting the " + RequestConstants.Key.LEAGUE);
		League league = (League) RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.LEAGUE, new ObjectRetriever() {
			public Object getObject() {
				WebApplicationContext ctx = getWebApplicationContext();
				LeagueDao leagueDao = (LeagueDao) ctx.getBean("leagueDao", LeagueDao.class);
				// The request is final so the anonymous retriever can read it; the id is read only
				// when getObject runs, and a missing parameter is passed on to findById as null.
				String leagueId = request.getParameter(RequestConstants.Parameters.LEAGUE_ID);
				return leagueDao.findById(leagueId);
			}
		});
	}

}
