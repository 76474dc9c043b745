/*
 * Draws every tree row with the same reused panel: a check box on the left showing the node's
 * check state and a label beside it with the node's text and icon.
 */
package net.alnelix.util.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Draws a CheckTreeNode as its check box followed by the icon and text of its BasicTreeNode.
 */
public class BasicTreeCellRenderer extends JPanel implements TreeCellRenderer {
    private JCheckBox checkBox = new JCheckBox();
    private JLabel label = new JLabel();

    public BasicTreeCellRenderer() {
        super(new BorderLayout());
        // Both parts are non-opaque, so the tree's own background shows behind every row.
        setOpaque(false);
        checkBox.setOpaque(false);
        add("West", checkBox);
        add("Center", label);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // Each value must be a CheckTreeNode whose user object is a BasicTreeNode; any other node
        // fails with a ClassCastException.
        CheckTreeNode node = (CheckTreeNode) value;
        BasicTreeNode basicNode = (BasicTreeNode) node.getUserObject();
        checkBox.setSelected(node.isSelected());
        label.setText(basicNode.getText());
        label.setIcon(basicNode.getIcon());
        // A selected row is marked only by its text colour, taken from the look and feel's tree
        // colours.
        label.setForeground(UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground"));
        return this;
    }
}
