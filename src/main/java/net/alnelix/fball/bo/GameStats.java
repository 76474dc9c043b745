/*
 * Stats subtype with only a protected no-argument constructor and no members.
 */
package net.alnelix.fball.bo;

public class GameStats extends Stats {
    protected GameStats()
    {
        
    }
    
}
