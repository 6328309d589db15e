import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shell until the score submission is written.
 */
public class GlobalScoreCanvas extends Canvas
{
	GlobalScoreCanvas(ChefCombats_M4 midlet)
	{
	}

	public void paint(Graphics g)
	{
	}
}
