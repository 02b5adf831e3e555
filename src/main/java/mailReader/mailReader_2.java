/*
 * Builds a Swing window with absolute positioning that holds a lens, three buttons and three
 * display facets: a cartesian view, a text area and an image renderer. Each facet is driven
 * through its own IndependentInteraction_2 object, using string commands with a Vector of
 * parameters. The constructor registers a resize handler and then calls initComponents.
 * initComponents fills the concept data, hands it to the cartesian facet, and sizes, positions and
 * fills every facet. After that, clicks or item events on the cartesian facet reach
 * oneItemWasSelected, which loads a text file into the text area. Window resizes rerun the layout
 * formulas, and lens moves hit-test the facets to choose what the lens draws. Context updates
 * arrive through the listener registered by setIndependentInteraction and are read by
 * processNewContextInfos.
 */
package mailReader;

import CUI_MailReader.CUI_MailReader_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import FUI_Listener.FUI_Listener_2;

import IndependentInteraction.IndependentInteraction_2;

import cartesianRepresentation.cartesianRepresentation_2;

import cometLens.cometLens_2;

import imageRender.imageRender_2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;

import selectedElemListener.selectedElemListener_2;

import textAreaRender.textAreaRender_2;

/**
 * Top-level window; every geometry field below is shared between initComponents,
 * processWidowResized, getCometInformations and processLenMoving, so changing one formula means
 * changing it in all of them.
 */
public class mailReader_2 extends JFrame{

  /**
   * Adapter handed to the external interaction object: a newContextInfos notification is forwarded
   * to processNewContextInfos, and newProperties notifications are ignored.
   */
  public class ContextInfosList implements ContextListener_2{

    public void newContextInfos(){
      processNewContextInfos();
    }

    public void newProperties(){
    }

  }

    /**
     * The three facets are added to the content pane in initComponents; their size, location and
     * visibility are set through the matching interaction objects below rather than directly.
     */
    cartesianRepresentation_2 cartesianRep = new cartesianRepresentation_2();
    textAreaRender_2 textAreaRep = new textAreaRender_2();
    imageRender_2 paintsRender = new imageRender_2();

    /**
     * Each of these is bound to one facet in initComponents through setIndependentInteraction and
     * is the only channel used to command it, e.g. setProperty("setSize", vector holding int[]{w,
     * h}).
     */
    IndependentInteraction_2 independentCartesianRepObject = new IndependentInteraction_2();
    IndependentInteraction_2 independentTextAreaRepObject = new IndependentInteraction_2();
    IndependentInteraction_2 independentPaintsRenderRepObject = new IndependentInteraction_2();
    /**
     * Stays null until setIndependentInteraction is called; processNewContextInfos dereferences
     * it, so that setter must run before any context notification.
     */
    IndependentInteraction_2 mailIndependentobjectInter;
    /**
     * Filled by processNewContextInfos; distinct from contextInfos, which only the setters and
     * getter use.
     */
    Vector contexInfos = new Vector();
    /**
     * After setConceptValues, index 0 holds conceptValues and index 1 holds conceptImageRef; this
     * Vector is what initComponents passes to the cartesian facet with setData.
     */
    Vector cometData = new Vector();  // les informations des paintings
    Vector conceptValues = new Vector();  // les valeurs conceptuelles comme les couleurs ...
    Vector conceptImageRef = new Vector();  // les références des images de la base de données

    /**
     * Initial frame size; only initComponents uses it, and after a resize processWidowResized
     * reads getSize() instead.
     */
    int mailFrameWidth = 850;
    int mailFrameHeight = 650;
    /**
     * Top-left corner of the cartesian facet; with the defaults its width is 850 - 400 - 2 = 448
     * and its height is 650 - 120 = 530.
     */
    int posXFacetRepSequentielle = 2;
    int posYFacetRepSequentielle = 5;
    int widthFacetRepSequentielle;
    int heightFacetRepSequentielle;

		/**
		 * With the default frame the text area gets width 850 - 2 - 448 - 2 - 2 = 396, height
		 * 3*650/9 = 216 (integer division), x = 2 + 448 + 2 = 452 and y = 650 - 216 - 30 = 404.
		 */
		int textAreaPosX = 0;
		int textAreaPosY = 0;
    int textAreaWidth = 0;
    int textAreaHeight = 0;
    /**
     * Gap kept between the bottom of the text area and the bottom of the frame.
     */
    int textRenderingToButtom = 30;

    /**
     * The 400 defaults are overwritten by initComponents; for the default frame the render area
     * becomes 396 wide and 650 - 216 - 5 - 30 - 5 = 394 high, at (452, 5).
     */
    int paintsRenderWidth = 400;
    int paintsRenderHeight = 400;
    /**
     * Fixed width reserved on the right for the text area and image column; the cartesian facet
     * width is the frame width minus this and rightMargin.
     */
    int imageRenderWidth = 400;
    int rightMargin = 2;
    int spaceInterComponent = 2;

    CUI_MailReader_2 CUI_mailReader;
    ContextorSimulator_2 currentContextInfo;

    /**
     * Written by setContextInfos and setCurrentContextInfos alike and returned by getContextInfos.
     */
    Vector contextInfos = new Vector();  // les infos issues du cgc résultatant du calcul de la structure des interactions de la mailReader
    String myName = "mailReader";
    /**
     * These flags and descriptive strings are only exposed through their accessors below.
     */
    boolean adaptable = true;
    boolean transition = false;
    boolean internalAdapt = false;
    String concept = "sequential and \n huge data space";  // à initialiser
    String task = "display and select";  // à initialiser
    int currentWidth = 0;
    int currentHeight = 0;

    /**
     * Created in initComponents with this frame passed in; its componentMoved events drive
     * processLenMoving.
     */
    cometLens_2 informationalLens;

		/**
		 * Positioned under the cartesian facet by initComponents and moved again on every resize;
		 * Exit closes the application and Lens shows the lens.
		 */
		JButton activateInformationLens = new JButton("Lens");
    JButton mainMenu = new JButton("Home");
    JButton exit = new JButton("Exit");

    /**
     * A single listener instance, so each interaction object passed to setIndependentInteraction
     * receives the same object.
     */
    ContextInfosList currentContextInfosListener = new ContextInfosList();

    /**
     * Stores the outer interaction object and subscribes to its context notifications;
     * processNewContextInfos later reads the same object.
     */
    public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction){
      mailIndependentobjectInter = theIndependentInteraction;
      mailIndependentobjectInter.addContextListener(currentContextInfosListener);
    }

    /**
     * Reads one text file and shows its trimmed lines in the text area. The file name is
     * "paints/paintOne/" plus the first entry of conceptValues, so setConceptValues must already
     * have run or elementAt(0) throws.
     */
    public void oneItemWasSelected(Vector selectedElemInfos){

      String paintInformationFile = "paints/paintOne/";  // path to the paints directory
      String informationFileLine = "";
      String newInformationFileLine = "";
      FileReader paintInformationToRead = null;
      String fileLine = "";
      Vector elemInfos;
      String message = "";
      Vector propertyParam = new Vector();

      // A null argument means the selection is fetched from the cartesian interaction object with
      // getSelectedElement.
      if (selectedElemInfos == null){
        elemInfos = independentCartesianRepObject.getProperty("getSelectedElement");
      }
      else
        elemInfos = selectedElemInfos;

      // With the entries set by setConceptValues this gives the path "paints/paintOne/paintIcon",
      // without an extension.
      paintInformationFile = paintInformationFile.concat((String)conceptValues.elementAt(0));
      try{
        paintInformationToRead = new FileReader(paintInformationFile);
        BufferedReader fileIn = new BufferedReader(paintInformationToRead);

        // reading the file content
        informationFileLine = fileIn.readLine();

        // Each line is trimmed and followed by a newline, so lines "  a " and "b" become "a\nb\n";
        // an empty file gives an empty string.
        while (informationFileLine != null){
          informationFileLine = informationFileLine.trim();
          message = message.concat(informationFileLine);
          message = message.concat("\n");
          informationFileLine = fileIn.readLine();
        }

        // The whole text goes as a single String inside the parameter Vector of the setText
        // command.
        propertyParam.add(message);
        independentTextAreaRepObject.setProperty("setText", propertyParam);

      } catch(IOException e)
      {
          // A missing file surfaces as an IOException too; only a message is printed and the text
          // area keeps its previous text.
          System.out.println("make sure that the path of the file is correct");
      }

    }

    /**
     * The resize listener is registered before initComponents, so resize events raised while the
     * window is being built already go to processWidowResized. Any exception from initComponents
     * is printed, leaving the frame in whatever state it had reached.
     */
    public mailReader_2(){

        // ajout d'un listener pour gèrer le redimensionnement de la fenètre
        addComponentListener(new ComponentListener(){
          public void componentHidden(ComponentEvent e){
          }

          public void componentMoved(ComponentEvent e){
          }

          public void componentResized(ComponentEvent e){
            processWidowResized();
          }

          public void componentShown(ComponentEvent e){
          }
        }
        );

      try{
        initComponents();
      } catch (Exception e){
        e.printStackTrace();
      }
    }


    public void takeNewContextInfos(){
    }

    /**
     * Repeats the initComponents layout formulas using the current frame size. For a 1000x700
     * frame: facet 598x580; text area 396x233 at (602, 437); image area 396x427 at (602, 5). The
     * text area width works out to 400 + 2 - 2 - 2 - 2 = 396 for any frame width, so all extra
     * width goes to the cartesian facet.
     */
    public void processWidowResized(){

      Vector facetParam = new Vector();  // un vecteur contenant un tableau de deux entiers.

      int[] parmValues = new int[2];


      // mise à jour de l'affichage de la facet cartesianRep avec la nouvelle largeur de la fenètre
      widthFacetRepSequentielle = getSize().width - imageRenderWidth - rightMargin;
      heightFacetRepSequentielle = getSize().height - 120;
      parmValues[0] = widthFacetRepSequentielle;
      parmValues[1] = heightFacetRepSequentielle;
      facetParam.add(parmValues);
      independentCartesianRepObject.setProperty("setSize",facetParam);

      // mise à jour de la taille et de la position de la zone d'affichage de texte
      textAreaWidth = getSize().width - posXFacetRepSequentielle - widthFacetRepSequentielle - spaceInterComponent - rightMargin;
      textAreaHeight = (3*getSize().height)/9;

      // mise à jour de la taille de la zone texte ainsi que de sa position à l'ecran
      facetParam = new Vector();
      parmValues = new int[2];
      parmValues[0] = textAreaWidth;
      parmValues[1] = textAreaHeight;
      facetParam.add(parmValues);
      independentTextAreaRepObject.setProperty("setSize", facetParam);

      textAreaPosX = posXFacetRepSequentielle + widthFacetRepSequentielle + spaceInterComponent;
      textAreaPosY = getSize().height - textAreaHeight - textRenderingToButtom;
      facetParam = new Vector();
      parmValues = new int[2];
      parmValues[0] = textAreaPosX;
      parmValues[1] = textAreaPosY;
      facetParam.add(parmValues);
      independentTextAreaRepObject.setProperty("setLocation", facetParam);

      // mise à jour de la taille et de la position du paintsRender, au dessus de la zone texte
      paintsRenderWidth = textAreaWidth;
      // The image area fills the height above the text area, minus the top offset, the bottom gap
      // and 5 more pixels, so the two do not overlap.
      paintsRenderHeight = getSize().height - textAreaHeight - posYFacetRepSequentielle - textRenderingToButtom - 5;
      facetParam = new Vector();
      parmValues = new int[2];
      parmValues[0] = paintsRenderWidth;
      parmValues[1] = paintsRenderHeight;
      facetParam.add(parmValues);
      independentPaintsRenderRepObject.setProperty("setSize", facetParam);
      facetParam = new Vector();
      parmValues = new int[2];
      parmValues[0] = textAreaPosX;
      parmValues[1] = posYFacetRepSequentielle;
      facetParam.add(parmValues);
      independentPaintsRenderRepObject.setProperty("setLocation", facetParam);

      // les boutons restent sous la facet cartesianRep
      exit.setLocation(widthFacetRepSequentielle - exit.getWidth() - 10, posYFacetRepSequentielle + heightFacetRepSequentielle + 10);
      mainMenu.setLocation(exit.getX() - (mainMenu.getWidth() + 20), exit.getY());
      activateInformationLens.setLocation(mainMenu.getX() - (activateInformationLens.getWidth() + 20), exit.getY());

    }

    public void setContextInfos(Vector theContextInfos){
        contextInfos = theContextInfos;
    }

    public Vector getContextInfos(){
        return contextInfos;
    }


    /**
     * Same effect as setContextInfos.
     */
    public void setCurrentContextInfos(Vector theContextInfos){
      contextInfos = theContextInfos;
    }

    /**
     * traiter les nouvelles infos issues du contexter et relatives au mailReader_2
     */
    public void processNewContextInfos(){

         // These initial Vectors are replaced in the loops; only the values assigned there are
         // used.
         Vector currentElem = new Vector();
         Vector currentClass = new Vector();
         int nbElements = 0;

         // recuperer les infos issues du contexter de l'interface interactionnelle utilisee
         contexInfos = mailIndependentobjectInter.getContextInfos();

         // The context data is expected as three nesting levels: a Vector of Vectors of Vectors.
         // Any element at the first two levels that is not a Vector makes the casts throw
         // ClassCastException.
         int nbContextClasses =  contexInfos.size();
         // The full context Vector is forwarded unchanged to the cartesian interaction object.
         independentCartesianRepObject.setContextInfos(contexInfos);

         int nbClassElements;
         for (int i = 0; i < nbContextClasses; i++){
           currentElem = (Vector)contexInfos.elementAt(i);
           nbElements = currentElem.size();
           for (int j = 0; j < nbElements; j++){
             currentClass = (Vector)currentElem.elementAt(j);
             nbClassElements = currentClass.size();
             // Steps through the innermost Vector in pairs (k, k+1) and stops before an odd
             // trailing element; a size of 5 visits k = 0 and 2.
             for (int k = 0; k < (nbClassElements - 1); k += 2){
             }
           }
         }
        }

    public void setTransition(boolean activateTransition){
      transition = activateTransition;
    }

    public boolean isTransition(){
      return transition;
    }

    public void setAdaptable(boolean adaptableWidget){
      adaptable = adaptableWidget;
    }

    public boolean isAdaptable(){
      return adaptable;
    }

    /**
     * The contexter object is only stored and returned here.
     */
    public void setContexter(ContextorSimulator_2 theContextInfo){
      currentContextInfo = theContextInfo;
    }

    public ContextorSimulator_2 getContexter(){
      return currentContextInfo;
    }

    public void setConcept(String theConcept){
      concept = theConcept;
    }
      public String getConcept(){
      return concept;
    }

      public void setTask(String theTask){
        task = theTask;
      }

      public String getTask(){
        return task;
      }

      /**
       * The CUI object is only stored here.
       */
      public void setCui(CUI_MailReader_2 newCUI){
        CUI_mailReader = newCUI;
      }

      /**
       * Names the region containing a point, using inclusive bounds. The cartesian facet is tested
       * first, then the text area, and anything else, including the image area, is "mail reader".
       * With the default layout, (100,100) gives "mail senders", (500,500) gives "mail messages"
       * and (500,100) gives "mail reader".
       */
      public Vector getCometInformations (int posX, int posY){

          Vector informations = new Vector();

          // construction de la réponse
          if ((posX >= posXFacetRepSequentielle) && (posX <= (posXFacetRepSequentielle + widthFacetRepSequentielle)) && (posY >= posYFacetRepSequentielle) && (posY <= (posYFacetRepSequentielle + heightFacetRepSequentielle)))
            informations.add("mail senders");
          else{
            if((posX >= textAreaPosX) && (posX <= (textAreaPosX + textAreaWidth)) && (posY >= textAreaPosY) && (posY <= (textAreaPosY + textAreaHeight)))
              informations.add("mail messages");
            else
              informations.add("mail reader");
          }

          return informations;
      }
      public void enteringTransition(){
      }

      public void leavingTransition(){
      }

    /**
     * Chooses what the lens draws from the lens's top-left corner and each facet's live location
     * and size. The facets are tried in order: cartesian, text area, image render, with this
     * frame's getCometInfos as the fallback. Each getProperty reply must carry an int[] at index
     * 0; an empty reply at any stage ends the method without drawing anything.
     */
    public void processLenMoving(){

      Point position = informationalLens.getLocation();
      Vector posInfos = independentCartesianRepObject.getProperty("getLocation");
      Vector sizeInfos = independentCartesianRepObject.getProperty("getSize");
      Vector cometInfos;
      Vector currentCometInfos;
      int[] positionInfors;
      int[] sizeInfors;

      // Bounds are inclusive, so a point exactly on a facet's right or bottom edge still counts as
      // inside it.
      if ((posInfos.size() > 0) && (sizeInfos.size() > 0)){
        positionInfors = (int[])posInfos.elementAt(0);
        sizeInfors = (int[])sizeInfos.elementAt(0);
        if ((position.x >= positionInfors[0]) && (position.x <= (positionInfors[0] + sizeInfors[0])) && (position.y >= positionInfors[1]) && (position.y <= (positionInfors[1] + sizeInfors[1]))){
          cometInfos = independentCartesianRepObject.getProperty("getCometInfos");
          // Only the first element of the facet's getCometInfos reply is passed to the lens, cast
          // to a Vector.
          currentCometInfos = (Vector)cometInfos.elementAt(0);
          informationalLens.drawCurrentCometInfos(currentCometInfos);
        } else {

          posInfos = independentTextAreaRepObject.getProperty("getLocation");
          sizeInfos = independentTextAreaRepObject.getProperty("getSize");
          // The image-render test is nested in the else branch of this check, so the fallback is
          // reached only when the text area's bounds were returned and the point lies outside
          // them.
          if ((posInfos.size() > 0) && (sizeInfos.size() > 0)){
             positionInfors = (int[])posInfos.elementAt(0);
             sizeInfors = (int[])sizeInfos.elementAt(0);
             if ((position.x >= positionInfors[0]) && (position.x <= (positionInfors[0] + sizeInfors[0])) && (position.y >= positionInfors[1]) && (position.y <= (positionInfors[1] + sizeInfors[1]))){
               cometInfos = independentTextAreaRepObject.getProperty("getCometInfos");
               currentCometInfos = (Vector)cometInfos.elementAt(0);
               informationalLens.drawCurrentCometInfos(currentCometInfos);
          }
          else {

            posInfos = independentPaintsRenderRepObject.getProperty("getLocation");
            sizeInfos = independentPaintsRenderRepObject.getProperty("getSize");
            if ((posInfos.size() > 0) && (sizeInfos.size() > 0)){
               positionInfors = (int[])posInfos.elementAt(0);
               sizeInfors = (int[])sizeInfos.elementAt(0);

    		  // Prints the image area's bounds on every lens move that reaches this point.
    		  System.out.println("positionInfors !! ");
    		  System.out.println(positionInfors[0]);
    		  System.out.println(positionInfors[1]);
    		  System.out.println("sizeInfos !! ");
    		  System.out.println(sizeInfors[0]);
    		  System.out.println(sizeInfors[1]);

               if ((position.x >= positionInfors[0]) && (position.x <= (positionInfors[0] + sizeInfors[0])) && (position.y >= positionInfors[1]) && (position.y <= (positionInfors[1] + sizeInfors[1]))){
                 cometInfos = independentPaintsRenderRepObject.getProperty("getCometInfos");
                 currentCometInfos = (Vector)cometInfos.elementAt(0);
                 informationalLens.drawCurrentCometInfos(currentCometInfos);
              }
              else {
                // Fallback when the point lies outside all three facets: the lens draws this
                // frame's single-entry comet info.
                currentCometInfos = getCometInfos();
                informationalLens.drawCurrentCometInfos(currentCometInfos);
              }

          }
         }
        }
      }
     }
    }

    /**
     * The list reports the selected index as an Integer item, which is used as an index into
     * conceptValues. The result is passed on as [int[]{1}, label], so the Vector given to
     * oneItemWasSelected is never null.
     */
    public void processOneElemWasSelectedFromList(ItemEvent e){

      Vector param = new Vector();
      int[] ID = new int[1];
      ID[0] = 1;   // le code indiquant qu'il s'agit d'un element sélectionné par un clique de souris !
      param.add(ID);
      String label = (String)conceptValues.elementAt((Integer)e.getItem());
      param.add(label);
      oneItemWasSelected(param);

    }

    /**
     * Unlike the list case, the choice's item is forwarded as it is, with no lookup in
     * conceptValues.
     */
    public void processOneElemWasSelectedFromChoice(ItemEvent e){

        Vector param = new Vector();
        int[] ID = new int[1];
        ID[0] = 1;   // le code indiquant qu'il s'agit d'un element sélectionné par un clique de souris !
        param.add(ID);
        param.add(e.getItem());
        oneItemWasSelected(param);
    }

    /**
     * Reacts to a change of the cartesian facet's display form, reported as a Vector whose index 1
     * is the form name. The name is trimmed and compared ignoring case. The two graphical forms
     * get a selectedElemListener_2 routed to oneItemWasSelected; the list and choice forms get an
     * ItemListener through addItemListener. Shorter Vectors and unknown names change nothing.
     */
    public void processFUIChanged(Vector currentlySelectedFUI_Info){

      String currentlySelectedFUI_Name = "";
      if (currentlySelectedFUI_Info.size() >= 2){
        currentlySelectedFUI_Name = (String)currentlySelectedFUI_Info.elementAt(1);
        currentlySelectedFUI_Name = currentlySelectedFUI_Name.trim();
        Vector facetParam = new Vector();
        if (currentlySelectedFUI_Name.equalsIgnoreCase("cartesianRepresentation")){
          facetParam.add(new selectedElemListener_2(){
            public void elemClicked(Vector elemInfos){
              oneItemWasSelected(elemInfos);
            }
            public void mouseMovingOnElem(){
            }
          }
          );
          independentCartesianRepObject.setProperty("selectedElemListener", facetParam);
        } else {
          if (currentlySelectedFUI_Name.equalsIgnoreCase("circularRepresentation")){
            facetParam.add(new selectedElemListener_2(){
              public void elemClicked(Vector elemInfos){
                oneItemWasSelected(elemInfos);
              }
              public void mouseMovingOnElem(){
              }
            }
            );
            independentCartesianRepObject.setProperty("selectedElemListener", facetParam);
          } else {
            if (currentlySelectedFUI_Name.equalsIgnoreCase("listRepresentation")){
              facetParam.add(new ItemListener(){
                public void itemStateChanged(ItemEvent e){
                  processOneElemWasSelectedFromList(e);
                }
              })
              ;
              independentCartesianRepObject.setProperty("addItemListener", facetParam);
            } else {
                  if (currentlySelectedFUI_Name.equalsIgnoreCase("choiceRepresentation")){
                    facetParam.add(new ItemListener(){
                      public void itemStateChanged(ItemEvent e){
                        processOneElemWasSelectedFromChoice(e);
                      }
                    });
                    independentCartesianRepObject.setProperty("addItemListener", facetParam);
                  }
            }
          }
       }
      }
    }


    /**
     * Call order matters: setConceptValues fills cometData before setData sends it, the facet size
     * is computed before the buttons are placed under it, and the text area width is computed
     * before the image area reuses it. The content pane has a null layout, so every component
     * needs an explicit size and location.
     */
    public void initComponents() throws Exception{

      int[] parmValues = new int[2];
      int[] parmValue = new int[1];
      Vector facetParam;
      boolean[] parmBoolean = new boolean[1];
      int sizeX;
      int sizeY;

      // initialisation de la fenetre et des listeners
      setSize(new Dimension(mailFrameWidth, mailFrameHeight));
      getContentPane().setLayout(null);
      setTitle("Paints render");
      setLocation(new Point(90,20));  // position initiale plutot en haut à gauche
      setBackground(Color.white);
      // Making the frame visible here makes it displayable, which runs addNotify before any facet,
      // button or lens has been added.
      setVisible(true);
      addWindowListener(new mailReader_2WindowAdapter(this));


      // initialiser les concepts à rendre
      setConceptValues();

      // Keeps the selection wiring in step with the cartesian facet's current form through
      // processFUIChanged.
      independentCartesianRepObject.addFUI_Listener(new FUI_Listener_2(){
       public void newFUI(Vector FUI_Infos){
         processFUIChanged(FUI_Infos);
       }
      });

      // ajout du lens
      informationalLens = new cometLens_2(this);
      informationalLens.initComponent();
      informationalLens.addComponentListener(new ComponentListener(){
        public void componentHidden(ComponentEvent e){
        }

        public void componentMoved(ComponentEvent e){
          processLenMoving();
        }

        public void componentResized(ComponentEvent e){
        }

        public void componentShown(ComponentEvent e){
        }
      }
      );
      // Added before the facets, so the lens has the lowest index among them in the content pane
      // and is painted over the components added later.
      getContentPane().add(informationalLens);

      // création et initialisation des listeners et des données au la facet cartesianRep

      // associer l'IndependentObject à la facet cartesianRepresentation.
   cartesianRep.setIndependentInteraction(independentCartesianRepObject);
   getContentPane().add(cartesianRep);
   Vector facetParam_MouseListening = new Vector();
   facetParam_MouseListening.add(new selectedElemListener_2(){
     public void elemClicked(Vector elemInfos){
       oneItemWasSelected(elemInfos);
     }
     public void mouseMovingOnElem(){
     }
   }
    );
  // Initial click wiring, equivalent to the cartesianRepresentation case of processFUIChanged.
  independentCartesianRepObject.setProperty("selectedElemListener", facetParam_MouseListening);
  independentCartesianRepObject.setProperty("setData", cometData);

  // définir la taille de la facet representationSequentielle
  facetParam = new Vector();  // un vecteur contenant un tableau de deux entiers.
  widthFacetRepSequentielle = mailFrameWidth - imageRenderWidth - rightMargin;
  heightFacetRepSequentielle = mailFrameHeight - 120;
  parmValues[0] = widthFacetRepSequentielle;
  parmValues[1] = heightFacetRepSequentielle;
  facetParam.add(parmValues);
  independentCartesianRepObject.setProperty("setSize",facetParam);

  // mise à jour de la position ecran de la facet sequentielle   
  facetParam = new Vector();
  parmValues = new int[2];
  parmValues[0] = posXFacetRepSequentielle;
  parmValues[1] = posYFacetRepSequentielle;
  facetParam.add(parmValues);
  independentCartesianRepObject.setProperty("setLocation", facetParam);

  // rendre la facet cartesianRep visibile à l'ecran
  facetParam = new Vector();
  parmBoolean[0] = true;
  facetParam.add(parmBoolean);
  independentCartesianRepObject.setProperty("setVisible", facetParam);

  // intégrer un bouton de sortie

  // liste des paramètres des boutons
  int controlButtonWidth = 80;
  int controlButtonHeight = 31;
  int posXControlButton = 0;
  int posYControlButton = 0;
  // Float RGBA components, roughly (161, 161, 255) and fully opaque; shared by the buttons and the
  // image area background.
  Color buttonsBackGround = new Color(0.63f, 0.63f, 1.00f, 1.00f);

  // Positionnement des boutons principaux
  posYControlButton = posYFacetRepSequentielle + heightFacetRepSequentielle + 10;
  posXControlButton = widthFacetRepSequentielle - controlButtonWidth - 10;

  exit.setVisible(true);
  exit.setSize(controlButtonWidth, controlButtonHeight);
  exit.setLocation(posXControlButton, posYControlButton);
  exit.setBackground(buttonsBackGround);
  exit.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e){
      // No window event exists here, so null is passed; thisWindowClosing does not read its
      // argument.
      thisWindowClosing(null);
    }
  });

  posXControlButton = posXControlButton - (controlButtonWidth + 20);
  mainMenu.setVisible(true);
  mainMenu.setSize(controlButtonWidth,controlButtonHeight);
  mainMenu.setLocation(posXControlButton, posYControlButton);
  mainMenu.setBackground(buttonsBackGround);

  posXControlButton = posXControlButton - (controlButtonWidth + 20);
  activateInformationLens.setVisible(true);
  activateInformationLens.setSize(controlButtonWidth,controlButtonHeight);
  activateInformationLens.setLocation(posXControlButton, posYControlButton);
  activateInformationLens.setBackground(buttonsBackGround);
  activateInformationLens.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e){
      informationalLens.setVisible(true);
    }
  });
  getContentPane().add(activateInformationLens);

  // ajouter le bouton de retour au menu principal et le bouton de sortie.
  getContentPane().add(mainMenu);
  getContentPane().add(exit);

  // création et initialisation du textAreaRep et de son independentObject

	textAreaRep.setIndependentInteraction(independentTextAreaRepObject);
  getContentPane().add(textAreaRep);

  textAreaWidth = mailFrameWidth - posXFacetRepSequentielle - widthFacetRepSequentielle - spaceInterComponent - rightMargin;
  textAreaHeight = (3*mailFrameHeight)/9;

  // définir la taille de la zone d'affichage de texte
  facetParam = new Vector();
  // This reuses the int array last sent as the cartesian location rather than building a new one.
  parmValues[0] = textAreaWidth;
  parmValues[1] = textAreaHeight;
  facetParam.add(parmValues);
  independentTextAreaRepObject.setProperty("setSize", facetParam);
  // fixer la position du textArea à l'ecran
  facetParam = new Vector();
  parmValues = new int[2];
  textAreaPosX = posXFacetRepSequentielle + widthFacetRepSequentielle + spaceInterComponent;
  textAreaPosY = mailFrameHeight - textAreaHeight - textRenderingToButtom;
  parmValues[0] = textAreaPosX;
  parmValues[1] = textAreaPosY;
  facetParam.add(parmValues);
  independentTextAreaRepObject.setProperty("setLocation", facetParam);
  // mettre le textAreaRep visible
  facetParam = new Vector();
  parmBoolean[0] = true;
  facetParam.add(parmBoolean);
  independentTextAreaRepObject.setProperty("setVisible", facetParam);

  // création et initialisation du paintsRender et de son independentObject

	paintsRender.setIndependentInteraction(independentPaintsRenderRepObject);
  getContentPane().add(paintsRender);

	facetParam = new Vector();
  paintsRenderWidth = textAreaWidth;
	// Height left above the text area: the default frame gives 650 - 216 - 5 - 30 - 5 = 394.
	paintsRenderHeight = mailFrameHeight - textAreaHeight - posYFacetRepSequentielle - textRenderingToButtom - 5;
  parmValues[0] = paintsRenderWidth;
  parmValues[1] = paintsRenderHeight;
  facetParam.add(parmValues);
  independentPaintsRenderRepObject.setProperty("setSize", facetParam);

  facetParam = new Vector();
  parmValues = new int[2];
	parmValues[0] = textAreaPosX;
	parmValues[1] = posYFacetRepSequentielle;
  facetParam.add(parmValues);
  independentPaintsRenderRepObject.setProperty("setLocation", facetParam);

  facetParam = new Vector();
  parmBoolean[0] = true;
  facetParam.add(parmBoolean);
  independentPaintsRenderRepObject.setProperty("setVisible", facetParam);

  facetParam = new Vector();
  facetParam.add(buttonsBackGround);
  independentPaintsRenderRepObject.setProperty("setBackground", facetParam);

  facetParam = new Vector();
  facetParam.add(Color.blue);
  independentPaintsRenderRepObject.setProperty("setDataLabelColor", facetParam);

  // image qui ne peut pas être déplacée à l'ecran !!
  facetParam = new Vector();
  parmBoolean[0] = false;
  facetParam.add(parmBoolean);
  independentPaintsRenderRepObject.setProperty("setMainImageCanMove", facetParam);

  facetParam = new Vector();
  parmValues[0] = 1;
  facetParam.add(parmValues);
  independentPaintsRenderRepObject.setProperty("setMainColor", facetParam);

	// insertion de l'image à représenter !

		Image image = null;
 		try{

  		// ImageIcon waits for the image to load, so the sizes printed and read just after are
  		// those of the loaded image.
  		image = new ImageIcon("paints/paintOne/paint.gif").getImage();
  		System.out.println("taille img" + image.getWidth(null) + "*" + image.getHeight(null));
 	  }
		catch (Exception e){
       e.printStackTrace();
    }

  sizeX = image.getWidth(null);
  sizeY = image.getHeight(null);

  // ajustement, si nécessaire, de la taille de l'image
  if ((sizeX > 3*paintsRenderWidth/4) || (sizeY > 3*paintsRenderHeight/4)){

    sizeX = 3*paintsRenderWidth/4;
    sizeY = 3*paintsRenderHeight/4;

    Image scaledImage = image.getScaledInstance(sizeX, sizeY, Image.SCALE_SMOOTH);
    scaledImage.flush();
    sizeX = scaledImage.getWidth(null);
    sizeY = scaledImage.getHeight(null);

 		facetParam = new Vector();
    facetParam.add(scaledImage);

    }
    else{
   	facetParam = new Vector();
    facetParam.add(image);
    }

	 independentPaintsRenderRepObject.setProperty("setImageToRender", facetParam);

 }

 /**
  * Makes the inset shift in addNotify happen only once, even if the frame becomes displayable
  * again.
  */
 private boolean mShown = false;  // un drapeau pour l'helper

 /**
  * Moves every direct child of the frame down by the top inset on the first addNotify. Because
  * this runs before initComponents adds the facets, only the children present at that moment are
  * shifted.
  */
 public void addNotify(){

    super.addNotify();  // ou bien utiliser la méthode show() de Component

    if (mShown)
     return;

    // placer le menuBar en dessous de la barre de titre
    Insets insets = getInsets();
    Component[] components = getComponents();
    for (int i = 0; i < components.length; i++){
        Point location = components[i].getLocation();
        location.move(location.x, location.y + insets.top);
        components[i].setLocation(location);
    }

    mShown = true;
  }

  /**
   * Hides and releases the window, then ends the whole JVM; the event argument is not read, so
   * callers may pass null.
   */
  void thisWindowClosing(WindowEvent e) {
    setVisible(false);
    dispose();
    System.exit(0);
  }

  /**
   * One-entry Vector identifying the frame itself, drawn by the lens when it lies outside every
   * facet.
   */
  public Vector getCometInfos(){
    Vector cometInfos = new Vector();

    cometInfos.add("MailReaderComet");   // à faire attention avec la spécification des cometInfos en accord avec le getCurrentCometInfos de cartesianRepresentation_2

    return cometInfos;
  }

  /**
   * Construction alone builds and shows the window, because the constructor calls initComponents
   * and that calls setVisible(true).
   */
  public static void main(String[] args){
    new mailReader_2();
  }

  public IndependentInteraction_2 getIndependentInteraction(){
    return mailIndependentobjectInter;
  }

  /**
   * Appends 106 identical "paintIcon" entries and then one image path per entry, each
   * "paints/paintOne/paintIcon.gif". Both Vectors are then added to cometData. Each further call
   * appends to all three Vectors again instead of replacing their contents.
   */
  public void setConceptValues(){

    int nbElems = 0;
    String imageRef = null;

    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");
    conceptValues.add("paintIcon");

    // genérer la liste des images de ces peintres.
    nbElems = conceptValues.size();
    for (int i = 0; i< nbElems; i++){
      imageRef = "paints/paintOne/";
      imageRef = imageRef.concat((String)conceptValues.elementAt(i));
      imageRef = imageRef.concat(".gif");
      conceptImageRef.add(imageRef);
    }

    cometData.add(conceptValues);
    cometData.add(conceptImageRef);

  }

      }
