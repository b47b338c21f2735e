/*
 * Starts the sample applets through AppletFrame and drives them with synthetic mouse events,
 * checking that progress completes, styles cycle, and columns sort, resize and select rows.
 */
import COM.taligent.widget.event.ListboxListener;

import java.awt.event.MouseEvent;
import java.lang.reflect.Proxy;
import org.junit.Test;

import static org.junit.Assert.*;

public
class SamplesTest
{
    SampleMultiColumnListbox a;

    void drag(int from, int to, int y)
    {
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED })
        {
            // Each drag is a press at from, then a drag and a release at to, all sent straight to
            // the listbox at height y.
            a.listbox.dispatchEvent(new MouseEvent(a.listbox, id, 0, 0, id == MouseEvent.MOUSE_PRESSED ? from : to, y, 1, false, 1));
        }
    }

    // rows of Alex, Dana, Milo and Nils, from 1
    String rows()
    {
        return "" + a.andy.getY() / 18 + a.rich.getY() / 18 + a.eugene.getY() / 18 + a.kollar.getY() / 18;
    }

    @Test
public
    void progressBarFillsAndCyclesModes() throws Exception
    {
        SampleProgressBar p = (SampleProgressBar)AppletFrame.start("SampleProgressBar");
        // Waits for the sample's worker thread to end so that the bar is full before checking it.
        p.thread.join();
        assertEquals(100, p.progress.getValue());
        for (int i = 0; i < 7; i++)
        {
            p.stop();
            p.start();
            // From the sixth pass on, after five clicks, the style must be striped with no thread
            // running; before that it must not.
            assertEquals(i > 4, p.progress.getStyle().isStriped() && p.thread == null);
            p.mouseClicked(new MouseEvent(p.progress, 0, 0, 0, 0, 0, 1, false));
        }
        assertTrue(p.thread.isAlive());
    }

    @Test
public
    void listboxSortsResizesAndSelects() throws Exception
    {
        a = (SampleMultiColumnListbox)AppletFrame.start("SampleMultiColumnListbox");
        assertEquals("4536", rows());
        // y 5 lies inside the caption bar, so these presses take the sort or resize branch.
        drag(50, 50, 5);
        assertEquals("1234", rows());
        drag(150, 150, 5);
        assertEquals("5362", rows());
        drag(29, 60, 5);
        assertEquals(80, a.kollar.getX());
        drag(80, 100, 5);
        assertEquals(100, a.kollar.getX());

        StringBuilder s = new StringBuilder();
        a.listbox.addListboxListener((ListboxListener)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ListboxListener.class }, (proxy, method, args) -> s.append(method.getName())));
        // y 40 and y 60 must land on different rows below the caption bar, so the second press
        // gives a deselect and then a select.
        drag(60, 60, 40);
        drag(60, 60, 60);
        assertEquals("rowSelectedrowDeselectedrowSelected", s.toString());
    }
}
