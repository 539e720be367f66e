/*
 * Runs the LDQR_testFab sketch and checks its OSC handling end to end. start launches it and opens
 * a sender to loopback port 12000. The tests send integer states to /pageN addresses, then poll
 * the sketch's pixels or hallPage fields through await.
 */
import static org.junit.Assert.*;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.transport.OSCPortOut;
import java.net.InetAddress;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.*;
import processing.core.PApplet;

public class LDQR_testFabTest {
  static final int white = 0xFFFFFFFF, grey = 0xFF7D7D7D, black = 0xFF000000;
  static LDQR_testFab sketch = new LDQR_testFab();
  static OSCPortOut out;

  // Starts the sketch as main does: all six squares black before any message.
  @BeforeClass
  public static void start() throws Exception {
    PApplet.runSketch(new String[] { "LDQR_testFab" }, sketch);
    out = new OSCPortOut(InetAddress.getLoopbackAddress(), 12000);
    await(() -> squares(black, black, black, black, black, black));
  }

  static void send(String address, int state) throws Exception {
    out.send(new OSCMessage(address, List.of(state)));
  }

  static void await(BooleanSupplier done) throws Exception {
    // Polls up to 200 times at 50 ms, about 10 seconds, then asserts one final check so a timeout
    // fails the test.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(done.getAsBoolean());
  }

  static boolean squares(int... colors) {
    // Samples one pixel per square at y 25, stepping x by 20, so square 3 is read at x 85.
    for (int i = 0; i < 6; i++) if (sketch.get(25 + 20 * i, 25) != colors[i]) return false;
    return true;
  }

  @Test
  public void display() throws Exception {
    // States 0, 1 and 5 are expected to show white, grey and black.
    int[] states = { 0, 1, 0, 5, 1, 0 };
    for (int page = 1; page <= 6; page++) send("/page" + page, states[page - 1]);
    await(() -> squares(white, grey, white, black, grey, white));
  }

  @Test
  public void messages() throws Exception {
    for (int page = 1; page <= 5; page++) send("/page" + page, 10 + page);
    // /page9 matches no hallPage field, and the assertion below expects it to change none of them.
    send("/page9", 0);
    send("/page6", 16);
    // Waits only for /page6, which is sent last, before reading all six fields.
    await(() -> sketch.hallPage6 == 16);
    assertArrayEquals(new int[] { 11, 12, 13, 14, 15, 16 }, new int[] { sketch.hallPage1,
      sketch.hallPage2, sketch.hallPage3, sketch.hallPage4, sketch.hallPage5, sketch.hallPage6 });
  }
}
