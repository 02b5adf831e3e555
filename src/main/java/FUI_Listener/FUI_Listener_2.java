package FUI_Listener;

import java.util.Vector;

/**
 * Told each time a facet attaches through setFacet. The Vector is new for each call.
 */
public interface FUI_Listener_2 {

  public void newFUI(Vector FUI_Infos);  // element 0 : la facet, element 1 : son nom
}
