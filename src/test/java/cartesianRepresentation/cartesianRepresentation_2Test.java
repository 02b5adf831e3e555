/*
 * Drives a cartesianRepresentation_2 through an IndependentInteraction_2 and checks its grid hit
 * testing with synthetic mouse events. Three elements in a 100x100 panel give two columns of
 * 50-pixel cells. The bottom-right point therefore lands on no element, while the top-right one
 * lands on the second.
 */
package cartesianRepresentation;

import static org.junit.Assert.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import selectedElemListener.selectedElemListener_2;

public class cartesianRepresentation_2Test {

  Vector clicks = new Vector();
  int movesOnElem = 0;

  selectedElemListener_2 listener(final String name){
    return new selectedElemListener_2(){
      public void elemClicked(Vector elemInfos){
        // Records the listener's name with the clicked label, read from index 1 of the selection.
        clicks.add(name + " " + elemInfos.elementAt(1));
      }
      public void mouseMovingOnElem(){
        movesOnElem++;
      }
    };
  }

  @Test
  public void gridSelectsTheElementUnderTheMouse(){
    cartesianRepresentation_2 cartesianRep = new cartesianRepresentation_2();
    IndependentInteraction_2 interaction = new IndependentInteraction_2();
    cartesianRep.setIndependentInteraction(interaction);
    Vector cometData = new Vector();
    cometData.add(new Vector(Arrays.asList("a", "b", "c")));
    cometData.add(new Vector(Arrays.asList("a.gif", "b.gif", "c.gif")));
    // The interaction does not handle setData or selectedElemListener itself, so both reach the
    // facet's own setProperty.
    interaction.setProperty("setData", cometData);
    interaction.setProperty("setSize", new Vector(Arrays.asList(new int[]{100, 100})));
    Vector listenerParam = new Vector();
    listenerParam.add(listener("first"));
    interaction.setProperty("selectedElemListener", listenerParam);
    listenerParam = new Vector();
    listenerParam.add(listener("second"));
    // The second listener replaces the first, so only clicks recorded as "second" are expected.
    interaction.setProperty("selectedElemListener", listenerParam);
    // Nothing is selected yet, so the query returns an empty Vector.
    assertEquals(0, interaction.getProperty("getSelectedElement").size());

    // trois elements dans 100*100 : deux colonnes de cellules de 50
    cartesianRep.dispatchEvent(new MouseEvent(cartesianRep, MouseEvent.MOUSE_MOVED, 0, 0, 75, 75, 0, false));
    cartesianRep.dispatchEvent(new MouseEvent(cartesianRep, MouseEvent.MOUSE_CLICKED, 0, 0, 75, 75, 1, false));
    // (75, 75) is index 3 of three elements, so neither the move nor the click reaches the
    // listener.
    assertEquals(0, movesOnElem);
    assertEquals(0, clicks.size());

    cartesianRep.dispatchEvent(new MouseEvent(cartesianRep, MouseEvent.MOUSE_MOVED, 0, 0, 75, 25, 0, false));
    cartesianRep.dispatchEvent(new MouseEvent(cartesianRep, MouseEvent.MOUSE_CLICKED, 0, 0, 75, 25, 1, false));
    // (75, 25) is element 1, label b. The move counts once and the click reports b to the second
    // listener.
    assertEquals(1, movesOnElem);
    assertEquals(Arrays.asList("second b"), clicks);
    Vector selected = interaction.getProperty("getSelectedElement");
    // Entry 0 of the selection is the int[] marker 1 for a mouse-click selection.
    assertEquals(1, ((int[])selected.elementAt(0))[0]);
    assertEquals("b", selected.elementAt(1));
  }
}
