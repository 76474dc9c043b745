/*
 * Tiles controller for the admin view that asks RequestConstants.getObjectIfNotInRequest for the
 * league list under the LEAGUES key. Its anonymous retriever fetches the leagueDao bean from the
 * web application context and queries it with a null criteria map.
 */
package net.alnelix.fball.web;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.alnelix.fball.dao.LeagueDao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.tiles.ComponentContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.view.tiles.ComponentControllerSupport;

public class AdminController extends ComponentControllerSupport {

	public static final Log LOGGER = LogFactory.getLog(AdminController.class);
	
	protected void doPerform(ComponentContext context,
			final HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		LOGGER.info("Getting the " + RequestConstants.Key.LEAGUES);
		List leagues = (List) RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.LEAGUES, new ObjectRetriever() {
			public Object getObject() {
				WebApplicationContext ctx = getWebApplicationContext();
				LeagueDao leagueDao = (LeagueDao) ctx.getBean("leagueDao", LeagueDao.class);
				// This is the same null-map query that the loaders use to walk the leagues.
				return leagueDao.findByMap(null);
			}
		});
	}

}
