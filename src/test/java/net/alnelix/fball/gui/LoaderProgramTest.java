/*
 * Runs the whole loader program on stub pages. The first setUp points the teams, players and
 * game-log URLs at files under stubs/yahoo, starts AppContext with the main, Swing and yahoo
 * contexts, inserts league 12345 and copies that league's stub pages into place. Tests choose
 * loaders by checking nodes of the tree in a new ExecutionTreeMenu, publish a RunLoadersEvent and
 * wait for the listener's worker thread. They then check the database, the written files and the
 * recorded status and error events. The event list is static and cleared before each test, while
 * the program, its database and its files persist from test to test.
 */
package net.alnelix.fball.gui;

import junit.framework.TestCase;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import net.alnelix.fball.bo.Coach;
import net.alnelix.fball.bo.League;
import net.alnelix.fball.bo.Player;
import net.alnelix.fball.dao.LeagueDao;
import net.alnelix.fball.dao.PlayerDao;
import net.alnelix.fball.dao.TeamDao;
import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.gui.events.ErrorEvent;
import net.alnelix.fball.gui.events.RunLoadersEvent;
import net.alnelix.fball.gui.listeners.RunLoadersEventListener;
import net.alnelix.fball.loader.Loader;
import net.alnelix.fball.loader.yahoo.TeamLoader;
import net.alnelix.util.NetUtils;
import net.alnelix.util.swing.CheckTreeNode;
import net.alnelix.util.swing.JCheckTree;

import org.springframework.jdbc.core.JdbcTemplate;

public class LoaderProgramTest extends TestCase {
    /**
     * Holds the toString of every status and error event since the last setUp; statuses() prints
     * it as the message of failing asserts.
     */
    private static final List events = new ArrayList();

    protected void setUp() throws Exception {
        // startProgram runs only while AppContext has no event group, so only the first test
        // starts the program.
        if (AppContext.getEventListenerGroup() == null) {
            startProgram();
        }
        events.clear();
    }

    private static void startProgram() throws Exception {
        System.setProperty("jdbc.url", "jdbc:hsqldb:mem:loaders");
        System.setProperty("loader.baseDir", "target/stats");
        System.setProperty("yahoo.teams.url", new File("stubs/yahoo/teams.html").toURI().toString());
        System.setProperty("yahoo.players.url", new File("stubs/yahoo/players.html").toURI().toString());
        System.setProperty("yahoo.gamelog.url", new File("stubs/yahoo/gamelog").toURI() + ":yahooPlayerId.html");
        AppContext.init(new String[] { "applicationContext.xml", "swingApplicationContext.xml", "yahooContext.xml" });
        // League 12345 starts with the name New; the full run must rename it to the name in the
        // stub pages and add coaches 1 and 2.
        new JdbcTemplate((javax.sql.DataSource) AppContext.getBean("dataSource")).update(
                "insert into league (id, type, name) values (?, 'yahoo', ?)", new Object[] { "12345", "New" });
        String[] pages = { "team.html", "players.html" };
        for (int i = 0; i < pages.length; i++) {
            NetUtils.copyFile(new File("stubs/yahoo/league/" + pages[i]).toURI().toURL(),
                    new File("/stats/yahoo/leagues/12345/" + pages[i]));
        }
        EventListener recorder = new EventListener() {
            public void onEvent(Event event) {
                events.add(event.toString());
            }
        };
        // Only StatusEvent and ErrorEvent are recorded, registered by class on the program's own
        // event group.
        AppContext.getEventListenerGroup().addListener(StatusEvent.class, recorder);
        AppContext.getEventListenerGroup().addListener(ErrorEvent.class, recorder);
    }

    /**
     * Finds the first node with this name in preorder, changes it through the tree so the change
     * listeners hear it, and returns it; an unknown name fails the test with the name as message.
     */
    private static CheckTreeNode check(JCheckTree tree, String name, boolean selected) {
        Enumeration nodes = ((CheckTreeNode) tree.getModel().getRoot()).preorderEnumeration();
        while (nodes.hasMoreElements()) {
            CheckTreeNode node = (CheckTreeNode) nodes.nextElement();
            if (node.getName().equals(name)) {
                tree.setSelected(node, selected);
                return node;
            }
        }
        throw new AssertionError(name);
    }

    private static JCheckTree tree() {
        // A new menu is built on each call; its first component must be a JScrollPane whose view
        // is the check tree.
        return (JCheckTree) ((JScrollPane) new ExecutionTreeMenu().getComponent(0)).getViewport().getView();
    }

    private static void sendRun() throws Exception {
        AppContext.getEventListenerGroup().onEvent(new RunLoadersEvent());
    }

    private static void awaitRun() throws Exception {
        // Reads the listener bean's private thread field by reflection; a null field means no run
        // was started, and join waits at most 60000 ms, one minute, before the test goes on.
        Field field = RunLoadersEventListener.class.getDeclaredField("thread");
        field.setAccessible(true);
        Thread thread = (Thread) field.get(AppContext.getBean("runLoadersEventListener"));
        if (thread != null) {
            thread.join(60000);
        }
    }

    private static String statuses() {
        return events.toString();
    }

    public void testRunWithEveryLoaderCheckedFillsTheDatabase() throws Exception {
        JCheckTree tree = tree();
        check(tree, "loader.root", true);
        sendRun();
        awaitRun();
        // The second run checks that loading again updates rows instead of adding them: there are
        // still three teams afterwards.
        sendRun();
        awaitRun();
        check(tree, "loader.root", false);

        assertEquals(3, ((TeamDao) AppContext.getBean("teamDao")).findByMap(null).size());
        PlayerDao playerDao = (PlayerDao) AppContext.getBean("playerDao");
        Player eli = playerDao.findByProvider("yahoo", "1001");
        assertEquals("QB", eli.getPosition());
        assertEquals("New York Giants", eli.getCurrentTeam().getName());
        assertEquals("dal", playerDao.findByProvider("yahoo", "1003").getCurrentTeam().getShortName());
        for (int id = 1001; id <= 1004; id++) {
            assertTrue(new File("/stats/players/" + id + "/gamelog").length() > 0);
        }
        League league = ((LeagueDao) AppContext.getBean("leagueDao")).findById("12345");
        assertEquals("Stub League (ID# 12345)", league.getName());
        Coach alpha = (Coach) league.getCoaches().get("1");
        Coach beta = (Coach) league.getCoaches().get("2");
        assertEquals("Team Alpha", alpha.getName());
        assertEquals("Team Beta", beta.getName());
        assertTrue(alpha.getPlayers().containsKey(eli.getId()));
        assertEquals(2, alpha.getPlayers().size());
        assertEquals(1, beta.getPlayers().size());
        // Team Beta's roster names provider id 9999, which no stored player has; it is reported as
        // a status line and the rest of the run continues.
        assertTrue(statuses(), statuses().indexOf("Team Beta: Player (Nobody Known) not found: 'yahoo' - '9999'") >= 0);
    }

    public void testOneCheckedLoaderRunsAloneAndUpdatesOnRerun() throws Exception {
        JCheckTree tree = tree();
        check(tree, "loader.yahoo.teams", true);
        sendRun();
        awaitRun();
        sendRun();
        awaitRun();
        check(tree, "loader.yahoo.teams", false);

        assertEquals(3, ((TeamDao) AppContext.getBean("teamDao")).findByMap(null).size());
        assertTrue(statuses().indexOf("Dallas Cowboys") >= 0);
        // Only the teams loader was checked, so the statuses name a team but hold no player and no
        // "Starting load." line.
        assertEquals(statuses(), -1, statuses().indexOf("Player"));
        assertEquals(statuses(), -1, statuses().indexOf("Starting load."));
    }

    public void testLeagueWithoutPagesKeepsItsCoachesAndRosters() throws Exception {
        // League 67890 must have no stub pages, so any pages left from an earlier run are deleted.
        new File("/stats/yahoo/leagues/67890/team.html").delete();
        new File("/stats/yahoo/leagues/67890/players.html").delete();
        new JdbcTemplate((javax.sql.DataSource) AppContext.getBean("dataSource")).update(
                "insert into league (id, type, name) values (?, 'yahoo', ?)", new Object[] { "67890", "Kept" });
        LeagueDao leagueDao = (LeagueDao) AppContext.getBean("leagueDao");
        ((Loader) AppContext.getBean("loader.yahoo.playerLoader")).doLoad();
        Player player = ((PlayerDao) AppContext.getBean("playerDao")).findByProvider("yahoo", "1001");
        League league = leagueDao.findById("67890");
        Coach coach = new Coach("7");
        coach.getPlayers().put(player.getId(), player);
        league.getCoaches().put("7", coach);
        leagueDao.save(league);

        JCheckTree tree = tree();
        check(tree, "loader.league", true);
        sendRun();
        awaitRun();
        check(tree, "loader.league", false);

        Coach kept = (Coach) leagueDao.findById("67890").getCoaches().get("7");
        assertNotNull(kept);
        // After the league group runs without pages, coach 7 and its roster must still be stored.
        assertTrue(kept.getPlayers().containsKey(player.getId()));
    }

    public void testFailingLoaderIsReportedAndTheOthersRun() throws Exception {
        TeamLoader teams = (TeamLoader) AppContext.getBean("loader.yahoo.teamLoader");
        String url = teams.getUrl();
        // The missing stub makes the teams loader fail; the finally block unchecks the group and
        // restores the URL, so later tests use the working setup.
        teams.setUrl(new File("stubs/yahoo/missing.html").toURI().toString());
        JCheckTree tree = tree();
        check(tree, "loader.yahoo", true);
        try {
            sendRun();
            awaitRun();
        } finally {
            check(tree, "loader.yahoo", false);
            teams.setUrl(url);
        }
        // The failure is reported through the error.loaderFailed message, and players still load,
        // as Eli Manning among the statuses shows.
        assertTrue(statuses(), events.contains(AppContext.getMessage("error.loaderFailed")));
        assertTrue(statuses(), statuses().indexOf("Eli Manning") >= 0);
    }

    public void testCheckingAGroupChecksItsLoaders() throws Exception {
        JCheckTree tree = tree();
        CheckTreeNode group = check(tree, "loader.league", true);
        // Checking the group node checks its children too, here the one at index 1.
        assertTrue(((CheckTreeNode) group.getChildAt(1)).isSelected());
        check(tree, "loader.league", false);
        assertFalse(((CheckTreeNode) group.getChildAt(1)).isSelected());
    }

    public void testRunWhileRunningReportsError() throws Exception {
        JCheckTree tree = tree();
        check(tree, "loader.yahoo", true);
        sendRun();
        // The second request is sent before waiting on the first; it must be reported with
        // error.loaderRunning, and four players end up stored.
        sendRun();
        awaitRun();
        check(tree, "loader.yahoo", false);
        assertTrue(statuses(), events.contains(AppContext.getMessage("error.loaderRunning")));
        assertEquals(4, ((PlayerDao) AppContext.getBean("playerDao")).findByMap(null).size());
    }

    public void testLoaderPanelLabelsTheClassName() {
        Loader loader = (Loader) AppContext.getBean("loader.league.coachLoader");
        LoaderPanel panel = new LoaderPanel(loader, ResourceBundle.getBundle("messages"));
        // The label text comes from the messages bundle; the field shows the loader's runtime
        // class name.
        assertEquals("Class", ((JLabel) panel.getComponent(0)).getText());
        assertEquals(loader.getClass().getName(), ((JTextField) panel.getComponent(1)).getText());
    }

    public void testMenuBarReadsItsMessages() {
        DefaultMenuBar bar = new DefaultMenuBar();
        assertEquals("File", bar.getMenu(0).getText());
        assertEquals("Run", bar.getMenu(0).getItem(0).getText());
        assertNotNull(bar.getMenu(0).getItem(1).getIcon());
        assertEquals('A', bar.getMenu(1).getItem(0).getMnemonic());
    }
}
