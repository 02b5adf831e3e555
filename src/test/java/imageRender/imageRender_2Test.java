/*
 * Checks imageRender_2 through an IndependentInteraction_2 using a 40x40 image that is three
 * quarters red and one quarter blue. Swatch colors are read back by painting into an offscreen
 * image and sampling pixels. Dragging is checked with synthetic mouse events.
 */
package imageRender;

import static org.junit.Assert.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class imageRender_2Test {

  imageRender_2 render = new imageRender_2();
  IndependentInteraction_2 interaction = new IndependentInteraction_2();
  BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);

  @Before
  public void setUp(){
    render.setIndependentInteraction(interaction);
    // The 300x300 size matches the offscreen image that swatchColor paints into.
    interaction.setProperty("setSize", parameter(new int[]{300, 300}));
    // trois quarts rouges, un quart bleu
    Graphics g = image.getGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 40, 30);
    g.setColor(Color.blue);
    g.fillRect(0, 30, 40, 10);
  }

  static Vector parameter(Object value){
    Vector propertyParam = new Vector();
    propertyParam.add(value);
    return propertyParam;
  }

  int swatchColor(int rank){
    BufferedImage shown = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    render.paint(shown.getGraphics());
    // Samples inside the swatch of the given rank. Swatches are 120 pixels apart and start 10
    // pixels below the 40-pixel image, so +40+15 lands 5 pixels into the 20-pixel square.
    return shown.getRGB(render.imagePosX + rank*120 + 5, render.imagePosY + 40 + 15);
  }

  @Test
  public void mainColorsAreTheMostFrequentFirst(){
    interaction.setProperty("setMainColor", parameter(new int[]{1}));
    interaction.setProperty("setImageToRender", parameter(image));
    assertEquals(Color.red.getRGB(), swatchColor(0));
    // With one main color, the second swatch position shows only the panel background.
    assertEquals(render.getBackground().getRGB(), swatchColor(1));

    // Changing only the count recomputes the colors from the image already set.
    interaction.setProperty("setMainColor", parameter(new int[]{2}));
    assertEquals(Color.red.getRGB(), swatchColor(0));
    assertEquals(Color.blue.getRGB(), swatchColor(1));
  }

  void drag(){
    render.dispatchEvent(new MouseEvent(render, MouseEvent.MOUSE_PRESSED, 0, 0, 15, 15, 1, false));
    render.dispatchEvent(new MouseEvent(render, MouseEvent.MOUSE_DRAGGED, 0, 0, 35, 45, 0, false));
  }

  @Test
  public void dragMovesTheImageOnlyWhenItCanMove(){
    interaction.setProperty("setImageToRender", parameter(image));
    drag();
    // The drag from (15, 15) to (35, 45) shifts the start position (10, 10) by (20, 30).
    assertEquals(30, render.imagePosX);
    assertEquals(40, render.imagePosY);

    // With moving disabled, the same drag leaves the position unchanged.
    interaction.setProperty("setMainImageCanMove", parameter(new boolean[]{false}));
    drag();
    assertEquals(30, render.imagePosX);
    assertEquals(40, render.imagePosY);
  }
}
