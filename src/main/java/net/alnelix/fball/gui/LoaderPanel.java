/*
 * Form panel showing one loader's implementation class. It lays out a label from the given
 * ResourceBundle beside a read-only field holding the loader's fully qualified class name, using
 * GridBagLayout.
 */
package net.alnelix.fball.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.alnelix.fball.loader.Loader;

public class LoaderPanel extends JPanel {
    
    /** Creates a new instance of LoaderPanel */
    public LoaderPanel(Loader loader, ResourceBundle resourceBundle) {
        super(new GridBagLayout());
        
        initComponents(loader, resourceBundle);
    }
    
    public void initComponents(Loader loader, ResourceBundle resourceBundle) {
        // Clearing first lets initComponents be called again with another loader, replacing the
        // previous fields instead of adding more.
        removeAll();

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The label sits in column 1 and the field in column 2 of row 1, both anchored to the
        // bottom of their cells.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;

        // The bundle must contain label.class, or getString throws MissingResourceException.
        add(new JLabel(resourceBundle.getString("label.class")), gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        
        JTextField tfClass = new JTextField();
        tfClass.setEditable(false);
        tfClass.setText(loader.getClass().getName());
        
        add(tfClass, gridBagConstraints);
    }
}
