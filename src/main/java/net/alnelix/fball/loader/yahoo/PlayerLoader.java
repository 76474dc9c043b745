/*
 * Downloads a player list page into the base directory and turns each line holding a player link
 * into a saved Player. The file is read twice: first to count matching lines and send that total
 * as a ProgressEvent, then to parse each match together with the two lines after it, which must
 * hold the position and the team link. Players already stored under their yahoo id are updated,
 * others created, and a progress event with the running count follows each save.
 */
package net.alnelix.fball.loader.yahoo;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.net.URL;

import net.alnelix.fball.bo.Player;
import net.alnelix.fball.event.ProgressEvent;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.loader.LoaderContextHolder;
import net.alnelix.util.NetUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlayerLoader extends LoaderContextHolder {
    private static final Log LOGGER = LogFactory.getLog(PlayerLoader.class);
    
    public void doLoad() throws Exception {
        File file = new File(getBaseDir() + "/player-list");
        NetUtils.copyFile(new URL(location), file);
        int index = 0;
        int totalCount = 0;
        LineNumberReader reader = new LineNumberReader(new FileReader(file));
        while(reader.ready()) {
            String line = reader.readLine();
            if ((index = line.indexOf("/nfl/players/")) >= 0) {
                totalCount++;
            }
        }
        reader.close();
        eventListener.onEvent(new ProgressEvent(totalCount));
        int count = 0;
        reader = new LineNumberReader(new FileReader(file));
        try {
            while(reader.ready()) {
                String line = reader.readLine();
                if ((index = line.indexOf("/nfl/players/")) >= 0) {
                    // Name is the text between the first '>' and the first '<' after the match:
                    // "/nfl/players/1234\">Al Bo</a>" gives "Al Bo".
                    String name = line.substring(line.indexOf(">", index)+1, line.indexOf("<", index));
                    // The prefix is 13 characters, so the id runs from just past it to the next
                    // quote, giving "1234" above.
                    String playerProviderId = line.substring(index+13, line.indexOf("\"", index));
                    // The next two lines are consumed here and never checked for a player link of
                    // their own.
                    line = reader.readLine();
                    // Position is the text inside the first <td> cell on that line.
                    String pos = line.substring(line.indexOf("<td>")+4, line.indexOf("</td>"));
                    line = reader.readLine();
                    // Exactly three characters after the 11-character team prefix:
                    // "/nfl/teams/abc" gives "abc".
                    String teamProviderId = line.substring(line.indexOf("/nfl/teams/")+11, line.indexOf("/nfl/teams/")+14);
                    // Looking up by yahoo id makes a rerun update existing players rather than add
                    // duplicates.
                    Player player = playerDao.findByProvider("yahoo", playerProviderId);
                    if (player == null) {
                        player = new Player();
                        player.addProvider("yahoo", playerProviderId);
                    }
                    player.setCurrentTeam(teamDao.findByProvider("yahoo", teamProviderId));
                    player.setName(name);
                    player.setPosition(pos);
                    // The last name keeps its leading space: "A B" gives "A" and " B". A name
                    // without a space is all last name.
                    int space = Math.max(name.lastIndexOf(" "), 0);
                    player.setFirstName(name.substring(0, space));
                    player.setLastName(name.substring(space, name.length()));
                    eventListener.onEvent(new StatusEvent("Saving: " + player));
                    playerDao.save(player);
                    eventListener.onEvent(new ProgressEvent(totalCount, ++count));
                }
            }
        } finally {
            reader.close();
        }
    }
}
