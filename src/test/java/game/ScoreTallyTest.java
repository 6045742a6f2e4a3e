/*
 * Checks ScoreTally.formatScore on tallies built from ScoreEntry points: no entries or two zeros
 * give an empty string, 10 and 20 give "3", and 20 and 5 give "2.5".
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreTallyTest {

    private static String tally(int... points) {
        ScoreTally tally = new ScoreTally();
        for (int p : points) {
            ScoreEntry entry = new ScoreEntry();
            entry.points = p;
            tally.items.addElement(entry);
        }
        return tally.formatScore();
    }

    @Test
    public void formatsEmptyWholeAndHalfTotals() {
        assertEquals("", tally());
        assertEquals("", tally(0, 0));
        assertEquals("3", tally(10, 20));
        assertEquals("2.5", tally(20, 5));
    }
}
