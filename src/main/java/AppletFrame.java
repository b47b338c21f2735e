/*
 * Loads an applet class by name, gives it a stub that also acts as its context, initializes it,
 * shows it in a window sized from init, and starts it; closing the window stops it and ends the
 * process.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.net.URL;

// Stands in for a browser: shows the named applet in a window.
public
class AppletFrame
{
public
    static void main(String[] args) throws Exception
    {
        start(args[0]);
    }

public
    static Applet start(String name) throws Exception
    {
        Class<?> c = Class.forName(name);
        Applet applet = (Applet)c.newInstance();
        // Resolving "." against the class file's URL gives the directory holding it, which serves
        // as both code and document base.
        URL base = new URL(c.getResource(name + ".class"), ".");
        // One proxy serves as stub and context: getCodeBase and getDocumentBase return base,
        // getImage loads through the toolkit, getAppletContext returns the proxy itself, and every
        // other call returns null.
        applet.setStub((AppletStub)Proxy.newProxyInstance(c.getClassLoader(),
            new Class<?>[] { AppletStub.class, AppletContext.class }, (host, m, a) ->
            m.getName().endsWith("Base") ? base : m.getName().equals("getImage")
            ? applet.getToolkit().getImage((URL)a[0]) : m.getName().equals("getAppletContext") ? host : null));
        applet.init();
        // init may set the size; making it the preferred size lets pack keep it.
        applet.setPreferredSize(applet.getSize());
        Frame frame = new Frame(name);
        frame.add(applet);
        frame.addWindowListener(new WindowAdapter()
        {
        public
            void windowClosing(WindowEvent e)
            {
                applet.stop();
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);
        applet.start();
        return applet;
    }
}
