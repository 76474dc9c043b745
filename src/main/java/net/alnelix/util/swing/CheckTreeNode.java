package net.alnelix.util.swing;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A named tree node with a check state. Checking or unchecking a node does the same to every node
 * under it.
 */
public class CheckTreeNode extends DefaultMutableTreeNode {
    private String name;
    private boolean selected;

    public CheckTreeNode(String name, Object userObject) {
        super(userObject);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        Enumeration children = children();
        while (children.hasMoreElements()) {
            ((CheckTreeNode) children.nextElement()).setSelected(selected);
        }
    }
}
