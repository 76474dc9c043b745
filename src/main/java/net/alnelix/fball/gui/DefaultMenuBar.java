/*
 * Builds a File menu with run and exit items and a Help menu with an about item. Every label, icon
 * path and mnemonic comes from AppContext messages, so the context must be initialized before
 * construction. The run and exit items do no work themselves: they post a RunLoadersEvent or an
 * ExitEvent to the shared event listener group, and whatever listeners it holds act on them.
 */
package net.alnelix.fball.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import net.alnelix.fball.gui.events.ExitEvent;
import net.alnelix.fball.gui.events.RunLoadersEvent;

public class DefaultMenuBar extends JMenuBar {

    public DefaultMenuBar() {
        super();

        initComponents();
    }
    
    public void initComponents() {
        
        JMenu menu = new JMenu(AppContext.getMessage("menu.file.text"));
        this.add(menu);

        JMenuItem menuItem = new JMenuItem(AppContext.getMessage("menu.file.run.text"));
        // The icon path is itself a message value, resolved as a classpath resource through the
        // class loader.
        menuItem.setIcon(new ImageIcon(getClass().getClassLoader().getResource(AppContext.getMessage("menu.file.run.icon"))));
        // Only the first character of the message is used. A missing key gives
        // "***menu.file.run.mnemonic***", so the mnemonic becomes '*'. An empty message makes
        // charAt(0) throw StringIndexOutOfBoundsException.
        menuItem.setMnemonic(AppContext.getMessage("menu.file.run.mnemonic").charAt(0));
        menuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AppContext.getEventListenerGroup().onEvent(new RunLoadersEvent());
            }
        });
        menu.add(menuItem);

        // The menuItem and menu variables are reused, so each item is added to its menu before the
        // variable is reassigned.
        menuItem = new JMenuItem(AppContext.getMessage("menu.file.exit.text"));
        menuItem.setIcon(new ImageIcon(getClass().getClassLoader().getResource(AppContext.getMessage("menu.file.exit.icon"))));
        menuItem.setMnemonic(AppContext.getMessage("menu.file.exit.mnemonic").charAt(0));
        menuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AppContext.getEventListenerGroup().onEvent(new ExitEvent());
            }
        });
        menu.add(menuItem);

        // The Help menu is added after File, which sets its place on the bar.
        menu = new JMenu(AppContext.getMessage("menu.help.text"));
        this.add(menu);
        
        menuItem = new JMenuItem(AppContext.getMessage("menu.help.about.text"));
        menuItem.setIcon(new ImageIcon(getClass().getClassLoader().getResource(AppContext.getMessage("menu.help.about.icon"))));
        menuItem.setMnemonic(AppContext.getMessage("menu.help.about.mnemonic").charAt(0));
        menuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // For a JMenuBar, getComponent returns the bar itself, so the dialog is placed
                // relative to the menu bar. Its title comes from messages.
                JOptionPane.showMessageDialog(DefaultMenuBar.this.getComponent(),
                                              new JTextArea("maintainer@mail.example"),
                                              AppContext.getMessage("menu.help.about.dialog.title"),
                                              JOptionPane.INFORMATION_MESSAGE);
            }
        });
        menu.add(menuItem);
    }
}
