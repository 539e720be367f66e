// Stands in for oscP5's OscMessage: a received OSC message, its address and arguments.
package oscP5;

public class OscMessage {
  final com.illposed.osc.OSCMessage message;

  OscMessage(com.illposed.osc.OSCMessage message) {
    this.message = message;
  }

  public boolean checkAddrPattern(String pattern) {
    return message.getAddress().equals(pattern);
  }

  public Number get(int index) {
    return (Number) message.getArguments().get(index);
  }

  public String toString() {
    return message.getAddress() + " " + message.getArguments();
  }
}
