/*
 * A Facet_2 panel that lays out labelled images in a grid of square cells and reports mouse
 * activity on those cells. setData loads one image per path and clears the selection. The grid is
 * recomputed from the current size and element count on every paint and every hit test, so it
 * follows resizing without stored layout. A click on a cell selects it, repaints its red frame and
 * hands the selection, built by getProperty, to the selectedElemListener. Moving over a cell only
 * signals that listener.
 */
package cartesianRepresentation;

import IndependentInteraction.Facet_2;
import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.JPanel;

import selectedElemListener.selectedElemListener_2;

public class cartesianRepresentation_2 extends JPanel implements Facet_2{

  Vector labels = new Vector();
  Vector images = new Vector();
  /**
   * -1 means no selection, and getSelectedElement then returns an empty Vector.
   */
  int selectedElem = -1;
  int nbColumns = 1;
  int cellSize = 1;
  selectedElemListener_2 elemListener;

  public cartesianRepresentation_2(){
    addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e){
        int elem = elemAt(e.getX(), e.getY());
        if (elem >= 0){
          selectedElem = elem;
          repaint();
          elemListener.elemClicked(getProperty("getSelectedElement"));
        }
      }
    });
    addMouseMotionListener(new MouseMotionAdapter(){
      public void mouseMoved(MouseEvent e){
        if (elemAt(e.getX(), e.getY()) >= 0)
          elemListener.mouseMovingOnElem();
      }
    });
  }

  public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction){
    theIndependentInteraction.setFacet(this, "cartesianRepresentation");
  }

  public void setProperty(String propertyName, Vector propertyParam){
    if (propertyName.equals("setData")){
      labels = (Vector)propertyParam.elementAt(0);
      // Labels and image paths are parallel Vectors at indexes 0 and 1. The label count decides
      // which cells can be hit, while the image list decides what is drawn.
      Vector imagesRef = (Vector)propertyParam.elementAt(1);
      images = new Vector();
      for (int i = 0; i < imagesRef.size(); i++)
        images.add(Toolkit.getDefaultToolkit().getImage((String)imagesRef.elementAt(i)));
      selectedElem = -1;
      repaint();
    } else if (propertyName.equals("selectedElemListener"))
      elemListener = (selectedElemListener_2)propertyParam.elementAt(0);
  }

  public Vector getProperty(String propertyName){
    Vector property = new Vector();
    if (propertyName.equals("getSelectedElement") && (selectedElem >= 0)){
      int[] ID = new int[1];
      ID[0] = 1;   // element sélectionné par un clique de souris
      property.add(ID);
      property.add(labels.elementAt(selectedElem));
    } else if (propertyName.equals("getCometInfos"))
      property.add(getCurrentCometInfos());
    return property;
  }

  public Vector getCurrentCometInfos(){
    Vector cometInfos = new Vector();
    cometInfos.add("CartesianRepresentationComet");
    cometInfos.add(labels.size() + " elements");
    return cometInfos;
  }

  // la grille : la plus grande cellule carrée où tous les elements tiennent
  void computeGrid(){
    // An empty list counts as one element, so the row count below is never zero.
    int nbElems = Math.max(labels.size(), 1);
    cellSize = 1;
    nbColumns = 1;
    for (int columns = 1; columns <= nbElems; columns++){
      // Rows are ceil(nbElems/columns). For 3 elements in 100x100, 1 column gives min(100, 33)=33,
      // 2 columns give min(50, 50)=50 and 3 columns give min(33, 100)=33, so 2 columns of 50 win.
      int size = Math.min(getWidth()/columns, getHeight()/((nbElems + columns - 1)/columns));
      // The strict comparison keeps the smaller column count on ties. cellSize stays at least 1,
      // so elemAt never divides by zero even when the panel has no size.
      if (size > cellSize){
        cellSize = size;
        nbColumns = columns;
      }
    }
  }

  int elemAt(int posX, int posY){
    computeGrid();
    // The index is row-major. With 2 columns of 50, (75, 25) gives 0*2+1 = element 1, while (75,
    // 75) gives 3, which is past three elements, so -1 is returned.
    int elem = (posY/cellSize)*nbColumns + posX/cellSize;
    // The width check rejects points right of the last column, which would otherwise wrap into the
    // next row.
    if ((posX < nbColumns*cellSize) && (elem < labels.size()))
      return elem;
    return -1;
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    computeGrid();
    for (int i = 0; i < images.size(); i++){
      int posX = (i % nbColumns)*cellSize;
      int posY = (i / nbColumns)*cellSize;
      // Images are inset 2 pixels on each side, so the selection frame on the cell edge stays
      // visible.
      g.drawImage((Image)images.elementAt(i), posX + 2, posY + 2, cellSize - 4, cellSize - 4, this);
      if (i == selectedElem){
        g.setColor(Color.red);
        g.drawRect(posX, posY, cellSize - 1, cellSize - 1);
      }
    }
  }
}
