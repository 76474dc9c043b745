/*
 * Tiles controller that applies league scoring settings sent as request parameters and then saves
 * the league. Each parameter whose name is in SETTINGS and whose value is not empty is parsed as a
 * Double. It is then written to the league property of the same name through PropertyUtils, and
 * all other parameters are ignored.
 */
package net.alnelix.fball.web;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.alnelix.fball.bo.League;
import net.alnelix.fball.dao.LeagueDao;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.tiles.ComponentContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.view.tiles.ComponentControllerSupport;

public class LeagueSettingsController extends ComponentControllerSupport {

	public static final Log LOGGER = LogFactory.getLog(LeagueSettingsController.class);
	
	/**
	 * The point settings a request may change, as the settings page sends them.
	 */
	private static final List SETTINGS = Arrays.asList(new String[] {
		"passingYards", "passingTouchdowns", "passingInterceptions", "rushingYards", "rushingTouchdowns",
		"receivingRecptions", "receivingYards", "receivingTouchdowns", "returnTouchdowns", "twoPointConversion",
		"fumblesLost", "fieldGoalRange0To19", "fieldGoalRange20To29", "fieldGoalRange30To39",
		"fieldGoalRange40To49", "fieldGoalRange50Plus", "extraPointMade"});
	
	protected void doPerform(ComponentContext context,
			final HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		WebApplicationContext ctx = getWebApplicationContext();
		final LeagueDao leagueDao = (LeagueDao) ctx.getBean("leagueDao", LeagueDao.class);
		final String leagueId = request.getParameter(RequestConstants.Parameters.LEAGUE_ID);
		LOGGER.info("Getting the " + RequestConstants.Key.LEAGUE);
		final League league = (League) RequestConstants.getObjectIfNotInRequest(request, RequestConstants.Key.LEAGUE, new ObjectRetriever() {
			public Object getObject() {
				return leagueDao.findById(leagueId);
			}
		});
		Enumeration rpe = request.getParameterNames();
		String pname;
		String pvalue;
		while(rpe.hasMoreElements()) {
			pname = (String) rpe.nextElement();
			pvalue = request.getParameter(pname);
			// Empty values are skipped, so a blank field leaves the stored setting unchanged.
			if(SETTINGS.contains(pname) && pvalue != null && pvalue.length() > 0) {
				try {
					// For example, passingYards=0.04 becomes setProperty(league, "passingYards",
					// 0.04). A non-numeric value or an unknown property throws, is logged and
					// skipped, and the loop goes on.
					PropertyUtils.setProperty(league, pname, new Double(pvalue));
				} catch(Exception x) {
					LOGGER.error(x.getMessage());
				}
			}
		}
		// The league is saved even when no setting was sent or every one failed.
		leagueDao.save(league);
	}

}
