/*
 * Sums the points of its ScoreEntry items and renders the total as a text score.
 */
package game;

import java.util.Vector;

public final class ScoreTally
{
    //初始化
    public ScoreTally()
    {
    	items = new Vector();
    }
    //格式化得分
    public final String formatScore()
    {
    	int i = 0;
    	for(int j = 0; j < items.size(); j++){
    		ScoreEntry scoreentry = (ScoreEntry)items.elementAt(j);
    		i += scoreentry.points;
        }
        if(i == 0){
            return "";
        }
        // Any remainder shows as .5: a sum of 23 gives "2.5", a sum of 30 gives "3", and a sum of
        // 0 gives an empty string.
        if(i % 10 != 0){
            return i / 10 + ".5";
        } else{
            return String.valueOf(i / 10);
        }
    }
    //分数子项目 
    public Vector items;
    public int total;
}
