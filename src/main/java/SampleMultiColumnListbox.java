/*
 * Shows a multi-column listbox whose cells mix plain strings with live AWT components, and whose
 * first column ends up showing images. All the work happens in init(). It defines three columns
 * and adds six rows. It then loads three images and waits for them through a MediaTracker. Next it
 * swaps the first column's text for StatusIcon objects and sorts the listbox by that column. The
 * listener methods are registered but have empty bodies, so every event is received and ignored.
 */
import COM.taligent.util.SelectionSorter;
import COM.taligent.widget.ListboxColumn;
import COM.taligent.widget.MultiColumnListbox;
import COM.taligent.widget.event.CaptionBarEvent;
import COM.taligent.widget.event.CaptionBarListener;
import COM.taligent.widget.event.ListboxEvent;
import COM.taligent.widget.event.ListboxListener;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;

public
class SampleMultiColumnListbox extends Applet implements CaptionBarListener,
ListboxListener, ActionListener, ItemListener
{
    MultiColumnListbox listbox;
    Label     andy     = new Label("Alex");
    Checkbox  rich     = new Checkbox("Dana");
    Button    gutierrez= new Button("Ferreira");
    TextField eugene   = new TextField("Milo");
    Button    kollar   = new Button("Brandt");

    /**
     * Each row has three cells: number, first name and last name. Some cells hold the components
     * declared above instead of strings, so those widgets appear inside the listbox. The "1"–"3"
     * strings in the first cell are later overwritten by icons.
     */
    Object[][] rows = {
        { "2", andy,   "Morrow" },
        { "1", "Perry", "Halvorsen" },
        { "3", rich,   gutierrez },
        { "2", eugene, "Varga" },
        { "1", "Quinn",     "Ashby" },
        { "3", "Nils",  kollar }
    };

public
    void init()
    {
        setBackground(Color.lightGray);
        setLayout(new BorderLayout());

        listbox = new MultiColumnListbox();
        // The caption bar is made twice its default height so the two-line captions below fit.
        listbox.setCaptionBarHeight(listbox.getCaptionBarHeight() * 2);
        String[] columns = { "#", "First\nName", "Last\nName" };
        listbox.addColumns(columns);

        // Column 0 only ever holds a narrow number or icon, so it is fixed at 30 pixels and cannot
        // be resized.
        ListboxColumn column = listbox.getColumnInfo(0);
        column.setWidth(30);
        column.setResizable(false);

        column = listbox.getColumnInfo(1);
        column.setSorter(new SelectionSorter());

        column = listbox.getColumnInfo(2);
        column.setWidth(100);
        column.setSorter(new SelectionSorter());

        add("Center", listbox);

        final Choice choice = new Choice();
        choice.addItem("false");
        choice.addItem("true");

        listbox.addRows(rows);

        URL url = getCodeBase();
        Image[] img = {
            getImage(url, "one.gif"),   getImage(url, "two.gif"),
            getImage(url, "three.gif"), };

        StatusIcon[] icon = new StatusIcon[img.length];

        MediaTracker tracker = new MediaTracker(this);
        // Each image is tracked under an id equal to its index, and its StatusIcon is built with
        // that same index.
        for (int i = 0; i < img.length; i++)
        {
            tracker.addImage(img[i], i);
            icon[i] = new StatusIcon(img[i], i);
        }

        try
        {
            // init() blocks here until loading ends. If waiting fails, it only warns and carries
            // on, so some icons may hold images that are not fully loaded.
            tracker.waitForAll();
        }
        catch (Exception e)
        {
            System.err.println("warning: not all images loaded.");
        }

        // This order mirrors the first-column strings of rows, mapping "n" to icon[n-1]. For
        // example, row 0's "2" becomes icon[1] and row 1's "1" becomes icon[0].
        StatusIcon[] statusIcons =
        {
            icon[1], icon[0], icon[2],
            icon[1], icon[0], icon[2],
        };

        listbox.replaceColumn(statusIcons, 0);
        // The sorter is set after replaceColumn, and icon[0] is given to it as its comparator
        // before sort() reorders the rows.
        listbox.getColumnInfo(0).setSorter(new SelectionSorter());
        listbox.getColumnInfo(0).getSorter().setComparator(icon[0]);
        listbox.sort();

        listbox.addCaptionBarListener(this);
        listbox.addListboxListener(this);
        rich.addItemListener(this);
        gutierrez.addActionListener(this);
        eugene.addActionListener(this);
        kollar.addActionListener(this);

        setSize(180, 140);
        setVisible(true);
    }

public
    void captionSelected(CaptionBarEvent e)
    {
    }

public
    void captionResized(CaptionBarEvent e)
    {
    }

public
    void rowSelected(ListboxEvent e)
    {
    }

public
    void rowDeselected(ListboxEvent e)
    {
    }

public
    void actionPerformed(ActionEvent ae)
    {
    }

public
    void itemStateChanged(ItemEvent ie)
    {
    }
}
