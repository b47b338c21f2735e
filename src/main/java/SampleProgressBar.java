/*
 * Shows a progress bar inside a lowered border panel and cycles its appearance on each mouse
 * click. Solid and block styles are filled by a worker thread running run(). The striped style is
 * animated by the bar's own start() and stop(). The applet's start() and stop() pick between these
 * two paths from the current style. mouseClicked() advances mode through seven settings and then
 * restarts whichever path the new style needs.
 */
import COM.taligent.widget.BorderPanel;
import COM.taligent.widget.BorderPanelStyle;
import COM.taligent.widget.ProgressBar;
import COM.taligent.widget.ProgressBarDirection;
import COM.taligent.widget.ProgressBarStyle;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public
class SampleProgressBar extends Applet implements Runnable, MouseListener
{
    ProgressBar    progress = new ProgressBar();
    Thread         thread;
    /**
     * mode is the click-cycle position, from 0 to 6. It starts at 0, so the first click applies
     * case 1.
     */
    int            mode;

public
    void init()
    {
        setBackground(Color.lightGray);
        setLayout(new BorderLayout());

        BorderPanel panel = new BorderPanel(BorderPanelStyle.LOWERED);
        panel.setLayout(new BorderLayout());
        panel.setGap(0);

        panel.add("Center", progress);
        add("Center", panel);

        progress.addMouseListener(this);

        setSize(150, 30);
        setVisible(true);
    }

public
    void start()
    {
        // A striped bar animates itself, so no worker thread is started.
        if (progress.getStyle().isStriped())
        {
            progress.start();
            return;
        }
        if (thread == null)
        {
            thread = new Thread(this);
        }
        thread.start();
    }

public
    void stop()
    {
        progress.stop();
        if (thread != null)
        {
            thread.stop();
            // a stopped thread cannot be restarted; start() creates a new one
            thread = null;
        }
    }

public
    void run()
    {
        // Each step adds a random 0–19, for example (int)(20.0 * 0.97) = 19, every 333 ms. The
        // loop ends once the value reaches the maximum, or early on interrupt.
        progress.reset();
        while (progress.getValue() < progress.getMaximum())
        {
            try
            {
                progress.add((int)(20.0 * Math.random()));
                Thread.sleep(333);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

public
    Insets insets()
    {
        // This gives a 2-pixel margin on every side of the bordered panel.
        return new Insets(2, 2, 2, 2);
    }

public
    void mousePressed(MouseEvent e)
    {
    }

public
    void mouseReleased(MouseEvent e)
    {
    }

public
    void mouseEntered(MouseEvent e)
    {
    }

public
    void mouseExited(MouseEvent e)
    {
    }

public
    void mouseClicked(MouseEvent e)
    {
        if (e.getSource() == progress)
        {
            if (thread != null)
            {
                thread.stop();
            }

            // After 6 the count wraps to 0, since (6 + 1) % 7 = 0, which restores solid style
            // moving right. Each case changes only the properties it names; the rest carry over.
            // For example, mode 1 keeps mode 0's solid style and right direction and only turns
            // the percentage on.
            mode = (mode + 1) % 7;

            switch (mode)
            {
            case 0:
                progress.setStyle(ProgressBarStyle.SOLID);
                progress.setDirection(ProgressBarDirection.RIGHT);
                break;
            case 1:
                progress.setPercent(true);
                break;
            case 2:
                progress.setPercent(false);
                progress.setDirection(ProgressBarDirection.LEFT);
                break;
            case 3:
                progress.setStyle(ProgressBarStyle.BLOCK);
                progress.setDirection(ProgressBarDirection.RIGHT);
                break;
            case 4:
                progress.setDirection(ProgressBarDirection.LEFT);
                break;
            case 5:
                progress.setStyle(ProgressBarStyle.STRIPED);
                progress.setDirection(ProgressBarDirection.RIGHT);
                break;
            case 6:
                progress.setDirection(ProgressBarDirection.LEFT);
                break;
            }

            // A striped style drops the worker thread and lets the bar animate itself. Any other
            // style stops that animation and starts a fresh thread, which resets the bar and fills
            // it again.
            if (progress.getStyle().isStriped())
            {
                if (thread != null)
                {
                    thread.stop();
                    thread = null;
                }
                progress.start();
            }
            else
            {
                progress.stop();

                thread = new Thread(this);
                thread.start();
            }
        }
    }
}
