/*
 * Tests the registration dialog Register, its registration form RegFile and the byte cipher
 * MyCipher. A wrong key must give a refusal message and write false to the file reg. The form must
 * end with a key derived from the user name. MyCipher must pad, encode and decode back to the
 * input. The java.home and user.name properties are changed only around the click that reads them
 * and are restored in finally blocks, so later tests see the real values.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class RegisterTest {

  static Register openRegister() throws Exception {
    // A one-element array lets the event-thread block hand the new dialog back to this thread.
    Register[] register = new Register[1];
    Fixture.onEdt(() -> register[0] = new Register());
    return register[0];
  }

  @Test
  void wrongCodeIsRefusedAndRecorded() throws Exception {
    Fixture.copyData();
    Register register = openRegister();
    Fixture.onEdt(() -> register.keyArea.setText("not the code"));
    // the result goes to <java.home>/reg: point java.home at the scratch directory meanwhile
    String javaHome = System.getProperty("java.home");
    System.setProperty("java.home", new File("").getAbsolutePath());
    List<String> messages;
    try {
      messages = Fixture.answering(() -> register.registerButton.doClick(), 0);
    } finally {
      System.setProperty("java.home", javaHome);
    }
    assertEquals(List.of("对不起, 注册码不正确!"), messages);
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("reg"))) {
      assertFalse(in.readBoolean());
    }
    register.dispose();
  }

  @Test
  void registrationFormCarriesTheKeyFromTheUserName() throws Exception {
    assertEquals("7crf2ekgbbxdta", formKey("abcdefg"));
    assertEquals("7crf2ekgbbxdta", formKey("abcdefghij")); // cut to seven
    assertEquals("7mrs2sksboxstt", formKey("tom")); // padded with s
  }

  /**
   * Sets user.name only for the click that builds the form, then returns the last 14 characters of
   * its text area, where the key ends the text.
   */
  static String formKey(String user) throws Exception {
    Register register = openRegister();
    String name = System.getProperty("user.name");
    System.setProperty("user.name", user);
    try {
      Fixture.onEdt(() -> register.regFileButton.doClick());
    } finally {
      System.setProperty("user.name", name);
    }
    RegFile form = Fixture.showing(RegFile.class);
    String text = Fixture.find(form, JTextArea.class).getText();
    form.dispose();
    register.dispose();
    return text.substring(text.length() - 14);
  }

  @Test
  void cipherPadsEncodesAndDecodes() {
    MyCipher cipher = new MyCipher();
    byte[] b = {1, -2, 3};
    // Padding repeats each byte three times, so three bytes become nine.
    assertArrayEquals(new byte[] {1, 1, 1, -2, -2, -2, 3, 3, 3}, cipher.padding(b));
    byte[] encoded = cipher.encode(b);
    // The encoded length is always Cipher.keySize, so decode needs the original length, here 3, to
    // trim the result.
    assertEquals(Cipher.keySize, encoded.length);
    assertArrayEquals(b, cipher.decode(encoded, b.length));
  }
}
