package net.alnelix.util.swing;

import javax.swing.Icon;

/**
 * What a tree node shows: its text and icon.
 */
public class BasicTreeNode {
    private String text;
    private Icon icon;

    public BasicTreeNode(String text, Icon icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public Icon getIcon() {
        return icon;
    }

    public String toString() {
        return text;
    }
}
