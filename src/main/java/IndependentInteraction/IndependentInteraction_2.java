/*
 * Connects one attached facet to two sets of listeners. A facet becomes current by calling
 * setFacet, which passes a Vector of the facet and its name to every FUI listener. setProperty and
 * getProperty treat size, location, visibility and background directly on the facet as an AWT
 * Component. Any other property name goes to the facet's own Facet_2 methods. Context infos are
 * stored whole and announced to every context listener, which can read them back through
 * getContextInfos.
 */
package IndependentInteraction;

import ContextListener.ContextListener_2;

import FUI_Listener.FUI_Listener_2;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

public class IndependentInteraction_2 {

  Vector contextListeners = new Vector();
  Vector FUI_Listeners = new Vector();
  Vector contextInfos = new Vector();
  Facet_2 currentFacet;  // la facet courante, qui reçoit les propriétés

  public void addContextListener(ContextListener_2 theListener){
    contextListeners.add(theListener);
  }

  public void addFUI_Listener(FUI_Listener_2 theListener){
    FUI_Listeners.add(theListener);
  }

  public void setContextInfos(Vector theContextInfos){
    // The Vector is kept by reference, so getContextInfos returns the caller's own object, not a
    // copy.
    contextInfos = theContextInfos;
    for (int i = 0; i < contextListeners.size(); i++)
      ((ContextListener_2)contextListeners.elementAt(i)).newContextInfos();
  }

  public Vector getContextInfos(){
    return contextInfos;
  }

  // une facet s'attache : elle devient la facet courante
  public void setFacet(Facet_2 theFacet, String FUI_Name){
    currentFacet = theFacet;
    Vector FUI_Infos = new Vector();
    FUI_Infos.add(theFacet);
    FUI_Infos.add(FUI_Name);
    for (int i = 0; i < FUI_Listeners.size(); i++)
      ((FUI_Listener_2)FUI_Listeners.elementAt(i)).newFUI(FUI_Infos);
  }

  public void setProperty(String propertyName, Vector propertyParam){
    // With no facet attached yet, the property is dropped and no listener hears of it.
    if (currentFacet == null)
      return;
    // The facet must also be a Component, or this cast throws ClassCastException.
    Component facet = (Component)currentFacet;
    if (propertyName.equals("setSize")){
      // Size and location take one int[] at index 0, holding width and height or x and y, e.g.
      // {100, 100}.
      int[] parmValues = (int[])propertyParam.elementAt(0);
      facet.setSize(parmValues[0], parmValues[1]);
    } else if (propertyName.equals("setLocation")){
      int[] parmValues = (int[])propertyParam.elementAt(0);
      facet.setLocation(parmValues[0], parmValues[1]);
    } else if (propertyName.equals("setVisible"))
      facet.setVisible(((boolean[])propertyParam.elementAt(0))[0]);
    else if (propertyName.equals("setBackground"))
      facet.setBackground((Color)propertyParam.elementAt(0));
    else
      currentFacet.setProperty(propertyName, propertyParam);
    // newProperties follows every property that gets past the null check, whether it was applied
    // here or forwarded to the facet.
    for (int i = 0; i < contextListeners.size(); i++)
      ((ContextListener_2)contextListeners.elementAt(i)).newProperties();
  }

  public Vector getProperty(String propertyName){
    Vector property = new Vector();
    // Without a facet the answer is an empty Vector rather than null.
    if (currentFacet == null)
      return property;
    Component facet = (Component)currentFacet;
    if (propertyName.equals("getLocation"))
      property.add(new int[]{facet.getX(), facet.getY()});
    else if (propertyName.equals("getSize"))
      property.add(new int[]{facet.getWidth(), facet.getHeight()});
    else
      property = currentFacet.getProperty(propertyName);
    return property;
  }
}
