package IndependentInteraction;

import java.util.Vector;

// les propriétés propres à chaque facet
public interface Facet_2 {

  /**
   * Parameters travel in a Vector. The facets here ignore names they do not know.
   */
  public void setProperty(String propertyName, Vector propertyParam);

  /**
   * The facets here return an empty Vector for unknown names.
   */
  public Vector getProperty(String propertyName);
}
