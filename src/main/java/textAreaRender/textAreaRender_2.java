/*
 * A read-only text area facet. setText replaces its text with the String at index 0 and any other
 * property is ignored. getCometInfos yields a comet info list with one entry.
 */
package textAreaRender;

import IndependentInteraction.Facet_2;
import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;

import javax.swing.JTextArea;

public class textAreaRender_2 extends JTextArea implements Facet_2{

  public textAreaRender_2(){
    setEditable(false);
  }

  /**
   * Registers this area as the interaction's current facet under the name textAreaRender.
   */
  public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction){
    theIndependentInteraction.setFacet(this, "textAreaRender");
  }

  public void setProperty(String propertyName, Vector propertyParam){
    if (propertyName.equals("setText"))
      setText((String)propertyParam.elementAt(0));
  }

  public Vector getProperty(String propertyName){
    Vector property = new Vector();
    if (propertyName.equals("getCometInfos")){
      Vector cometInfos = new Vector();
      cometInfos.add("TextAreaRenderComet");
      property.add(cometInfos);
    }
    return property;
  }
}
