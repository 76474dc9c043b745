package net.alnelix.fball.bo;

import java.util.List;

import net.alnelix.fball.dao.LeagueDao;

/**
 * Uses the LeagueDao given through the setter; it creates none itself.
 */
public class LeagueManager 
{
    private LeagueDao leageDao;
    
    public List getLeagues() 
    {
        return leageDao.findByMap(null);
    }

    public LeagueDao getLeageDao() {
        return leageDao;
    }

    public void setLeageDao(LeagueDao leageDao) {
        this.leageDao = leageDao;
    }

}
