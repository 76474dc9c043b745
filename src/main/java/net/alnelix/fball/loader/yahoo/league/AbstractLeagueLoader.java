/*
 * Runs one update pass over the leagues the inherited leagueDao returns for a null criteria map,
 * and reports status and progress to the inherited event listener; subclasses supply only
 * updateLeague.
 */
package net.alnelix.fball.loader.yahoo.league;

import java.util.Iterator;
import java.util.List;

import net.alnelix.fball.bo.League;
import net.alnelix.fball.event.ProgressEvent;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.loader.LoaderContextHolder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractLeagueLoader extends LoaderContextHolder {

	private static final Log LOGGER = LogFactory.getLog(AbstractLeagueLoader.class);
	
	public AbstractLeagueLoader() {
		super();
	}
	
	public void doLoad() throws Exception {
		List leagues = leagueDao.findByMap(null);
		
		eventListener.onEvent(new StatusEvent("Starting load."));
		
		// The first event carries only the total; each later one adds how many leagues are done so
		// far, e.g. 3 leagues give 1, 2, 3.
		eventListener.onEvent(new ProgressEvent(leagues.size()));
		int count = 0;
		Iterator iter = leagues.iterator();
		while(iter.hasNext()) {
			League league = (League) iter.next();
			eventListener.onEvent(new StatusEvent("Processing league: " + league.getName()));
			this.updateLeague(league);
			
			// Each league is saved right after its own update.
			leagueDao.save(league);
			eventListener.onEvent(new ProgressEvent(leagues.size(), ++count));
		}
	}
	
	public abstract void updateLeague(League league) throws Exception;
	
}
