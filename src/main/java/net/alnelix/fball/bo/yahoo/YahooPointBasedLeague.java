package net.alnelix.fball.bo.yahoo;

import net.alnelix.fball.bo.PointBasedLeague;

/**
 * Yahoo specific point settings.
 */
public class YahooPointBasedLeague extends PointBasedLeague {

}
