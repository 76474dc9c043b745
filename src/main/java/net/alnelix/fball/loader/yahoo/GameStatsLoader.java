/*
 * For every stored player, downloads a game log from the configured URL into a per-player
 * directory under the fixed stats path. The URL template's ":yahooPlayerId" placeholder is
 * replaced with the player's yahoo id, and the file lands at players/<id>/gamelog.
 */
package net.alnelix.fball.loader.yahoo;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import net.alnelix.fball.bo.Player;
import net.alnelix.fball.loader.LoaderContextHolder;
import net.alnelix.util.NetUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GameStatsLoader extends LoaderContextHolder {
    private static final Log LOGGER = LogFactory.getLog(GameStatsLoader.class);
    
    public void doLoad() throws Exception {
        List players = playerDao.findByMap(null);
        Iterator iter = players.iterator();
        while( iter.hasNext() ) {
            Player player = (Player)iter.next();
            String yahooPlayerId = player.getProvider("yahoo");
            File file = new File("/stats/players/" + yahooPlayerId);
            // The id forms part of a path, so ids that escape the players folder are skipped:
            // "../x" resolves to "/stats/x", which lacks the "/stats/players/" prefix.
            if (!isWithin(new File("/stats/players"), file)) {
                LOGGER.warn("Skipping player with invalid yahoo id: " + yahooPlayerId);
                continue;
            }
            file.mkdirs();
            file = new File("/stats/players/" + yahooPlayerId + "/gamelog");
            NetUtils.copyFile(new URL(location.replaceAll(":yahooPlayerId", yahooPlayerId)), file);
        }
    }
    
    private static boolean isWithin(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(basePath + File.separator);
    }
}
