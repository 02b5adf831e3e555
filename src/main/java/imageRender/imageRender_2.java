/*
 * A Facet_2 panel that draws one image and, under it, a row of swatches for the image's most
 * frequent pixel colors, each with its RGB values. The image can be dragged unless moving is
 * disabled. Setting the image or the wanted color count recomputes the colors. Every pixel is
 * grabbed and each value counted, then the most frequent one is taken and removed, over and over.
 * Every setProperty call ends with a repaint, even for an unknown name.
 */
package imageRender;

import IndependentInteraction.Facet_2;
import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.PixelGrabber;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

public class imageRender_2 extends JPanel implements Facet_2{

  Image imageToRender;
  boolean mainImageCanMove = true;
  /**
   * At zero no swatch is shown until setMainColor gives a count.
   */
  int nbMainColors = 0;
  Vector mainColors = new Vector();  // les couleurs les plus fréquentes de l'image
  Color dataLabelColor = Color.black;
  int imagePosX = 10;
  int imagePosY = 10;
  /**
   * Set from the grabbed pixels to place the swatch row below the image. It keeps its last value
   * when a grab fails.
   */
  int imageHeight = 0;
  int mousePosX;
  int mousePosY;

  public imageRender_2(){
    MouseInputAdapter imageMoving = new MouseInputAdapter(){
      public void mousePressed(MouseEvent e){
        mousePosX = e.getX();
        mousePosY = e.getY();
      }

      public void mouseDragged(MouseEvent e){
        if (mainImageCanMove){
          imagePosX += e.getX() - mousePosX;
          imagePosY += e.getY() - mousePosY;
          // The press point moves with each step, so each drag event adds only the movement since
          // the previous one. A drag from (15, 15) to (35, 45) moves the image from (10, 10) to
          // (30, 40).
          mousePosX = e.getX();
          mousePosY = e.getY();
          repaint();
        }
      }
    };
    addMouseListener(imageMoving);
    addMouseMotionListener(imageMoving);
  }

  public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction){
    theIndependentInteraction.setFacet(this, "imageRender");
  }

  public void setProperty(String propertyName, Vector propertyParam){
    if (propertyName.equals("setImageToRender")){
      imageToRender = (Image)propertyParam.elementAt(0);
      // setImageToRender and setMainColor both recompute, so either order ends with up-to-date
      // colors.
      computeMainColors();
    } else if (propertyName.equals("setMainImageCanMove"))
      mainImageCanMove = ((boolean[])propertyParam.elementAt(0))[0];
    else if (propertyName.equals("setMainColor")){
      nbMainColors = ((int[])propertyParam.elementAt(0))[0];
      computeMainColors();
    } else if (propertyName.equals("setDataLabelColor"))
      dataLabelColor = (Color)propertyParam.elementAt(0);
    repaint();
  }

  public Vector getProperty(String propertyName){
    Vector property = new Vector();
    if (propertyName.equals("getCometInfos")){
      Vector cometInfos = new Vector();
      cometInfos.add("ImageRenderComet");
      property.add(cometInfos);
    }
    return property;
  }

  // les N couleurs les plus fréquentes de l'image, la plus fréquente d'abord
  void computeMainColors(){
    mainColors = new Vector();
    if (imageToRender == null)
      return;
    // l'image d'abord chargée entière : deux lectures à la fois peuvent ne jamais finir
    new ImageIcon(imageToRender);
    // Width and height of -1 grab the whole image, and true asks for pixels as default RGB ints.
    PixelGrabber grabber = new PixelGrabber(imageToRender, 0, 0, -1, -1, true);
    try{
      // If the grab fails or is interrupted, the color list stays empty.
      if (!grabber.grabPixels())
        return;
    } catch (InterruptedException e){
      return;
    }
    imageHeight = grabber.getHeight();
    int[] pixels = (int[])grabber.getPixels();
    Hashtable colorsCount = new Hashtable();
    for (int i = 0; i < pixels.length; i++){
      Integer count = (Integer)colorsCount.get(pixels[i]);
      colorsCount.put(pixels[i], (count == null) ? 1 : count + 1);
    }
    // The loop stops at the wanted count or when distinct colors run out, so an image with fewer
    // colors yields fewer swatches.
    while ((mainColors.size() < nbMainColors) && !colorsCount.isEmpty()){
      Integer mostFrequent = null;
      for (Enumeration colors = colorsCount.keys(); colors.hasMoreElements();){
        Integer color = (Integer)colors.nextElement();
        // The strict comparison keeps the first key met on a tie, in Hashtable enumeration order.
        if ((mostFrequent == null) || ((Integer)colorsCount.get(color) > (Integer)colorsCount.get(mostFrequent)))
          mostFrequent = color;
      }
      mainColors.add(new Color(mostFrequent));
      // Removing the winner lets the next pass find the next most frequent color. Each pass scans
      // all remaining keys.
      colorsCount.remove(mostFrequent);
    }
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    if (imageToRender == null)
      return;
    g.drawImage(imageToRender, imagePosX, imagePosY, this);
    // sous l'image, un carré de chaque couleur principale et ses valeurs rouge, vert, bleu
    int posY = imagePosY + imageHeight + 10;
    for (int i = 0; i < mainColors.size(); i++){
      Color color = (Color)mainColors.elementAt(i);
      int posX = imagePosX + i*120;
      g.setColor(color);
      g.fillRect(posX, posY, 20, 20);
      g.setColor(dataLabelColor);
      g.drawString(color.getRed() + " " + color.getGreen() + " " + color.getBlue(), posX + 25, posY + 15);
    }
  }
}
