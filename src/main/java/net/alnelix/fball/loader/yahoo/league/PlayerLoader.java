/*
 * Rebuilds each coach's roster in a league from a saved page, /stats/yahoo/leagues/<league
 * id>/players.html. Coaches must already be in the league's coach map. Each player link gives a
 * Yahoo player id and the owning coach id, and the player is looked up by provider and stored
 * under its own id. Players or coaches it cannot match are reported as events, and the load goes
 * on.
 */
package net.alnelix.fball.loader.yahoo.league;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Iterator;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.gui.events.ErrorEvent;
import net.alnelix.util.ParsingUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlayerLoader extends AbstractLeagueLoader {

	private static final Log LOGGER = LogFactory.getLog(PlayerLoader.class);
	
	/**
	 * @see net.alnelix.fball.loader.yahoo.league.AbstractLeagueLoader#updateLeague(net.alnelix.fball.bo.League)
	 */
	public void updateLeague(League league) throws Exception {
		File playersFile = new File("/stats/yahoo/leagues/" + league.getId() + "/players.html");
		if(playersFile.exists() == false) {
			return;
		}
		
		// Rosters are emptied only once the file is known to exist, so a missing file keeps the
		// previous rosters.
		Iterator iter = league.getCoaches().values().iterator();
		while(iter.hasNext()) {
			Coach coach = (Coach) iter.next();
			coach.getPlayers().clear();
		}
		
		int x, y;
		String tline, providerPlayerId, coachId;
		Player player;
		Coach coach;
		LineNumberReader inPlayers = new LineNumberReader(new FileReader(playersFile));
		try {
			while(inPlayers.ready()) {
				tline = inPlayers.readLine();
				x = tline.indexOf("nfl/players/");
				if(x >= 0) {
					// Player id
					y = tline.indexOf("\"", x);
					// 12 is the length of "nfl/players/"; the id ends at the next quote.
					providerPlayerId = tline.substring(x + 12, y);
					
					// Coach ID
					x = tline.indexOf("&mid=");
					y = tline.indexOf("\"", x);
					// The coach id is searched from the start of the line, not from after the
					// player id.
					coachId = tline.substring(x + 5, y);
					
					coach = (Coach) league.getCoaches().get(coachId);
					if(coach != null) {
						player = playerDao.findByProvider("yahoo", providerPlayerId);
						if(player != null) {
							coach.getPlayers().put(player.getId(), player);
						} else {
							// Reports the missing player with a label that
							// ParsingUtils.getTdContents takes from the same line, then moves to
							// the next line.
							eventListener.onEvent(new StatusEvent(coach.getName() + ": " + "Player (" + ParsingUtils.getTdContents(tline, "null", 4) + ") not found: 'yahoo' - '" + providerPlayerId + "'"));
						}
					} else {
						eventListener.onEvent(new ErrorEvent("Coach not found: '" + coachId + "'"));
					}
				}
			}
		} finally {
			inPlayers.close();
		}
	}

}
