/*
 * A small bordered panel that shows comet infos as text, one entry per line, and can be dragged
 * around; it starts hidden. initComponent must run once before use: it builds the layout and the
 * drag handling, then fills the text from the mail reader's getCometInfos.
 */
package cometLens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.MouseInputAdapter;

import mailReader.mailReader_2;

public class cometLens_2 extends JPanel{

  mailReader_2 mailReader;
  JTextArea cometInfosArea = new JTextArea();
  int mousePosX;
  int mousePosY;

  public cometLens_2(mailReader_2 theMailReader){
    mailReader = theMailReader;
  }

  public void initComponent(){
    setLayout(new BorderLayout());
    setSize(200, 60);
    setBorder(BorderFactory.createLineBorder(Color.black, 2));
    cometInfosArea.setEditable(false);
    cometInfosArea.setFocusable(false);  // pas de sélection du texte en glissant
    add(cometInfosArea);

    // la lentille se déplace en la glissant avec la souris
    MouseInputAdapter lensMoving = new MouseInputAdapter(){
      public void mousePressed(MouseEvent e){
        mousePosX = e.getX();
        mousePosY = e.getY();
      }

      public void mouseDragged(MouseEvent e){
        // The offset from the press point is not reset after each move. The text area moves with
        // the panel, so event coordinates stay relative to the point that was grabbed.
        setLocation(getX() + e.getX() - mousePosX, getY() + e.getY() - mousePosY);
      }
    };
    cometInfosArea.addMouseListener(lensMoving);
    cometInfosArea.addMouseMotionListener(lensMoving);

    setVisible(false);
    drawCurrentCometInfos(mailReader.getCometInfos());
  }

  public void drawCurrentCometInfos(Vector currentCometInfos){
    String cometInfos = "";
    for (int i = 0; i < currentCometInfos.size(); i++)
      cometInfos = cometInfos.concat((String)currentCometInfos.elementAt(i)).concat("\n");
    cometInfosArea.setText(cometInfos);
  }
}
