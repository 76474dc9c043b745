/*
 * Downloads a team list page into the base directory and saves one Team per line holding a team
 * link. A first pass counts matching lines and sends the total as a ProgressEvent; a second pass
 * parses and saves each team, keyed by its yahoo id so reruns update existing teams, sending the
 * running count after each save.
 */
package net.alnelix.fball.loader.yahoo;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.net.URL;

import net.alnelix.fball.bo.Team;
import net.alnelix.fball.event.ProgressEvent;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.loader.LoaderContextHolder;
import net.alnelix.util.NetUtils;

public class TeamLoader extends LoaderContextHolder {
    public void doLoad() throws Exception {
        File file = new File(getBaseDir() + "/team-list");
        eventListener.onEvent(new StatusEvent("Saving: (" + file + ") <--" + location));
        NetUtils.copyFile(new URL(location), file);
        int index = 0;
        int totalCount = 0;
        LineNumberReader reader = new LineNumberReader(new FileReader(file));
        while(reader.ready()) {
            String line = reader.readLine();
            if ((index = line.indexOf("/nfl/teams/")) >= 0) {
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
                if ((index = line.indexOf("/nfl/teams/")) >= 0) {
                    // Team name is the text between the first '>' and the first '<' after the
                    // match.
                    String name = line.substring(line.indexOf(">", index)+1, line.indexOf("<", index));
                    // Short name and provider id are the same three characters after the
                    // 11-character prefix: "/nfl/teams/abc\">Name" gives "abc" for both.
                    String shortName = line.substring(index+11, index+14);
                    String teamProviderId = line.substring(index+11, index+14);
                    Team team = teamDao.findByProvider("yahoo", teamProviderId);
                    if (team == null) {
                        team = new Team();
                        team.addProvider("yahoo", teamProviderId);
                    }
                    team.setName(name);
                    team.setShortName(shortName);
                    eventListener.onEvent(new StatusEvent("Saving: " + team));
                    teamDao.save(team);
                    eventListener.onEvent(new ProgressEvent(totalCount, ++count));
                }
            }
        } finally {
            reader.close();
        }
    }
}
