/*
 * Checks the Form that a MIDlet shows after MicroEmulator's headless entry point is started once
 * with the argument "sysinfo". Setup keeps the MIDletAccess in a static field that both tests
 * share. One test checks the item labels and compares several texts with the emulated device's
 * values. The other pauses and restarts the MIDlet, checks that the Form and its texts are
 * unchanged, then destroys the MIDlet.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

/**
 * Starts sysinfo once in MicroEmulator's headless host and reads the Form it shows.
 */
public class sysinfoTest {
    private static MIDletAccess access;

    @BeforeClass
    public static void start() throws Exception {
        // Set before any AWT class loads, because AWT reads the headless flag only when it starts.
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"sysinfo"});
        access = MIDletBridge.getMIDletAccess();
    }

    private static Form current() throws Exception {
        Displayable d = null;
        // Polls up to 100 times at 50 ms intervals, about 5 seconds, because the MIDlet may set
        // its screen only after startup; if no screen appears, the method returns null.
        for (int i = 0; i < 100 && d == null; i++) {
            d = access.getDisplayAccess().getCurrent();
            if (d == null) {
                Thread.sleep(50);
            }
        }
        return (Form) d;
    }

    private static String[] texts(Form form) {
        String[] texts = new String[form.size()];
        for (int i = 0; i < texts.length; i++) {
            // Any item that is not a StringItem throws ClassCastException here.
            texts[i] = ((StringItem) form.get(i)).getText();
        }
        return texts;
    }

    @Test
    public void showsTheReadings() throws Exception {
        Form form = current();
        assertEquals("SysInfo", form.getTitle());
        String[] labels = {"Memory", "location", "locale", "encoding", "platform", "configuration",
            "profiles", "hasPtrEv: ", "hasPtrMtnEv: ", "hasRptEv: ", "isDblBuf: ", "CanvasW", "CanvasH"};
        assertEquals(labels.length, form.size());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], form.get(i).getLabel());
        }
        String[] texts = texts(form);
        // Memory must read as digits followed by kB, for example "2048kB"; the assertion message
        // shows the actual text.
        assertTrue(texts[0], texts[0].matches("[0-9]+kB"));
        assertNull(texts[1]);
        Device device = DeviceFactory.getDevice();
        // Device booleans are compared as the strings "true" or "false".
        assertEquals(String.valueOf(device.hasPointerEvents()), texts[7]);
        assertEquals(String.valueOf(device.hasPointerMotionEvents()), texts[8]);
        assertEquals(String.valueOf(device.hasRepeatEvents()), texts[9]);
        assertEquals(String.valueOf(device.getDeviceDisplay().getWidth()), texts[11]);
        assertEquals(String.valueOf(device.getDeviceDisplay().getHeight()), texts[12]);
    }

    @Test
    public void pausesResumesAndExits() throws Exception {
        Form form = current();
        String[] texts = texts(form);
        access.pauseApp();
        access.startApp();
        // The same instance must come back, so resuming must not rebuild the Form.
        assertSame(form, current());
        assertArrayEquals(texts, texts(form));
        access.destroyApp(true);
    }
}
