// Stands in for oscP5: receives OSC over UDP through JavaOSC, hands each message to the parent's oscEvent.
package oscP5;

import com.illposed.osc.messageselector.JavaRegexAddressMessageSelector;
import com.illposed.osc.transport.OSCPortIn;
import java.lang.reflect.Method;

public class OscP5 {
  public OscP5(Object parent, int port) {
    try {
      Method oscEvent = parent.getClass().getMethod("oscEvent", OscMessage.class);
      OSCPortIn in = new OSCPortIn(port);
      in.getDispatcher().addListener(new JavaRegexAddressMessageSelector(".*"), event -> {
        try {
          oscEvent.invoke(parent, new OscMessage(event.getMessage()));
        } catch (ReflectiveOperationException e) {
          e.printStackTrace();
        }
      });
      in.startListening();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
