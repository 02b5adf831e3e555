/*
 * Callbacks IndependentInteraction_2 fires after context infos or facet properties change.
 */
package ContextListener;

public interface ContextListener_2 {

  public void newContextInfos();

  public void newProperties();
}
