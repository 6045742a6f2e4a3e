package game;

/**
 * One item of a ScoreTally: its points, in tenths (5 is half a point).
 */
public class ScoreEntry
{
    public int points;
}
