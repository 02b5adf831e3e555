/*
 * Supplies JavaBeans tools with color icons for this bean, loading a small or large image resource
 * depending on the requested icon kind.
 */
package mailReader;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class mailReader_2BeanInfo
    extends SimpleBeanInfo {

    public Image getIcon(int iconKind) {
        Image icon = null;

        switch (iconKind) {
            case BeanInfo.ICON_COLOR_16x16:
                icon = loadImage("mailReader.gif");
                break;

            case BeanInfo.ICON_COLOR_32x32:
                icon = loadImage("mailReaderL.gif");
                break;
        }
        // Monochrome or unrecognized kinds fall through the switch and return null, meaning no
        // icon is available.
        return icon;
    }
}
