/*
 * Refreshes a league's coaches and name from a saved team page, /stats/yahoo/leagues/<league
 * id>/team.html, read line by line; a league without that file is left unchanged.
 */
package net.alnelix.fball.loader.yahoo.league;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoachLoader extends AbstractLeagueLoader {

	private static final Log LOGGER = LogFactory.getLog(CoachLoader.class);
	
	public CoachLoader() {
	}

	/**
	 * @see net.alnelix.fball.loader.yahoo.league.AbstractLeagueLoader#updateLeague(net.alnelix.fball.bo.League)
	 */
	public void updateLeague(League league) throws Exception {
		File coachFile = new File("/stats/yahoo/leagues/" + league.getId() + "/team.html");
		if(coachFile.exists() == false) {
			return;
		}
		// Coaches are rebuilt from scratch; a coach id that repeats in the page reuses one entry.
		league.getCoaches().clear();
		
		int x, y;
		String tline, teamName, coachId;
		LineNumberReader inCoach = new LineNumberReader(new FileReader(coachFile));
		try {
			while(inCoach.ready()) {
				tline = inCoach.readLine();
				if(tline.indexOf("<td class=tx><a href=\"/f1/show?page=roster&lid=") >= 0) {
					// Coach ID
					x = tline.indexOf("&mid=");
					y = tline.indexOf("\"", x);
					// 5 is the length of "&mid="; the id ends at the next quote.
					coachId = tline.substring(x + 5, y);
					
					// Coach Name
					x = y;
					y = tline.indexOf("<", x);
					// Starting at the closing quote, +2 skips it and the '>', so ...&mid=4">Blue
					// Team</a> yields Blue Team.
					teamName = tline.substring(x + 2, y);

					Coach coach = (Coach) league.getCoaches().get(coachId);
					if(coach == null) {
						coach = new Coach(coachId);
						league.getCoaches().put(coachId, coach);
					}
					coach.setName(teamName);
				} else {
					// Any other line that holds "(ID#" after its first character is stored,
					// trimmed, as the league name.
					x = tline.indexOf("(ID#");
					if(x > 0) {
						league.setName(tline.trim());
					}
				}
			}
		} finally {
			inCoach.close();
		}
	}

}
