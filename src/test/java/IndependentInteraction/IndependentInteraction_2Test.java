package IndependentInteraction;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class IndependentInteraction_2Test {

  // le premier redimensionnement de la fenetre peut venir avant que les facets s'attachent
  @Test
  public void withoutFacetPropertiesDoNothing(){
    IndependentInteraction_2 interaction = new IndependentInteraction_2();
    Vector facetParam = new Vector();
    facetParam.add(new int[]{100, 100});
    interaction.setProperty("setSize", facetParam);
    // The empty result shows that no facet took the size.
    assertEquals(0, interaction.getProperty("getSize").size());
  }
}
