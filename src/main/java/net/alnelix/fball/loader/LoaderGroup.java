package net.alnelix.fball.loader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A named list of loaders, shown as a branch of the loader tree. The icon, when set, is a
 * classpath path.
 */
public class LoaderGroup implements Loader {
    private String name;
    private String icon;
    private List loaders = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List getLoaders() {
        return loaders;
    }

    public void setLoaders(List loaders) {
        this.loaders = loaders;
    }

    /**
     * Runs the loaders in list order.
     */
    public void doLoad() throws Exception {
        Iterator iter = loaders.iterator();
        while (iter.hasNext()) {
            ((Loader) iter.next()).doLoad();
        }
    }
}
