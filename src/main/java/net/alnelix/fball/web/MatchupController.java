/*
 * Fills each coach's starting lineup for one league and hands the league to the tile view as the
 * "league" request attribute. For every coach it queries the value list handler for that coach's
 * players at one position, ranked by points average, and adds the top rows as starters: 1 QB, up
 * to 3 RB, 2 WR plus any RB slots left open, 1 TE and 1 K.
 */
package net.alnelix.fball.web;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.vlh.ValueList;
import net.alnelix.vlh.ValueListHandler;
import net.alnelix.vlh.ValueListInfo;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.tiles.ComponentContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.view.tiles.ComponentControllerSupport;

public class MatchupController extends ComponentControllerSupport {


    /**
     * Any exception is printed and swallowed, and the league attribute is still set. Coaches
     * handled before the failure keep their starters, and the current coach may end up with a
     * partial list.
     */
    protected void doPerform(ComponentContext tileContext,
            HttpServletRequest req, HttpServletResponse res) {
        WebApplicationContext ctx = getWebApplicationContext();

        LeagueDao leagueDao =
            (LeagueDao) ctx.getBean("leagueDao", LeagueDao.class);

        PlayerDao playerDao =
            (PlayerDao) ctx.getBean("playerDao", PlayerDao.class);

        String leagueId = req.getParameter(RequestConstants.Parameters.LEAGUE_ID);
        Coach coach;

        int toBeFilled = 0;

        League league = leagueDao.findById(leagueId);

        try {
            for (Iterator iter = league.getCoaches().values().iterator(); iter.hasNext(); ) {
                WebApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(getServletContext());
                ValueListHandler vlh = (ValueListHandler) context.getBean("valueListHandler", ValueListHandler.class);

                coach = (Coach) iter.next();

                // One info object is reused for every position. The season, league and coach
                // filters stay, and only the position filter is overwritten before each query.
                // Descending points_avg puts the strongest players first.
                ValueListInfo info = new ValueListInfo("points_avg", ValueListInfo.DESCENDING, null);
                info.getFilters().put("seasonQualifier", req.getParameter("seasonQualifier"));
                info.getFilters().put("season", req.getParameter("season"));
                info.getFilters().put(RequestConstants.Parameters.LEAGUE_ID, leagueId);
                info.getFilters().put("coachId", coach.getId());
                info.getFilters().put("position", "QB");
                ValueList valueList = vlh.getValueList("playerRank", info);
                toBeFilled = addStarters(valueList, coach, 1);

                info.getFilters().put("position", "RB");
                valueList = vlh.getValueList("playerRank", info);
                toBeFilled = addStarters(valueList, coach, 3);

                // running back slots left open are handed to wide receivers
                info.getFilters().put("position", "WR");
                valueList = vlh.getValueList("playerRank", info);
                // A coach with only one ranked running back leaves 3 - 1 = 2 slots open, so this
                // query fills up to 2 + 2 = 4 receivers.
                toBeFilled = addStarters(valueList, coach, 2 + toBeFilled);

                info.getFilters().put("position", "TE");
                valueList = vlh.getValueList("playerRank", info);
                toBeFilled = addStarters(valueList, coach, 1);

                info.getFilters().put("position", "K");
                valueList = vlh.getValueList("playerRank", info);
                toBeFilled = addStarters(valueList, coach, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setAttribute("league", league);
    }

    /**
     * Takes rows until size starters are added or the rows run out. It looks up each row's
     * player_id in the coach's player map and copies the row's points_avg onto that Player.
     * Returns the slots left open: size 3 with 2 rows gives 1.
     */
    private int addStarters(ValueList valueList, Coach coach, int size) throws Exception {
        int i = 0;
        while (valueList.hasNext() & i < size) {
            Object playerFantasyInfo = valueList.next();
            String playerId = (String) PropertyUtils.getProperty(playerFantasyInfo, "player_id");
            Player player = (Player) coach.getPlayers().get(playerId);
            // The row bean must give a Double here and a String player_id, or the cast throws and
            // doPerform's catch ends the lineup building.
            player.setFantasyValue((Double) PropertyUtils.getProperty(playerFantasyInfo, "points_avg"));
            coach.getStarters().add(player);
            i++;
        }
        return size - i;
    }
}
