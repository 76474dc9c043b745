/*
 * Right-hand panel with a progress bar above a read-only log area. Both change only through
 * listeners the panel registers on the shared event group from its constructor, so AppContext must
 * be initialized first. Error and status events are appended to the log as their toString text.
 * Progress events drive the bar.
 */
package net.alnelix.fball.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.event.ProgressEvent;
import net.alnelix.fball.event.StatusEvent;
import net.alnelix.fball.gui.events.ErrorEvent;

public class LoaderDetail extends JPanel {
    
    public LoaderDetail() {
        super();
        initComponents();
    }
    
    public void initComponents() {
         setLayout(new BorderLayout(10, 10));
         
         final JProgressBar progressBar = new JProgressBar();
         add("North", progressBar);
         
         final JTextArea status = new JTextArea();
         status.setEditable(false);
         add("Center", new JScrollPane(status));

         AppContext.getEventListenerGroup().addListener(ErrorEvent.class, new EventListener() {
            public void onEvent(Event event) {
                // Each event is appended after a newline, so the log starts with an empty line.
                // Moving the caret to the end scrolls the view to the newest entry.
                status.setText(status.getText() + "\n" + event);
                status.setCaretPosition(status.getText().length());
            }
        });

         AppContext.getEventListenerGroup().addListener(StatusEvent.class, new EventListener() {
            public void onEvent(Event event) {
                status.setText(status.getText() + "\n" + event);
                status.setCaretPosition(status.getText().length());
            }
        });
         
         AppContext.getEventListenerGroup().addListener(ProgressEvent.class, new EventListener() {
            public void onEvent(Event event) {
                ProgressEvent progress = (ProgressEvent) event;
                
                // A new run resets the bar to 0 and sets its maximum to the total. Later events
                // set the current value, so current 3 with total 10 fills 30 percent and reads "3
                // of 10".
                if (progress.isNew()) {
                    progressBar.setValue(0);
                    progressBar.setMaximum(progress.getTotal());
                }
                else {
                    progressBar.setValue(progress.getCurrent());
                    progressBar.setString(progress.getCurrent() + " of " + progress.getTotal());
                    // Text painting is switched on only at the first update, so a freshly reset
                    // bar shows no label.
                    progressBar.setStringPainted(true);
                }
            }
        });
    }
}
