/*
 * Exercises the mail reader window end to end. Each test builds a fresh mailReader_2 on the Swing
 * event thread and disposes of it afterwards. The checks read the reader's facet, lens and control
 * fields directly and paint facets into offscreen images. They dispatch synthetic mouse and item
 * events, and compare the text area with a paint description file read from the paints directory.
 * flush waits for queued event-thread work so the checks see its effects.
 */
package mailReader;

import static org.junit.Assert.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class mailReader_2Test {

  mailReader_2 mailReader;

  @Before
  public void start() throws Exception {
    // The window is built on the event dispatch thread, as Swing expects for its components.
    SwingUtilities.invokeAndWait(new Runnable(){
      public void run(){
        mailReader = new mailReader_2();
      }
    });
    // Waits for any event-thread work queued during construction before the test starts.
    flush();
  }

  @After
  public void close(){
    mailReader.dispose();
  }

  /**
   * An empty task run with invokeAndWait returns only after every event queued before it has been
   * handled.
   */
  static void flush() throws Exception {
    SwingUtilities.invokeAndWait(new Runnable(){
      public void run(){
      }
    });
  }

  /**
   * The expected text is each line of the description file trimmed and followed by a newline, so "
   * a " and "b" give "a\nb\n".
   */
  static String paintInformation() throws Exception {
    String message = "";
    for (String line : Files.readAllLines(Paths.get("paints/paintOne/paintIcon")))
      message = message.concat(line.trim()).concat("\n");
    return message;
  }

  @Test
  public void startOpensTheWindowWithItsFacets() throws Exception {
    assertEquals("Paints render", mailReader.getTitle());
    assertTrue(mailReader.isShowing());
    List parts = Arrays.asList(mailReader.getContentPane().getComponents());
    assertTrue(parts.containsAll(Arrays.asList(mailReader.cartesianRep, mailReader.textAreaRep, mailReader.paintsRender,
        mailReader.informationalLens, mailReader.activateInformationLens, mailReader.mainMenu, mailReader.exit)));
    // The cartesian facet's comet infos give its element count, and the paints data is expected to
    // hold 106 elements.
    Vector cometInfos = (Vector)mailReader.independentCartesianRepObject.getProperty("getCometInfos").elementAt(0);
    assertEquals("106 elements", cometInfos.elementAt(1));

    // The paint image's top-left pixel color is the marker searched for in the rendered facet.
    int paintColor = ImageIO.read(new File("paints/paintOne/paint.gif")).getRGB(0, 0);
    BufferedImage shown = new BufferedImage(mailReader.paintsRender.getWidth(), mailReader.paintsRender.getHeight(), BufferedImage.TYPE_INT_RGB);
    mailReader.paintsRender.paint(shown.getGraphics());
    int[] pixels = shown.getRGB(0, 0, shown.getWidth(), shown.getHeight(), null, 0, shown.getWidth());
    boolean paintShown = false;
    for (int i = 0; i < pixels.length; i++)
      paintShown |= (pixels[i] == paintColor);
    assertTrue(paintShown);
    // la peinture, plus grande que le paintsRender, y est réduite
    assertNotEquals(paintColor, shown.getRGB(shown.getWidth() - 1, shown.getHeight()/2));
  }

  @Test
  public void contextInfosReachTheCartesianInteraction(){
    IndependentInteraction_2 interaction = new IndependentInteraction_2();
    // Context infos set on the interaction handed to the reader must reach the cartesian
    // interaction as the very same Vector, not a copy.
    mailReader.setIndependentInteraction(interaction);
    Vector contextClass = new Vector(Arrays.asList("colour", "brown"));
    Vector contextInfos = new Vector();
    contextInfos.add(new Vector(Arrays.asList(contextClass)));
    interaction.setContextInfos(contextInfos);
    assertSame(contextInfos, mailReader.independentCartesianRepObject.getContextInfos());
  }

  @Test
  public void cometInformationsFollowThePointedFacet(){
    // A point one pixel inside a facet's corner names that facet. The point near the window's far
    // corner is expected to hit no facet and names the reader itself.
    assertEquals("mail senders", mailReader.getCometInformations(mailReader.cartesianRep.getX() + 1, mailReader.cartesianRep.getY() + 1).elementAt(0));
    assertEquals("mail messages", mailReader.getCometInformations(mailReader.textAreaRep.getX() + 1, mailReader.textAreaRep.getY() + 1).elementAt(0));
    assertEquals("mail reader", mailReader.getCometInformations(mailReader.getWidth() - 2, mailReader.getHeight() - 2).elementAt(0));
  }

  @Test
  public void beanIconsThroughTheIntrospector() throws Exception {
    // Icons are looked up through the standard Introspector, so a BeanInfo for mailReader_2 must
    // supply 16- and 32-pixel color icons and no monochrome one.
    BeanInfo beanInfo = Introspector.getBeanInfo(mailReader_2.class);
    assertEquals(16, new ImageIcon(beanInfo.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
    assertEquals(32, new ImageIcon(beanInfo.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
    assertNull(beanInfo.getIcon(BeanInfo.ICON_MONO_16x16));
  }

  @Test
  public void clickOnAnElementShowsThePaintInformation() throws Exception {
    MouseEvent click = new MouseEvent(mailReader.cartesianRep, MouseEvent.MOUSE_CLICKED, 0, 0, 3, 3, 1, false);
    mailReader.cartesianRep.dispatchEvent(click);
    assertEquals(paintInformation(), mailReader.textAreaRep.getText());

    // fichier absent : un message, et le texte reste
    mailReader.conceptValues.set(0, "noSuchPaint");
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // System.out is swapped for a buffer to capture the reader's message. It is restored in
    // finally, so a failing dispatch cannot leave it redirected.
    System.setOut(new PrintStream(printed));
    try {
      mailReader.cartesianRep.dispatchEvent(click);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("make sure that the path of the file is correct"));
    assertEquals(paintInformation(), mailReader.textAreaRep.getText());
  }

  @Test
  public void selectionFromAListOrAChoiceShowsThePaintInformation() throws Exception {
    JComboBox source = new JComboBox();
    // The list handler gets an Integer item and the choice handler a String name. Both must show
    // the paintIcon description.
    mailReader.processOneElemWasSelectedFromList(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(105), ItemEvent.SELECTED));
    assertEquals(paintInformation(), mailReader.textAreaRep.getText());
    // Clearing the text makes sure the next check sees what the choice handler wrote, not what the
    // list handler left.
    mailReader.textAreaRep.setText("");
    mailReader.processOneElemWasSelectedFromChoice(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, "paintIcon", ItemEvent.SELECTED));
    assertEquals(paintInformation(), mailReader.textAreaRep.getText());
  }

  /**
   * Fails if any two of the listed facets and controls overlap. Each pair is checked once because
   * j starts after i.
   */
  static void assertApart(mailReader_2 mailReader){
    Component[] parts = {mailReader.cartesianRep, mailReader.textAreaRep, mailReader.paintsRender,
        mailReader.activateInformationLens, mailReader.mainMenu, mailReader.exit};
    for (int i = 0; i < parts.length; i++)
      for (int j = i + 1; j < parts.length; j++)
        assertFalse(parts[i].getBounds().intersects(parts[j].getBounds()));
  }

  @Test
  public void startAndResizeKeepTheFacetsApart(){
    assertApart(mailReader);
    // The resize handler is called directly, without waiting for a resize event. At 900x700 the
    // cartesian facet is expected to be 498 pixels wide, with nothing overlapping.
    mailReader.setSize(900, 700);
    mailReader.processWidowResized();
    assertEquals(498, mailReader.cartesianRep.getWidth());
    assertApart(mailReader);
  }

  @Test
  public void lensShowsTheCometInfosOfTheFacetUnderIt() throws Exception {
    // doClick on the activation button must make the lens visible.
    mailReader.activateInformationLens.doClick();
    assertTrue(mailReader.informationalLens.isVisible());

    // glisser la lentille sur la facet cartesianRep
    JTextArea lensText = (JTextArea)mailReader.informationalLens.getComponent(0);
    // The lens's only child is the text area that carries the drag listeners. A press at (5, 5)
    // followed by a drag to (25, 35) moves the lens by (20, 30).
    lensText.dispatchEvent(new MouseEvent(lensText, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    lensText.dispatchEvent(new MouseEvent(lensText, MouseEvent.MOUSE_DRAGGED, 0, 0, 25, 35, 0, false));
    // Waits for queued event-thread work before the lens text is read.
    flush();
    // The lens's top-left corner must now lie inside the cartesian facet, whose comet infos fill
    // the text one entry per line.
    assertTrue(mailReader.cartesianRep.getBounds().contains(mailReader.informationalLens.getLocation()));
    assertEquals("CartesianRepresentationComet\n106 elements\n", lensText.getText());

    // Moving the lens with setLocation, without any drag, must also refresh the text, here to the
    // text area facet's single entry.
    mailReader.informationalLens.setLocation(mailReader.textAreaRep.getX() + 10, mailReader.textAreaRep.getY() + 10);
    flush();
    assertEquals("TextAreaRenderComet\n", lensText.getText());

    // Near the content pane's bottom-right corner the lens is over no facet and shows the reader's
    // own comet infos.
    mailReader.informationalLens.setLocation(mailReader.getContentPane().getWidth() - 5, mailReader.getContentPane().getHeight() - 5);
    flush();
    assertEquals("MailReaderComet\n", lensText.getText());
  }
}
