/*
 * Passes the window-closing event to the given mailReader_2's thisWindowClosing. All other window
 * events are ignored.
 */
package mailReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class mailReader_2WindowAdapter extends WindowAdapter {
    private final mailReader_2 mailReader;

    public void windowClosing(WindowEvent e) {
        mailReader.thisWindowClosing(e);
    }

    mailReader_2WindowAdapter(mailReader_2 theMailReader) {
        mailReader = theMailReader;
    }

}
