/*
 * Shows the root loader group from AppContext as a tree of check boxes inside a scroll pane.
 * buildTree walks the group's loaders depth-first, making a nested node for each LoaderGroup and a
 * leaf for each other loader. Each node keeps the loader name as its key and the message for that
 * name as its label. Icons pass downward: a group with its own icon path uses that icon for itself
 * and its descendants, otherwise it inherits its parent's. Each check-state change on the tree is
 * reposted to the event group as a StateChangedEvent named STATE_CHANGED.
 */
package net.alnelix.fball.gui;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.alnelix.fball.gui.events.StateChangedEvent;
import net.alnelix.fball.loader.Loader;
import net.alnelix.fball.loader.LoaderGroup;
import net.alnelix.util.swing.BasicTreeCellRenderer;
import net.alnelix.util.swing.BasicTreeNode;
import net.alnelix.util.swing.CheckTreeNode;
import net.alnelix.util.swing.JCheckTree;

public class ExecutionTreeMenu extends JPanel {
    /**
     * The name of the StateChangedEvent sent for each node that is checked or unchecked.
     */
    public static final String STATE_CHANGED = "executionTree.stateChanged";
    
    public ExecutionTreeMenu() {
        super();

        initComponents();
    }
    
    public void initComponents() {
        setLayout(new BorderLayout());

        LoaderGroup group = AppContext.getRootLoader();

        // The root uses the look-and-feel open-folder icon, while the nodes below it start from
        // the closed-folder icon passed to buildTree.
        CheckTreeNode root = new CheckTreeNode(group.getName(),
                new BasicTreeNode(AppContext.getMessage(group.getName()),
                        UIManager.getIcon("Tree.openIcon")));
        
        buildTree(group.getLoaders(), root, UIManager.getIcon("Tree.closedIcon"));
        
        JCheckTree tree = new JCheckTree(root);
        tree.setCellRenderer(new BasicTreeCellRenderer());
        tree.setEditorRenderer(new BasicTreeCellRenderer());
        tree.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                // The source of the tree's ChangeEvent is passed on unchanged as the event's
                // source.
                AppContext.getEventListenerGroup().onEvent(new StateChangedEvent(STATE_CHANGED, evt.getSource()));
            }
        });
        tree.setRootVisible(true);
        // The root is shown, but without an expand handle.
        tree.setShowsRootHandles(false);
        
        add("Center", new JScrollPane(tree));
    }

    /**
     * loaders is a raw List that must hold only Loader instances, or the cast throws
     * ClassCastException. Recursion depth equals how deeply the groups are nested, so the groups
     * must form a tree.
     */
    private void buildTree(List loaders, CheckTreeNode node, Icon icon) {
        Iterator iter = loaders.iterator();
        
        while (iter.hasNext()) {
            Loader loader = (Loader) iter.next();
            
            if (loader instanceof LoaderGroup) {
                LoaderGroup loaderGroup = (LoaderGroup) loader;
                // Example: a child group with icon path "a.png" gets that icon, and so do its
                // leaves. A group inside it with no icon path also inherits "a.png".
                Icon currentIcon = icon;
                
                if (loaderGroup.getIcon() != null)
                    currentIcon = new ImageIcon(getClass().getClassLoader().getResource(loaderGroup.getIcon()));
                
                CheckTreeNode currentNode = new CheckTreeNode(loader.getName(),
                            new BasicTreeNode(AppContext.getMessage(loader.getName()),
                                    currentIcon));
                    
                node.add(currentNode);
                this.buildTree(loaderGroup.getLoaders(), currentNode, currentIcon);
            }
            else {
                // A leaf never has an icon of its own: it takes the one passed down from its
                // enclosing group.
                node.add(new CheckTreeNode(loader.getName(),
                            new BasicTreeNode(AppContext.getMessage(loader.getName()),
                                    icon)));
            }
        }
    }
}
