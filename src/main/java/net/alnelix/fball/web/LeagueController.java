/*
 * Tiles controller for the league page. It resolves the league from the league id parameter and,
 * when a provider coach id is given, the coach from that league's coach map. For that coach it can
 * drop a player or add a player. When addPlayerId is the text "null", it builds the free-agent
 * list through the value list handler instead. Each roster change saves the whole league.
 */
package net.alnelix.fball.web;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.vlh.ValueListHandler;
import net.alnelix.vlh.ValueListInfo;
import net.alnelix.vlh.web.ValueListRequestUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.tiles.ComponentContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.view.tiles.ComponentControllerSupport;

public class LeagueController extends ComponentControllerSupport {

	public static final Log LOGGER = LogFactory.getLog(LeagueController.class);
	
	protected void doPerform(ComponentContext context,
			final HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		WebApplicationContext ctx = getWebApplicationContext();
		final LeagueDao leagueDao = (LeagueDao) ctx.getBean("leagueDao", LeagueDao.class);
		final PlayerDao playerDao = (PlayerDao) ctx.getBean("playerDao", PlayerDao.class);
		final String leagueId = request.getParameter(RequestConstants.Parameters.LEAGUE_ID);
		final String providerCoachId = request.getParameter(RequestConstants.Parameters.PROVIDER_COACH_ID);
		LOGGER.info("Getting the " + RequestConstants.Key.LEAGUE);
		final League league = (League) RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.LEAGUE, new ObjectRetriever() {
			public Object getObject() {
				return leagueDao.findById(leagueId);
			}
		});
		// Without a coach id, only the league is resolved.
		if(providerCoachId != null) {
			LOGGER.info("Getting the " + RequestConstants.Key.COACH);
			Coach coach = (Coach) RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.COACH, new ObjectRetriever() {
				public Object getObject() {
					return league.getCoaches().get(providerCoachId);
				}
			});
			// An unknown coach id ends the request before any roster change.
			if(coach == null) {
				return;
			}
			Iterator iter = coach.getPlayers().keySet().iterator();
			while(iter.hasNext()) {
				iter.next();
			}
			// The drop runs before the add, so a request carrying both removes one player and then
			// adds another, saving after each.
			String dropPlayerId = request.getParameter("dropPlayerId");
			if(dropPlayerId != null) {
				coach.getPlayers().remove(dropPlayerId);
				leagueDao.save(league);
			}
			String addPlayerId = request.getParameter("addPlayerId");
			if(addPlayerId != null) {
				// The literal text "null" asks to browse free agents rather than add a player; an
				// added player is keyed by the requested id.
				if(!"null".equals(addPlayerId)) {
					Player player = playerDao.findById(addPlayerId);
					coach.getPlayers().put(addPlayerId, player);
					leagueDao.save(league);
				} else {
					RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.FREE_AGENTS, new ObjectRetriever() {
						public Object getObject() {
							// Paging and sort details come from the request through
							// ValueListRequestUtil, and the list is named by the FREE_AGENTS key's
							// string literal.
							ValueListInfo info = ValueListRequestUtil.buildValueListInfo(request);
							WebApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(getServletContext());
							ValueListHandler vlh = (ValueListHandler) context.getBean("valueListHandler", ValueListHandler.class);
							return vlh.getValueList(RequestConstants.Key.FREE_AGENTS.getStringLiteral(), info);
						}
					});
				}
			}
		}
	}

}
