/*
 * Entry point. It initializes AppContext from three classpath XML files, then builds the main
 * window. The window has the menu bar, a split pane with the execution tree on the left and loader
 * details on the right, and a read-only status line along the bottom. Error events are shown in
 * red on that status line.
 */
package net.alnelix.fball.gui;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.gui.events.ErrorEvent;

public class Launcher {
    
    /** Creates a new instance of Launcher */
    public Launcher() {
    }
    
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        
        try {
            // A failed init is printed and ends the program: the components below need the context.
            AppContext.init(new String[]{"applicationContext.xml", "swingApplicationContext.xml", "yahooContext.xml"});
        }
        catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }
        
        final JTextField status = new JTextField();
        status.setEditable(false);
        
        frame.setTitle(AppContext.getMessage("title"));
        // Closing the window shuts the Spring context down and ends the process.
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                AppContext.close();
                System.exit(0);
            }
        });
        
        frame.setJMenuBar(new DefaultMenuBar());
        // The window is 500 by 400 pixels.
        frame.setSize(500, 400);
        
        JSplitPane jSplitPane = new JSplitPane();
        jSplitPane.setLeftComponent(new ExecutionTreeMenu());
        jSplitPane.setRightComponent(new LoaderDetail());
        
        frame.getContentPane().add("Center", jSplitPane);
        frame.getContentPane().add("South", status);

        frame.setVisible(true);
        
        // This listener is registered after the frame is shown, so an ErrorEvent posted while the
        // components are being built does not reach the status line.
        AppContext.getEventListenerGroup().addListener(ErrorEvent.class, new EventListener() {
            public void onEvent(Event event) {
                status.setText(event.toString());
                // The color is never reset, so every later message also stays red.
                status.setForeground(Color.RED);
            }
        });
    }
}
