/*
 * Receives OSC messages on port 12000 and shows six hall-effect sensor states as a row of squares.
 * oscEvent stores the first argument of a message sent to /page1 through /page6 in the matching
 * field. draw repaints at 25 frames per second and turns each stored state into a gray level
 * through fillHall.
 */
import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

import processing.core.PApplet;
import processing.core.PFont;

/*
  Programme de réception de message OSC
  6 capteurs effets hall
*/



public class LDQR_testFab extends PApplet {

OscP5 oscP5;
NetAddress myRemoteLocation;
int hallPage1, hallPage2, hallPage3, hallPage4, hallPage5, hallPage6;
PFont f;  

public void setup() {
  frameRate(25);
  oscP5 = new OscP5(this,12000);
  // The value 3 falls into fillHall's default case, so every square starts black until its first
  // message arrives.
  hallPage1 = hallPage2 = hallPage3 = hallPage4 = hallPage5 = hallPage6= 3;
  
  f = createFont("SourceCodePro-Regular.ttf", 12);
  textFont(f);
}

public void draw() {
  background(0);
  stroke(255);

  fill(fillHall(hallPage1));
  rect(20, 20, 10, 10);
  fill(fillHall(hallPage2));
  rect(40, 20, 10, 10);
  fill(fillHall(hallPage3));
  rect(60, 20, 10, 10);
  fill(fillHall(hallPage4));
  rect(80, 20, 10, 10);
  fill(fillHall(hallPage5));
  rect(100, 20, 10, 10);
  fill(fillHall(hallPage6));
  rect(120, 20, 10, 10);
  
  fill(255);
  text("Capteurs effet hall", 140, 30);
}


/**
 * State 0 gives white (255), 1 gives mid gray (125), and any other value gives black; for example,
 * 3 gives 0.
 */
public int fillHall( int hallState) {
  int theColor = 0;
  switch (hallState) {
    case 0:
      theColor = 255;
      break;
    case 1:
      theColor = 125;
      break;
      
      default:
      theColor= 0;
  }
  
  return theColor;
  
}


public void oscEvent(OscMessage theOscMessage) {
  
  println(theOscMessage);
  
  // Each address updates only its own field and then returns; a message with any other address is
  // printed but changes nothing.
  if (theOscMessage.checkAddrPattern("/page1")) {
    hallPage1 = theOscMessage.get(0).intValue();
    return; 
  }
   if (theOscMessage.checkAddrPattern("/page2")) {
    hallPage2 = theOscMessage.get(0).intValue();
    return; 
  }
   if (theOscMessage.checkAddrPattern("/page3")) {
    hallPage3 = theOscMessage.get(0).intValue();
    return; 
  }
   if (theOscMessage.checkAddrPattern("/page4")) {
    hallPage4 = theOscMessage.get(0).intValue();
    return; 
  }
   if (theOscMessage.checkAddrPattern("/page5")) {
    hallPage5 = theOscMessage.get(0).intValue();
    return; 
  }
   if (theOscMessage.checkAddrPattern("/page6")) {
    hallPage6 = theOscMessage.get(0).intValue();
    return; 
  }
}
/* incoming osc message are forwarded to the oscEvent method. */

public void settings() {  size(400,400); }

static public void main(String[] passedArgs) {
  // The sketch class name comes first, and any command-line arguments are appended after it.
  String[] appletArgs = new String[] { "LDQR_testFab" };
  if (passedArgs != null) {
    PApplet.main(concat(appletArgs, passedArgs));
  } else {
    PApplet.main(appletArgs);
  }
}
}
