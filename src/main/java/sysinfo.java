/*
 * Builds a form of device facts when the MIDlet is constructed, and shows it when the platform
 * starts the app. Field initializers run before the constructor body, so the display, form,
 * runtime and canvas all exist when the items are appended. The lifecycle methods keep no state of
 * their own.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

public class sysinfo extends MIDlet {
    private Display display = Display.getDisplay(this);
    private Form form = new Form("SysInfo");
    private Runtime runtime = Runtime.getRuntime();
    private syscanvas canvas = new syscanvas();
    
    public sysinfo() {
	
	// Memory
	long tm=runtime.totalMemory()/1024;
 	// totalMemory reports bytes; integer division truncates, so 2,097,152 bytes shows as 2048kB.
 	form.append(new StringItem("Memory", tm + "kB"));
 	
	// System.getProperty returns null when the device does not define the key.
	String locat=System.getProperty("network.location");
 	form.append(new StringItem("location", locat));

 	/* CLDC systemproperties */
	String value = System.getProperty("microedition.locale");
 	form.append(new StringItem("locale", value));
 	String encoding = System.getProperty("microedition.encoding");
 	form.append(new StringItem("encoding", encoding));
 	value = System.getProperty("microedition.platform");
 	form.append(new StringItem("platform", value));
 	value = System.getProperty("microedition.configuration");
 	form.append(new StringItem("configuration", value));
 	value = System.getProperty("microedition.profiles");
 	form.append(new StringItem("profiles", value));
 	
 	/* HasPointerEvents */
 	value = canvas.hasPointerEvents() ? "true" : "false";
 	form.append(new StringItem("hasPtrEv: ", value));
 	value = canvas.hasPointerMotionEvents() ? "true" : "false";
 	form.append(new StringItem("hasPtrMtnEv: ", value));
 	
 	/* HasRepeatEvents */
 	value = canvas.hasRepeatEvents() ? "true" : "false";
 	form.append(new StringItem("hasRptEv: ", value));

	/* Is Double Buffered */
 	value = canvas.isDoubleBuffered() ? "true" : "false";
 	form.append(new StringItem("isDblBuf: ", value));
 	
 	/* Width & Height */
	form.append(new StringItem("CanvasW", String.valueOf(canvas.getWidth())));
	form.append(new StringItem("CanvasH", String.valueOf(canvas.getHeight())));
    }
            	
    public void destroyApp(boolean unconditional) {
        // Do nothing
    }

    public void pauseApp() {
        // Do nothing
    }
    
    public void startApp() {
        // The platform calls this on first start and on each resume after pauseApp, so the same
        // form is set current every time.
        display.setCurrent(form);
    }
}
