/*
 * Stats for one player and season, set through the inherited setPlayer and setSeason.
 */
package net.alnelix.fball.bo;

public class SeasonStats extends Stats
{
    protected SeasonStats()
    {
    }
    
    public SeasonStats(Player player, Integer season)
    {
        setPlayer(player);
        setSeason(season);
    }

}
