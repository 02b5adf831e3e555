/*
 * Callbacks cartesianRepresentation_2 fires when an element is clicked or the mouse moves over
 * one.
 */
package selectedElemListener;

import java.util.Vector;

public interface selectedElemListener_2 {

  public void elemClicked(Vector elemInfos);

  public void mouseMovingOnElem();
}
