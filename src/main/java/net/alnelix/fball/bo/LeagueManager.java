/*
 * Returns leagues by calling the injected LeagueDao's findByMap with a null map. setLeagueDao must
 * run before getLeagues.
 */
package net.alnelix.fball.bo;

import java.util.List;

import net.alnelix.fball.dao.LeagueDao;

public class LeagueManager 
{
    private LeagueDao leagueDao;
    
    public List getLeagues() 
    {
        return leagueDao.findByMap(null);
    }

    public LeagueDao getLeagueDao() {
        return leagueDao;
    }

    public void setLeagueDao(LeagueDao leagueDao) {
        this.leagueDao = leagueDao;
    }

}
