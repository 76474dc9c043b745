/*
 * Exercises the data layer against an in-memory HSQLDB database built from the Spring application
 * context. It covers DAO saves and lookups for teams, players, leagues and season stats, the
 * league manager, the value-list query handler, event routing and file copying. Every test takes
 * its beans from one static context created on the first setUp, so rows written by one test remain
 * for later ones, and each test uses its own provider and league ids. Helper methods save teams
 * and players keyed by a yahoo provider id.
 */
package net.alnelix.fball;

import junit.framework.TestCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.LeagueManager;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.bo.SeasonStats;
import net.alnelix.fball.bo.Team;
import net.alnelix.fball.bo.yahoo.YahooPointBasedLeague;
import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.fball.dao.SeasonStatsDao;
import net.alnelix.fball.dao.TeamDao;
import net.alnelix.fball.event.ConfigurableEventListenerGroup;
import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.event.ProgressEvent;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.gui.events.StateChangedEvent;
import net.alnelix.util.NetUtils;
import net.alnelix.vlh.ValueList;
import net.alnelix.vlh.ValueListHandler;
import net.alnelix.vlh.ValueListInfo;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class DatabaseTest extends TestCase {
    private static ClassPathXmlApplicationContext context;

    /**
     * The jdbc.url property is set before the context is built, and the null check keeps later
     * tests from building a second context.
     */
    protected void setUp() {
        if (context == null) {
            System.setProperty("jdbc.url", "jdbc:hsqldb:mem:database");
            context = new ClassPathXmlApplicationContext("applicationContext.xml");
        }
    }

    static Team saveTeam(TeamDao teamDao, String yahooId, String name) {
        Team team = new Team();
        team.addProvider("yahoo", yahooId);
        team.setName(name);
        return teamDao.save(team);
    }

    /**
     * The name is "Player " followed by the provider id, which the value-list test relies on when
     * it reads back names such as Player 31.
     */
    static Player savePlayer(PlayerDao playerDao, String yahooId, String position) {
        Player player = new Player();
        player.addProvider("yahoo", yahooId);
        player.setName("Player " + yahooId);
        player.setPosition(position);
        return playerDao.save(player);
    }

    public void testTeamAndPlayerFoundByProviderId() {
        TeamDao teamDao = (TeamDao) context.getBean("teamDao");
        PlayerDao playerDao = (PlayerDao) context.getBean("playerDao");
        Team team = saveTeam(teamDao, "nyg", "New York Giants");
        Player player = savePlayer(playerDao, "77", "QB");
        // Linking the team after the first save and then saving again checks that an update keeps
        // the relation.
        player.setCurrentTeam(team);
        playerDao.save(player);

        Player found = playerDao.findByProvider("yahoo", "77");
        assertEquals(player.getId(), found.getId());
        assertEquals("New York Giants", found.getCurrentTeam().getName());
        // An unknown provider id gives null rather than an exception.
        assertNull(playerDao.findByProvider("yahoo", "78"));
        assertEquals(team.getId(), teamDao.findByProvider("yahoo", "nyg").getId());
        assertEquals(team.getId(), teamDao.findByName("New York%").getId());
    }

    public void testLeagueReadBackWholeAfterSecondSave() {
        // The league row is inserted through plain JDBC with type yahoo, and reading it back later
        // must produce a YahooPointBasedLeague.
        new JdbcTemplate((javax.sql.DataSource) context.getBean("dataSource")).update(
                "insert into league (id, type, name) values (?, 'yahoo', ?)", new Object[] { "900", "Saved" });
        LeagueDao leagueDao = (LeagueDao) context.getBean("leagueDao");
        Player player = savePlayer((PlayerDao) context.getBean("playerDao"), "900", "RB");
        League league = leagueDao.findById("900");
        Coach coach = new Coach("1");
        coach.setName("Alpha");
        coach.getPlayers().put(player.getId(), player);
        league.getCoaches().put("1", coach);
        leagueDao.save(league);
        // Saving, a second time, a league freshly read from the DAO must keep the coach and roster
        // stored by the first save.
        leagueDao.save(leagueDao.findById("900"));

        League read = leagueDao.findById("900");
        assertTrue(read instanceof YahooPointBasedLeague);
        Coach readCoach = (Coach) read.getCoaches().get("1");
        assertEquals("Alpha", readCoach.getName());
        assertEquals("RB", ((Player) readCoach.getPlayers().get(player.getId())).getPosition());
    }

    public void testSeasonStatsCreatedOnDemand() {
        SeasonStatsDao dao = (SeasonStatsDao) context.getBean("seasonStatsDao");
        Player player = savePlayer((PlayerDao) context.getBean("playerDao"), "500", "WR");
        SeasonStats stats = dao.findById(player, new Integer(2006));
        stats.setReceivingYards(120);
        dao.save(stats);
        assertEquals(120, dao.findById(player, new Integer(2006)).getReceivingYards());
        // Season 2007 was never saved, so its stats are created on demand with a zero count.
        assertEquals(0, dao.findById(player, new Integer(2007)).getReceivingYards());
    }

    public void testLeagueManagerReturnsTheDaosLeagues() {
        new JdbcTemplate((javax.sql.DataSource) context.getBean("dataSource")).update(
                "insert into league (id, type, name) values (?, 'yahoo', ?)", new Object[] { "901", "Managed" });
        List leagues = ((LeagueManager) context.getBean("leagueManager")).getLeagues();
        // The manager's list must match the DAO's full list in size, and its string form must name
        // league 901, which was inserted directly.
        assertEquals(((LeagueDao) context.getBean("leagueDao")).findByMap(null).size(), leagues.size());
        assertTrue(leagues.toString().indexOf("901") >= 0);
    }

    public void testValueListBindsFiltersAndSortsBothWays() {
        PlayerDao playerDao = (PlayerDao) context.getBean("playerDao");
        savePlayer(playerDao, "31", "K");
        savePlayer(playerDao, "33", "K");
        savePlayer(playerDao, "32", "TE");
        ValueListHandler handler = new ValueListHandler();
        handler.setDataSource((javax.sql.DataSource) context.getBean("dataSource"));
        Map queries = new HashMap();
        queries.put("byPosition", "select name, pos from player where pos = :position");
        handler.setQueries(queries);
        Map filters = new HashMap();
        filters.put("position", "K");
        // Of the three saved players only the two kickers match, and sorting descending by name
        // puts Player 33 before Player 31.
        assertEquals("[Player 33, Player 31]", names(handler.getValueList("byPosition",
                new ValueListInfo("name", ValueListInfo.DESCENDING, filters))));
        assertEquals("[Player 31, Player 33]", names(handler.getValueList("byPosition",
                new ValueListInfo("name", ValueListInfo.ASCENDING, filters))));
        // A filter holding quote marks and SQL text is bound as a value, not pasted into the
        // query, so no player matches and the list is empty.
        filters.put("position", "' or 1=1 --");
        assertFalse(handler.getValueList("byPosition", new ValueListInfo(null, null, filters)).hasNext());
    }

    /**
     * Reads the list to its end, so a ValueList passed here can't be read again.
     */
    private static String names(ValueList list) {
        List names = new ArrayList();
        while (list.hasNext()) {
            names.add(((Map) list.next()).get("name"));
        }
        return names.toString();
    }

    public void testEventsRoutedByClassAndByStateName() {
        final List heard = new ArrayList();
        EventListener recorder = new EventListener() {
            public void onEvent(Event event) {
                heard.add(event);
            }
        };
        ConfigurableEventListenerGroup group = new ConfigurableEventListenerGroup();
        Map listeners = new HashMap();
        listeners.put("tree", new ArrayList(Collections.singletonList(recorder)));
        group.setListeners(listeners);
        group.addListener(StatusEvent.class, recorder);
        group.addListener(StateChangedEvent.class, recorder);
        Event status = new StatusEvent("status");
        Event named = new StateChangedEvent("tree", this);
        group.onEvent(status);
        group.onEvent(named);
        group.onEvent(new StateChangedEvent("other", this));
        group.onEvent(new ProgressEvent(3));
        // Only the status event and the "tree" state event are heard, once each; the "other" state
        // event and the progress event reach no listener, even though the recorder is also
        // registered for StateChangedEvent.
        assertEquals(Arrays.asList(new Object[] { status, named }), heard);
    }

    /**
     * The folders under target/copy do not have to exist first; equal lengths show that the whole
     * stub file was copied.
     */
    public void testCopyFileFromFileUrlMakesFolders() throws Exception {
        File target = new File("target/copy/a/b/teams.html");
        NetUtils.copyFile(new File("stubs/yahoo/teams.html").toURI().toURL(), target);
        assertEquals(new File("stubs/yahoo/teams.html").length(), target.length());
    }
}
