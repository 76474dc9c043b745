/*
 * Starts the web tier's Spring configuration once, against an in-memory HSQLDB database and a mock
 * servlet context rooted at src/main/webapp, then drives the Tiles controllers directly. Each test
 * seeds its own league through league(), calls perform() with request parameters, and checks the
 * request attributes the controller set or what the DAOs read back. The root context and DAOs sit
 * in static fields, so all tests in a run share one database, and each test uses its own league
 * id. The news test layers a child dispatcher context on that root.
 */
package net.alnelix.fball.web;

import junit.framework.TestCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.bo.PointBasedLeague;
import net.alnelix.fball.bo.SeasonStats;
import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.fball.dao.SeasonStatsDao;
import net.alnelix.vlh.ValueList;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ControllerSupport;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;
import org.springframework.web.servlet.mvc.Controller;

import de.nava.informa.core.ChannelIF;

public class WebApplicationTest extends TestCase {
    private static MockServletContext servletContext;
    private static XmlWebApplicationContext root;
    private static LeagueDao leagueDao;
    private static PlayerDao playerDao;

    /**
     * Runs before every test, but the static root means the application is built only on the first
     * call; later tests reuse it.
     */
    protected void setUp() {
        if (root == null) {
            startApplication();
        }
    }

    private static void startApplication() {
        // Set before any context is refreshed, so configuration that reads this property sees the
        // in-memory database URL.
        System.setProperty("jdbc.url", "jdbc:hsqldb:mem:web");
        // Paths such as /WEB-INF/valueListContext.xml resolve under src/main/webapp on the file
        // system.
        servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
        root = context(null, new String[] { "classpath:applicationContext.xml", "/WEB-INF/valueListContext.xml" });
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, root);
        leagueDao = (LeagueDao) root.getBean("leagueDao");
        playerDao = (PlayerDao) root.getBean("playerDao");
    }

    /**
     * Needs servletContext already assigned. Parent is null for the root. refresh() comes last
     * because it loads the beans from the config locations set before it.
     */
    private static XmlWebApplicationContext context(WebApplicationContext parent, String[] files) {
        XmlWebApplicationContext context = new XmlWebApplicationContext();
        context.setParent(parent);
        context.setServletContext(servletContext);
        context.setConfigLocations(files);
        context.refresh();
        return context;
    }

    /**
     * A league with one coach whose roster holds a player for each position given.
     */
    private static League league(String id, String[] positions) {
        // The league row is written with plain SQL as type 'yahoo' and read back through the DAO,
        // so the returned object comes from the DAO's mapping.
        new JdbcTemplate((DataSource) root.getBean("dataSource")).update(
                "insert into league (id, type, name) values (?, 'yahoo', ?)", new Object[] { id, "League " + id });
        League league = leagueDao.findById(id);
        Coach coach = new Coach("1");
        for (int i = 0; i < positions.length; i++) {
            Player player = new Player();
            // Names join the league id and roster index, e.g. matchup-3 for index 3; the matchup
            // test parses the index back out.
            player.setName(id + "-" + i);
            player.setPosition(positions[i]);
            // Saved before getId() is read, because that id is the roster key.
            playerDao.save(player);
            coach.getPlayers().put(player.getId(), player);
        }
        league.getCoaches().put("1", coach);
        return leagueDao.save(league);
    }

    private static MockHttpServletRequest perform(ControllerSupport controller, String[] parameters) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        // parameters holds name/value pairs in turn, so an odd length throws on parameters[i + 1].
        for (int i = 0; i < parameters.length; i += 2) {
            request.addParameter(parameters[i], parameters[i + 1]);
        }
        controller.execute(new ComponentContext(), request, new MockHttpServletResponse(), servletContext);
        return request;
    }

    public void testAdminListsTheLeagues() throws Exception {
        league("admin", new String[0]);
        List leagues = (List) perform(new AdminController(), new String[0]).getAttribute("Leagues");
        assertTrue(leagues.toString().indexOf("[admin]") >= 0);
    }

    public void testHeaderLoadsTheLeague() throws Exception {
        league("header", new String[0]);
        MockHttpServletRequest request = perform(new HeaderController(), new String[] { "leagueId", "header" });
        assertEquals("League header", ((League) request.getAttribute("League")).getName());
    }

    public void testLeaguePageDropsAddsAndListsFreeAgents() throws Exception {
        League league = league("roster", new String[] { "QB", "RB" });
        Map roster = ((Coach) league.getCoaches().get("1")).getPlayers();
        // Whichever key the iterator yields first is dropped; of the two players, one remains.
        String dropped = (String) roster.keySet().iterator().next();
        perform(new LeagueController(), new String[] { "leagueId", "roster", "providerCoachId", "1", "dropPlayerId", dropped });
        Map saved = ((Coach) leagueDao.findById("roster").getCoaches().get("1")).getPlayers();
        assertEquals(1, saved.size());
        assertFalse(saved.containsKey(dropped));

        // addPlayerId is the text null here; this call is made for the freeAgents list it leaves
        // on the request.
        MockHttpServletRequest request = perform(new LeagueController(),
                new String[] { "leagueId", "roster", "providerCoachId", "1", "addPlayerId", "null" });
        List freeAgents = new ArrayList();
        // Each row is a map keyed by column name; only player_id is collected.
        for (Iterator rows = (ValueList) request.getAttribute("freeAgents"); rows.hasNext();) {
            freeAgents.add(((Map) rows.next()).get("player_id"));
        }
        assertTrue(freeAgents.contains(dropped));
        assertFalse(freeAgents.contains(saved.keySet().iterator().next()));

        perform(new LeagueController(), new String[] { "leagueId", "roster", "providerCoachId", "1", "addPlayerId", dropped });
        // roster still holds the dropped Player from before the drop, so its position is compared
        // with the one re-added under the same id.
        assertEquals(((Player) roster.get(dropped)).getPosition(), ((Player) ((Coach) leagueDao.findById("roster").getCoaches().get("1")).getPlayers()
                .get(dropped)).getPosition());
    }

    public void testSettingsStoreSentValuesAndPassOverNonNumbers() throws Exception {
        league("settings", new String[0]);
        perform(new LeagueSettingsController(),
                new String[] { "leagueId", "settings", "passingYards", "0.04", "rushingYards", "ten" });
        PointBasedLeague league = (PointBasedLeague) leagueDao.findById("settings");
        // 0.04 is parsed to a Double, while ten is not a number, so rushingYards stays null
        // instead of failing the request.
        assertEquals(new Double(0.04), league.getPassingYards());
        assertNull(league.getRushingYards());
    }

    public void testMatchupStartsTheBestAndHandsAnOpenRunningBackSlotToTheReceivers() throws Exception {
        String[] positions = { "QB", "QB", "RB", "RB", "WR", "WR", "WR", "WR", "TE", "K" };
        // Receiving yards by roster index; with receivingYards as the league's only setting, a
        // player's value is yards times 0.1.
        int[] yards = { 10, 300, 50, 80, 100, 400, 200, 300, 20, 0 };
        League league = league("matchup", positions);
        perform(new LeagueSettingsController(), new String[] { "leagueId", "matchup", "receivingYards", "0.1" });
        SeasonStatsDao statsDao = (SeasonStatsDao) root.getBean("seasonStatsDao");
        for (Iterator players = ((Coach) league.getCoaches().get("1")).getPlayers().values().iterator(); players.hasNext();) {
            Player player = (Player) players.next();
            SeasonStats stats = statsDao.findById(player, new Integer(2006));
            // substring(8) skips the eight characters of matchup- and leaves the index, e.g.
            // matchup-5 gets 400 yards.
            stats.setReceivingYards(yards[Integer.parseInt(player.getName().substring(8))]);
            statsDao.save(stats);
        }
        MockHttpServletRequest request = perform(new MatchupController(),
                new String[] { "leagueId", "matchup", "season", "2006" });
        List starters = ((Coach) ((League) request.getAttribute("league")).getCoaches().get("1")).getStarters();
        List names = new ArrayList();
        for (Iterator iter = starters.iterator(); iter.hasNext();) {
            names.add(((Player) iter.next()).getName());
        }
        // QB 1 (300) beats QB 0 (10); RBs 3 (80) then 2 (50); WRs 5, 7, 6 (400, 300, 200), leaving
        // out WR 4 (100); then TE 8 and K 9.
        assertEquals("[matchup-1, matchup-3, matchup-2, matchup-5, matchup-7, matchup-6, matchup-8, matchup-9]",
                names.toString());
        // starters.get(3) is matchup-5: 400 yards times 0.1 gives 40.
        assertEquals(new Double(40), ((Player) starters.get(3)).getFantasyValue());
    }

    public void testNewsParsesTheConfiguredFeed() throws Exception {
        // Set before the dispatcher context is built, pointing news.channel at the local stub feed
        // as a file URI.
        System.setProperty("news.channel", new File("stubs/news/feed.xml").toURI().toString());
        // A child of root, so beans in fball-servlet.xml can refer to the shared root beans.
        XmlWebApplicationContext dispatcher = context(root, new String[] { "/WEB-INF/fball-servlet.xml" });
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        Controller news = (Controller) dispatcher.getBean("newsController");
        assertEquals("news", news.handleRequest(request, new MockHttpServletResponse()).getViewName());
        ChannelIF channel = (ChannelIF) ((List) request.getAttribute("Channels")).get(0);
        assertEquals("Stub NFL News", channel.getTitle());
        assertEquals(2, channel.getItems().size());
    }
}
