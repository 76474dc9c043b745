package net.alnelix.util.swing;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreeCellRenderer;

/**
 * A tree of CheckTreeNodes whose check boxes a click toggles. Each node whose state a toggle
 * changes, the clicked one and those under it, is told to the change listeners as the source of a
 * ChangeEvent.
 */
public class JCheckTree extends JTree {

    public JCheckTree(CheckTreeNode root) {
        super(root);
    }

    /**
     * Makes the tree editable: a click on a node toggles it, and the node is drawn with this
     * renderer while the click is handled.
     */
    public void setEditorRenderer(final TreeCellRenderer renderer) {
        setEditable(true);
        setCellEditor(new DefaultCellEditor(new JCheckBox()) {
            public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
                    boolean expanded, boolean leaf, int row) {
                CheckTreeNode node = (CheckTreeNode) value;
                setSelected(node, !node.isSelected());
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        cancelCellEditing();
                    }
                });
                return renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
            }
        });
    }

    /**
     * Checks or unchecks the node and those under it, then tells the change listeners of each.
     */
    public void setSelected(CheckTreeNode node, boolean selected) {
        node.setSelected(selected);
        Object[] listeners = listenerList.getListeners(ChangeListener.class);
        Enumeration nodes = node.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            ChangeEvent event = new ChangeEvent(nodes.nextElement());
            for (int i = 0; i < listeners.length; i++) {
                ((ChangeListener) listeners[i]).stateChanged(event);
            }
        }
        repaint();
    }

    public void addChangeListener(ChangeListener listener) {
        listenerList.add(ChangeListener.class, listener);
    }
}
