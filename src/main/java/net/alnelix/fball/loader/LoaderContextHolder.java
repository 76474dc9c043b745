/*
 * Base for loaders whose settings are filled in by setters before doLoad runs: a name, a source
 * URL kept in location, a base directory, an event listener and the DAOs. Subclasses read these
 * protected fields inside doLoad. The DAOs and URL stay null until set, so a loader must be fully
 * configured before it runs. The name is what RunLoadersEventListener matches against the
 * selection.
 */
package net.alnelix.fball.loader;

import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.fball.dao.ProviderDao;
import net.alnelix.fball.dao.SeasonStatsDao;
import net.alnelix.fball.dao.TeamDao;
import net.alnelix.fball.event.ConsoleEventListener;
import net.alnelix.fball.event.EventListener;

public abstract class LoaderContextHolder implements Loader {
    private String name;
    protected String location;
    /**
     * Progress and status go to the console unless another listener is set.
     */
    protected EventListener eventListener = new ConsoleEventListener();
    protected TeamDao teamDao;
    protected PlayerDao playerDao;
    protected ProviderDao providerDao;
    protected SeasonStatsDao seasonStatsDao;
    protected LeagueDao leagueDao;
    /**
     * Default root for downloaded files; subclasses append a file name.
     */
    private String baseDir = "/stats";
    
    public String getBaseDir() {
        return baseDir;
    }
    
    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }
    
    public void setLeagueDao(LeagueDao leagueDao) {
        this.leagueDao = leagueDao;
    }
    
    /**
     * Stored in location, which subclasses read directly.
     */
    public void setUrl(String location) {
        this.location = location;
    }
    
    public String getUrl() {
        return location;
    }
    
    public void setPlayerDao(PlayerDao playerDao) {
        this.playerDao = playerDao;
    }
    
    public void setProviderDao(ProviderDao providerDao) {
        this.providerDao = providerDao;
    }
    
    public void setTeamDao(TeamDao teamDao) {
        this.teamDao = teamDao;
    }
    
    public void setSeasonStatsDao(SeasonStatsDao seasonStatsDao) {
        this.seasonStatsDao = seasonStatsDao;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
    
    /**
     * Subclasses fetch and save their data here using the fields above; any exception reaches the
     * caller.
     */
    abstract public void doLoad() throws Exception;
}
