package mailReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MailReader2Closure6 extends WindowAdapter {
    private final mailReader_2 outer;

    public void windowClosing(WindowEvent e) {
        outer.thisWindowClosing(e);
    }

    MailReader2Closure6(mailReader_2 outer) {
        this.outer = outer;
    }

}
