/*
 * Sorts a key array ascending by selection sort, applying every swap to a parallel item array as
 * well, so each item stays with its key.
 */
package COM.taligent.util;

import java.util.Comparator;

public
class SelectionSorter
{
    Comparator comparator;

public
    void setComparator(Comparator comparator)
    {
        this.comparator = comparator;
    }

    // Sorts the keys into ascending order, moving items[i] along with keys[i].
public
    void sort(Object[] keys, Object[] items)
    {
        // With no comparator set, keys compare by their toString text, so 10 sorts before 9.
        Comparator order = comparator != null ? comparator : Comparator.comparing(Object::toString);
        // items must be at least keys.length long; each pass takes the first of the smallest
        // remaining keys.
        for (int i = 0; i < keys.length; i++)
        {
            int min = i;
            for (int j = i + 1; j < keys.length; j++)
            {
                min = order.compare(keys[j], keys[min]) < 0 ? j : min;
            }
            Object key = keys[min], item = items[min];
            keys[min] = keys[i];
            items[min] = items[i];
            keys[i] = key;
            items[i] = item;
        }
    }
}
