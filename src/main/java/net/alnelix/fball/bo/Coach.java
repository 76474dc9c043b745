package net.alnelix.fball.bo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A league's coach. The id is the league's own coach id, so coaches of two leagues may share it;
 * the database key is a separate generated number.
 */
public class Coach {
    private Long key;

    private String id;

    private String name;

    /**
     * The roster, player id to Player.
     */
    private Map players = new HashMap();

    /**
     * Not stored: filled for the matchup page.
     */
    private List starters = new ArrayList();

    private Coach() {
    }

    public Coach(String id) {
        this.id = id;
    }

    private Long getKey() {
        return key;
    }

    private void setKey(Long key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map getPlayers() {
        return players;
    }

    private void setPlayers(Map players) {
        this.players = players;
    }

    public List getStarters() {
        return starters;
    }
}
